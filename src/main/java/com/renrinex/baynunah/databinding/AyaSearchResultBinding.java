/*
 * Holds the child views of an inflated aya_search_result layout as typed fields, built in one pass
 * so later code never repeats the lookups. inflate creates the tree, optionally attaches it, and
 * delegates to bind. bind checks the required ids in a fixed order and either builds the instance
 * or throws, naming the first id it could not find. The parent field and the root are the same
 * LinearLayout, so either can be used to reach the row's top view.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class AyaSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ayaresultsearchImgAya;

  /**
   * Alias of rootView rather than a separate child; changing its properties changes the view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout ayaresultsearchLnrParent;

  @NonNull
  public final TextView ayaresultsearchTxtAya;

  @NonNull
  public final TextView ayaresultsearchTxtAyano;

  @NonNull
  public final TextView ayaresultsearchTxtNoofayat;

  @NonNull
  public final TextView ayaresultsearchTxtSoraname;

  /**
   * Private; the only caller is bind, after every lookup has succeeded, which is why every field
   * can be marked non-null.
   */
  private AyaSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ayaresultsearchImgAya, @NonNull LinearLayout ayaresultsearchLnrParent,
      @NonNull TextView ayaresultsearchTxtAya, @NonNull TextView ayaresultsearchTxtAyano,
      @NonNull TextView ayaresultsearchTxtNoofayat,
      @NonNull TextView ayaresultsearchTxtSoraname) {
    this.rootView = rootView;
    this.ayaresultsearchImgAya = ayaresultsearchImgAya;
    this.ayaresultsearchLnrParent = ayaresultsearchLnrParent;
    this.ayaresultsearchTxtAya = ayaresultsearchTxtAya;
    this.ayaresultsearchTxtAyano = ayaresultsearchTxtAyano;
    this.ayaresultsearchTxtNoofayat = ayaresultsearchTxtNoofayat;
    this.ayaresultsearchTxtSoraname = ayaresultsearchTxtSoraname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyaSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when attachToParent is false; with true, addView would be
   * called on null.
   */
  @NonNull
  public static AyaSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asked for it, so the root gets layout params from
    // parent first and is added separately just below.
    View root = inflater.inflate(R.layout.aya_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyaSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in declaration order and stop at the first failure. If both
    // ayaresultsearch_img_aya and ayaresultsearch_txt_aya are absent, only the image id is
    // reported.
    missingId: {
      id = R.id.ayaresultsearch_img_aya;
      ImageView ayaresultsearchImgAya = rootView.findViewById(id);
      if (ayaresultsearchImgAya == null) {
        break missingId;
      }

      // No findViewById for this one: the root is cast directly, and a root of any other type
      // throws ClassCastException here instead of the missing-view error.
      LinearLayout ayaresultsearchLnrParent = (LinearLayout) rootView;

      id = R.id.ayaresultsearch_txt_aya;
      TextView ayaresultsearchTxtAya = rootView.findViewById(id);
      if (ayaresultsearchTxtAya == null) {
        break missingId;
      }

      id = R.id.ayaresultsearch_txt_ayano;
      TextView ayaresultsearchTxtAyano = rootView.findViewById(id);
      if (ayaresultsearchTxtAyano == null) {
        break missingId;
      }

      id = R.id.ayaresultsearch_txt_noofayat;
      TextView ayaresultsearchTxtNoofayat = rootView.findViewById(id);
      if (ayaresultsearchTxtNoofayat == null) {
        break missingId;
      }

      id = R.id.ayaresultsearch_txt_soraname;
      TextView ayaresultsearchTxtSoraname = rootView.findViewById(id);
      if (ayaresultsearchTxtSoraname == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the parent field, matching the aliasing
      // above.
      return new AyaSearchResultBinding((LinearLayout) rootView, ayaresultsearchImgAya,
          ayaresultsearchLnrParent, ayaresultsearchTxtAya, ayaresultsearchTxtAyano,
          ayaresultsearchTxtNoofayat, ayaresultsearchTxtSoraname);
    }
    // id is whatever the last assignment left before the break, which is the id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
