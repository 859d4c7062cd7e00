/*
 * Binds the alert layout, a RelativeLayout root holding two TextViews, an ImageView and a Button.
 * inflate creates the tree and hands it to bind, which finds the four views by id in a fixed order
 * and keeps them with the root in final fields. If any of them is missing, construction stops with
 * a NullPointerException that names it.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class AlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView azandoaa;

  @NonNull
  public final ImageView imageis;

  @NonNull
  public final TextView prayerName;

  @NonNull
  public final Button stopbutton;

  private AlertBinding(@NonNull RelativeLayout rootView, @NonNull TextView azandoaa,
      @NonNull ImageView imageis, @NonNull TextView prayerName, @NonNull Button stopbutton) {
    this.rootView = rootView;
    this.azandoaa = azandoaa;
    this.imageis = imageis;
    this.prayerName = prayerName;
    this.stopbutton = stopbutton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed on purpose, so the inflater returns the layout root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.alert, parent, false);
    // This branch calls addView, so a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.azandoaa;
      TextView azandoaa = rootView.findViewById(id);
      if (azandoaa == null) {
        break missingId;
      }

      id = R.id.imageis;
      ImageView imageis = rootView.findViewById(id);
      if (imageis == null) {
        break missingId;
      }

      id = R.id.prayerName;
      TextView prayerName = rootView.findViewById(id);
      if (prayerName == null) {
        break missingId;
      }

      id = R.id.stopbutton;
      Button stopbutton = rootView.findViewById(id);
      if (stopbutton == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException even
      // though every child was found.
      return new AlertBinding((RelativeLayout) rootView, azandoaa, imageis, prayerName, stopbutton);
    }
    // Reached only through a break; if, say, prayerName is missing, id is R.id.prayerName and the
    // lookup of stopbutton never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
