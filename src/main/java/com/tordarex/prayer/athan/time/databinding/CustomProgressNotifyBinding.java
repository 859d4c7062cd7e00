/*
 * Gives typed access to the views of the custom_progress_notify layout, whose root is a
 * LinearLayout. inflate builds the tree from R.layout.custom_progress_notify and calls bind. bind
 * looks up twelve TextViews by ID and takes the root itself as namazlayout. A missing TextView
 * makes bind throw a NullPointerException naming its ID.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class CustomProgressNotifyBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout; it is the same object that bind also stores in namazlayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asrStv;

  @NonNull
  public final TextView asrtimeTv;

  @NonNull
  public final TextView duhrTimeTv;

  @NonNull
  public final TextView fjrStv;

  @NonNull
  public final TextView fjrTimeTv;

  @NonNull
  public final TextView ishaStv;

  @NonNull
  public final TextView ishaTimeTv;

  @NonNull
  public final TextView magribStv;

  @NonNull
  public final TextView magribTimeTv;

  /**
   * Not found by lookup: bind assigns the root view itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout namazlayout;

  @NonNull
  public final TextView shrouktimeTv;

  @NonNull
  public final TextView sunriseStv;

  @NonNull
  public final TextView zuhrStv;

  /**
   * Private, so only bind creates instances, after all twelve TextViews have been found.
   */
  private CustomProgressNotifyBinding(@NonNull LinearLayout rootView, @NonNull TextView asrStv,
      @NonNull TextView asrtimeTv, @NonNull TextView duhrTimeTv, @NonNull TextView fjrStv,
      @NonNull TextView fjrTimeTv, @NonNull TextView ishaStv, @NonNull TextView ishaTimeTv,
      @NonNull TextView magribStv, @NonNull TextView magribTimeTv,
      @NonNull LinearLayout namazlayout, @NonNull TextView shrouktimeTv,
      @NonNull TextView sunriseStv, @NonNull TextView zuhrStv) {
    this.rootView = rootView;
    this.asrStv = asrStv;
    this.asrtimeTv = asrtimeTv;
    this.duhrTimeTv = duhrTimeTv;
    this.fjrStv = fjrStv;
    this.fjrTimeTv = fjrTimeTv;
    this.ishaStv = ishaStv;
    this.ishaTimeTv = ishaTimeTv;
    this.magribStv = magribStv;
    this.magribTimeTv = magribTimeTv;
    this.namazlayout = namazlayout;
    this.shrouktimeTv = shrouktimeTv;
    this.sunriseStv = sunriseStv;
    this.zuhrStv = zuhrStv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.custom_progress_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressNotifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break reports the first missing view.
    // The order matters: a view missing later in the list is reported only if every earlier one
    // was found.
    missingId: {
      id = R.id.asr_stv;
      TextView asrStv = rootView.findViewById(id);
      if (asrStv == null) {
        break missingId;
      }

      id = R.id.asrtime_tv;
      TextView asrtimeTv = rootView.findViewById(id);
      if (asrtimeTv == null) {
        break missingId;
      }

      id = R.id.duhrTime_tv;
      TextView duhrTimeTv = rootView.findViewById(id);
      if (duhrTimeTv == null) {
        break missingId;
      }

      id = R.id.fjr_stv;
      TextView fjrStv = rootView.findViewById(id);
      if (fjrStv == null) {
        break missingId;
      }

      id = R.id.fjrTime_tv;
      TextView fjrTimeTv = rootView.findViewById(id);
      if (fjrTimeTv == null) {
        break missingId;
      }

      id = R.id.isha_stv;
      TextView ishaStv = rootView.findViewById(id);
      if (ishaStv == null) {
        break missingId;
      }

      id = R.id.ishaTime_tv;
      TextView ishaTimeTv = rootView.findViewById(id);
      if (ishaTimeTv == null) {
        break missingId;
      }

      id = R.id.magrib_stv;
      TextView magribStv = rootView.findViewById(id);
      if (magribStv == null) {
        break missingId;
      }

      id = R.id.magribTime_tv;
      TextView magribTimeTv = rootView.findViewById(id);
      if (magribTimeTv == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. If it is not a LinearLayout, a
      // ClassCastException is thrown before the three lookups below run, so their missing IDs
      // would never be reported.
      LinearLayout namazlayout = (LinearLayout) rootView;

      id = R.id.shrouktime_tv;
      TextView shrouktimeTv = rootView.findViewById(id);
      if (shrouktimeTv == null) {
        break missingId;
      }

      id = R.id.sunrise_stv;
      TextView sunriseStv = rootView.findViewById(id);
      if (sunriseStv == null) {
        break missingId;
      }

      id = R.id.zuhr_stv;
      TextView zuhrStv = rootView.findViewById(id);
      if (zuhrStv == null) {
        break missingId;
      }

      // Both the first argument and namazlayout refer to the same root object.
      return new CustomProgressNotifyBinding((LinearLayout) rootView, asrStv, asrtimeTv,
          duhrTimeTv, fjrStv, fjrTimeTv, ishaStv, ishaTimeTv, magribStv, magribTimeTv, namazlayout,
          shrouktimeTv, sunriseStv, zuhrStv);
    }
    // The message uses the resource name of the last ID written to id, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
