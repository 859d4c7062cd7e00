/*
 * Binds the activity_quran layout: a RelativeLayout root containing a DrawerLayout and a
 * NavigationView, both found by ID. inflate creates the view detached, adds it to a parent if
 * requested, and then calls bind. bind looks up the drawer before the navigation view and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityQuranBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike in ActivityMaintasbehBinding, this drawer is a child found by ID, not the root.
   */
  @NonNull
  public final DrawerLayout quranDrawerLayout;

  @NonNull
  public final NavigationView quranNavView;

  private ActivityQuranBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout quranDrawerLayout, @NonNull NavigationView quranNavView) {
    this.rootView = rootView;
    this.quranDrawerLayout = quranDrawerLayout;
    this.quranNavView = quranNavView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root, so bind can cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranBinding bind(@NonNull View rootView) {
    // Holds the ID being sought so a failed lookup can be named.
    int id;
    missingId: {
      id = R.id.quran_drawer_layout;
      DrawerLayout quranDrawerLayout = rootView.findViewById(id);
      if (quranDrawerLayout == null) {
        break missingId;
      }

      // The search starts at rootView, so the navigation view is found wherever it sits below the
      // root.
      id = R.id.quran_nav_view;
      NavigationView quranNavView = rootView.findViewById(id);
      if (quranNavView == null) {
        break missingId;
      }

      // Both views were found. A root of another type throws ClassCastException here.
      return new ActivityQuranBinding((RelativeLayout) rootView, quranDrawerLayout, quranNavView);
    }
    // Reached only after a break. Names the missing ID in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
