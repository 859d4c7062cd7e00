/*
 * Wraps the fragment_dua_detail layout, whose RelativeLayout root holds a RecyclerView, a
 * MaterialToolbar and a TextView. inflate builds the tree and delegates to bind. bind checks the
 * three IDs in order and either returns a binding over them or throws, naming the first one
 * absent.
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
public final class FragmentDuaDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView duaDetailskotlinrecyler;

  @NonNull
  public final MaterialToolbar toolbar2;

  @NonNull
  public final TextView toolbarText;

  private FragmentDuaDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView duaDetailskotlinrecyler, @NonNull MaterialToolbar toolbar2,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.duaDetailskotlinrecyler = duaDetailskotlinrecyler;
    this.toolbar2 = toolbar2;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from, so
    // whoever adds getRoot() somewhere later must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dua_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuaDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if both toolbar2 and toolbarText
      // were missing, only toolbar2 is reported.
      id = R.id.duaDetailskotlinrecyler;
      RecyclerView duaDetailskotlinrecyler = rootView.findViewById(id);
      if (duaDetailskotlinrecyler == null) {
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

      // The cast happens only after all lookups succeed, so a view that holds all three IDs but is
      // not a RelativeLayout fails here with ClassCastException.
      return new FragmentDuaDetailBinding((RelativeLayout) rootView, duaDetailskotlinrecyler,
          toolbar2, toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
