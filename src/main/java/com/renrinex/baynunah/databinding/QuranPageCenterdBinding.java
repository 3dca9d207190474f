/*
 * Binds the quran_page_centerd layout, whose widgets include the app's ScrollViewControler,
 * PageBorder and QuranPageImage views, several text views and the layouts around them. inflate
 * produces the tree from the resource and forwards it to bind. bind casts the root to
 * LinearLayout, checks eleven child ids in a fixed order and, if all exist, builds an object whose
 * rootView and QuranPageParentLay are the same view. Any absent id ends binding with an exception
 * naming it, so code using the fields never sees null.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.ui.moshaf.customview.ui.PageBorder;
import com.renrinex.baynunah.ui.moshaf.customview.ui.QuranPageImage;
import com.renrinex.baynunah.ui.moshaf.customview.ui.ScrollViewControler;

/**
 * The private constructor fills every final field once, and the class offers no way to swap views
 * after binding.
 */
public final class QuranPageCenterdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout QuranPageParentLay;

  @NonNull
  public final ScrollViewControler QuranPageScrollQuranView;

  @NonNull
  public final PageBorder quranpageImgBorder;

  @NonNull
  public final QuranPageImage quranpageImgView;

  @NonNull
  public final LinearLayout quranpageLnrPageinfo;

  @NonNull
  public final LinearLayout quranpageLnrPageno;

  /**
   * Declared as LinearLayout although its id contains rl. bind looks it up with this type, so the
   * layout must supply a LinearLayout or subclass at this id.
   */
  @NonNull
  public final LinearLayout quranpageRlContainer;

  @NonNull
  public final RelativeLayout quranpageTopBar;

  @NonNull
  public final TextView quranpageTxtHazbno;

  @NonNull
  public final TextView quranpageTxtJuza;

  @NonNull
  public final TextView quranpageTxtPageno;

  @NonNull
  public final TextView quranpageTxtSora;

  /**
   * Takes rootView and QuranPageParentLay as separate parameters, but bind passes the same view
   * for both.
   */
  private QuranPageCenterdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout QuranPageParentLay,
      @NonNull ScrollViewControler QuranPageScrollQuranView,
      @NonNull PageBorder quranpageImgBorder, @NonNull QuranPageImage quranpageImgView,
      @NonNull LinearLayout quranpageLnrPageinfo, @NonNull LinearLayout quranpageLnrPageno,
      @NonNull LinearLayout quranpageRlContainer, @NonNull RelativeLayout quranpageTopBar,
      @NonNull TextView quranpageTxtHazbno, @NonNull TextView quranpageTxtJuza,
      @NonNull TextView quranpageTxtPageno, @NonNull TextView quranpageTxtSora) {
    this.rootView = rootView;
    this.QuranPageParentLay = QuranPageParentLay;
    this.QuranPageScrollQuranView = QuranPageScrollQuranView;
    this.quranpageImgBorder = quranpageImgBorder;
    this.quranpageImgView = quranpageImgView;
    this.quranpageLnrPageinfo = quranpageLnrPageinfo;
    this.quranpageLnrPageno = quranpageLnrPageno;
    this.quranpageRlContainer = quranpageRlContainer;
    this.quranpageTopBar = quranpageTopBar;
    this.quranpageTxtHazbno = quranpageTxtHazbno;
    this.quranpageTxtJuza = quranpageTxtJuza;
    this.quranpageTxtPageno = quranpageTxtPageno;
    this.quranpageTxtSora = quranpageTxtSora;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranPageCenterdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranPageCenterdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets suitable layout params. Attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.quran_page_centerd, parent, false);
    // When attachToParent is true, the root is added as the last child of parent before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranPageCenterdBinding bind(@NonNull View rootView) {
    // The root view doubles as QuranPageParentLay.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes id first and then searches, so a break carries the failing id to the
    // message below. For example, if quranpage_img_border is absent, the scroll view check passes,
    // id becomes quranpage_img_border, and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.QuranPage_ScrollQuranView;
      // The cast to the custom view type happens on assignment, so a view of another class at this
      // id throws ClassCastException instead of taking the missing-id path.
      ScrollViewControler QuranPageScrollQuranView = rootView.findViewById(id);
      if (QuranPageScrollQuranView == null) {
        break missingId;
      }

      id = R.id.quranpage_img_border;
      PageBorder quranpageImgBorder = rootView.findViewById(id);
      if (quranpageImgBorder == null) {
        break missingId;
      }

      id = R.id.quranpage_img_view;
      QuranPageImage quranpageImgView = rootView.findViewById(id);
      if (quranpageImgView == null) {
        break missingId;
      }

      id = R.id.quranpage_lnr_pageinfo;
      LinearLayout quranpageLnrPageinfo = rootView.findViewById(id);
      if (quranpageLnrPageinfo == null) {
        break missingId;
      }

      id = R.id.quranpage_lnr_pageno;
      LinearLayout quranpageLnrPageno = rootView.findViewById(id);
      if (quranpageLnrPageno == null) {
        break missingId;
      }

      id = R.id.quranpage_rl_container;
      LinearLayout quranpageRlContainer = rootView.findViewById(id);
      if (quranpageRlContainer == null) {
        break missingId;
      }

      id = R.id.quranpage_top_bar;
      RelativeLayout quranpageTopBar = rootView.findViewById(id);
      if (quranpageTopBar == null) {
        break missingId;
      }

      id = R.id.quranpage_txt_hazbno;
      TextView quranpageTxtHazbno = rootView.findViewById(id);
      if (quranpageTxtHazbno == null) {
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

      // All eleven children are known to be non-null here, which matches the @NonNull annotations
      // on the fields.
      return new QuranPageCenterdBinding(rootView_, rootView_, QuranPageScrollQuranView,
          quranpageImgBorder, quranpageImgView, quranpageLnrPageinfo, quranpageLnrPageno,
          quranpageRlContainer, quranpageTopBar, quranpageTxtHazbno, quranpageTxtJuza,
          quranpageTxtPageno, quranpageTxtSora);
    }
    // getResourceName yields the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
