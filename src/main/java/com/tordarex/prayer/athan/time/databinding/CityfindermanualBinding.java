/*
 * Holds typed references to the views of the cityfindermanual layout, including two
 * SearchableSpinner widgets from the searchablespinner library. inflate builds the tree from
 * R.layout.cityfindermanual and passes its root to bind. bind looks up seven required children by
 * ID and hands them to the private constructor. If any of them is missing, bind throws a
 * NullPointerException naming the first absent ID.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.google.android.material.appbar.AppBarLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class CityfindermanualBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewCityfindermanual;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final SearchableSpinner citySpinner;

  @NonNull
  public final SearchableSpinner countrySpinner;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView selectityTv;

  @NonNull
  public final AppBarLayout ty;

  /**
   * Private, so a binding exists only after bind has found all seven views.
   */
  private CityfindermanualBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewCityfindermanual, @NonNull Toolbar appBar,
      @NonNull SearchableSpinner citySpinner, @NonNull SearchableSpinner countrySpinner,
      @NonNull Button saveButton, @NonNull TextView selectityTv, @NonNull AppBarLayout ty) {
    this.rootView = rootView;
    this.adViewCityfindermanual = adViewCityfindermanual;
    this.appBar = appBar;
    this.citySpinner = citySpinner;
    this.countrySpinner = countrySpinner;
    this.saveButton = saveButton;
    this.selectityTv = selectityTv;
    this.ty = ty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static CityfindermanualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityfindermanualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that fit it, while false keeps it from
    // attaching here. Attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.cityfindermanual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityfindermanualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, and id always holds the ID being searched for, so a break reports
    // exactly the first view not found.
    missingId: {
      id = R.id.ad_view_cityfindermanual;
      FrameLayout adViewCityfindermanual = rootView.findViewById(id);
      if (adViewCityfindermanual == null) {
        break missingId;
      }

      id = R.id.app_bar;
      Toolbar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.citySpinner;
      SearchableSpinner citySpinner = rootView.findViewById(id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      SearchableSpinner countrySpinner = rootView.findViewById(id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectity_tv;
      TextView selectityTv = rootView.findViewById(id);
      if (selectityTv == null) {
        break missingId;
      }

      id = R.id.ty;
      AppBarLayout ty = rootView.findViewById(id);
      if (ty == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // the lookups passed.
      return new CityfindermanualBinding((RelativeLayout) rootView, adViewCityfindermanual, appBar,
          citySpinner, countrySpinner, saveButton, selectityTv, ty);
    }
    // Builds the message from the resource name of the ID that failed, not from its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
