/*
 * Binds the activity_maintasbeh layout, whose root is itself a DrawerLayout, together with the
 * NavigationView found inside it. inflate creates the view detached, adds it to a parent if
 * requested, and passes it to bind. bind throws a NullPointerException naming nav_view if that
 * child is absent.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMaintasbehBinding implements ViewBinding {
  /**
   * Ends up as the same object as drawerLayout, because bind takes both from the root.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMaintasbehBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintasbehBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintasbehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintasbeh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintasbehBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer is the root itself, so it needs no lookup and has no missing-ID check. A root
      // of another type fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // nav_view is the only child that can be reported missing.
      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMaintasbehBinding((DrawerLayout) rootView, drawerLayout, navView);
    }
    // Reached only when nav_view was not found. Resolves its ID to the resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
