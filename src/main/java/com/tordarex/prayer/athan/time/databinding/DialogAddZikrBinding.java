/*
 * Gives typed access to the views of the dialog_add_zikr layout: two buttons, two EditText fields
 * and a title TextView under a LinearLayout root. inflate builds the tree and calls bind. bind
 * finds the five children by ID in a fixed order and passes them to the private constructor. If
 * any of them is absent, bind throws a NullPointerException naming that ID.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class DialogAddZikrBinding implements ViewBinding {
  /**
   * Root LinearLayout, returned by getRoot; the five public fields all lie inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText txtCounter;

  @NonNull
  public final TextView txtTitleDialog;

  @NonNull
  public final EditText txtZikrName;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private DialogAddZikrBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnCancel, @NonNull EditText txtCounter, @NonNull TextView txtTitleDialog,
      @NonNull EditText txtZikrName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.txtCounter = txtCounter;
    this.txtTitleDialog = txtTitleDialog;
    this.txtZikrName = txtZikrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddZikrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddZikrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done below only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_add_zikr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddZikrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it holds the ID that returned null.
    // findViewById searches only within rootView, so views with the same IDs in other layouts do
    // not interfere.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.txt_counter;
      EditText txtCounter = rootView.findViewById(id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txt_titleDialog;
      TextView txtTitleDialog = rootView.findViewById(id);
      if (txtTitleDialog == null) {
        break missingId;
      }

      id = R.id.txt_zikrName;
      EditText txtZikrName = rootView.findViewById(id);
      if (txtZikrName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogAddZikrBinding((LinearLayout) rootView, btnAdd, btnCancel, txtCounter,
          txtTitleDialog, txtZikrName);
    }
    // Converts the missing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
