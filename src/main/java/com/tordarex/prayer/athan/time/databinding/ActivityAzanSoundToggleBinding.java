/*
 * Gives typed access to the views of the activity_azan_sound_toggle layout: a SwitchMaterial and a
 * TextView for each of fajr, zuhr, asr, magrib and isha, plus a button, a guideline, an image and
 * other views. inflate inflates without attaching, adds the root to the parent on request, then
 * calls bind. bind resolves all sixteen child views by id and throws on the first one missing.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityAzanSoundToggleBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view passed to it to ConstraintLayout only after all sixteen
   * lookups succeed, so a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial asrSwitch;

  @NonNull
  public final TextView asrTxt;

  @NonNull
  public final Button enableNotification;

  @NonNull
  public final SwitchMaterial fajrSwitch;

  @NonNull
  public final TextView fajrtxt;

  /**
   * Guideline is a ConstraintLayout helper view, but it is still required, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final SwitchMaterial ishaSwitch;

  @NonNull
  public final TextView ishaTxt;

  @NonNull
  public final SwitchMaterial magribSwitch;

  @NonNull
  public final TextView magribTxt;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView topleveltextview;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final SwitchMaterial zuhrSwitch;

  @NonNull
  public final TextView zuhrtxt;

  private ActivityAzanSoundToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial asrSwitch, @NonNull TextView asrTxt, @NonNull Button enableNotification,
      @NonNull SwitchMaterial fajrSwitch, @NonNull TextView fajrtxt, @NonNull Guideline guideline5,
      @NonNull ImageView imageView3, @NonNull SwitchMaterial ishaSwitch,
      @NonNull TextView ishaTxt, @NonNull SwitchMaterial magribSwitch,
      @NonNull TextView magribTxt, @NonNull TextView textView15, @NonNull TextView topleveltextview,
      @NonNull View view2, @NonNull SwitchMaterial zuhrSwitch, @NonNull TextView zuhrtxt) {
    this.rootView = rootView;
    this.asrSwitch = asrSwitch;
    this.asrTxt = asrTxt;
    this.enableNotification = enableNotification;
    this.fajrSwitch = fajrSwitch;
    this.fajrtxt = fajrtxt;
    this.guideline5 = guideline5;
    this.imageView3 = imageView3;
    this.ishaSwitch = ishaSwitch;
    this.ishaTxt = ishaTxt;
    this.magribSwitch = magribSwitch;
    this.magribTxt = magribTxt;
    this.textView15 = textView15;
    this.topleveltextview = topleveltextview;
    this.view2 = view2;
    this.zuhrSwitch = zuhrSwitch;
    this.zuhrtxt = zuhrtxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAzanSoundToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAzanSoundToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs. parent, when given, only
    // supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.activity_azan_sound_toggle, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAzanSoundToggleBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each lookup sets id before searching, so on break id names exactly the view that was
    // missing. Lookups run in the order written here, so if both fajrSwitch and zuhrtxt are
    // absent, the error names fajrSwitch.
    missingId: {
      id = R.id.asrSwitch;
      SwitchMaterial asrSwitch = rootView.findViewById(id);
      if (asrSwitch == null) {
        break missingId;
      }

      id = R.id.asrTxt;
      TextView asrTxt = rootView.findViewById(id);
      if (asrTxt == null) {
        break missingId;
      }

      id = R.id.enableNotification;
      Button enableNotification = rootView.findViewById(id);
      if (enableNotification == null) {
        break missingId;
      }

      id = R.id.fajrSwitch;
      SwitchMaterial fajrSwitch = rootView.findViewById(id);
      if (fajrSwitch == null) {
        break missingId;
      }

      id = R.id.fajrtxt;
      TextView fajrtxt = rootView.findViewById(id);
      if (fajrtxt == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ishaSwitch;
      SwitchMaterial ishaSwitch = rootView.findViewById(id);
      if (ishaSwitch == null) {
        break missingId;
      }

      id = R.id.ishaTxt;
      TextView ishaTxt = rootView.findViewById(id);
      if (ishaTxt == null) {
        break missingId;
      }

      id = R.id.magribSwitch;
      SwitchMaterial magribSwitch = rootView.findViewById(id);
      if (magribSwitch == null) {
        break missingId;
      }

      id = R.id.magribTxt;
      TextView magribTxt = rootView.findViewById(id);
      if (magribTxt == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.topleveltextview;
      TextView topleveltextview = rootView.findViewById(id);
      if (topleveltextview == null) {
        break missingId;
      }

      id = R.id.view2;
      // findViewById checks the root and all its descendants, so a matching id anywhere in the
      // tree, the root included, satisfies this lookup.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.zuhrSwitch;
      SwitchMaterial zuhrSwitch = rootView.findViewById(id);
      if (zuhrSwitch == null) {
        break missingId;
      }

      id = R.id.zuhrtxt;
      TextView zuhrtxt = rootView.findViewById(id);
      if (zuhrtxt == null) {
        break missingId;
      }

      // All lookups succeeded at this point, and this cast is the only check on the root's type.
      return new ActivityAzanSoundToggleBinding((ConstraintLayout) rootView, asrSwitch, asrTxt,
          enableNotification, fajrSwitch, fajrtxt, guideline5, imageView3, ishaSwitch, ishaTxt,
          magribSwitch, magribTxt, textView15, topleveltextview, view2, zuhrSwitch, zuhrtxt);
    }
    // Reached only by break. getResourceName gives the package:type/entry form, so a missing
    // zuhrtxt yields a message ending in id/zuhrtxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
