/*
 * Binds the quran_page_centered_without_border layout the same way QuranPageCenterdBinding binds
 * its layout, but with no PageBorder field. inflate builds the tree and passes it to bind, which
 * casts the root to LinearLayout and checks ten child ids in order. Code meant to handle both page
 * layouts therefore cannot reach a border through this class. On success, rootView and
 * QuranPageParentLay refer to the single root view. At the first absent id, binding stops with an
 * exception naming it.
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
import com.renrinex.baynunah.ui.moshaf.customview.ui.QuranPageImage;
import com.renrinex.baynunah.ui.moshaf.customview.ui.ScrollViewControler;

/**
 * Instances are immutable holders: all fields are final and assigned once.
 */
public final class QuranPageCenteredWithoutBorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout QuranPageParentLay;

  @NonNull
  public final ScrollViewControler QuranPageScrollQuranView;

  @NonNull
  public final QuranPageImage quranpageImgView;

  @NonNull
  public final LinearLayout quranpageLnrPageinfo;

  @NonNull
  public final LinearLayout quranpageLnrPageno;

  /**
   * A LinearLayout despite the rl in its id. The type used in bind decides what the layout must
   * declare here.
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
   * Private. bind is the only caller and passes the root for both of the first two parameters.
   */
  private QuranPageCenteredWithoutBorderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout QuranPageParentLay,
      @NonNull ScrollViewControler QuranPageScrollQuranView,
      @NonNull QuranPageImage quranpageImgView, @NonNull LinearLayout quranpageLnrPageinfo,
      @NonNull LinearLayout quranpageLnrPageno, @NonNull LinearLayout quranpageRlContainer,
      @NonNull RelativeLayout quranpageTopBar, @NonNull TextView quranpageTxtHazbno,
      @NonNull TextView quranpageTxtJuza, @NonNull TextView quranpageTxtPageno,
      @NonNull TextView quranpageTxtSora) {
    this.rootView = rootView;
    this.QuranPageParentLay = QuranPageParentLay;
    this.QuranPageScrollQuranView = QuranPageScrollQuranView;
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

  /**
   * Shorthand for inflating with no parent and no attaching, which leaves the root without
   * parent-derived layout params.
   */
  @NonNull
  public static QuranPageCenteredWithoutBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranPageCenteredWithoutBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the root gets layout params matching the parent
    // while staying detached until the check below.
    View root = inflater.inflate(R.layout.quran_page_centered_without_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranPageCenteredWithoutBorderBinding bind(@NonNull View rootView) {
    // The root view doubles as QuranPageParentLay.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // Stops at the first missing view and reports its resource name.
    int id;
    // The ten checks run in a fixed order, and id is set before each search, so breaking out
    // leaves it at the first absent id. For example, a missing quranpage_txt_juza is reported even
    // if quranpage_txt_sora is also missing.
    missingId: {
      id = R.id.QuranPage_ScrollQuranView;
      ScrollViewControler QuranPageScrollQuranView = rootView.findViewById(id);
      if (QuranPageScrollQuranView == null) {
        break missingId;
      }

      id = R.id.quranpage_img_view;
      // The assignment casts the found view to QuranPageImage, so a different view class at this
      // id throws ClassCastException instead of reaching the missing-id message.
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

      // Reached only when every lookup above returned non-null.
      return new QuranPageCenteredWithoutBorderBinding(rootView_, rootView_,
          QuranPageScrollQuranView, quranpageImgView, quranpageLnrPageinfo, quranpageLnrPageno,
          quranpageRlContainer, quranpageTopBar, quranpageTxtHazbno, quranpageTxtJuza,
          quranpageTxtPageno, quranpageTxtSora);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException rather than as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
