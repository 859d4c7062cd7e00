/*
 * Gives typed access to the activity_dash_board layout, so callers can use its text views, cards,
 * image views and linear layout without looking each one up by id. The inflate overloads build the
 * view tree from that layout and pass its root to bind. bind finds every required child under that
 * root, and only then calls the private constructor, so a built instance holds the root plus
 * thirty-nine child references. If the layout lacks any listed id, bind throws a
 * NullPointerException that names that id and returns no partly filled object.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind. Each public field is therefore a final, non-null reference fixed
 * at bind time, and nothing in this class updates it if the view tree is later rebuilt.
 */
public final class ActivityDashBoardBinding implements ViewBinding {
  /**
   * The view bind received, kept as a RelativeLayout so getRoot can return the concrete type
   * without callers casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field name matches a layout id with its underscores folded into camel case, for example
   * Hijridate_tv to HijridateTv and fjrTime_tv to fjrTimeTv; bind pairs each lookup with its field
   * by that mapping.
   */
  @NonNull
  public final TextView HijridateTv;

  @NonNull
  public final MaterialCardView asmaCard;

  @NonNull
  public final TextView asrStv;

  @NonNull
  public final TextView asrtimeTv;

  @NonNull
  public final MaterialCardView azanTimeCard;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final MaterialCardView duaCard;

  @NonNull
  public final TextView duhrTimeTv;

  @NonNull
  public final TextView fjrStv;

  @NonNull
  public final TextView fjrTimeTv;

  /**
   * The image views are numbered 1 to 7, 9 and 11, with no 8 or 10. Each numbered id that appears
   * must still exist in the layout, or bind fails.
   */
  @NonNull
  public final ImageView imagview1;

  @NonNull
  public final ImageView imagview11;

  @NonNull
  public final ImageView imagview2;

  @NonNull
  public final ImageView imagview3;

  @NonNull
  public final ImageView imagview4;

  @NonNull
  public final ImageView imagview5;

  @NonNull
  public final ImageView imagview6;

  @NonNull
  public final ImageView imagview7;

  @NonNull
  public final ImageView imagview9;

  @NonNull
  public final TextView ishaStv;

  @NonNull
  public final TextView ishaTimeTv;

  @NonNull
  public final MaterialCardView islamicCalenderCard;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView magribStv;

  @NonNull
  public final TextView magribTimeTv;

  @NonNull
  public final TextView nextPTimeTv;

  @NonNull
  public final TextView nextPtTv;

  @NonNull
  public final MaterialCardView qiblaCard;

  @NonNull
  public final MaterialCardView quranCard;

  @NonNull
  public final MaterialCardView ramadanCard;

  @NonNull
  public final TextView remainingTv;

  @NonNull
  public final MaterialCardView settingsCard;

  @NonNull
  public final TextView shrouktimeTv;

  @NonNull
  public final TextView sunriseStv;

  @NonNull
  public final MaterialCardView tasbeehCard;

  @NonNull
  public final TextView zuhrStv;

