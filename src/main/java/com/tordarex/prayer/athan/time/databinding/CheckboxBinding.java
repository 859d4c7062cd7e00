/*
 * Binds the checkbox layout, whose LinearLayout root is exposed twice: once as the root and once
 * as the layoutRoot field. The only child lookup is a CheckBox. inflate builds the tree and passes
 * it to bind, which throws when the CheckBox id is absent.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class CheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final CheckBox skip;

  private CheckboxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull CheckBox skip) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    int id;
    // The root cast above runs before this block, so a non-LinearLayout root throws
    // ClassCastException before the CheckBox is looked up.
    missingId: {
      id = R.id.skip;
      CheckBox skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      // layoutRoot and rootView are the same object, so getRoot() and layoutRoot always refer to
      // one view.
      return new CheckboxBinding((LinearLayout) rootView, layoutRoot, skip);
    }
    // Only the skip lookup can break, so this message always names R.id.skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
