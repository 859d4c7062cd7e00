/*
 * Wraps the gridcell layout, a RelativeLayout root holding two TextViews. bind finds
 * calendar_day_gridcell2 and num_events_per_day by ID. It also exposes the root a second time as
 * gridRelitive, which is the root itself rather than a child.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

/**
 * @noinspection ALL
 */
public final class GridcellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calendarDayGridcell2;

  /**
   * Same object as getRoot(): bind assigns the cast root here, so changes through either reference
   * affect one view.
   */
  @NonNull
  public final RelativeLayout gridRelitive;

  @NonNull
  public final TextView numEventsPerDay;

  private GridcellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView calendarDayGridcell2, @NonNull RelativeLayout gridRelitive,
      @NonNull TextView numEventsPerDay) {
    this.rootView = rootView;
    this.calendarDayGridcell2 = calendarDayGridcell2;
    this.gridRelitive = gridRelitive;
    this.numEventsPerDay = numEventsPerDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is true, the binding is returned, not the parent, so callers can
    // always reach both TextViews.
    View root = inflater.inflate(R.layout.gridcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridcellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.calendar_day_gridcell2;
      TextView calendarDayGridcell2 = rootView.findViewById(id);
      if (calendarDayGridcell2 == null) {
        break missingId;
      }

      // No findViewById and no null check here. The passed view is used directly, so this step
      // cannot trigger the missing-ID path.
      RelativeLayout gridRelitive = (RelativeLayout) rootView;

      // If this lookup fails, id has already moved on from calendar_day_gridcell2, so the message
      // names num_events_per_day.
      id = R.id.num_events_per_day;
      TextView numEventsPerDay = rootView.findViewById(id);
      if (numEventsPerDay == null) {
        break missingId;
      }

      return new GridcellBinding((RelativeLayout) rootView, calendarDayGridcell2, gridRelitive,
          numEventsPerDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
