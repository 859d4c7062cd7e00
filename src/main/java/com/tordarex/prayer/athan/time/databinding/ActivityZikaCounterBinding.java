/*
 * Binds the activity_zika_counter layout to one immutable holder of its views. inflate builds the
 * view tree and hands its root to bind. bind finds six child views by id (three TextViews, a
 * RelativeLayout, a FloatingActionMenu and a FloatingActionButton) and stores them in public final
 * fields next to the RelativeLayout root. Callers put getRoot() on screen and use the fields. A
 * layout that lacks any of the ids fails at bind time, not later when a field is first used.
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
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class ActivityZikaCounterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RelativeLayout btnAdd2;

  @NonNull
  public final TextView display;

  @NonNull
  public final FloatingActionMenu materialDesignAndroidFloatingActionMenu;

  @NonNull
  public final FloatingActionButton materialDesignFloatingActionMenuItem1;

  @NonNull
  public final TextView textTotal;

  private ActivityZikaCounterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull RelativeLayout btnAdd2, @NonNull TextView display,
      @NonNull FloatingActionMenu materialDesignAndroidFloatingActionMenu,
      @NonNull FloatingActionButton materialDesignFloatingActionMenuItem1,
      @NonNull TextView textTotal) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAdd2 = btnAdd2;
    this.display = display;
    this.materialDesignAndroidFloatingActionMenu = materialDesignAndroidFloatingActionMenu;
    this.materialDesignFloatingActionMenuItem1 = materialDesignFloatingActionMenuItem1;
    this.textTotal = textTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZikaCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZikaCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because the inflater would then return the parent instead
    // of the layout root, and bind needs the root; a non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_zika_counter, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZikaCounterBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add2;
      RelativeLayout btnAdd2 = rootView.findViewById(id);
      if (btnAdd2 == null) {
        break missingId;
      }

      id = R.id.display;
      TextView display = rootView.findViewById(id);
      if (display == null) {
        break missingId;
      }

      id = R.id.material_design_android_floating_action_menu;
      FloatingActionMenu materialDesignAndroidFloatingActionMenu = rootView.findViewById(id);
      if (materialDesignAndroidFloatingActionMenu == null) {
        break missingId;
      }

      id = R.id.material_design_floating_action_menu_item1;
      FloatingActionButton materialDesignFloatingActionMenuItem1 = rootView.findViewById(id);
      if (materialDesignFloatingActionMenuItem1 == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
        break missingId;
      }

      // All six lookups have passed, but the cast still assumes the layout root is a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new ActivityZikaCounterBinding((RelativeLayout) rootView, btnAdd, btnAdd2, display,
          materialDesignAndroidFloatingActionMenu, materialDesignFloatingActionMenuItem1, textTotal);
    }
    // Only a break reaches this line, so id holds the first missing id in lookup order; for
    // example, if display is absent, btnAdd and btnAdd2 were found and the message carries the
    // resource name of R.id.display.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
