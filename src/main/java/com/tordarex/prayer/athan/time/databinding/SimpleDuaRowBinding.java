/*
 * Builds or wraps the simple_dua_row layout, whose root is a MaterialCardView containing the
 * tv_heading TextView. Inflate creates the tree and defers to bind, which resolves the heading
 * once so that holders of this object can reuse the field.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.google.android.material.card.MaterialCardView;

public final class SimpleDuaRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvHeading;

  private SimpleDuaRowBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDuaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDuaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; addView below runs just when attachToParent is
    // true and then needs parent non-null.
    View root = inflater.inflate(R.layout.simple_dua_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDuaRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_heading;
      TextView tvHeading = (TextView) rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      // A root other than MaterialCardView makes this cast throw ClassCastException.
      return new SimpleDuaRowBinding((MaterialCardView) rootView, tvHeading);
    }
    // getResourceName turns the failed id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
