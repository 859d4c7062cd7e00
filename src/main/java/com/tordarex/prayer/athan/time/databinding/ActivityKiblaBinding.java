/*
 * Inflates or wraps the activity_kibla layout and gives typed access to its RelativeLayout root
 * and nine child views, each found once by resource ID. Both inflate overloads end in bind. bind
 * resolves every required child in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing ID. All fields are
 * final and are set only by the private constructor, so a binding stays tied to the views it was
 * built from.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class ActivityKiblaBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type is RelativeLayout to match the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final RelativeLayout compassLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imageViewCompass;

  @NonNull
  public final ImageView imageViewPointer;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final TextView kiblaLocation;

  @NonNull
  public final TextView kiblaWarning;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ActivityKiblaBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar appBar,
      @NonNull RelativeLayout compassLayout, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView imageViewCompass, @NonNull ImageView imageViewPointer,
      @NonNull RelativeLayout innerLayout, @NonNull TextView kiblaLocation,
      @NonNull TextView kiblaWarning, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.compassLayout = compassLayout;
    this.imageLayout = imageLayout;
    this.imageViewCompass = imageViewCompass;
    this.imageViewPointer = imageViewPointer;
    this.innerLayout = innerLayout;
    this.kiblaLocation = kiblaLocation;
    this.kiblaWarning = kiblaWarning;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters generated from a parent.
   */
  @NonNull
  public static ActivityKiblaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root is the layout's own root
    // rather than the parent, which bind needs for its cast. Passing parent still lets layout
    // parameters be created from it.
    View root = inflater.inflate(R.layout.activity_kibla, parent, false);
    // When attachToParent is true, addView is called directly on parent, so the caller must supply
    // one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKiblaBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the ID that failed, which the
    // message then names.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor and
    // falls through to the throw.
    missingId: {
      id = R.id.app_bar;
      // Lookups stop at the first null. For example, if both kibla_location and kibla_warning were
      // absent, only kibla_location would be reported.
      Toolbar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.compass_layout;
      RelativeLayout compassLayout = rootView.findViewById(id);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageViewCompass;
      ImageView imageViewCompass = rootView.findViewById(id);
      if (imageViewCompass == null) {
        break missingId;
      }

      id = R.id.imageViewPointer;
      ImageView imageViewPointer = rootView.findViewById(id);
      if (imageViewPointer == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      RelativeLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.kibla_location;
      TextView kiblaLocation = rootView.findViewById(id);
      if (kiblaLocation == null) {
        break missingId;
      }

      id = R.id.kibla_warning;
      TextView kiblaWarning = rootView.findViewById(id);
      if (kiblaWarning == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException instead of the missing-ID error.
      return new ActivityKiblaBinding((RelativeLayout) rootView, appBar, compassLayout, imageLayout,
          imageViewCompass, imageViewPointer, innerLayout, kiblaLocation, kiblaWarning,
          linearLayout);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, for example
    // com.tordarex.prayer.athan.time:id/app_bar, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
