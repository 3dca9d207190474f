/*
 * Binds the row_fahares_by_quarters_all layout, whose root RelativeLayout is its only bound view.
 * inflate builds the tree and bind wraps the root. No child IDs are looked up, so bind fails only
 * on a null root or a root of the wrong type.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class RowFaharesByQuartersAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout as rootView, filled from the single cast in bind.
   */
  @NonNull
  public final RelativeLayout faharesByQuartersRowAllMain;

  private RowFaharesByQuartersAllBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout faharesByQuartersRowAllMain) {
    this.rootView = rootView;
    this.faharesByQuartersRowAllMain = faharesByQuartersRowAllMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaharesByQuartersAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaharesByQuartersAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_fahares_by_quarters_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaharesByQuartersAllBinding bind(@NonNull View rootView) {
    // With no findViewById calls, nothing else would touch rootView. Without this check a null
    // root would pass the cast unchanged and be stored in both fields, and the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout faharesByQuartersRowAllMain = (RelativeLayout) rootView;

    return new RowFaharesByQuartersAllBinding((RelativeLayout) rootView,
        faharesByQuartersRowAllMain);
  }
}
