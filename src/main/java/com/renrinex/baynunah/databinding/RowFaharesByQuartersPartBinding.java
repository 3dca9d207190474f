/*
 * Binds the row_fahares_by_quarters_part layout. inflate builds a LinearLayout-rooted tree and
 * bind finds two TextViews, FaharesQuartersPartRow_Hezb then FaharesQuartersPartRow_Part, before
 * casting the root. A missing TextView aborts with its resource name, and otherwise all references
 * are kept in final fields.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class RowFaharesByQuartersPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView FaharesQuartersPartRowHezb;

  @NonNull
  public final TextView FaharesQuartersPartRowPart;

  /**
   * The same LinearLayout as rootView, assigned from the cast rather than found by ID.
   */
  @NonNull
  public final LinearLayout faharesByQuartersPartRowMainRowParent;

  private RowFaharesByQuartersPartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView FaharesQuartersPartRowHezb, @NonNull TextView FaharesQuartersPartRowPart,
      @NonNull LinearLayout faharesByQuartersPartRowMainRowParent) {
    this.rootView = rootView;
    this.FaharesQuartersPartRowHezb = FaharesQuartersPartRowHezb;
    this.FaharesQuartersPartRowPart = FaharesQuartersPartRowPart;
    this.faharesByQuartersPartRowMainRowParent = faharesByQuartersPartRowMainRowParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaharesByQuartersPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaharesByQuartersPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false only sizes the root. Attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_fahares_by_quarters_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaharesByQuartersPartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Hezb TextView is checked first, so when both TextViews are absent the error names
      // FaharesQuartersPartRow_Hezb.
      id = R.id.FaharesQuartersPartRow_Hezb;
      TextView FaharesQuartersPartRowHezb = rootView.findViewById(id);
      if (FaharesQuartersPartRowHezb == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersPartRow_Part;
      TextView FaharesQuartersPartRowPart = rootView.findViewById(id);
      if (FaharesQuartersPartRowPart == null) {
        break missingId;
      }

      LinearLayout faharesByQuartersPartRowMainRowParent = (LinearLayout) rootView;

      return new RowFaharesByQuartersPartBinding((LinearLayout) rootView, FaharesQuartersPartRowHezb,
          FaharesQuartersPartRowPart, faharesByQuartersPartRowMainRowParent);
    }
    // Reached only from a break with id set to the absent view. getResourceName turns it into a
    // package:type/entry string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
