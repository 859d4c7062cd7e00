/*
 * Binds the activity_ramadan_time layout: a RelativeLayout root holding a FrameLayout
 * (ad_view_container) and a ScrollView (scrollView1). inflate creates the view detached, adds it
 * to a parent if asked, and then calls bind. bind looks up both children by ID and throws a
 * NullPointerException naming the first one missing.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class ActivityRamadanTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ActivityPrayerMonthlyCalenderBinding uses the same ID. Each lookup is limited to this
   * binding's own root.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ScrollView scrollView1;

  private ActivityRamadanTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRamadanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRamadanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's RelativeLayout, which bind casts.
    View root = inflater.inflate(R.layout.activity_ramadan_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRamadanTimeBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failed lookup can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both children are absent only ad_view_container appears in the
      // message.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      // Both children were found. A root that is not a RelativeLayout throws ClassCastException
      // here.
      return new ActivityRamadanTimeBinding((RelativeLayout) rootView, adViewContainer, scrollView1);
    }
    // Runs only after a break and turns the failed ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
