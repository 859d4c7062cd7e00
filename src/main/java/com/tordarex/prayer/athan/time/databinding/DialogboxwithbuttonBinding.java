/*
 * Gives typed access to the views of the dialogboxwithbutton layout, whose root is a ScrollView.
 * inflate builds the tree from R.layout.dialogboxwithbutton and calls bind. bind finds an
 * ImageButton, a CardView, a RelativeLayout and a TextView by ID and passes them to the private
 * constructor. If any of the four is missing, bind throws a NullPointerException that names the
 * missing ID.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class DialogboxwithbuttonBinding implements ViewBinding {
  /**
   * Root ScrollView of the layout; the four public fields are found within it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btncanceldialog;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout giveUsAReviewLandmineMainLayout;

  @NonNull
  public final TextView tvDuaTranslate;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private DialogboxwithbuttonBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton btncanceldialog, @NonNull CardView cardview,
      @NonNull RelativeLayout giveUsAReviewLandmineMainLayout, @NonNull TextView tvDuaTranslate) {
    this.rootView = rootView;
    this.btncanceldialog = btncanceldialog;
    this.cardview = cardview;
    this.giveUsAReviewLandmineMainLayout = giveUsAReviewLandmineMainLayout;
    this.tvDuaTranslate = tvDuaTranslate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogboxwithbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxwithbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it. Attaching happens below
    // only if requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogboxwithbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxwithbuttonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first view that is not found. Because id was set just before that
    // lookup, the code after the block reports that exact view.
    missingId: {
      id = R.id.btncanceldialog;
      ImageButton btncanceldialog = rootView.findViewById(id);
      if (btncanceldialog == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.give_us_a_review_landmine_main_layout;
      RelativeLayout giveUsAReviewLandmineMainLayout = rootView.findViewById(id);
      if (giveUsAReviewLandmineMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_duaTranslate;
      TextView tvDuaTranslate = rootView.findViewById(id);
      if (tvDuaTranslate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ScrollView.
      return new DialogboxwithbuttonBinding((ScrollView) rootView, btncanceldialog, cardview,
          giveUsAReviewLandmineMainLayout, tvDuaTranslate);
    }
    // The exception message carries the resource name of the missing ID rather than its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
