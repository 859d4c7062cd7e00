/*
 * Binds the activity_time_picker layout: a ConstraintLayout root holding two Buttons, a Guideline
 * and a TimePicker, all found by ID. inflate creates the view detached, adds it to a parent if
 * requested, and then calls bind. bind looks up cancel_button, guideline, ok_button and
 * time_picker in that order. It throws a NullPointerException naming the first one that is
 * missing.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class ActivityTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * The Guideline has an ID and is required like the other children, so a layout without it fails
   * to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TimePicker timePicker;

  private ActivityTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Guideline guideline, @NonNull Button okButton,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.guideline = guideline;
    this.okButton = okButton;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own ConstraintLayout, which bind
    // casts.
    View root = inflater.inflate(R.layout.activity_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimePickerBinding bind(@NonNull View rootView) {
    // Holds the ID currently sought. After a break it names the missing view.
    int id;
    missingId: {
      // Looked up first. For example, if both buttons were absent, only cancel_button would be
      // reported.
      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      // All four lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityTimePickerBinding((ConstraintLayout) rootView, cancelButton, guideline,
          okButton, timePicker);
    }
    // Reached only after a break. Resolves the failed ID to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
