/*
 * Wraps the spinnertextview layout, whose root is a TextView exposed twice, through getRoot and
 * through SpinnerDropdown, both the same object.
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

public final class SpinnertextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView SpinnerDropdown;

  private SpinnertextviewBinding(@NonNull TextView rootView, @NonNull TextView SpinnerDropdown) {
    this.rootView = rootView;
    this.SpinnerDropdown = SpinnerDropdown;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnertextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnertextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below and then needs
    // parent non-null.
    View root = inflater.inflate(R.layout.spinnertextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnertextviewBinding bind(@NonNull View rootView) {
    // Explicit because nothing before the cast would otherwise reject null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; a root that is not a TextView throws ClassCastException here.
    TextView view = (TextView) rootView;
    return new SpinnertextviewBinding((TextView) rootView, view);
  }
}
