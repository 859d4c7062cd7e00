/*
 * Wraps the activity_tasbeehwheel layout and exposes its ConstraintLayout root a second time as
 * myContraintlayout. inflate creates the view detached and adds it to a parent if requested. bind
 * then stores the root under both fields without looking up any children.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class ActivityTasbeehwheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it from the root.
   */
  @NonNull
  public final ConstraintLayout myContraintlayout;

  private ActivityTasbeehwheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myContraintlayout) {
    this.rootView = rootView;
    this.myContraintlayout = myContraintlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasbeehwheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasbeehwheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.activity_tasbeehwheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasbeehwheelBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, a null root is the only condition reported before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root of another type throws ClassCastException here.
    ConstraintLayout myContraintlayout = (ConstraintLayout) rootView;

    return new ActivityTasbeehwheelBinding((ConstraintLayout) rootView, myContraintlayout);
  }
}
