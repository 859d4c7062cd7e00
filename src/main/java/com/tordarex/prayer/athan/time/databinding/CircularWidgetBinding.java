/*
 * Binds the circular_widget layout: a RelativeLayout root, also exposed as circularWidgetLayout,
 * with four TextViews and a TextClock found by id. inflate builds the tree and hands it to bind.
 * bind stores the views in final fields, or throws at the first absent id. Callers set the four
 * TextViews through the holder and read the TextClock through it.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class CircularWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout circularWidgetLayout;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView dateandday;

  @NonNull
  public final TextView hijriDateText;

  @NonNull
  public final TextView nextprayerName;

  @NonNull
  public final TextClock widgetClock;

  private CircularWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout circularWidgetLayout, @NonNull TextView cityName,
      @NonNull TextView dateandday, @NonNull TextView hijriDateText,
      @NonNull TextView nextprayerName, @NonNull TextClock widgetClock) {
    this.rootView = rootView;
    this.circularWidgetLayout = circularWidgetLayout;
    this.cityName = cityName;
    this.dateandday = dateandday;
    this.hijriDateText = hijriDateText;
    this.nextprayerName = nextprayerName;
    this.widgetClock = widgetClock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the root, not the parent, reaches bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.circular_widget, parent, false);
    // A null parent with this flag set fails inside this branch, on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    RelativeLayout circularWidgetLayout = (RelativeLayout) rootView;

    // circularWidgetLayout is the root itself, cast before any lookup, so a root of another type
    // throws ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.cityName;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.dateandday;
      TextView dateandday = rootView.findViewById(id);
      if (dateandday == null) {
        break missingId;
      }

      id = R.id.hijriDateText;
      TextView hijriDateText = rootView.findViewById(id);
      if (hijriDateText == null) {
        break missingId;
      }

      id = R.id.nextprayerName;
      TextView nextprayerName = rootView.findViewById(id);
      if (nextprayerName == null) {
        break missingId;
      }

      // The id widget_clock must name a TextClock; another view type under it throws
      // ClassCastException on assignment.
      id = R.id.widget_clock;
      TextClock widgetClock = rootView.findViewById(id);
      if (widgetClock == null) {
        break missingId;
      }

      // rootView and circularWidgetLayout are passed as the same view, so both fields stay
      // identical.
      return new CircularWidgetBinding((RelativeLayout) rootView, circularWidgetLayout, cityName,
          dateandday, hijriDateText, nextprayerName, widgetClock);
    }
    // Only a break reaches this line; for example, a missing hijriDateText leaves id at
    // R.id.hijriDateText, and nextprayerName and widget_clock were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
