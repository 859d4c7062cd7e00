/*
 * Holds typed references to the views of the cityfinder layout, so callers don't have to look them
 * up one by one. inflate builds the view tree from R.layout.cityfinder and hands its root to bind.
 * bind finds each required child by ID in a fixed order and passes all of them to the private
 * constructor. A binding can also be made from a tree that is already inflated by calling bind
 * directly. If any required child is absent, bind throws a NullPointerException that names that ID
 * rather than returning a partial binding.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.google.android.material.appbar.AppBarLayout;

public final class CityfinderBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private so callers reach it only through getRoot; every
   * public field is this view or lies inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final TextView dlgMsg;

  @NonNull
  public final Button findCityCorrect;

  @NonNull
  public final Button findCityHome;

  @NonNull
  public final Button findCityNoInternet;

  @NonNull
  public final Button findCityResearcht;

  @NonNull
  public final Button findCityUsingInternet;

  @NonNull
  public final FrameLayout idCityfinderAd;

  @NonNull
  public final Button nosearch;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final AppBarLayout ty;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private CityfinderBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar appBar,
      @NonNull TextView dlgMsg, @NonNull Button findCityCorrect, @NonNull Button findCityHome,
      @NonNull Button findCityNoInternet, @NonNull Button findCityResearcht,
      @NonNull Button findCityUsingInternet, @NonNull FrameLayout idCityfinderAd,
      @NonNull Button nosearch, @NonNull ProgressBar progressBar1, @NonNull TextView resultTextView,
      @NonNull AppBarLayout ty) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dlgMsg = dlgMsg;
    this.findCityCorrect = findCityCorrect;
    this.findCityHome = findCityHome;
    this.findCityNoInternet = findCityNoInternet;
    this.findCityResearcht = findCityResearcht;
    this.findCityUsingInternet = findCityUsingInternet;
    this.idCityfinderAd = idCityfinderAd;
    this.nosearch = nosearch;
    this.progressBar1 = progressBar1;
    this.resultTextView = resultTextView;
    this.ty = ty;
  }

  /**
   * Returns the same view object bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CityfinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityfinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the next step, which does it by hand.
    View root = inflater.inflate(R.layout.cityfinder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityfinderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break the code below knows which
    // view was missing. The twelve lookups run in the order shown and stop at the first absent
    // view, so only that one is reported even if several are missing.
    missingId: {
      id = R.id.app_bar;
      Toolbar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.dlgMsg;
      TextView dlgMsg = rootView.findViewById(id);
      if (dlgMsg == null) {
        break missingId;
      }

      id = R.id.findCityCorrect;
      Button findCityCorrect = rootView.findViewById(id);
      if (findCityCorrect == null) {
        break missingId;
      }

      id = R.id.findCityHome;
      Button findCityHome = rootView.findViewById(id);
      if (findCityHome == null) {
        break missingId;
      }

      id = R.id.findCityNoInternet;
      Button findCityNoInternet = rootView.findViewById(id);
      if (findCityNoInternet == null) {
        break missingId;
      }

      id = R.id.findCityResearcht;
      Button findCityResearcht = rootView.findViewById(id);
      if (findCityResearcht == null) {
        break missingId;
      }

      id = R.id.findCityUsingInternet;
      Button findCityUsingInternet = rootView.findViewById(id);
      if (findCityUsingInternet == null) {
        break missingId;
      }

      id = R.id.id_cityfinder_ad;
      FrameLayout idCityfinderAd = rootView.findViewById(id);
      if (idCityfinderAd == null) {
        break missingId;
      }

      id = R.id.nosearch;
      Button nosearch = rootView.findViewById(id);
      if (nosearch == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = rootView.findViewById(id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.ty;
      AppBarLayout ty = rootView.findViewById(id);
      if (ty == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new CityfinderBinding((RelativeLayout) rootView, appBar, dlgMsg, findCityCorrect,
          findCityHome, findCityNoInternet, findCityResearcht, findCityUsingInternet, idCityfinderAd,
          nosearch, progressBar1, resultTextView, ty);
    }
    // getResourceName turns the numeric ID held in id into its full resource name so the message
    // identifies the view. It throws its own exception if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
