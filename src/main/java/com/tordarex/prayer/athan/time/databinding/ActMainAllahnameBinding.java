/*
 * Gives typed access to the views of the act_main_allahname layout. Either inflate overload
 * inflates the layout, adds it to the parent only on request, and passes the root to bind. bind
 * looks up the toolbar, the RecyclerView and the AppBarLayout by id, in that order, and throws
 * with the resource name of the first one it does not find.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActMainAllahnameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both, so the layout's root view
   * must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final RecyclerView re;

  @NonNull
  public final AppBarLayout ty;

  private ActMainAllahnameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull Toolbar appBar, @NonNull RecyclerView re,
      @NonNull AppBarLayout ty) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBar = appBar;
    this.re = re;
    this.ty = ty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainAllahnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainAllahnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs. parent still supplies layout params, and attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.act_main_allahname, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainAllahnameBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.app_bar;
      Toolbar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.re;
      RecyclerView re = rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      id = R.id.ty;
      AppBarLayout ty = rootView.findViewById(id);
      if (ty == null) {
        break missingId;
      }

      return new ActMainAllahnameBinding((RelativeLayout) rootView, activityMain, appBar, re, ty);
    }
    // Reached only by break, with id left on the failing lookup. getResourceName gives the
    // package:type/entry form, so a missing re yields a message ending in id/re.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
