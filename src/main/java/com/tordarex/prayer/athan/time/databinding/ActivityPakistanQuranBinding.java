/*
 * Wraps the activity_pakistan_quran layout and exposes only its ConstraintLayout root, with no
 * child view fields. inflate creates the view detached and adds it to a parent if requested. bind
 * then casts the root and stores it.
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

public final class ActivityPakistanQuranBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPakistanQuranBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPakistanQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPakistanQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pakistan_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPakistanQuranBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, reported by the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityPakistanQuranBinding((ConstraintLayout) rootView);
  }
}
