/*
 * Holds typed references to the views of the dua_detail_row layout so callers skip repeated
 * lookups. Either inflate overload builds the view tree from R.layout.dua_detail_row and passes it
 * to bind. bind looks up all seven child views by ID and hands them, with the root, to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every field is final
 * and set once, so an instance always reflects the tree it was bound to.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.google.android.material.card.MaterialCardView;

/**
 * @noinspection ALL
 */
public final class DuaDetailRowBinding implements ViewBinding {
  /**
   * The root as a MaterialCardView. bind casts the passed view to this type, so a view of another
   * class fails with ClassCastException after the lookups.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView DuaTitleView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button fvrt;

  @NonNull
  public final Button trnslate;

  @NonNull
  public final TextView tvDua;

  @NonNull
  public final TextView tvDuaref;

  private DuaDetailRowBinding(@NonNull MaterialCardView rootView, @NonNull TextView DuaTitleView,
      @NonNull Button btnCopy, @NonNull Button btnShare, @NonNull Button fvrt,
      @NonNull Button trnslate, @NonNull TextView tvDua, @NonNull TextView tvDuaref) {
    this.rootView = rootView;
    this.DuaTitleView = DuaTitleView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.fvrt = fvrt;
    this.trnslate = trnslate;
    this.tvDua = tvDua;
    this.tvDuaref = tvDuaref;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DuaDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuaDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. false keeps the
    // root detached until the explicit addView below. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dua_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuaDetailRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.DuaTitleView;
      TextView DuaTitleView = rootView.findViewById(id);
      if (DuaTitleView == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fvrt;
      Button fvrt = rootView.findViewById(id);
      if (fvrt == null) {
        break missingId;
      }

      id = R.id.trnslate;
      Button trnslate = rootView.findViewById(id);
      if (trnslate == null) {
        break missingId;
      }

      id = R.id.tvDua;
      TextView tvDua = rootView.findViewById(id);
      if (tvDua == null) {
        break missingId;
      }

      // The resource ID is tv_duaref while the field is tvDuaref, so a search for one name will
      // not find the other.
      id = R.id.tv_duaref;
      TextView tvDuaref = rootView.findViewById(id);
      if (tvDuaref == null) {
        break missingId;
      }

      return new DuaDetailRowBinding((MaterialCardView) rootView, DuaTitleView, btnCopy, btnShare,
          fvrt, trnslate, tvDua, tvDuaref);
    }
    // Reached only by a break, so id still holds the lookup that returned null. For a missing
    // tvDua, the message ends with the resource name of R.id.tvDua in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
