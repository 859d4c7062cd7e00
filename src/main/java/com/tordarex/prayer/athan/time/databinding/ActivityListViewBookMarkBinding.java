/*
 * Wraps the activity_list_view_book_mark layout, whose root is a LinearLayout, and resolves its
 * single RecyclerView by ID. inflate always creates the view detached, adds it to the parent
 * itself if asked, and then passes it to bind. bind either builds the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class ActivityListViewBookMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewquran;

  private ActivityListViewBookMarkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewquran) {
    this.rootView = rootView;
    this.recyclerViewquran = recyclerViewquran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListViewBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListViewBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_list_view_book_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListViewBookMarkBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the throw after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.recyclerViewquran;
      RecyclerView recyclerViewquran = rootView.findViewById(id);
      if (recyclerViewquran == null) {
        break missingId;
      }

      // Reached only when recyclerViewquran was found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityListViewBookMarkBinding((LinearLayout) rootView, recyclerViewquran);
    }
    // Runs only after a break and turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
