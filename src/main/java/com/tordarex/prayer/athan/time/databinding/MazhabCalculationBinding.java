/*
 * Gives typed access to the children of the mazhab_calculation layout: two Spinners, a Button and
 * two TextViews found under a RelativeLayout root. Both inflate overloads end in bind. bind looks
 * each child up by id in a fixed order and calls the private constructor only once all five are
 * found, so no field of an instance is null. getRoot returns the same root the children were found
 * under.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class MazhabCalculationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner Mazhab;

  @NonNull
  public final Spinner calculationMd;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private MazhabCalculationBinding(@NonNull RelativeLayout rootView, @NonNull Spinner Mazhab,
      @NonNull Spinner calculationMd, @NonNull Button saveBtn, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.Mazhab = Mazhab;
    this.calculationMd = calculationMd;
    this.saveBtn = saveBtn;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MazhabCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout_
    // attributes on the root element are not applied and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MazhabCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so the returned View is the
    // layout root that bind searches. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mazhab_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MazhabCalculationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.Mazhab;
      Spinner Mazhab = rootView.findViewById(id);
      if (Mazhab == null) {
        break missingId;
      }

      id = R.id.calculationMd;
      Spinner calculationMd = rootView.findViewById(id);
      if (calculationMd == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      return new MazhabCalculationBinding((RelativeLayout) rootView, Mazhab, calculationMd, saveBtn,
          textView3, textView4);
    }
    // Converts the int id to its package:type/entry name, so a missing button yields a message
    // ending in id/save_btn rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