  /**
   * Private, so the only path here runs through bind, which has already null-checked every child
   * argument. Each argument is stored in the field of the same name.
   */
  private ActivityDashBoardBinding(@NonNull RelativeLayout rootView, @NonNull TextView HijridateTv,
      @NonNull MaterialCardView asmaCard, @NonNull TextView asrStv, @NonNull TextView asrtimeTv,
      @NonNull MaterialCardView azanTimeCard, @NonNull TextView cityTv,
      @NonNull TextView countryTv, @NonNull TextView dateTv, @NonNull TextView dayTv,
      @NonNull MaterialCardView duaCard, @NonNull TextView duhrTimeTv, @NonNull TextView fjrStv,
      @NonNull TextView fjrTimeTv, @NonNull ImageView imagview1, @NonNull ImageView imagview11,
      @NonNull ImageView imagview2, @NonNull ImageView imagview3, @NonNull ImageView imagview4,
      @NonNull ImageView imagview5, @NonNull ImageView imagview6, @NonNull ImageView imagview7,
      @NonNull ImageView imagview9, @NonNull TextView ishaStv, @NonNull TextView ishaTimeTv,
      @NonNull MaterialCardView islamicCalenderCard, @NonNull LinearLayout linearLayout,
      @NonNull TextView magribStv, @NonNull TextView magribTimeTv, @NonNull TextView nextPTimeTv,
      @NonNull TextView nextPtTv, @NonNull MaterialCardView qiblaCard,
      @NonNull MaterialCardView quranCard, @NonNull MaterialCardView ramadanCard,
      @NonNull TextView remainingTv, @NonNull MaterialCardView settingsCard,
      @NonNull TextView shrouktimeTv, @NonNull TextView sunriseStv,
      @NonNull MaterialCardView tasbeehCard, @NonNull TextView zuhrStv) {
    this.rootView = rootView;
    this.HijridateTv = HijridateTv;
    this.asmaCard = asmaCard;
    this.asrStv = asrStv;
    this.asrtimeTv = asrtimeTv;
    this.azanTimeCard = azanTimeCard;
    this.cityTv = cityTv;
    this.countryTv = countryTv;
    this.dateTv = dateTv;
    this.dayTv = dayTv;
    this.duaCard = duaCard;
    this.duhrTimeTv = duhrTimeTv;
    this.fjrStv = fjrStv;
    this.fjrTimeTv = fjrTimeTv;
    this.imagview1 = imagview1;
    this.imagview11 = imagview11;
    this.imagview2 = imagview2;
    this.imagview3 = imagview3;
    this.imagview4 = imagview4;
    this.imagview5 = imagview5;
    this.imagview6 = imagview6;
    this.imagview7 = imagview7;
    this.imagview9 = imagview9;
    this.ishaStv = ishaStv;
    this.ishaTimeTv = ishaTimeTv;
    this.islamicCalenderCard = islamicCalenderCard;
    this.linearLayout = linearLayout;
    this.magribStv = magribStv;
    this.magribTimeTv = magribTimeTv;
    this.nextPTimeTv = nextPTimeTv;
    this.nextPtTv = nextPtTv;
    this.qiblaCard = qiblaCard;
    this.quranCard = quranCard;
    this.ramadanCard = ramadanCard;
    this.remainingTv = remainingTv;
    this.settingsCard = settingsCard;
    this.shrouktimeTv = shrouktimeTv;
    this.sunriseStv = sunriseStv;
    this.tasbeehCard = tasbeehCard;
    this.zuhrStv = zuhrStv;
  }

