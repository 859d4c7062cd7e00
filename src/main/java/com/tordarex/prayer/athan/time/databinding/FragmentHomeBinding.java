/*
 * A RelativeLayout root from fragment_home is bound together with its RecyclerView,
 * MaterialToolbar and TextView. The inflate overloads create the tree and feed it to bind. bind
 * resolves the IDs in declaration order and aborts on the first missing one, so the constructor
 * only ever receives non-null views.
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
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same ID name as in FragmentFavouriteBinding, yet resolved against this binding's own inflated
   * tree, so the two RecyclerViews are separate objects.
   */
  @NonNull
  public final RecyclerView duakotlinrecyler;

  @NonNull
  public final MaterialToolbar toolbar2;

  @NonNull
  public final TextView toolbarText;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed because inflating with attachToRoot true would return the parent instead of
    // the layout's top view. Attaching is done below by addView, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed check jump straight to the shared throw below with id
    // already set, instead of repeating the throw for every view.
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

      return new FragmentHomeBinding((RelativeLayout) rootView, duakotlinrecyler, toolbar2,
          toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
