/*
 * Binds the quran_page_fragment layout, whose root is a RelativeLayout rather than a LinearLayout.
 * bind first looks up the optional QuranPage_Container, which may be null. It then casts the root
 * and checks six required child ids in order, stopping with an exception at the first absent one.
 * The resulting object exposes the root both through getRoot and as QuranPageParentLay. Callers
 * must null-check QuranPageContainer but may use every other field directly.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.ui.moshaf.customview.ui.QuranPageImage;
import com.renrinex.baynunah.ui.moshaf.customview.ui.ScrollViewControler;

public final class QuranPageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final RelativeLayout QuranPageContainer;

  @NonNull
  public final RelativeLayout QuranPageParentLay;

  @NonNull
  public final ScrollViewControler QuranPageScrollQuranView;

  @NonNull
  public final QuranPageImage quranpageImgView;

  @NonNull
  public final RelativeLayout quranpageRlData;

  @NonNull
  public final TextView quranpageTxtJuza;

  @NonNull
  public final TextView quranpageTxtPageno;

  @NonNull
  public final TextView quranpageTxtSora;

  /**
   * Accepts a null QuranPageContainer. bind passes the root view as both rootView and
   * QuranPageParentLay.
   */
  private QuranPageFragmentBinding(@NonNull RelativeLayout rootView,
      @Nullable RelativeLayout QuranPageContainer, @NonNull RelativeLayout QuranPageParentLay,
      @NonNull ScrollViewControler QuranPageScrollQuranView,
      @NonNull QuranPageImage quranpageImgView, @NonNull RelativeLayout quranpageRlData,
      @NonNull TextView quranpageTxtJuza, @NonNull TextView quranpageTxtPageno,
      @NonNull TextView quranpageTxtSora) {
    this.rootView = rootView;
    this.QuranPageContainer = QuranPageContainer;
    this.QuranPageParentLay = QuranPageParentLay;
    this.QuranPageScrollQuranView = QuranPageScrollQuranView;
    this.quranpageImgView = quranpageImgView;
    this.quranpageRlData = quranpageRlData;
    this.quranpageTxtJuza = quranpageTxtJuza;
    this.quranpageTxtPageno = quranpageTxtPageno;
    this.quranpageTxtSora = quranpageTxtSora;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the RelativeLayout root. Attaching is left to the next
    // check.
    View root = inflater.inflate(R.layout.quran_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranPageFragmentBinding bind(@NonNull View rootView) {
    // Optional: not every layout variant has this container.
    RelativeLayout QuranPageContainer = rootView.findViewById(R.id.QuranPage_Container);

    // The root view doubles as QuranPageParentLay.
    RelativeLayout QuranPageParentLay = (RelativeLayout) rootView;

    // Stops at the first missing view and reports its resource name.
    int id;
    // The optional lookup above does not use the id variable, so only these six required ids can
    // appear in the error. id is set before each search, so a break reports the one that failed.
    // The root has already been cast to RelativeLayout, so a root of another type fails before any
    // of these checks.
    missingId: {
      id = R.id.QuranPage_ScrollQuranView;
      // A view of another class at this id throws ClassCastException on assignment rather than
      // breaking to the missing-id path.
      ScrollViewControler QuranPageScrollQuranView = rootView.findViewById(id);
      if (QuranPageScrollQuranView == null) {
        break missingId;
      }

      id = R.id.quranpage_img_view;
      QuranPageImage quranpageImgView = rootView.findViewById(id);
      if (quranpageImgView == null) {
        break missingId;
      }

      id = R.id.quranpage_rl_data;
      RelativeLayout quranpageRlData = rootView.findViewById(id);
      if (quranpageRlData == null) {
        break missingId;
      }

      id = R.id.quranpage_txt_juza;
      TextView quranpageTxtJuza = rootView.findViewById(id);
      if (quranpageTxtJuza == null) {
        break missingId;
      }

      id = R.id.quranpage_txt_pageno;
      TextView quranpageTxtPageno = rootView.findViewById(id);
      if (quranpageTxtPageno == null) {
        break missingId;
      }

      id = R.id.quranpage_txt_sora;
      TextView quranpageTxtSora = rootView.findViewById(id);
      if (quranpageTxtSora == null) {
        break missingId;
      }

      // QuranPageParentLay is passed first as the root and again as itself, so getRoot() and
      // QuranPageParentLay return one object.
      return new QuranPageFragmentBinding(QuranPageParentLay, QuranPageContainer,
          QuranPageParentLay, QuranPageScrollQuranView, quranpageImgView, quranpageRlData,
          quranpageTxtJuza, quranpageTxtPageno, quranpageTxtSora);
    }
    // Resolves the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
