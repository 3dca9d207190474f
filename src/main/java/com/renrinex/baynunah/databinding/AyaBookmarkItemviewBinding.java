/*
 * Binds the aya_bookmark_itemview layout, whose root is a LinearLayout. inflate builds the tree
 * and bind finds six children: an ImageButton, an ImageView, a LinearLayout and three TextViews.
 * bind passes them with the root to the private constructor. A missing id makes bind throw a
 * NullPointerException naming the first absent one, so a returned binding never holds a null
 * field.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class AyaBookmarkItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton, so a plain ImageView under ayabookmark_btn_delete would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final ImageButton ayabookmarkBtnDelete;

  @NonNull
  public final ImageView ayabookmarkImgAya;

  @NonNull
  public final LinearLayout ayabookmarkLnrParent;

  @NonNull
  public final TextView ayabookmarkTxtAya;

  @NonNull
  public final TextView ayabookmarkTxtAyano;

  @NonNull
  public final TextView ayabookmarkTxtSoraname;

  /**
   * Private, so instances come only from bind. Parameters follow the field order, and the three
   * TextView arguments could be swapped without a compile error.
   */
  private AyaBookmarkItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ayabookmarkBtnDelete, @NonNull ImageView ayabookmarkImgAya,
      @NonNull LinearLayout ayabookmarkLnrParent, @NonNull TextView ayabookmarkTxtAya,
      @NonNull TextView ayabookmarkTxtAyano, @NonNull TextView ayabookmarkTxtSoraname) {
    this.rootView = rootView;
    this.ayabookmarkBtnDelete = ayabookmarkBtnDelete;
    this.ayabookmarkImgAya = ayabookmarkImgAya;
    this.ayabookmarkLnrParent = ayabookmarkLnrParent;
    this.ayabookmarkTxtAya = ayabookmarkTxtAya;
    this.ayabookmarkTxtAyano = ayabookmarkTxtAyano;
    this.ayabookmarkTxtSoraname = ayabookmarkTxtSoraname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyaBookmarkItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent. bind runs after addView, so a missing
   * id throws with the root already attached.
   */
  @NonNull
  public static AyaBookmarkItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aya_bookmark_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyaBookmarkItemviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run delete, image, parent, aya text, aya number, then sura name. The first absent id
    // breaks out and is the only one reported.
    missingId: {
      id = R.id.ayabookmark_btn_delete;
      ImageButton ayabookmarkBtnDelete = rootView.findViewById(id);
      if (ayabookmarkBtnDelete == null) {
        break missingId;
      }

      id = R.id.ayabookmark_img_aya;
      ImageView ayabookmarkImgAya = rootView.findViewById(id);
      if (ayabookmarkImgAya == null) {
        break missingId;
      }

      id = R.id.ayabookmark_lnr_parent;
      LinearLayout ayabookmarkLnrParent = rootView.findViewById(id);
      if (ayabookmarkLnrParent == null) {
        break missingId;
      }

      id = R.id.ayabookmark_txt_aya;
      TextView ayabookmarkTxtAya = rootView.findViewById(id);
      if (ayabookmarkTxtAya == null) {
        break missingId;
      }

      id = R.id.ayabookmark_txt_ayano;
      TextView ayabookmarkTxtAyano = rootView.findViewById(id);
      if (ayabookmarkTxtAyano == null) {
        break missingId;
      }

      id = R.id.ayabookmark_txt_soraname;
      TextView ayabookmarkTxtSoraname = rootView.findViewById(id);
      if (ayabookmarkTxtSoraname == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new AyaBookmarkItemviewBinding((LinearLayout) rootView, ayabookmarkBtnDelete,
          ayabookmarkImgAya, ayabookmarkLnrParent, ayabookmarkTxtAya, ayabookmarkTxtAyano,
          ayabookmarkTxtSoraname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
