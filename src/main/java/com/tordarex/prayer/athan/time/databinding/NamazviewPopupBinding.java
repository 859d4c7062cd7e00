/*
 * Builds or wraps the namazview_popup layout and keeps typed references to its root
 * ConstraintLayout and its two TextViews. Both inflate overloads create the tree and pass it to
 * bind, which looks up each child once, so the final fields never need another search.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class NamazviewPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView namazName;

  @NonNull
  public final TextView namazTime;

  private NamazviewPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView namazName,
      @NonNull TextView namazTime) {
    this.rootView = rootView;
    this.namazName = namazName;
    this.namazTime = namazTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamazviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamazviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.namazview_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamazviewPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view: if
    // namazName exists but namazTime does not, namazTime is reported.
    missingId: {
      id = R.id.namazName;
      TextView namazName = (TextView) rootView.findViewById(id);
      if (namazName == null) {
        break missingId;
      }

      id = R.id.namazTime;
      TextView namazTime = (TextView) rootView.findViewById(id);
      if (namazTime == null) {
        break missingId;
      }

      return new NamazviewPopupBinding((ConstraintLayout) rootView, namazName, namazTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
