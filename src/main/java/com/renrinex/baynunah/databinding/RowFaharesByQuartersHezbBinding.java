/*
 * Binds the row_fahares_by_quarters_hezb layout. inflate builds the tree with a LinearLayout root,
 * and bind finds the FaharesQuartersHezbRow_Hezb TextView by ID before casting the root. Both
 * references are kept in final fields, so one lookup serves every later use of the row.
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

public final class RowFaharesByQuartersHezbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView FaharesQuartersHezbRowHezb;

  /**
   * The same LinearLayout as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout faharesByQuartersHezbRowMainRowParent;

  private RowFaharesByQuartersHezbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView FaharesQuartersHezbRowHezb,
      @NonNull LinearLayout faharesByQuartersHezbRowMainRowParent) {
    this.rootView = rootView;
    this.FaharesQuartersHezbRowHezb = FaharesQuartersHezbRowHezb;
    this.faharesByQuartersHezbRowMainRowParent = faharesByQuartersHezbRowMainRowParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaharesByQuartersHezbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaharesByQuartersHezbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params. The manual addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_fahares_by_quarters_hezb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaharesByQuartersHezbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup runs before the root cast, so a missing TextView is reported by name even when
      // the root type is also wrong.
      id = R.id.FaharesQuartersHezbRow_Hezb;
      TextView FaharesQuartersHezbRowHezb = rootView.findViewById(id);
      if (FaharesQuartersHezbRowHezb == null) {
        break missingId;
      }

      LinearLayout faharesByQuartersHezbRowMainRowParent = (LinearLayout) rootView;

      return new RowFaharesByQuartersHezbBinding((LinearLayout) rootView, FaharesQuartersHezbRowHezb,
          faharesByQuartersHezbRowMainRowParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
