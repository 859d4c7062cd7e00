/*
 * Builds or wraps the zikar_add layout, holding its root LinearLayout and two EditTexts,
 * ZikarNameText and counterText. Inflate creates the tree and passes it to bind, which resolves
 * both fields once or throws an exception naming the missing one.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class ZikarAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ZikarNameText;

  @NonNull
  public final EditText counterText;

  private ZikarAddBinding(@NonNull LinearLayout rootView, @NonNull EditText ZikarNameText,
      @NonNull EditText counterText) {
    this.rootView = rootView;
    this.ZikarNameText = ZikarNameText;
    this.counterText = counterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZikarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZikarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.zikar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZikarAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so if both fields are absent only ZikarNameText is reported.
      id = R.id.ZikarNameText;
      EditText ZikarNameText = (EditText) rootView.findViewById(id);
      if (ZikarNameText == null) {
        break missingId;
      }

      id = R.id.counterText;
      EditText counterText = (EditText) rootView.findViewById(id);
      if (counterText == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new ZikarAddBinding((LinearLayout) rootView, ZikarNameText, counterText);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
