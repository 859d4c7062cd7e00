/*
 * Exposes the RecyclerView, MaterialToolbar and toolbar TextView of fragment_favourite beside its
 * RelativeLayout root. inflate turns the layout into views and calls bind, which resolves the
 * three IDs one after another. A binding exists only once all three are found. Its fields match
 * FragmentHomeBinding in names and types, but each class inflates its own layout, so the two are
 * not interchangeable.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * @noinspection ALL
 */
public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView duakotlinrecyler;

  /**
   * findViewById searches only the given root and its descendants, so each binding holds the
   * toolbar of its own tree, even where other layouts use the same ID name.
   */
  @NonNull
  public final MaterialToolbar toolbar2;

  @NonNull
  public final TextView toolbarText;

  private FragmentFavouriteBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView duakotlinrecyler, @NonNull MaterialToolbar toolbar2,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.duakotlinrecyler = duakotlinrecyler;
    this.toolbar2 = toolbar2;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    // addView keeps the layout params the inflater built from parent, so the root is sized by that
    // container's rules.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.duakotlinrecyler;
      RecyclerView duakotlinrecyler = rootView.findViewById(id);
      if (duakotlinrecyler == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      MaterialToolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      return new FragmentFavouriteBinding((RelativeLayout) rootView, duakotlinrecyler, toolbar2,
          toolbarText);
    }
    // id names the first lookup that failed, turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
