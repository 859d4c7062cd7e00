/*
 * Builds or wraps the qurantoolbar layout, exposing its CoordinatorLayout root twice, as getRoot
 * and as ddd, plus a PDFView and a Toolbar. Inflate creates the tree and defers to bind, which
 * resolves the two children in order and throws naming the first one missing.
 */
package com.tordarex.prayer.athan.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.tordarex.prayer.athan.time.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class QurantoolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout ddd;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Toolbar toolbar3;

  private QurantoolbarBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout ddd,
      @NonNull PDFView pdfView, @NonNull Toolbar toolbar3) {
    this.rootView = rootView;
    this.ddd = ddd;
    this.pdfView = pdfView;
    this.toolbar3 = toolbar3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QurantoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QurantoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.qurantoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QurantoolbarBinding bind(@NonNull View rootView) {
    // ddd is the root itself, so this cast runs before any lookup, and a root that is not a
    // CoordinatorLayout fails with ClassCastException rather than a missing-id error.
    CoordinatorLayout ddd = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      // pdfView is checked before toolbar3, so if both are absent only pdfView is named.
      id = R.id.pdfView;
      PDFView pdfView = (PDFView) rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      Toolbar toolbar3 = (Toolbar) rootView.findViewById(id);
      if (toolbar3 == null) {
        break missingId;
      }

      return new QurantoolbarBinding((CoordinatorLayout) rootView, ddd, pdfView, toolbar3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
