/*
 * Binds nav_header_main: a logo, a background image, six LinearLayout menu entries and a Switch,
 * all under a RelativeLayout root. bind performs nine id lookups in a fixed order and stops at the
 * first that returns null. Otherwise it passes all nine views plus the root to the private
 * constructor. Each public field is final and non-null once an instance exists, so callers can
 * attach listeners without null checks. Both inflate overloads end in bind.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView menuBgBackground;

  @NonNull
  public final LinearLayout menuLnrFahres;

  @NonNull
  public final LinearLayout menuLnrLibrary;

  @NonNull
  public final LinearLayout menuLnrMyaccount;

  @NonNull
  public final LinearLayout menuLnrPlayer;

  @NonNull
  public final LinearLayout menuLnrSearch;

  @NonNull
  public final LinearLayout menuLnrSetting;

  @NonNull
  public final Switch menuSwNightmode;

  /**
   * The constructor only stores references. Argument order must match the call at the end of bind,
   * because several parameters share the LinearLayout type and a swap would still compile.
   */
  private NavHeaderMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView menuBgBackground, @NonNull LinearLayout menuLnrFahres,
      @NonNull LinearLayout menuLnrLibrary, @NonNull LinearLayout menuLnrMyaccount,
      @NonNull LinearLayout menuLnrPlayer, @NonNull LinearLayout menuLnrSearch,
      @NonNull LinearLayout menuLnrSetting, @NonNull Switch menuSwNightmode) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.menuBgBackground = menuBgBackground;
    this.menuLnrFahres = menuLnrFahres;
    this.menuLnrLibrary = menuLnrLibrary;
    this.menuLnrMyaccount = menuLnrMyaccount;
    this.menuLnrPlayer = menuLnrPlayer;
    this.menuLnrSearch = menuLnrSearch;
    this.menuLnrSetting = menuLnrSetting;
    this.menuSwNightmode = menuSwNightmode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. If attachToParent is true
    // the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // findViewById searches the root and all its descendants, so the menu entries may sit at any
    // depth inside the header.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.menu_bg_background;
      ImageView menuBgBackground = rootView.findViewById(id);
      if (menuBgBackground == null) {
        break missingId;
      }

      id = R.id.menu_lnr_fahres;
      LinearLayout menuLnrFahres = rootView.findViewById(id);
      if (menuLnrFahres == null) {
        break missingId;
      }

      id = R.id.menu_lnr_library;
      LinearLayout menuLnrLibrary = rootView.findViewById(id);
      if (menuLnrLibrary == null) {
        break missingId;
      }

      id = R.id.menu_lnr_myaccount;
      LinearLayout menuLnrMyaccount = rootView.findViewById(id);
      if (menuLnrMyaccount == null) {
        break missingId;
      }

      id = R.id.menu_lnr_player;
      LinearLayout menuLnrPlayer = rootView.findViewById(id);
      if (menuLnrPlayer == null) {
        break missingId;
      }

      id = R.id.menu_lnr_search;
      LinearLayout menuLnrSearch = rootView.findViewById(id);
      if (menuLnrSearch == null) {
        break missingId;
      }

      id = R.id.menu_lnr_setting;
      LinearLayout menuLnrSetting = rootView.findViewById(id);
      if (menuLnrSetting == null) {
        break missingId;
      }

      id = R.id.menu_sw_nightmode;
      // The assignment to android.widget.Switch throws ClassCastException if the view at this id
      // is of an incompatible class.
      Switch menuSwNightmode = rootView.findViewById(id);
      if (menuSwNightmode == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException only here, after all nine
      // lookups have passed.
      return new NavHeaderMainBinding((RelativeLayout) rootView, imgLogo, menuBgBackground,
          menuLnrFahres, menuLnrLibrary, menuLnrMyaccount, menuLnrPlayer, menuLnrSearch,
          menuLnrSetting, menuSwNightmode);
    }
    // For example, if menu_lnr_player is missing, id holds R.id.menu_lnr_player and the remaining
    // lookups are skipped. The message then ends in id/menu_lnr_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
