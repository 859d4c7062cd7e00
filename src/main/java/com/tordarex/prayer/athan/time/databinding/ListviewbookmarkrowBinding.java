/*
 * Wraps listviewbookmarkrow, a ConstraintLayout row with three TextViews and an ImageButton. bind
 * finds ayatNumber, deletebutton, pagenumbert and sorahName by ID and reuses the root as
 * myContraintlayout. It builds the binding only after all four lookups succeed. inflate creates
 * the row and delegates to bind.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

/**
 * @noinspection ALL
 */
public final class ListviewbookmarkrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ayatNumber;

  /**
   * An ImageButton, not a Button, so the layout element with this ID must be an ImageButton or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton deletebutton;

  /**
   * Same object as rootView: it is the cast root, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout myContraintlayout;

  @NonNull
  public final TextView pagenumbert;

  @NonNull
  public final TextView sorahName;

  private ListviewbookmarkrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ayatNumber, @NonNull ImageButton deletebutton,
      @NonNull ConstraintLayout myContraintlayout, @NonNull TextView pagenumbert,
      @NonNull TextView sorahName) {
    this.rootView = rootView;
    this.ayatNumber = ayatNumber;
    this.deletebutton = deletebutton;
    this.myContraintlayout = myContraintlayout;
    this.pagenumbert = pagenumbert;
    this.sorahName = sorahName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewbookmarkrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewbookmarkrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The row is added to it only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.listviewbookmarkrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewbookmarkrowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ayatNumber;
      TextView ayatNumber = rootView.findViewById(id);
      if (ayatNumber == null) {
        break missingId;
      }

      id = R.id.deletebutton;
      ImageButton deletebutton = rootView.findViewById(id);
      if (deletebutton == null) {
        break missingId;
      }

      // Sits between lookups but performs none, so the missing-ID path cannot be reached from this
      // line.
      ConstraintLayout myContraintlayout = (ConstraintLayout) rootView;

      id = R.id.pagenumbert;
      TextView pagenumbert = rootView.findViewById(id);
      if (pagenumbert == null) {
        break missingId;
      }

      id = R.id.sorahName;
      TextView sorahName = rootView.findViewById(id);
      if (sorahName == null) {
        break missingId;
      }

      return new ListviewbookmarkrowBinding((ConstraintLayout) rootView, ayatNumber, deletebutton,
          myContraintlayout, pagenumbert, sorahName);
    }
    // id holds the last lookup attempted, which is the one that returned null. getResourceName
    // turns it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
