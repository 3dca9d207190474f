/*
 * Wraps the views of the activity_setting layout so callers reach them through typed final fields
 * instead of looking each one up. Either inflate overload builds the view tree from
 * R.layout.activity_setting and hands its root to bind. bind looks up all 38 child ids with
 * findViewById, in a fixed order, and passes the results with the root to the private constructor.
 * If any id is absent, bind throws before an instance exists, so every field of a returned binding
 * is set. getRoot hands back the RelativeLayout that bind received.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, typed as RelativeLayout because bind casts it. It is
   * private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null in any instance, because bind reaches the constructor only
   * after every lookup has returned a view.
   */
  @NonNull
  public final ImageButton settingBtnBack;

  @NonNull
  public final Button settingBtnSelectlanguage;

  /**
   * Six highlight-theme image views, numbered 1 to 6. Each is filled from the id with the same
   * number, setting_img_highlighttheme1 to setting_img_highlighttheme6.
   */
  @NonNull
  public final ImageView settingImgHighlighttheme1;

  @NonNull
  public final ImageView settingImgHighlighttheme2;

  @NonNull
  public final ImageView settingImgHighlighttheme3;

  @NonNull
  public final ImageView settingImgHighlighttheme4;

  @NonNull
  public final ImageView settingImgHighlighttheme5;

  @NonNull
  public final ImageView settingImgHighlighttheme6;

  /**
   * Seven image views, settingImgImg1 to settingImgImg7, one more than each six-view theme series
   * around them. Each index maps to the setting_img_img id with the same number.
   */
  @NonNull
  public final ImageView settingImgImg1;

  @NonNull
  public final ImageView settingImgImg2;

  @NonNull
  public final ImageView settingImgImg3;

  @NonNull
  public final ImageView settingImgImg4;

  @NonNull
  public final ImageView settingImgImg5;

  @NonNull
  public final ImageView settingImgImg6;

  @NonNull
  public final ImageView settingImgImg7;

  /**
   * Six theme image views, settingImgTheme1 to settingImgTheme6, matching setting_img_theme1 to
   * setting_img_theme6 by number.
   */
  @NonNull
  public final ImageView settingImgTheme1;

  @NonNull
  public final ImageView settingImgTheme2;

  @NonNull
  public final ImageView settingImgTheme3;

  @NonNull
  public final ImageView settingImgTheme4;

  @NonNull
  public final ImageView settingImgTheme5;

  @NonNull
  public final ImageView settingImgTheme6;

  /**
   * The two LinearLayout fields and settingRlTop below are containers found by id like any other
   * view. settingRlTop comes from its own lookup, separate from rootView.
   */
  @NonNull
  public final LinearLayout settingLnrAlarms;

  @NonNull
  public final LinearLayout settingLnrDoaakhatma;

  @NonNull
  public final RelativeLayout settingRlTop;

  /**
   * Both Switch fields are typed as android.widget.Switch. If the layout declares a class not
   * derived from it under these ids, the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Switch settingSwBorder;

  @NonNull
  public final Switch settingSwLockscreen;

  /**
   * Twelve TextView fields follow, ordered alphabetically by id, which is the same order in which
   * bind looks them up and the constructor receives them.
   */
  @NonNull
  public final TextView settingTxtAboutapp;

  @NonNull
  public final TextView settingTxtAboutmasahaf;

  @NonNull
  public final TextView settingTxtAlarms;

  @NonNull
  public final TextView settingTxtBaynona;

  @NonNull
  public final TextView settingTxtBorder;

  @NonNull
  public final TextView settingTxtDoaakhatma;

  @NonNull
  public final TextView settingTxtLanguage;

  @NonNull
  public final TextView settingTxtLockscreen;

  @NonNull
  public final TextView settingTxtOurapps;

  @NonNull
  public final TextView settingTxtRateapp;

  @NonNull
  public final TextView settingTxtShareapp;

  @NonNull
  public final TextView settingTxtTechniqalsupport;

  /**
   * Private, so bind is the only way to build an instance. The 39 parameters come in the same
   * order as the fields. Many share a type, so swapping two ImageView arguments would still
   * compile but would attach each field to the wrong view.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton settingBtnBack,
      @NonNull Button settingBtnSelectlanguage, @NonNull ImageView settingImgHighlighttheme1,
      @NonNull ImageView settingImgHighlighttheme2, @NonNull ImageView settingImgHighlighttheme3,
      @NonNull ImageView settingImgHighlighttheme4, @NonNull ImageView settingImgHighlighttheme5,
      @NonNull ImageView settingImgHighlighttheme6, @NonNull ImageView settingImgImg1,
      @NonNull ImageView settingImgImg2, @NonNull ImageView settingImgImg3, @NonNull ImageView settingImgImg4,
      @NonNull ImageView settingImgImg5, @NonNull ImageView settingImgImg6, @NonNull ImageView settingImgImg7,
      @NonNull ImageView settingImgTheme1, @NonNull ImageView settingImgTheme2, @NonNull ImageView settingImgTheme3,
      @NonNull ImageView settingImgTheme4, @NonNull ImageView settingImgTheme5, @NonNull ImageView settingImgTheme6,
      @NonNull LinearLayout settingLnrAlarms, @NonNull LinearLayout settingLnrDoaakhatma,
      @NonNull RelativeLayout settingRlTop, @NonNull Switch settingSwBorder, @NonNull Switch settingSwLockscreen,
      @NonNull TextView settingTxtAboutapp, @NonNull TextView settingTxtAboutmasahaf,
      @NonNull TextView settingTxtAlarms, @NonNull TextView settingTxtBaynona, @NonNull TextView settingTxtBorder,
      @NonNull TextView settingTxtDoaakhatma, @NonNull TextView settingTxtLanguage,
      @NonNull TextView settingTxtLockscreen, @NonNull TextView settingTxtOurapps,
      @NonNull TextView settingTxtRateapp, @NonNull TextView settingTxtShareapp,
      @NonNull TextView settingTxtTechniqalsupport) {
    this.rootView = rootView;
    this.settingBtnBack = settingBtnBack;
    this.settingBtnSelectlanguage = settingBtnSelectlanguage;
    this.settingImgHighlighttheme1 = settingImgHighlighttheme1;
    this.settingImgHighlighttheme2 = settingImgHighlighttheme2;
    this.settingImgHighlighttheme3 = settingImgHighlighttheme3;
    this.settingImgHighlighttheme4 = settingImgHighlighttheme4;
    this.settingImgHighlighttheme5 = settingImgHighlighttheme5;
    this.settingImgHighlighttheme6 = settingImgHighlighttheme6;
    this.settingImgImg1 = settingImgImg1;
    this.settingImgImg2 = settingImgImg2;
    this.settingImgImg3 = settingImgImg3;
    this.settingImgImg4 = settingImgImg4;
    this.settingImgImg5 = settingImgImg5;
    this.settingImgImg6 = settingImgImg6;
    this.settingImgImg7 = settingImgImg7;
    this.settingImgTheme1 = settingImgTheme1;
    this.settingImgTheme2 = settingImgTheme2;
    this.settingImgTheme3 = settingImgTheme3;
    this.settingImgTheme4 = settingImgTheme4;
    this.settingImgTheme5 = settingImgTheme5;
    this.settingImgTheme6 = settingImgTheme6;
    this.settingLnrAlarms = settingLnrAlarms;
    this.settingLnrDoaakhatma = settingLnrDoaakhatma;
    this.settingRlTop = settingRlTop;
    this.settingSwBorder = settingSwBorder;
    this.settingSwLockscreen = settingSwLockscreen;
    this.settingTxtAboutapp = settingTxtAboutapp;
    this.settingTxtAboutmasahaf = settingTxtAboutmasahaf;
    this.settingTxtAlarms = settingTxtAlarms;
    this.settingTxtBaynona = settingTxtBaynona;
    this.settingTxtBorder = settingTxtBorder;
    this.settingTxtDoaakhatma = settingTxtDoaakhatma;
    this.settingTxtLanguage = settingTxtLanguage;
    this.settingTxtLockscreen = settingTxtLockscreen;
    this.settingTxtOurapps = settingTxtOurapps;
    this.settingTxtRateapp = settingTxtRateapp;
    this.settingTxtShareapp = settingTxtShareapp;
    this.settingTxtTechniqalsupport = settingTxtTechniqalsupport;
  }

  /**
   * Returns the same object on every call, the root that bind received. The covariant
   * RelativeLayout return type lets callers use it without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The returned root has no parent, so the caller
   * must place getRoot() into a window or view group itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false lets it build layout params for the root
    // from the parent without adding the root. A null parent gives no such params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching happens after inflation but before bind runs. A missing id therefore throws while
    // the root is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on a tree made by inflate.
   * The root itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block holds every lookup. A break jumps past the return to the error code below,
    // so the method can only return through the constructor call at the end of the block.
    missingId: {
      // id is set before each lookup so that, when a break fires, it still names the view that was
      // not found.
      id = R.id.setting_btn_back;
      // findViewById searches rootView and its descendants and returns the first match. The
      // assignment to ImageButton throws ClassCastException if the view under this id is of
      // another type.
      ImageButton settingBtnBack = rootView.findViewById(id);
      if (settingBtnBack == null) {
        // Stops at the first missing view and checks no later ids, so only one missing id is ever
        // reported.
        break missingId;
      }

      id = R.id.setting_btn_selectlanguage;
      Button settingBtnSelectlanguage = rootView.findViewById(id);
      if (settingBtnSelectlanguage == null) {
        break missingId;
      }

      id = R.id.setting_img_highlighttheme1;
      ImageView settingImgHighlighttheme1 = rootView.findViewById(id);
      if (settingImgHighlighttheme1 == null) {
        break missingId;
      }

      id = R.id.setting_img_highlighttheme2;
      ImageView settingImgHighlighttheme2 = rootView.findViewById(id);
      if (settingImgHighlighttheme2 == null) {
        break missingId;
      }

      id = R.id.setting_img_highlighttheme3;
      ImageView settingImgHighlighttheme3 = rootView.findViewById(id);
      if (settingImgHighlighttheme3 == null) {
        break missingId;
      }

      id = R.id.setting_img_highlighttheme4;
      ImageView settingImgHighlighttheme4 = rootView.findViewById(id);
      if (settingImgHighlighttheme4 == null) {
        break missingId;
      }

      id = R.id.setting_img_highlighttheme5;
      ImageView settingImgHighlighttheme5 = rootView.findViewById(id);
      if (settingImgHighlighttheme5 == null) {
        break missingId;
      }

      id = R.id.setting_img_highlighttheme6;
      ImageView settingImgHighlighttheme6 = rootView.findViewById(id);
      if (settingImgHighlighttheme6 == null) {
        break missingId;
      }

      id = R.id.setting_img_img1;
      ImageView settingImgImg1 = rootView.findViewById(id);
      if (settingImgImg1 == null) {
        break missingId;
      }

      id = R.id.setting_img_img2;
      ImageView settingImgImg2 = rootView.findViewById(id);
      if (settingImgImg2 == null) {
        break missingId;
      }

      // Lookup order follows the constructor's parameter order, so the first absent id in that
      // order is the one named in the error. For example, if setting_img_img3 and
      // setting_txt_language are both absent, the exception names setting_img_img3.
      id = R.id.setting_img_img3;
      ImageView settingImgImg3 = rootView.findViewById(id);
      if (settingImgImg3 == null) {
        break missingId;
      }

      id = R.id.setting_img_img4;
      ImageView settingImgImg4 = rootView.findViewById(id);
      if (settingImgImg4 == null) {
        break missingId;
      }

      id = R.id.setting_img_img5;
      ImageView settingImgImg5 = rootView.findViewById(id);
      if (settingImgImg5 == null) {
        break missingId;
      }

      id = R.id.setting_img_img6;
      ImageView settingImgImg6 = rootView.findViewById(id);
      if (settingImgImg6 == null) {
        break missingId;
      }

      id = R.id.setting_img_img7;
      ImageView settingImgImg7 = rootView.findViewById(id);
      if (settingImgImg7 == null) {
        break missingId;
      }

      id = R.id.setting_img_theme1;
      ImageView settingImgTheme1 = rootView.findViewById(id);
      if (settingImgTheme1 == null) {
        break missingId;
      }

      id = R.id.setting_img_theme2;
      ImageView settingImgTheme2 = rootView.findViewById(id);
      if (settingImgTheme2 == null) {
        break missingId;
      }

      id = R.id.setting_img_theme3;
      ImageView settingImgTheme3 = rootView.findViewById(id);
      if (settingImgTheme3 == null) {
        break missingId;
      }

      id = R.id.setting_img_theme4;
      ImageView settingImgTheme4 = rootView.findViewById(id);
      if (settingImgTheme4 == null) {
        break missingId;
      }

      id = R.id.setting_img_theme5;
      ImageView settingImgTheme5 = rootView.findViewById(id);
      if (settingImgTheme5 == null) {
        break missingId;
      }

      id = R.id.setting_img_theme6;
      ImageView settingImgTheme6 = rootView.findViewById(id);
      if (settingImgTheme6 == null) {
        break missingId;
      }

      id = R.id.setting_lnr_alarms;
      LinearLayout settingLnrAlarms = rootView.findViewById(id);
      if (settingLnrAlarms == null) {
        break missingId;
      }

      id = R.id.setting_lnr_doaakhatma;
      LinearLayout settingLnrDoaakhatma = rootView.findViewById(id);
      if (settingLnrDoaakhatma == null) {
        break missingId;
      }

      id = R.id.setting_rl_top;
      RelativeLayout settingRlTop = rootView.findViewById(id);
      if (settingRlTop == null) {
        break missingId;
      }

      id = R.id.setting_sw_border;
      Switch settingSwBorder = rootView.findViewById(id);
      if (settingSwBorder == null) {
        break missingId;
      }

      id = R.id.setting_sw_lockscreen;
      Switch settingSwLockscreen = rootView.findViewById(id);
      if (settingSwLockscreen == null) {
        break missingId;
      }

      id = R.id.setting_txt_aboutapp;
      TextView settingTxtAboutapp = rootView.findViewById(id);
      if (settingTxtAboutapp == null) {
        break missingId;
      }

      id = R.id.setting_txt_aboutmasahaf;
      TextView settingTxtAboutmasahaf = rootView.findViewById(id);
      if (settingTxtAboutmasahaf == null) {
        break missingId;
      }

      id = R.id.setting_txt_alarms;
      TextView settingTxtAlarms = rootView.findViewById(id);
      if (settingTxtAlarms == null) {
        break missingId;
      }

      id = R.id.setting_txt_baynona;
      TextView settingTxtBaynona = rootView.findViewById(id);
      if (settingTxtBaynona == null) {
        break missingId;
      }

      id = R.id.setting_txt_border;
      TextView settingTxtBorder = rootView.findViewById(id);
      if (settingTxtBorder == null) {
        break missingId;
      }

      id = R.id.setting_txt_doaakhatma;
      TextView settingTxtDoaakhatma = rootView.findViewById(id);
      if (settingTxtDoaakhatma == null) {
        break missingId;
      }

      id = R.id.setting_txt_language;
      TextView settingTxtLanguage = rootView.findViewById(id);
      if (settingTxtLanguage == null) {
        break missingId;
      }

      id = R.id.setting_txt_lockscreen;
      TextView settingTxtLockscreen = rootView.findViewById(id);
      if (settingTxtLockscreen == null) {
        break missingId;
      }

      id = R.id.setting_txt_ourapps;
      TextView settingTxtOurapps = rootView.findViewById(id);
      if (settingTxtOurapps == null) {
        break missingId;
      }

      id = R.id.setting_txt_rateapp;
      TextView settingTxtRateapp = rootView.findViewById(id);
      if (settingTxtRateapp == null) {
        break missingId;
      }

      id = R.id.setting_txt_shareapp;
      TextView settingTxtShareapp = rootView.findViewById(id);
      if (settingTxtShareapp == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all 38 views have been found and the block goes
      // on to build the binding.
      id = R.id.setting_txt_techniqalsupport;
      TextView settingTxtTechniqalsupport = rootView.findViewById(id);
      if (settingTxtTechniqalsupport == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups. A root of another type
      // passes every lookup and then fails with ClassCastException instead of the missing-view
      // error.
      return new ActivitySettingBinding((RelativeLayout) rootView, settingBtnBack,
          settingBtnSelectlanguage, settingImgHighlighttheme1, settingImgHighlighttheme2,
          settingImgHighlighttheme3, settingImgHighlighttheme4, settingImgHighlighttheme5,
          settingImgHighlighttheme6, settingImgImg1, settingImgImg2, settingImgImg3, settingImgImg4,
          settingImgImg5, settingImgImg6, settingImgImg7, settingImgTheme1, settingImgTheme2,
          settingImgTheme3, settingImgTheme4, settingImgTheme5, settingImgTheme6, settingLnrAlarms,
          settingLnrDoaakhatma, settingRlTop, settingSwBorder, settingSwLockscreen,
          settingTxtAboutapp, settingTxtAboutmasahaf, settingTxtAlarms, settingTxtBaynona,
          settingTxtBorder, settingTxtDoaakhatma, settingTxtLanguage, settingTxtLockscreen,
          settingTxtOurapps, settingTxtRateapp, settingTxtShareapp, settingTxtTechniqalsupport);
    }
    // Reached only through a break. getResourceName turns the integer id into its full name in
    // package:type/entry form, for the first lookup ending in id/setting_btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String can reuse the label's name because Java keeps labels in a separate
    // namespace. The message carries the resource name so the failing id is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
