/*
 * Binds the row_fahares_by_quarters_part_inside layout: a RelativeLayout root with seven children
 * found by ID, namely four TextViews, a LinearLayout, a RelativeLayout and an ImageView. inflate
 * produces the tree and passes the root to bind. bind walks the lookups in a fixed sequence,
 * breaks at the first null to throw a NullPointerException carrying that ID's resource name, and
 * only after all succeed casts the root and stores each view in a final field. The layout of
 * fields matches the hezb and normal inside rows, but with _part IDs and the 2 suffixes.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class RowFaharesByQuartersPartInsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FaharesQuartersRowAya2;

  @NonNull
  public final LinearLayout FaharesQuartersRowAyaPagePart;

  @NonNull
  public final TextView FaharesQuartersRowAyaTextPart;

  /**
   * Located through FaharesQuartersRow_info, an ID shared with the hezb and normal rows.
   * findViewById is confined to this row's subtree, so it yields this row's own view.
   */
  @NonNull
  public final RelativeLayout FaharesQuartersRowInfo;

  @NonNull
  public final ImageView FaharesQuartersRowLayimagePart;

  @NonNull
  public final TextView FaharesQuartersRowPageNumPart;

  @NonNull
  public final TextView FaharesQuartersRowSuraName2;

  /**
   * Identical object to rootView, obtained from the cast in bind.
   */
  @NonNull
  public final RelativeLayout faharesByQuartersRowMainRowParentPart;

  private RowFaharesByQuartersPartInsideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView FaharesQuartersRowAya2,
      @NonNull LinearLayout FaharesQuartersRowAyaPagePart,
      @NonNull TextView FaharesQuartersRowAyaTextPart,
      @NonNull RelativeLayout FaharesQuartersRowInfo,
      @NonNull ImageView FaharesQuartersRowLayimagePart,
      @NonNull TextView FaharesQuartersRowPageNumPart,
      @NonNull TextView FaharesQuartersRowSuraName2,
      @NonNull RelativeLayout faharesByQuartersRowMainRowParentPart) {
    this.rootView = rootView;
    this.FaharesQuartersRowAya2 = FaharesQuartersRowAya2;
    this.FaharesQuartersRowAyaPagePart = FaharesQuartersRowAyaPagePart;
    this.FaharesQuartersRowAyaTextPart = FaharesQuartersRowAyaTextPart;
    this.FaharesQuartersRowInfo = FaharesQuartersRowInfo;
    this.FaharesQuartersRowLayimagePart = FaharesQuartersRowLayimagePart;
    this.FaharesQuartersRowPageNumPart = FaharesQuartersRowPageNumPart;
    this.FaharesQuartersRowSuraName2 = FaharesQuartersRowSuraName2;
    this.faharesByQuartersRowMainRowParentPart = faharesByQuartersRowMainRowParentPart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaharesByQuartersPartInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaharesByQuartersPartInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only contributes layout params. The following addView
    // attaches the row on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_fahares_by_quarters_part_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaharesByQuartersPartInsideBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left by break it identifies the view that was
    // missing.
    int id;
    // The sequence below decides reporting. With several views absent, the exception names only
    // the first one checked.
    missingId: {
      id = R.id.FaharesQuartersRow_Aya2;
      TextView FaharesQuartersRowAya2 = rootView.findViewById(id);
      if (FaharesQuartersRowAya2 == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_AyaPage_part;
      LinearLayout FaharesQuartersRowAyaPagePart = rootView.findViewById(id);
      if (FaharesQuartersRowAyaPagePart == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_AyaText_part;
      TextView FaharesQuartersRowAyaTextPart = rootView.findViewById(id);
      if (FaharesQuartersRowAyaTextPart == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_info;
      RelativeLayout FaharesQuartersRowInfo = rootView.findViewById(id);
      if (FaharesQuartersRowInfo == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_Layimage_part;
      ImageView FaharesQuartersRowLayimagePart = rootView.findViewById(id);
      if (FaharesQuartersRowLayimagePart == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_PageNum_part;
      TextView FaharesQuartersRowPageNumPart = rootView.findViewById(id);
      if (FaharesQuartersRowPageNumPart == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_SuraName2;
      TextView FaharesQuartersRowSuraName2 = rootView.findViewById(id);
      if (FaharesQuartersRowSuraName2 == null) {
        break missingId;
      }

      // The cast comes after all seven lookups. A root that is not a RelativeLayout fails here
      // with ClassCastException rather than a missing-ID error.
      RelativeLayout faharesByQuartersRowMainRowParentPart = (RelativeLayout) rootView;

      return new RowFaharesByQuartersPartInsideBinding((RelativeLayout) rootView,
          FaharesQuartersRowAya2, FaharesQuartersRowAyaPagePart, FaharesQuartersRowAyaTextPart,
          FaharesQuartersRowInfo, FaharesQuartersRowLayimagePart, FaharesQuartersRowPageNumPart,
          FaharesQuartersRowSuraName2, faharesByQuartersRowMainRowParentPart);
    }
    // Only reached via a break. getResourceName converts the numeric ID into a package:type/entry
    // string so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
