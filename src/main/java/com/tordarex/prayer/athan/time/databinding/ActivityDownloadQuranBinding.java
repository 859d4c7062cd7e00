/*
 * Gives typed access to the root of the activity_download_quran layout and to nothing else. No
 * child view is looked up, so bind cannot fail on a missing id. It fails only on a null root or on
 * a root that is not a ConstraintLayout.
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

import java.util.Objects;

public final class ActivityDownloadQuranBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDownloadQuranBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadQuranBinding bind(@NonNull View rootView) {
    // requireNonNull stands in for the id checks the other bindings make, throwing
    // NullPointerException with the message rootView when the argument is null.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityDownloadQuranBinding((ConstraintLayout) rootView);
  }
}
