/*
 * Binds the row_fahares_by_quarters_normal layout, a RelativeLayout root with seven children
 * located by ID: four TextViews, a LinearLayout, a RelativeLayout and an ImageView. inflate
 * creates the tree and hands the root to bind, which performs the seven lookups in a fixed order,
 * stops at the first null and reports that ID's resource name in a NullPointerException. On
 * success the root is cast last and every view is stored once in final fields. These IDs have no
 * suffix, unlike the _hezb and _part variants, except FaharesQuartersRow_info, which all three
 * share.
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

public final class RowFaharesByQuartersNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FaharesQuartersRowAya1;

  @NonNull
  public final LinearLayout FaharesQuartersRowAyaPage;

  @NonNull
  public final TextView FaharesQuartersRowAyaText;

  /**
   * Its ID, FaharesQuartersRow_info, is also used by the hezb and part inside rows. The lookup is
   * scoped to this row's tree, so it resolves to this row's view.
   */
  @NonNull
  public final RelativeLayout FaharesQuartersRowInfo;

  @NonNull
  public final ImageView FaharesQuartersRowLayimage;

  @NonNull
  public final TextView FaharesQuartersRowPageNum;

  @NonNull
  public final TextView FaharesQuartersRowSuraName1;

  /**
   * The same RelativeLayout as rootView, produced by the final cast in bind.
   */
  @NonNull
  public final RelativeLayout faharesByQuartersRowMainRowParent;

  private RowFaharesByQuartersNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView FaharesQuartersRowAya1, @NonNull LinearLayout FaharesQuartersRowAyaPage,
      @NonNull TextView FaharesQuartersRowAyaText, @NonNull RelativeLayout FaharesQuartersRowInfo,
      @NonNull ImageView FaharesQuartersRowLayimage, @NonNull TextView FaharesQuartersRowPageNum,
      @NonNull TextView FaharesQuartersRowSuraName1,
      @NonNull RelativeLayout faharesByQuartersRowMainRowParent) {
    this.rootView = rootView;
    this.FaharesQuartersRowAya1 = FaharesQuartersRowAya1;
    this.FaharesQuartersRowAyaPage = FaharesQuartersRowAyaPage;
    this.FaharesQuartersRowAyaText = FaharesQuartersRowAyaText;
    this.FaharesQuartersRowInfo = FaharesQuartersRowInfo;
    this.FaharesQuartersRowLayimage = FaharesQuartersRowLayimage;
    this.FaharesQuartersRowPageNum = FaharesQuartersRowPageNum;
    this.FaharesQuartersRowSuraName1 = FaharesQuartersRowSuraName1;
    this.faharesByQuartersRowMainRowParent = faharesByQuartersRowMainRowParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaharesByQuartersNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaharesByQuartersNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is false. The optional addView
    // below attaches the row and will dereference the parent.
    View root = inflater.inflate(R.layout.row_fahares_by_quarters_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaharesByQuartersNormalBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the break it still names the view that came back null.
    int id;
    missingId: {
      // Order matters for reporting. If several IDs are absent, only the earliest one in this
      // sequence reaches the exception message.
      id = R.id.FaharesQuartersRow_Aya1;
      TextView FaharesQuartersRowAya1 = rootView.findViewById(id);
      if (FaharesQuartersRowAya1 == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_AyaPage;
      LinearLayout FaharesQuartersRowAyaPage = rootView.findViewById(id);
      if (FaharesQuartersRowAyaPage == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_AyaText;
      TextView FaharesQuartersRowAyaText = rootView.findViewById(id);
      if (FaharesQuartersRowAyaText == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_info;
      RelativeLayout FaharesQuartersRowInfo = rootView.findViewById(id);
      if (FaharesQuartersRowInfo == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_Layimage;
      ImageView FaharesQuartersRowLayimage = rootView.findViewById(id);
      if (FaharesQuartersRowLayimage == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_PageNum;
      TextView FaharesQuartersRowPageNum = rootView.findViewById(id);
      if (FaharesQuartersRowPageNum == null) {
        break missingId;
      }

      id = R.id.FaharesQuartersRow_SuraName1;
      TextView FaharesQuartersRowSuraName1 = rootView.findViewById(id);
      if (FaharesQuartersRowSuraName1 == null) {
        break missingId;
      }

      // Cast only after every child lookup succeeds. A root of another type raises
      // ClassCastException rather than the missing-ID NullPointerException.
      RelativeLayout faharesByQuartersRowMainRowParent = (RelativeLayout) rootView;

      return new RowFaharesByQuartersNormalBinding((RelativeLayout) rootView, FaharesQuartersRowAya1,
          FaharesQuartersRowAyaPage, FaharesQuartersRowAyaText, FaharesQuartersRowInfo,
          FaharesQuartersRowLayimage, FaharesQuartersRowPageNum, FaharesQuartersRowSuraName1,
          faharesByQuartersRowMainRowParent);
    }
    // Runs only after a break. getResourceName expands the numeric ID into a package:type/entry
    // string for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
