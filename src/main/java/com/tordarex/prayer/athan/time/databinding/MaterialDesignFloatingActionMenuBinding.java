/*
 * Wraps material_design_floating_action_menu, a RelativeLayout holding a FloatingActionMenu and
 * three FloatingActionButtons from the com.github.clans.fab library. inflate creates the tree and
 * calls bind. bind looks up the menu first, then item1, item2 and item3, throwing on the first one
 * missing. Each view is found by its own ID anywhere under the root; bind does not check whether
 * the buttons sit inside the menu.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * @noinspection ALL
 */
public final class MaterialDesignFloatingActionMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's FloatingActionMenu. The element with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionMenu materialDesignAndroidFloatingActionMenu;

  /**
   * The three items are separate fields of the same type and no collection of them is kept, so
   * code needing all of them must read each field.
   */
  @NonNull
  public final FloatingActionButton materialDesignFloatingActionMenuItem1;

  @NonNull
  public final FloatingActionButton materialDesignFloatingActionMenuItem2;

  @NonNull
  public final FloatingActionButton materialDesignFloatingActionMenuItem3;

  private MaterialDesignFloatingActionMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionMenu materialDesignAndroidFloatingActionMenu,
      @NonNull FloatingActionButton materialDesignFloatingActionMenuItem1,
      @NonNull FloatingActionButton materialDesignFloatingActionMenuItem2,
      @NonNull FloatingActionButton materialDesignFloatingActionMenuItem3) {
    this.rootView = rootView;
    this.materialDesignAndroidFloatingActionMenu = materialDesignAndroidFloatingActionMenu;
    this.materialDesignFloatingActionMenuItem1 = materialDesignFloatingActionMenuItem1;
    this.materialDesignFloatingActionMenuItem2 = materialDesignFloatingActionMenuItem2;
    this.materialDesignFloatingActionMenuItem3 = materialDesignFloatingActionMenuItem3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialDesignFloatingActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialDesignFloatingActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches and addView is done separately, so the inflated RelativeLayout is
    // what reaches bind even when attachToParent is true.
    View root = inflater.inflate(R.layout.material_design_floating_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialDesignFloatingActionMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The menu is checked before the items, so if the menu and item2 were both missing, only the
      // menu's ID is reported.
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

      id = R.id.material_design_floating_action_menu_item2;
      FloatingActionButton materialDesignFloatingActionMenuItem2 = rootView.findViewById(id);
      if (materialDesignFloatingActionMenuItem2 == null) {
        break missingId;
      }

      id = R.id.material_design_floating_action_menu_item3;
      FloatingActionButton materialDesignFloatingActionMenuItem3 = rootView.findViewById(id);
      if (materialDesignFloatingActionMenuItem3 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what lets the constructor's
      // @NonNull parameters hold.
      return new MaterialDesignFloatingActionMenuBinding((RelativeLayout) rootView,
          materialDesignAndroidFloatingActionMenu, materialDesignFloatingActionMenuItem1,
          materialDesignFloatingActionMenuItem2, materialDesignFloatingActionMenuItem3);
    }
    // Uses the root's Resources to turn the failing id into a package:id/entry name, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
