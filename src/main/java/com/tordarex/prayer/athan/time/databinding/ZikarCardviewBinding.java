/*
 * Holds typed references to the card view and four text views of the zikar_cardview layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, and callers with an already inflated
 * root can call bind directly. bind looks up each child by id and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ZikarCardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textViewID;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewRemaining;

  @NonNull
  public final TextView textViewTitle;

  private ZikarCardviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView textViewID, @NonNull TextView textViewPrice,
      @NonNull TextView textViewRemaining, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textViewID = textViewID;
    this.textViewPrice = textViewPrice;
    this.textViewRemaining = textViewRemaining;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZikarCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZikarCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so bind gets the layout
    // root rather than the parent that an attaching inflate would return. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.zikar_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZikarCardviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.textViewID;
      TextView textViewID = (TextView) rootView.findViewById(id);
      if (textViewID == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = (TextView) rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewRemaining;
      TextView textViewRemaining = (TextView) rootView.findViewById(id);
      if (textViewRemaining == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast relies on the layout root being a
      // LinearLayout.
      return new ZikarCardviewBinding((LinearLayout) rootView, cardView, textViewID, textViewPrice,
          textViewRemaining, textViewTitle);
    }
    // Only reached by a break, so id holds the first lookup that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
