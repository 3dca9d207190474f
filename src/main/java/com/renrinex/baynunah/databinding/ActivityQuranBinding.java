/*
 * Binds the views of the activity_quran layout to typed fields so calling code avoids repeated
 * lookups and casts. Callers either inflate the layout here or pass in an already inflated root.
 * Both routes end in bind, which finds each required child by id, casts it to its declared widget
 * type and hands the results to the private constructor. The finished object keeps only references
 * to views owned by the root's hierarchy, so it stays valid only as long as that hierarchy is in
 * use. If any child id cannot be found, bind throws instead of returning a partial binding.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.ui.moshaf.customview.ui.QNRecyclerView;

public final class ActivityQuranBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it from the same View it searched, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton quranBtnMenu;

  @NonNull
  public final ImageButton quranBtnPause;

  @NonNull
  public final ImageButton quranBtnPlay;

  @NonNull
  public final ImageView quranBtnShare;

  @NonNull
  public final ImageView quranImgBookmarkpage;

  @NonNull
  public final ImageView quranImgDimmed;

  @NonNull
  public final ImageView quranImgNightmode;

  @NonNull
  public final LinearLayout quranLnrBottomservices;

  @NonNull
  public final LinearLayout quranLnrKhatma;

  @NonNull
  public final LinearLayout quranLnrLibrary;

  @NonNull
  public final LinearLayout quranLnrMyaccount;

  @NonNull
  public final LinearLayout quranLnrPlayertahfez;

  @NonNull
  public final LinearLayout quranLnrReciter;

  @NonNull
  public final LinearLayout quranLnrShare;

  @NonNull
  public final LinearLayout quranLnrSoratop;

  @NonNull
  public final LinearLayout quranLnrTalawa;

  @NonNull
  public final LinearLayout quranLnrTopservices;

  /**
   * Typed as the app's QNRecyclerView, so the view in the layout must be that class or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final QNRecyclerView quranPager;

  /**
   * Holds the very same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final RelativeLayout quranRlParent;

  @NonNull
  public final ImageView quranTapHand;

  @NonNull
  public final TextView quranTxtRecitername;

  @NonNull
  public final TextView quranTxtSoraandaya;

  @NonNull
  public final TextView quranTxtSoraname;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has returned a non-null view.
   */
  private ActivityQuranBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton quranBtnMenu,
      @NonNull ImageButton quranBtnPause, @NonNull ImageButton quranBtnPlay,
      @NonNull ImageView quranBtnShare, @NonNull ImageView quranImgBookmarkpage,
      @NonNull ImageView quranImgDimmed, @NonNull ImageView quranImgNightmode,
      @NonNull LinearLayout quranLnrBottomservices, @NonNull LinearLayout quranLnrKhatma,
      @NonNull LinearLayout quranLnrLibrary, @NonNull LinearLayout quranLnrMyaccount,
      @NonNull LinearLayout quranLnrPlayertahfez, @NonNull LinearLayout quranLnrReciter,
      @NonNull LinearLayout quranLnrShare, @NonNull LinearLayout quranLnrSoratop,
      @NonNull LinearLayout quranLnrTalawa, @NonNull LinearLayout quranLnrTopservices,
      @NonNull QNRecyclerView quranPager, @NonNull RelativeLayout quranRlParent,
      @NonNull ImageView quranTapHand, @NonNull TextView quranTxtRecitername,
      @NonNull TextView quranTxtSoraandaya, @NonNull TextView quranTxtSoraname) {
    this.rootView = rootView;
    this.quranBtnMenu = quranBtnMenu;
    this.quranBtnPause = quranBtnPause;
    this.quranBtnPlay = quranBtnPlay;
    this.quranBtnShare = quranBtnShare;
    this.quranImgBookmarkpage = quranImgBookmarkpage;
    this.quranImgDimmed = quranImgDimmed;
    this.quranImgNightmode = quranImgNightmode;
    this.quranLnrBottomservices = quranLnrBottomservices;
    this.quranLnrKhatma = quranLnrKhatma;
    this.quranLnrLibrary = quranLnrLibrary;
    this.quranLnrMyaccount = quranLnrMyaccount;
    this.quranLnrPlayertahfez = quranLnrPlayertahfez;
    this.quranLnrReciter = quranLnrReciter;
    this.quranLnrShare = quranLnrShare;
    this.quranLnrSoratop = quranLnrSoratop;
    this.quranLnrTalawa = quranLnrTalawa;
    this.quranLnrTopservices = quranLnrTopservices;
    this.quranPager = quranPager;
    this.quranRlParent = quranRlParent;
    this.quranTapHand = quranTapHand;
    this.quranTxtRecitername = quranTxtRecitername;
    this.quranTxtSoraandaya = quranTxtSoraandaya;
    this.quranTxtSoraname = quranTxtSoraname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which suits a root that will be passed
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attach is
    // always false here, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_quran, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The returned root is searched here whether or not it was attached, so attaching never
    // changes which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityQuranBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each failed check breaks out of this labeled block, which skips the return at its end and
    // lands on the throw below.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found; for example, a missing quran_tap_hand leaves id equal to R.id.quran_tap_hand.
      id = R.id.quran_btn_menu;
      // findViewById searches the whole subtree, not only direct children; a view found under this
      // id but of another type fails the cast with ClassCastException.
      ImageButton quranBtnMenu = (ImageButton) rootView.findViewById(id);
      if (quranBtnMenu == null) {
        break missingId;
      }

      id = R.id.quran_btn_pause;
      ImageButton quranBtnPause = (ImageButton) rootView.findViewById(id);
      if (quranBtnPause == null) {
        break missingId;
      }

      id = R.id.quran_btn_play;
      ImageButton quranBtnPlay = (ImageButton) rootView.findViewById(id);
      if (quranBtnPlay == null) {
        break missingId;
      }

      id = R.id.quran_btn_share;
      ImageView quranBtnShare = (ImageView) rootView.findViewById(id);
      if (quranBtnShare == null) {
        break missingId;
      }

      id = R.id.quran_img_bookmarkpage;
      ImageView quranImgBookmarkpage = (ImageView) rootView.findViewById(id);
      if (quranImgBookmarkpage == null) {
        break missingId;
      }

      id = R.id.quran_img_dimmed;
      ImageView quranImgDimmed = (ImageView) rootView.findViewById(id);
      if (quranImgDimmed == null) {
        break missingId;
      }

      id = R.id.quran_img_nightmode;
      ImageView quranImgNightmode = (ImageView) rootView.findViewById(id);
      if (quranImgNightmode == null) {
        break missingId;
      }

      id = R.id.quran_lnr_bottomservices;
      LinearLayout quranLnrBottomservices = (LinearLayout) rootView.findViewById(id);
      if (quranLnrBottomservices == null) {
        break missingId;
      }

      id = R.id.quran_lnr_khatma;
      LinearLayout quranLnrKhatma = (LinearLayout) rootView.findViewById(id);
      if (quranLnrKhatma == null) {
        break missingId;
      }

      id = R.id.quran_lnr_library;
      LinearLayout quranLnrLibrary = (LinearLayout) rootView.findViewById(id);
      if (quranLnrLibrary == null) {
        break missingId;
      }

      id = R.id.quran_lnr_myaccount;
      LinearLayout quranLnrMyaccount = (LinearLayout) rootView.findViewById(id);
      if (quranLnrMyaccount == null) {
        break missingId;
      }

      id = R.id.quran_lnr_playertahfez;
      LinearLayout quranLnrPlayertahfez = (LinearLayout) rootView.findViewById(id);
      if (quranLnrPlayertahfez == null) {
        break missingId;
      }

      id = R.id.quran_lnr_reciter;
      LinearLayout quranLnrReciter = (LinearLayout) rootView.findViewById(id);
      if (quranLnrReciter == null) {
        break missingId;
      }

      id = R.id.quran_lnr_share;
      LinearLayout quranLnrShare = (LinearLayout) rootView.findViewById(id);
      if (quranLnrShare == null) {
        break missingId;
      }

      id = R.id.quran_lnr_soratop;
      LinearLayout quranLnrSoratop = (LinearLayout) rootView.findViewById(id);
      if (quranLnrSoratop == null) {
        break missingId;
      }

      id = R.id.quran_lnr_talawa;
      LinearLayout quranLnrTalawa = (LinearLayout) rootView.findViewById(id);
      if (quranLnrTalawa == null) {
        break missingId;
      }

      id = R.id.quran_lnr_topservices;
      LinearLayout quranLnrTopservices = (LinearLayout) rootView.findViewById(id);
      if (quranLnrTopservices == null) {
        break missingId;
      }

      id = R.id.quran_pager;
      QNRecyclerView quranPager = (QNRecyclerView) rootView.findViewById(id);
      if (quranPager == null) {
        break missingId;
      }

      // No lookup or null check is made here, because the root itself is used; a root that is not
      // a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout quranRlParent = (RelativeLayout) rootView;

      id = R.id.quran_tap_hand;
      ImageView quranTapHand = (ImageView) rootView.findViewById(id);
      if (quranTapHand == null) {
        break missingId;
      }

      id = R.id.quran_txt_recitername;
      TextView quranTxtRecitername = (TextView) rootView.findViewById(id);
      if (quranTxtRecitername == null) {
        break missingId;
      }

      id = R.id.quran_txt_soraandaya;
      TextView quranTxtSoraandaya = (TextView) rootView.findViewById(id);
      if (quranTxtSoraandaya == null) {
        break missingId;
      }

      id = R.id.quran_txt_soraname;
      TextView quranTxtSoraname = (TextView) rootView.findViewById(id);
      if (quranTxtSoraname == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed, so every @NonNull field really does get a
      // non-null value.
      return new ActivityQuranBinding((RelativeLayout) rootView, quranBtnMenu, quranBtnPause,
          quranBtnPlay, quranBtnShare, quranImgBookmarkpage, quranImgDimmed, quranImgNightmode,
          quranLnrBottomservices, quranLnrKhatma, quranLnrLibrary, quranLnrMyaccount,
          quranLnrPlayertahfez, quranLnrReciter, quranLnrShare, quranLnrSoratop, quranLnrTalawa,
          quranLnrTopservices, quranPager, quranRlParent, quranTapHand, quranTxtRecitername,
          quranTxtSoraandaya, quranTxtSoraname);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers that catch a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
