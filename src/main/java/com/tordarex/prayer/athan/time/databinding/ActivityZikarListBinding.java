/*
 * Binds the activity_zikar_list layout, whose LinearLayout root holds a RecyclerView and a
 * TextView that are found by id. inflate creates the tree and passes it to bind. bind either fills
 * the immutable holder or throws as soon as one id is absent.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class ActivityZikarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtEmpty;

  private ActivityZikarListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZikarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for giving the root layout params when it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZikarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding happens on the next lines, so the binding
    // always wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_zikar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZikarListBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout throws ClassCastException at
      // this cast.
      return new ActivityZikarListBinding((LinearLayout) rootView, recyclerView, txtEmpty);
    }
    // Only a break reaches this line, with id left at the lookup that failed; for example,
    // R.id.txt_empty when only the RecyclerView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
