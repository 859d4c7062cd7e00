/*
 * Binds the activity_main layout: a ConstraintLayout root with one TextView and four Buttons, all
 * found by ID. Both inflate overloads create the view without attaching it during inflation, add
 * it to the parent if requested, and then call bind. bind looks up the children in a fixed order
 * and throws a NullPointerException naming the first absent ID. A returned binding therefore has
 * every field set.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmScheduledTo;

  /**
   * ActivityTimePickerBinding also uses the cancel_button ID. findViewById searches only below
   * rootView, so each binding finds the button in its own layout.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button chooseTime;

  @NonNull
  public final Button favoriteSchedule1;

  @NonNull
  public final Button favoriteSchedule2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmScheduledTo, @NonNull Button cancelButton,
      @NonNull Button chooseTime, @NonNull Button favoriteSchedule1,
      @NonNull Button favoriteSchedule2) {
    this.rootView = rootView;
    this.alarmScheduledTo = alarmScheduledTo;
    this.cancelButton = cancelButton;
    this.chooseTime = chooseTime;
    this.favoriteSchedule1 = favoriteSchedule1;
    this.favoriteSchedule2 = favoriteSchedule2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Adding after inflation, instead of inflating with attach true, keeps root pointing at the
    // layout's own root, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the ID being sought. After a break it identifies the missing view.
    int id;
    missingId: {
      // Order affects only the error. For example, if cancel_button and choose_time are both
      // absent, the message names cancel_button.
      id = R.id.alarm_scheduled_to;
      TextView alarmScheduledTo = rootView.findViewById(id);
      if (alarmScheduledTo == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.choose_time;
      Button chooseTime = rootView.findViewById(id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.favorite_schedule_1;
      Button favoriteSchedule1 = rootView.findViewById(id);
      if (favoriteSchedule1 == null) {
        break missingId;
      }

      id = R.id.favorite_schedule_2;
      Button favoriteSchedule2 = rootView.findViewById(id);
      if (favoriteSchedule2 == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is cast to ConstraintLayout, so a layout with another
      // root type throws ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, alarmScheduledTo, cancelButton,
          chooseTime, favoriteSchedule1, favoriteSchedule2);
    }
    // Turns the failed numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
