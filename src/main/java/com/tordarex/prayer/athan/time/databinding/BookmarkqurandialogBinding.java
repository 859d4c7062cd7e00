/*
 * Binds the bookmarkqurandialog layout, a ConstraintLayout root with fifteen child views, to an
 * immutable holder. inflate builds the tree and passes it to bind. bind looks the children up by
 * id in a fixed order: buttons, a CardView, an ImageView, four layouts, text views and an
 * EditText. It stores each one in a public final field. Callers read the EditText and wire the two
 * Buttons through these fields. The first absent id aborts binding with an exception that names
 * that id, so a holder either has every field set or is never created.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class BookmarkqurandialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final RelativeLayout l4;

  @NonNull
  public final TextView pageNumberT;

  @NonNull
  public final TextView paget;

  @NonNull
  public final TextView paraName;

  @NonNull
  public final TextView parat;

  @NonNull
  public final EditText saveAyatNumberEditText;

  @NonNull
  public final TextView saveayatT;

  @NonNull
  public final Button savebookbtn;

  @NonNull
  public final TextView sorahNamet;

  private BookmarkqurandialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull CardView cardView, @NonNull ImageView imageView2,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LinearLayout l3,
      @NonNull RelativeLayout l4, @NonNull TextView pageNumberT, @NonNull TextView paget,
      @NonNull TextView paraName, @NonNull TextView parat,
      @NonNull EditText saveAyatNumberEditText, @NonNull TextView saveayatT,
      @NonNull Button savebookbtn, @NonNull TextView sorahNamet) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardView = cardView;
    this.imageView2 = imageView2;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.pageNumberT = pageNumberT;
    this.paget = paget;
    this.paraName = paraName;
    this.parat = parat;
    this.saveAyatNumberEditText = saveAyatNumberEditText;
    this.saveayatT = saveayatT;
    this.savebookbtn = savebookbtn;
    this.sorahNamet = sorahNamet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkqurandialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkqurandialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind below always gets the
    // ConstraintLayout root; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.bookmarkqurandialog, parent, false);
    // When this is true the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkqurandialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // l1, l2 and l3 must be LinearLayouts; findViewById's result is cast on assignment, so a
      // different view type under one of these ids throws ClassCastException rather than the
      // missing-view exception.
      id = R.id.l1;
      LinearLayout l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = rootView.findViewById(id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = rootView.findViewById(id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      // l4 is a RelativeLayout, unlike l1 to l3, so the layout must declare that type for this id
      // or the assignment throws ClassCastException.
      RelativeLayout l4 = rootView.findViewById(id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.pageNumberT;
      TextView pageNumberT = rootView.findViewById(id);
      if (pageNumberT == null) {
        break missingId;
      }

      id = R.id.paget;
      TextView paget = rootView.findViewById(id);
      if (paget == null) {
        break missingId;
      }

      id = R.id.paraName;
      TextView paraName = rootView.findViewById(id);
      if (paraName == null) {
        break missingId;
      }

      id = R.id.parat;
      TextView parat = rootView.findViewById(id);
      if (parat == null) {
        break missingId;
      }

      id = R.id.saveAyatNumberEditText;
      // This is the only editable view in the holder; the EditText type is fixed by this
      // assignment.
      EditText saveAyatNumberEditText = rootView.findViewById(id);
      if (saveAyatNumberEditText == null) {
        break missingId;
      }

      id = R.id.saveayatT;
      TextView saveayatT = rootView.findViewById(id);
      if (saveayatT == null) {
        break missingId;
      }

      id = R.id.savebookbtn;
      Button savebookbtn = rootView.findViewById(id);
      if (savebookbtn == null) {
        break missingId;
      }

      id = R.id.sorahNamet;
      TextView sorahNamet = rootView.findViewById(id);
      if (sorahNamet == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root must also be a ConstraintLayout,
      // or this cast throws.
      return new BookmarkqurandialogBinding((ConstraintLayout) rootView, cancelButton, cardView,
          imageView2, l1, l2, l3, l4, pageNumberT, paget, paraName, parat, saveAyatNumberEditText,
          saveayatT, savebookbtn, sorahNamet);
    }
    // Only a break reaches this line; for example, if paraName is absent, the nine ids before it
    // were found, id is R.id.paraName, and parat and the later ids were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
