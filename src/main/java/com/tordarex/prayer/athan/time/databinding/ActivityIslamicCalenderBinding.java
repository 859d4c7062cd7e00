/*
 * Gives typed access to the activity_islamic_calender layout: an app bar and toolbar, a GridView,
 * three text views, three image views, a button, and nested relative and linear layouts. inflate
 * builds the tree and passes its root to bind. bind finds all fourteen required children under
 * that root before building the binding, and the first id it cannot find makes it throw a
 * NullPointerException naming that id.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Instances exist only through bind, so all fourteen public fields are non-null references into a
 * single view tree.
 */
public final class ActivityIslamicCalenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Typed as GridView. A layout that puts a different view type at this id makes the assignment in
   * bind throw ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final GridView calendar;

  @NonNull
  public final TextView englishMonth;

  @NonNull
  public final TextView hijricalendarText;

  @NonNull
  public final TextView islmaicMonth;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView photoContestViewPagerPreviousContestPagePhotoImageView;

  @NonNull
  public final ImageView prevMonth;

  /**
   * rl1, rl2 and rlm1 are all RelativeLayout references, and each one is required by bind.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlm1;

  /**
   * Declared as Button, so the view with id selectedDayMonthYear must be a Button or a subclass of
   * it.
   */
  @NonNull
  public final Button selectedDayMonthYear;

  @NonNull
  public final MaterialToolbar toolbar2;

  /**
   * Private, so the null checks in bind cannot be bypassed. Each argument is stored in the field
   * of the same name.
   */
  private ActivityIslamicCalenderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull GridView calendar,
      @NonNull TextView englishMonth, @NonNull TextView hijricalendarText,
      @NonNull TextView islmaicMonth, @NonNull LinearLayout linearLayout,
      @NonNull ImageView nextMonth,
      @NonNull ImageView photoContestViewPagerPreviousContestPagePhotoImageView,
      @NonNull ImageView prevMonth, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlm1, @NonNull Button selectedDayMonthYear,
      @NonNull MaterialToolbar toolbar2) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.calendar = calendar;
    this.englishMonth = englishMonth;
    this.hijricalendarText = hijricalendarText;
    this.islmaicMonth = islmaicMonth;
    this.linearLayout = linearLayout;
    this.nextMonth = nextMonth;
    this.photoContestViewPagerPreviousContestPagePhotoImageView = photoContestViewPagerPreviousContestPagePhotoImageView;
    this.prevMonth = prevMonth;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlm1 = rlm1;
    this.selectedDayMonthYear = selectedDayMonthYear;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIslamicCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root itself when asked, so bind receives the
   * layout's own root rather than parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityIslamicCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_islamic_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIslamicCalenderBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // Each step sets id before searching, so on a break id still names the view that was not
    // found. For example, if toolbar2 is absent, the thirteen earlier views are found and the
    // message reports toolbar2's id.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.calendar;
      GridView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.englishMonth;
      TextView englishMonth = rootView.findViewById(id);
      if (englishMonth == null) {
        break missingId;
      }

      id = R.id.hijricalendarText;
      TextView hijricalendarText = rootView.findViewById(id);
      if (hijricalendarText == null) {
        break missingId;
      }

      id = R.id.islmaicMonth;
      TextView islmaicMonth = rootView.findViewById(id);
      if (islmaicMonth == null) {
        break missingId;
      }

      // Other bindings look up the same id name, linearLayout. findViewById searches only this
      // root's subtree, so views in those other layouts cannot satisfy this lookup.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      ImageView nextMonth = rootView.findViewById(id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.photo_contest_view_pager_previous_contest_page_photo_imageView;
      ImageView photoContestViewPagerPreviousContestPagePhotoImageView = rootView.findViewById(id);
      if (photoContestViewPagerPreviousContestPagePhotoImageView == null) {
        break missingId;
      }

      id = R.id.prevMonth;
      ImageView prevMonth = rootView.findViewById(id);
      if (prevMonth == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rlm1;
      RelativeLayout rlm1 = rootView.findViewById(id);
      if (rlm1 == null) {
        break missingId;
      }

      id = R.id.selectedDayMonthYear;
      Button selectedDayMonthYear = rootView.findViewById(id);
      if (selectedDayMonthYear == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      MaterialToolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all fourteen lookups have succeeded.
      return new ActivityIslamicCalenderBinding((RelativeLayout) rootView, appbarlayout, calendar,
          englishMonth, hijricalendarText, islmaicMonth, linearLayout, nextMonth,
          photoContestViewPagerPreviousContestPagePhotoImageView, prevMonth, rl1, rl2, rlm1,
          selectedDayMonthYear, toolbar2);
    }
    // Converts the numeric id of the missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
