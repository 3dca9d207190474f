/*
 * Binds the row_fahares_by_quarters_hezb_inside layout, whose RelativeLayout root holds seven
 * looked-up children: four TextViews, a LinearLayout, a RelativeLayout and an ImageView. inflate
 * builds the tree and passes its root to bind, which finds each child by ID in a fixed order and
 * only then casts the root. The first missing ID ends the search and is turned into its resource
 * name for a NullPointerException. If all are found, every reference is stored once in final
 * fields. The shape matches the Normal and PartInside row bindings, but the IDs carry the _hezb
 * suffix and the 3 suffixes.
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

public final class RowFaharesByQuartersHezbInsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FaharesQuartersRowAya3;

  @NonNull
  public final LinearLayout FaharesQuartersRowAyaPageHezb;

  @NonNull
  public final TextView FaharesQuartersRowAyaTextHezb;

  /**
   * Found by FaharesQuartersRow_info, an ID that the Normal and PartInside row bindings also use.
   * findViewById searches only this row's own tree, so the shared ID picks this row's view.
   */
  @NonNull
  public final RelativeLayout FaharesQuartersRowInfo;

  @NonNull
  public final ImageView FaharesQuartersRowLayimageHezb;

  @NonNull
  public final TextView FaharesQuartersRowPageNumHezb;

  @NonNull
  public final TextView FaharesQuartersRowSuraName3;

  /**
   * The same object as rootView, with no lookup of its own.
   */
  @NonNull
  public final RelativeLayout faharesByQuartersRowMainRowParentHezb;

  private RowFaharesByQuartersHezbInsideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView FaharesQuartersRowAya3, @NonNull LinearLayout FaharesQuartersRowAyaPageHezb,
      @NonNull TextView FaharesQuartersRowAyaTextHezb,
      @NonNull RelativeLayout FaharesQuartersRowInfo,
      @NonNull ImageView FaharesQuartersRowLayimageHezb,
      @NonNull TextView FaharesQuartersRowPageNumHezb,
      @NonNull TextView FaharesQuartersRowSuraName3,
      @NonNull RelativeLayout faharesByQuartersRowMainRowParentHezb) {
    this.rootView = rootView;
    this.FaharesQuartersRowAya3 = FaharesQuartersRowAya3;
    this.FaharesQuartersRowAyaPageHezb = FaharesQuartersRowAyaPageHezb;
    this.FaharesQuartersRowAyaTextHezb = FaharesQuartersRowAyaTextHezb;
    this.FaharesQuartersRowInfo = FaharesQuartersRowInfo;
    this.FaharesQuartersRowLayimageHezb = FaharesQuartersRowLayimageHezb;
    this.FaharesQuartersRowPageNumHezb = FaharesQuartersRowPageNumHezb;
    this.FaharesQuartersRowSuraName3 = FaharesQuartersRowSuraName3;
    this.faharesByQuartersRowMainRowParentHezb = faharesByQuartersRowMainRowParentHezb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaharesByQuartersHezbInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaharesByQuartersHezbInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the layout params. The addView below
    // does the attaching when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_fahares_by_quarters_hezb_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaharesByQuartersHezbInsideBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // Lookups run in this order. When several views are missing, only the first one in this order
    // is reported.
    missingId: {
      id = R.id.FaharesQuartersRow_Aya3;
      TextView FaharesQuartersRowAya3 = rootView.findViewById(id);
      if (FaharesQuartersRowAya3 == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_AyaPage_hezb;
      LinearLayout FaharesQuartersRowAyaPageHezb = rootView.findViewById(id);
      if (FaharesQuartersRowAyaPageHezb == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_AyaText_hezb;
      TextView FaharesQuartersRowAyaTextHezb = rootView.findViewById(id);
      if (FaharesQuartersRowAyaTextHezb == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_info;
      RelativeLayout FaharesQuartersRowInfo = rootView.findViewById(id);
      if (FaharesQuartersRowInfo == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_Layimage_hezb;
      ImageView FaharesQuartersRowLayimageHezb = rootView.findViewById(id);
      if (FaharesQuartersRowLayimageHezb == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_PageNum_hezb;
      TextView FaharesQuartersRowPageNumHezb = rootView.findViewById(id);
      if (FaharesQuartersRowPageNumHezb == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_SuraName3;
      TextView FaharesQuartersRowSuraName3 = rootView.findViewById(id);
      if (FaharesQuartersRowSuraName3 == null) {
        break missingId;
      }

      // The cast happens only after all seven children are found. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-ID error.
      RelativeLayout faharesByQuartersRowMainRowParentHezb = (RelativeLayout) rootView;

      return new RowFaharesByQuartersHezbInsideBinding((RelativeLayout) rootView,
          FaharesQuartersRowAya3, FaharesQuartersRowAyaPageHezb, FaharesQuartersRowAyaTextHezb,
          FaharesQuartersRowInfo, FaharesQuartersRowLayimageHezb, FaharesQuartersRowPageNumHezb,
          FaharesQuartersRowSuraName3, faharesByQuartersRowMainRowParentHezb);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
