/*
 * Builds or wraps the quran_nav_header layout, holding its root LinearLayout and the view3
 * ImageView. Inflate creates the tree and passes it to bind, which finds the image once and throws
 * naming the id if it is missing.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class QuranNavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView view3;

  private QuranNavHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView view3) {
    this.rootView = rootView;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.quran_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranNavHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the search lets the code after the block report exactly which lookup
      // failed.
      id = R.id.view3;
      ImageView view3 = (ImageView) rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new QuranNavHeaderBinding((LinearLayout) rootView, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
