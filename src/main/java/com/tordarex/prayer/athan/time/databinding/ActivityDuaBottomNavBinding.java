/*
 * Gives typed access to the activity_dua_bottom_nav layout's RelativeLayout root, a FrameLayout, a
 * LinearLayout and a BottomNavigationView. inflate builds the tree and passes its root to bind,
 * which looks up the three child views by id. bind throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityDuaBottomNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, since bind assigns both from rootView, so container and getRoot()
   * return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityDuaBottomNavBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dua_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaBottomNavBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      // container gets no id lookup and is taken to be the root itself. A root of another type
      // therefore throws ClassCastException here, before any child is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; the root field and container end up
      // holding the same reference.
      return new ActivityDuaBottomNavBinding((RelativeLayout) rootView, container, frameLayout,
          linearLayout, navView);
    }
    // The message carries the full resource name of the failing id, for example one ending in
    // id/nav_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
