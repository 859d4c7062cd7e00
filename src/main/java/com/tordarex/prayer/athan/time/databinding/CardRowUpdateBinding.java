/*
 * Binds the card_row_update layout: a LinearLayout root containing a CardView and three TextViews,
 * found by id. inflate builds the tree and bind fills the immutable holder. Callers then read the
 * TextViews through its fields. Any missing id stops binding with an exception naming it.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class CardRowUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ban;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView eng;

  @NonNull
  public final TextView englishMean;

  private CardRowUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView ban,
      @NonNull CardView cardView, @NonNull TextView eng, @NonNull TextView englishMean) {
    this.rootView = rootView;
    this.ban = ban;
    this.cardView = cardView;
    this.eng = eng;
    this.englishMean = englishMean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching is left to the next lines
    // so the layout root, not the parent, gets bound.
    View root = inflater.inflate(R.layout.card_row_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRowUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ban;
      TextView ban = rootView.findViewById(id);
      if (ban == null) {
        break missingId;
      }

      // The id is card_view while the field is cardView; renaming the id in the layout also needs
      // this lookup changed.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.eng;
      TextView eng = rootView.findViewById(id);
      if (eng == null) {
        break missingId;
      }

      id = R.id.englishMean;
      TextView englishMean = rootView.findViewById(id);
      if (englishMean == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, even when all four children were found.
      return new CardRowUpdateBinding((LinearLayout) rootView, ban, cardView, eng, englishMean);
    }
    // id is the failed lookup; for example, a missing eng means ban and card_view were found and
    // englishMean was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
