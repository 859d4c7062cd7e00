/*
 * Wraps list_item_monthly, a RelativeLayout row holding the TextView eng_date and six more
 * TextViews. bind resolves each TextView ID in order and stops at the first missing one with an
 * exception naming it. It passes the root twice to the constructor, once as rootView and once as
 * relativeLayout. The inflate helpers create the row and route it through bind.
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
public final class ListItemMonthlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and cannot be reassigned. A different row tree needs its own
   * binding from bind.
   */
  @NonNull
  public final TextView asrcol;

  @NonNull
  public final TextView engDate;

  @NonNull
  public final TextView fajrcol;

  @NonNull
  public final TextView ishacol;

  @NonNull
  public final TextView magribcol;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot(), not a nested layout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView sunrisecol;

  @NonNull
  public final TextView zuhrcol;

  private ListItemMonthlyBinding(@NonNull RelativeLayout rootView, @NonNull TextView asrcol,
      @NonNull TextView engDate, @NonNull TextView fajrcol, @NonNull TextView ishacol,
      @NonNull TextView magribcol, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView sunrisecol, @NonNull TextView zuhrcol) {
    this.rootView = rootView;
    this.asrcol = asrcol;
    this.engDate = engDate;
    this.fajrcol = fajrcol;
    this.ishacol = ishacol;
    this.magribcol = magribcol;
    this.relativeLayout = relativeLayout;
    this.sunrisecol = sunrisecol;
    this.zuhrcol = zuhrcol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from that container without adding it. addView
    // below happens only when asked.
    View root = inflater.inflate(R.layout.list_item_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMonthlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.asrcol;
      TextView asrcol = rootView.findViewById(id);
      if (asrcol == null) {
        break missingId;
      }

      // The underscore ID eng_date is exposed as the field engDate.
      id = R.id.eng_date;
      TextView engDate = rootView.findViewById(id);
      if (engDate == null) {
        break missingId;
      }

      id = R.id.fajrcol;
      TextView fajrcol = rootView.findViewById(id);
      if (fajrcol == null) {
        break missingId;
      }

      id = R.id.ishacol;
      TextView ishacol = rootView.findViewById(id);
      if (ishacol == null) {
        break missingId;
      }

      id = R.id.magribcol;
      TextView magribcol = rootView.findViewById(id);
      if (magribcol == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it adds no failure case. The sunrisecol check
      // that follows still reports its own ID.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.sunrisecol;
      TextView sunrisecol = rootView.findViewById(id);
      if (sunrisecol == null) {
        break missingId;
      }

      id = R.id.zuhrcol;
      TextView zuhrcol = rootView.findViewById(id);
      if (zuhrcol == null) {
        break missingId;
      }

      return new ListItemMonthlyBinding((RelativeLayout) rootView, asrcol, engDate, fajrcol, ishacol,
          magribcol, relativeLayout, sunrisecol, zuhrcol);
    }
    // If magribcol were absent, the four earlier lookups succeed and id is R.id.magribcol at the
    // break, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