  /**
   * Returns the same RelativeLayout that bind received, so the whole dashboard tree can be
   * attached in one call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout width and height attributes then have no container
   * to be resolved against, so the inflater gives it no parent-specific layout params and leaves
   * it unattached.
   */
  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand afterwards, so the inflater
   * returns the layout's own root rather than parent, and that root is what bind needs. Passing
   * parent still lets the inflater build matching layout params. When attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a view is missing, the exception is thrown only after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty-nine ids. findViewById searches rootView and
   * its descendants, so a match anywhere beneath it counts, and if an id repeats the first match
   * found is used.
   */
  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // The labeled block acts as a jump target: each successful lookup falls through to the next,
    // and any break skips the constructor and lands on the error path with id still holding the
    // failing resource id. For example, if asr_stv is absent, HijridateTv and asmaCard are found,
    // id is set to R.id.asr_stv, the lookup returns null, and the thrown message names asr_stv.
    missingId: {
      // Lookups run in a fixed order. When several views are missing, only the first one in this
      // order is reported, and the later ones surface only after it is present.
      id = R.id.Hijridate_tv;
      TextView HijridateTv = rootView.findViewById(id);
      if (HijridateTv == null) {
        break missingId;
      }

      id = R.id.asmaCard;
      MaterialCardView asmaCard = rootView.findViewById(id);
      if (asmaCard == null) {
        break missingId;
      }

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

      id = R.id.azanTimeCard;
      MaterialCardView azanTimeCard = rootView.findViewById(id);
      if (azanTimeCard == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = rootView.findViewById(id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.duaCard;
      MaterialCardView duaCard = rootView.findViewById(id);
      if (duaCard == null) {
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

      // The image views are required just like the text views, so removing one from the layout
      // makes bind fail even if no caller ever reads that field.
      id = R.id.imagview1;
      ImageView imagview1 = rootView.findViewById(id);
      if (imagview1 == null) {
        break missingId;
      }

      id = R.id.imagview11;
      ImageView imagview11 = rootView.findViewById(id);
      if (imagview11 == null) {
        break missingId;
      }

      id = R.id.imagview2;
      ImageView imagview2 = rootView.findViewById(id);
      if (imagview2 == null) {
        break missingId;
      }

      id = R.id.imagview3;
      ImageView imagview3 = rootView.findViewById(id);
      if (imagview3 == null) {
        break missingId;
      }

      id = R.id.imagview4;
      ImageView imagview4 = rootView.findViewById(id);
      if (imagview4 == null) {
        break missingId;
      }

      id = R.id.imagview5;
      ImageView imagview5 = rootView.findViewById(id);
      if (imagview5 == null) {
        break missingId;
      }

      id = R.id.imagview6;
      ImageView imagview6 = rootView.findViewById(id);
      if (imagview6 == null) {
        break missingId;
      }

      id = R.id.imagview7;
      ImageView imagview7 = rootView.findViewById(id);
      if (imagview7 == null) {
        break missingId;
      }

      id = R.id.imagview9;
      ImageView imagview9 = rootView.findViewById(id);
      if (imagview9 == null) {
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

      id = R.id.islamicCalenderCard;
      MaterialCardView islamicCalenderCard = rootView.findViewById(id);
      if (islamicCalenderCard == null) {
        break missingId;
      }

      // Other bindings here also look up an id named linearLayout. The search is confined to
      // rootView's subtree, so only the copy inside this tree can satisfy it.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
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

      id = R.id.nextPTime_tv;
      TextView nextPTimeTv = rootView.findViewById(id);
      if (nextPTimeTv == null) {
        break missingId;
      }

      id = R.id.nextPt_tv;
      TextView nextPtTv = rootView.findViewById(id);
      if (nextPtTv == null) {
        break missingId;
      }

      id = R.id.qiblaCard;
      MaterialCardView qiblaCard = rootView.findViewById(id);
      if (qiblaCard == null) {
        break missingId;
      }

      id = R.id.quranCard;
      MaterialCardView quranCard = rootView.findViewById(id);
      if (quranCard == null) {
        break missingId;
      }

      id = R.id.ramadanCard;
      MaterialCardView ramadanCard = rootView.findViewById(id);
      if (ramadanCard == null) {
        break missingId;
      }

      id = R.id.remaining_tv;
      TextView remainingTv = rootView.findViewById(id);
      if (remainingTv == null) {
        break missingId;
      }

      id = R.id.settingsCard;
      MaterialCardView settingsCard = rootView.findViewById(id);
      if (settingsCard == null) {
        break missingId;
      }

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

      id = R.id.tasbeehCard;
      MaterialCardView tasbeehCard = rootView.findViewById(id);
      if (tasbeehCard == null) {
        break missingId;
      }

      id = R.id.zuhr_stv;
      TextView zuhrStv = rootView.findViewById(id);
      if (zuhrStv == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView happens here, after all
      // lookups, so a root that is not a RelativeLayout throws ClassCastException only once every
      // id has been found.
      return new ActivityDashBoardBinding((RelativeLayout) rootView, HijridateTv, asmaCard, asrStv,
          asrtimeTv, azanTimeCard, cityTv, countryTv, dateTv, dayTv, duaCard, duhrTimeTv, fjrStv,
          fjrTimeTv, imagview1, imagview11, imagview2, imagview3, imagview4, imagview5, imagview6,
          imagview7, imagview9, ishaStv, ishaTimeTv, islamicCalenderCard, linearLayout, magribStv,
          magribTimeTv, nextPTimeTv, nextPtTv, qiblaCard, quranCard, ramadanCard, remainingTv,
          settingsCard, shrouktimeTv, sunriseStv, tasbeehCard, zuhrStv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/asr_stv, so the message shows the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so the caller's inflate or bind call fails outright.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
