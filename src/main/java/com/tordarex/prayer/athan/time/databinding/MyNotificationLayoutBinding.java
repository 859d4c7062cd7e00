/*
 * Gives typed access to the charging and title TextViews of the my_notification_layout layout,
 * whose root is a RelativeLayout. The inflate overloads produce that root and pass it to bind.
 * bind looks both children up by id and throws before construction if either is absent, naming the
 * first one missing.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class MyNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView charging;

  @NonNull
  public final TextView title;

  private MyNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView charging, @NonNull TextView title) {
    this.rootView = rootView;
    this.charging = charging;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the view is added with addView only
    // after inflation.
    View root = inflater.inflate(R.layout.my_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // charging is checked before title, so when both are missing the message names charging.
      id = R.id.charging;
      TextView charging = rootView.findViewById(id);
      if (charging == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout, even when
      // both children exist.
      return new MyNotificationLayoutBinding((RelativeLayout) rootView, charging, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
