/*
 * Builds or wraps the time_change_dialogbox layout, holding its CardView root and typed references
 * to its buttons, layouts and text views. Inflate creates the tree and passes it to bind, which
 * resolves twelve children by id in a fixed order and takes moreInfoCard from the root itself. The
 * first missing id stops the search and is reported by resource name, so the private constructor
 * only receives looked-up fields that are non-null.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class TimeChangeDialogboxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final RelativeLayout changedLayout;

  @NonNull
  public final Button chngeTimeBtn;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView dialogTitle;

  /**
   * moreInfoCard and rootView refer to the same CardView, as bind shows.
   */
  @NonNull
  public final CardView moreInfoCard;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView tvChanged;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView txtInput;

  private TimeChangeDialogboxBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnRestore, @NonNull RelativeLayout changedLayout,
      @NonNull Button chngeTimeBtn, @NonNull Button closeBtn, @NonNull TextView dialogTitle,
      @NonNull CardView moreInfoCard, @NonNull RelativeLayout rl1, @NonNull RelativeLayout titlebar,
      @NonNull TextView tvChanged, @NonNull TextView tvDefault, @NonNull TextView tvUser,
      @NonNull TextView txtInput) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRestore = btnRestore;
    this.changedLayout = changedLayout;
    this.chngeTimeBtn = chngeTimeBtn;
    this.closeBtn = closeBtn;
    this.dialogTitle = dialogTitle;
    this.moreInfoCard = moreInfoCard;
    this.rl1 = rl1;
    this.titlebar = titlebar;
    this.tvChanged = tvChanged;
    this.tvDefault = tvDefault;
    this.tvUser = tvUser;
    this.txtInput = txtInput;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeChangeDialogboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeChangeDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.time_change_dialogbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeChangeDialogboxBinding bind(@NonNull View rootView) {
    // id is overwritten before each search, so after a break it holds the failing id; if
    // btn_cancel through chngeTime_btn are found but close_btn is absent, the message names
    // close_btn and the later views are never searched.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      Button btnRestore = (Button) rootView.findViewById(id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.changed_layout;
      RelativeLayout changedLayout = (RelativeLayout) rootView.findViewById(id);
      if (changedLayout == null) {
        break missingId;
      }

      id = R.id.chngeTime_btn;
      Button chngeTimeBtn = (Button) rootView.findViewById(id);
      if (chngeTimeBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      Button closeBtn = (Button) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Unlike its neighbours this field is the root cast, not a lookup, so it leaves id unchanged
      // and cannot trigger the missing-view branch; a root that is not a CardView throws
      // ClassCastException here.
      CardView moreInfoCard = (CardView) rootView;

      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = (RelativeLayout) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_changed;
      TextView tvChanged = (TextView) rootView.findViewById(id);
      if (tvChanged == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = (TextView) rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // txt_input is the last lookup; reaching the return means every earlier check passed.
      id = R.id.txt_input;
      TextView txtInput = (TextView) rootView.findViewById(id);
      if (txtInput == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside moreInfoCard, giving the binding two
      // references to one CardView.
      return new TimeChangeDialogboxBinding((CardView) rootView, btnCancel, btnRestore,
          changedLayout, chngeTimeBtn, closeBtn, dialogTitle, moreInfoCard, rl1, titlebar, tvChanged,
          tvDefault, tvUser, txtInput);
    }
    // Only reachable through a break; the exception is a NullPointerException carrying the
    // resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
