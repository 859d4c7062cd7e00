/*
 * Gives typed access to the namaz_main layout under a RelativeLayout root. Its views are an
 * AppBarLayout, a MaterialToolbar, date, city, country and next-time TextViews, numbered
 * RelativeLayout containers, a LinearLayout, and per prayer prefix a MaterialCardView, name and
 * time TextViews, and sound and settings ImageButtons. inflate creates the root and passes it to
 * bind. bind runs forty-seven id lookups in declaration order and reaches the private constructor
 * only when all succeed, so no field of an instance is null. A missing view stops bind with a
 * NullPointerException naming that id, and getRoot returns the root that was searched.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class NamazMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.Hijridate_tv. The field keeps the capital H of the id but drops its
   * underscore, and it comes first in both the field list and bind's lookups.
   */
  @NonNull
  public final TextView HijridateTv;

  /**
   * AppBarLayout, MaterialToolbar and MaterialCardView are Material Components classes. The views
   * at these ids must be of those classes or subclasses, otherwise bind throws ClassCastException
   * rather than the missing-view NullPointerException.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Card fields follow no single pattern: fjrTimeCard, sunriseCard, zuhrCard, asrCard, magribCard
   * and ishaCard. The TextView and ImageButton fields use the prefixes fajr, shrouk, duhr, asr,
   * magrib and isha instead. Each field is looked up by an id of the same spelling.
   */
  @NonNull
  public final MaterialCardView asrCard;

  /**
   * Each of the six prayer prefixes has a Settings and a Sound ImageButton. The shrouk one is
   * spelled shrouksound with a lowercase s, like its id R.id.shrouksound, so a reference to
   * shroukSound does not compile.
   */
  @NonNull
  public final ImageButton asrSettings;

  @NonNull
  public final ImageButton asrSound;

  /**
   * Each prefix also has a TV and a Time TextView, such as asrTV and asrTime, looked up by ids of
   * the same names.
   */
  @NonNull
  public final TextView asrTV;

  @NonNull
  public final TextView asrTime;

  @NonNull
  public final TextView cityName;

  /**
   * countryTv and dateTv come from the ids country_tv and date_tv. In the field names the
   * underscore is removed and the next letter is capitalised.
   */
  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageButton duhrSettings;

  @NonNull
  public final ImageButton duhrSound;

  @NonNull
  public final TextView duhrTV;

  @NonNull
  public final TextView duhrTime;

  @NonNull
  public final ImageButton fajrSettings;

  @NonNull
  public final ImageButton fajrSound;

  @NonNull
  public final TextView fajrTV;

  @NonNull
  public final TextView fajrTime;

  /**
   * firstL through seventhL are RelativeLayouts found anywhere below the root. bind checks only
   * that each id exists, not how the views are nested or ordered in the layout. The fourth is
   * spelled forthL, matching R.id.forthL, and alphabetical declaration puts fifthL before firstL.
   */
  @NonNull
  public final RelativeLayout fifthL;

  @NonNull
  public final RelativeLayout firstL;

  @NonNull
  public final MaterialCardView fjrTimeCard;

  @NonNull
  public final RelativeLayout forthL;

  @NonNull
  public final MaterialCardView ishaCard;

  @NonNull
  public final ImageButton ishaSettings;

  @NonNull
  public final ImageButton ishaSound;

  @NonNull
  public final TextView ishaTV;

  @NonNull
  public final TextView ishaTime;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialCardView magribCard;

  @NonNull
  public final ImageButton magribSettings;

  @NonNull
  public final ImageButton magribSound;

  @NonNull
  public final TextView magribTV;

  @NonNull
  public final TextView magribTime;

  /**
   * nextPTimeTv and nextPtTv come from R.id.nextPTime_tv and R.id.nextPt_tv. The names differ only
   * by the Time part and letter case, so they are easy to swap.
   */
  @NonNull
  public final TextView nextPTimeTv;

  @NonNull
  public final TextView nextPtTv;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final RelativeLayout secondL;

  @NonNull
  public final RelativeLayout seventhL;

  @NonNull
  public final ImageButton shroukSettings;

  @NonNull
  public final TextView shroukTV;

  @NonNull
  public final TextView shroukTime;

  @NonNull
  public final ImageButton shrouksound;

  @NonNull
  public final RelativeLayout sixthL;

  @NonNull
  public final MaterialCardView sunriseCard;

  @NonNull
  public final RelativeLayout thirdL;

  @NonNull
  public final MaterialToolbar toolbar2;

  @NonNull
  public final MaterialCardView zuhrCard;

  /**
   * Private, so an instance exists only after bind has found every view. Parameters follow the
   * alphabetical lookup order, and bind's return statement must keep that order. Swapping two
   * arguments of the same type compiles but assigns the wrong views to those fields.
   */
  private NamazMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView HijridateTv,
      @NonNull AppBarLayout appbarlayout, @NonNull MaterialCardView asrCard,
      @NonNull ImageButton asrSettings, @NonNull ImageButton asrSound, @NonNull TextView asrTV,
      @NonNull TextView asrTime, @NonNull TextView cityName, @NonNull TextView countryTv,
      @NonNull TextView dateTv, @NonNull ImageButton duhrSettings, @NonNull ImageButton duhrSound,
      @NonNull TextView duhrTV, @NonNull TextView duhrTime, @NonNull ImageButton fajrSettings,
      @NonNull ImageButton fajrSound, @NonNull TextView fajrTV, @NonNull TextView fajrTime,
      @NonNull RelativeLayout fifthL, @NonNull RelativeLayout firstL,
      @NonNull MaterialCardView fjrTimeCard, @NonNull RelativeLayout forthL,
      @NonNull MaterialCardView ishaCard, @NonNull ImageButton ishaSettings,
      @NonNull ImageButton ishaSound, @NonNull TextView ishaTV, @NonNull TextView ishaTime,
      @NonNull LinearLayout linearLayout, @NonNull MaterialCardView magribCard,
      @NonNull ImageButton magribSettings, @NonNull ImageButton magribSound,
      @NonNull TextView magribTV, @NonNull TextView magribTime, @NonNull TextView nextPTimeTv,
      @NonNull TextView nextPtTv, @NonNull TextView remainingTime, @NonNull RelativeLayout secondL,
      @NonNull RelativeLayout seventhL, @NonNull ImageButton shroukSettings,
      @NonNull TextView shroukTV, @NonNull TextView shroukTime, @NonNull ImageButton shrouksound,
      @NonNull RelativeLayout sixthL, @NonNull MaterialCardView sunriseCard,
      @NonNull RelativeLayout thirdL, @NonNull MaterialToolbar toolbar2,
      @NonNull MaterialCardView zuhrCard) {
    this.rootView = rootView;
    this.HijridateTv = HijridateTv;
    this.appbarlayout = appbarlayout;
    this.asrCard = asrCard;
    this.asrSettings = asrSettings;
    this.asrSound = asrSound;
    this.asrTV = asrTV;
    this.asrTime = asrTime;
    this.cityName = cityName;
    this.countryTv = countryTv;
    this.dateTv = dateTv;
    this.duhrSettings = duhrSettings;
    this.duhrSound = duhrSound;
    this.duhrTV = duhrTV;
    this.duhrTime = duhrTime;
    this.fajrSettings = fajrSettings;
    this.fajrSound = fajrSound;
    this.fajrTV = fajrTV;
    this.fajrTime = fajrTime;
    this.fifthL = fifthL;
    this.firstL = firstL;
    this.fjrTimeCard = fjrTimeCard;
    this.forthL = forthL;
    this.ishaCard = ishaCard;
    this.ishaSettings = ishaSettings;
    this.ishaSound = ishaSound;
    this.ishaTV = ishaTV;
    this.ishaTime = ishaTime;
    this.linearLayout = linearLayout;
    this.magribCard = magribCard;
    this.magribSettings = magribSettings;
    this.magribSound = magribSound;
    this.magribTV = magribTV;
    this.magribTime = magribTime;
    this.nextPTimeTv = nextPTimeTv;
    this.nextPtTv = nextPtTv;
    this.remainingTime = remainingTime;
    this.secondL = secondL;
    this.seventhL = seventhL;
    this.shroukSettings = shroukSettings;
    this.shroukTV = shroukTV;
    this.shroukTime = shroukTime;
    this.shrouksound = shrouksound;
    this.sixthL = sixthL;
    this.sunriseCard = sunriseCard;
    this.thirdL = thirdL;
    this.toolbar2 = toolbar2;
    this.zuhrCard = zuhrCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamazMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root gets no LayoutParams from its layout_ attributes
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamazMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself, which bind
    // needs. When attachToParent is true, addView attaches the root afterwards, and parent must
    // then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.namaz_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the views may sit at any depth. If
   * two views share an id, only one of them is bound.
   */
  @NonNull
  public static NamazMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field declaration order and stop at the first failure, so only the earliest
      // absent view is reported. For example, if both asrSound and ishaTime are missing, the
      // message names asrSound and ishaTime is never searched.
      id = R.id.Hijridate_tv;
      // findViewById is generic, so assigning its result to TextView casts it. A view of another
      // class at this id throws ClassCastException here instead of counting as missing.
      TextView HijridateTv = rootView.findViewById(id);
      if (HijridateTv == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.asrCard;
      MaterialCardView asrCard = rootView.findViewById(id);
      if (asrCard == null) {
        break missingId;
      }

      id = R.id.asrSettings;
      ImageButton asrSettings = rootView.findViewById(id);
      if (asrSettings == null) {
        break missingId;
      }

      id = R.id.asrSound;
      ImageButton asrSound = rootView.findViewById(id);
      if (asrSound == null) {
        break missingId;
      }

      id = R.id.asrTV;
      TextView asrTV = rootView.findViewById(id);
      if (asrTV == null) {
        break missingId;
      }

      id = R.id.asrTime;
      TextView asrTime = rootView.findViewById(id);
      if (asrTime == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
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

      id = R.id.duhrSettings;
      ImageButton duhrSettings = rootView.findViewById(id);
      if (duhrSettings == null) {
        break missingId;
      }

      id = R.id.duhrSound;
      ImageButton duhrSound = rootView.findViewById(id);
      if (duhrSound == null) {
        break missingId;
      }

      id = R.id.duhrTV;
      TextView duhrTV = rootView.findViewById(id);
      if (duhrTV == null) {
        break missingId;
      }

      id = R.id.duhrTime;
      TextView duhrTime = rootView.findViewById(id);
      if (duhrTime == null) {
        break missingId;
      }

      id = R.id.fajrSettings;
      ImageButton fajrSettings = rootView.findViewById(id);
      if (fajrSettings == null) {
        break missingId;
      }

      id = R.id.fajrSound;
      ImageButton fajrSound = rootView.findViewById(id);
      if (fajrSound == null) {
        break missingId;
      }

      id = R.id.fajrTV;
      TextView fajrTV = rootView.findViewById(id);
      if (fajrTV == null) {
        break missingId;
      }

      id = R.id.fajrTime;
      TextView fajrTime = rootView.findViewById(id);
      if (fajrTime == null) {
        break missingId;
      }

      id = R.id.fifthL;
      RelativeLayout fifthL = rootView.findViewById(id);
      if (fifthL == null) {
        break missingId;
      }

      id = R.id.firstL;
      RelativeLayout firstL = rootView.findViewById(id);
      if (firstL == null) {
        break missingId;
      }

      id = R.id.fjrTimeCard;
      MaterialCardView fjrTimeCard = rootView.findViewById(id);
      if (fjrTimeCard == null) {
        break missingId;
      }

      id = R.id.forthL;
      RelativeLayout forthL = rootView.findViewById(id);
      if (forthL == null) {
        break missingId;
      }

      id = R.id.ishaCard;
      MaterialCardView ishaCard = rootView.findViewById(id);
      if (ishaCard == null) {
        break missingId;
      }

      id = R.id.ishaSettings;
      ImageButton ishaSettings = rootView.findViewById(id);
      if (ishaSettings == null) {
        break missingId;
      }

      id = R.id.ishaSound;
      ImageButton ishaSound = rootView.findViewById(id);
      if (ishaSound == null) {
        break missingId;
      }

      id = R.id.ishaTV;
      TextView ishaTV = rootView.findViewById(id);
      if (ishaTV == null) {
        break missingId;
      }

      id = R.id.ishaTime;
      TextView ishaTime = rootView.findViewById(id);
      if (ishaTime == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.magribCard;
      MaterialCardView magribCard = rootView.findViewById(id);
      if (magribCard == null) {
        break missingId;
      }

      id = R.id.magribSettings;
      ImageButton magribSettings = rootView.findViewById(id);
      if (magribSettings == null) {
        break missingId;
      }

      id = R.id.magribSound;
      ImageButton magribSound = rootView.findViewById(id);
      if (magribSound == null) {
        break missingId;
      }

      id = R.id.magribTV;
      TextView magribTV = rootView.findViewById(id);
      if (magribTV == null) {
        break missingId;
      }

      id = R.id.magribTime;
      TextView magribTime = rootView.findViewById(id);
      if (magribTime == null) {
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

      id = R.id.remainingTime;
      TextView remainingTime = rootView.findViewById(id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.secondL;
      RelativeLayout secondL = rootView.findViewById(id);
      if (secondL == null) {
        break missingId;
      }

      id = R.id.seventhL;
      RelativeLayout seventhL = rootView.findViewById(id);
      if (seventhL == null) {
        break missingId;
      }

      id = R.id.shroukSettings;
      ImageButton shroukSettings = rootView.findViewById(id);
      if (shroukSettings == null) {
        break missingId;
      }

      id = R.id.shroukTV;
      TextView shroukTV = rootView.findViewById(id);
      if (shroukTV == null) {
        break missingId;
      }

      id = R.id.shroukTime;
      TextView shroukTime = rootView.findViewById(id);
      if (shroukTime == null) {
        break missingId;
      }

      id = R.id.shrouksound;
      ImageButton shrouksound = rootView.findViewById(id);
      if (shrouksound == null) {
        break missingId;
      }

      id = R.id.sixthL;
      RelativeLayout sixthL = rootView.findViewById(id);
      if (sixthL == null) {
        break missingId;
      }

      id = R.id.sunriseCard;
      MaterialCardView sunriseCard = rootView.findViewById(id);
      if (sunriseCard == null) {
        break missingId;
      }

      id = R.id.thirdL;
      RelativeLayout thirdL = rootView.findViewById(id);
      if (thirdL == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      MaterialToolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.zuhrCard;
      MaterialCardView zuhrCard = rootView.findViewById(id);
      if (zuhrCard == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. Casting rootView to RelativeLayout
      // throws ClassCastException if bind was given a root of another class, even when all
      // forty-seven children exist.
      return new NamazMainBinding((RelativeLayout) rootView, HijridateTv, appbarlayout, asrCard,
          asrSettings, asrSound, asrTV, asrTime, cityName, countryTv, dateTv, duhrSettings,
          duhrSound, duhrTV, duhrTime, fajrSettings, fajrSound, fajrTV, fajrTime, fifthL, firstL,
          fjrTimeCard, forthL, ishaCard, ishaSettings, ishaSound, ishaTV, ishaTime, linearLayout,
          magribCard, magribSettings, magribSound, magribTV, magribTime, nextPTimeTv, nextPtTv,
          remainingTime, secondL, seventhL, shroukSettings, shroukTV, shroukTime, shrouksound,
          sixthL, sunriseCard, thirdL, toolbar2, zuhrCard);
    }
    // id was set just before the failed lookup, so it identifies the missing view. getResourceName
    // gives its package:type/entry form, so a missing zuhrCard produces a message ending in
    // id/zuhrCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
