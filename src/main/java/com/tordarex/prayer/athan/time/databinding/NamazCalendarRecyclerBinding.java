/*
 * Gives typed access to the namaz_calendar_recycler layout: two date TextViews, a RecyclerView and
 * a plain View under a ConstraintLayout root. bind searches the root for each id in turn and
 * builds the instance only when all four exist. Otherwise it throws with the name of the first one
 * missing. The inflate overloads just create the root and hand it to bind.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class NamazCalendarRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView englishDate;

  @NonNull
  public final TextView hijriDateText;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Typed as View, so a widget of any class at R.id.view is accepted. The other fields throw
   * ClassCastException in bind if their id holds a different class.
   */
  @NonNull
  public final View view;

  private NamazCalendarRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView englishDate, @NonNull TextView hijriDateText,
      @NonNull RecyclerView recyclerView2, @NonNull View view) {
    this.rootView = rootView;
    this.englishDate = englishDate;
    this.hijriDateText = hijriDateText;
    this.recyclerView2 = recyclerView2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamazCalendarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamazCalendarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the result. The parent only
    // shapes LayoutParams until addView below attaches the view.
    View root = inflater.inflate(R.layout.namaz_calendar_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamazCalendarRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.englishDate;
      TextView englishDate = rootView.findViewById(id);
      if (englishDate == null) {
        break missingId;
      }

      id = R.id.hijriDateText;
      TextView hijriDateText = rootView.findViewById(id);
      if (hijriDateText == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      // RecyclerView here is the androidx class; a view of an unrelated class at this id fails the
      // cast instead of counting as missing.
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new NamazCalendarRecyclerBinding((ConstraintLayout) rootView, englishDate,
          hijriDateText, recyclerView2, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
