/*
 * Gives typed access to the image and text views of the dashboard_list layout, whose root is a
 * CardView. inflate creates the tree and calls bind, which finds both children by ID and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;

public final class DashboardListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView myimage;

  @NonNull
  public final TextView textis;

  /**
   * Private; instances come only from bind once both views are found.
   */
  private DashboardListBinding(@NonNull CardView rootView, @NonNull ImageView myimage,
      @NonNull TextView textis) {
    this.rootView = rootView;
    this.myimage = myimage;
    this.textis = textis;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. A true attachToParent needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.dashboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If myimage is missing, textis is never looked up, and the error names only the ID held in id
    // at the break.
    missingId: {
      id = R.id.myimage;
      ImageView myimage = rootView.findViewById(id);
      if (myimage == null) {
        break missingId;
      }

      id = R.id.textis;
      TextView textis = rootView.findViewById(id);
      if (textis == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a CardView.
      return new DashboardListBinding((CardView) rootView, myimage, textis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
