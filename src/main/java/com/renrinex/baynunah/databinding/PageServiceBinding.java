/*
 * Connects the page_service layout to typed references: inflate turns the layout resource into a
 * view tree and hands it to bind, which looks up the bookmark button, the night-mode switch and
 * ten text views by id and stores them in final fields. Callers either inflate here or pass an
 * already inflated tree to bind. Both paths end in the same lookups, so a layout missing any of
 * these ids fails at binding rather than at first use. getRoot returns the outer LinearLayout that
 * callers place on screen.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

/**
 * Holds one bound view tree. Every field is final and set once in the private constructor, so
 * instances come only from bind.
 */
public final class PageServiceBinding implements ViewBinding {
  /**
   * The tree's top view, which getRoot returns. bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton pageserviceBtnBookmark;

  @NonNull
  public final Switch pageserviceSwNightmode;

  @NonNull
  public final TextView pageserviceTxtDoaa;

  @NonNull
  public final TextView pageserviceTxtFasel;

  @NonNull
  public final TextView pageserviceTxtKhatma;

  @NonNull
  public final TextView pageserviceTxtLibrary;

  @NonNull
  public final TextView pageserviceTxtNightmode;

  @NonNull
  public final TextView pageserviceTxtSearch;

  @NonNull
  public final TextView pageserviceTxtServicetitle;

  @NonNull
  public final TextView pageserviceTxtSetting;

  @NonNull
  public final TextView pageserviceTxtShare;

  @NonNull
  public final TextView pageserviceTxtTalawa;

  /**
   * Private so that only bind can build an instance, after it has checked that each view is
   * non-null. It stores its arguments as given.
   */
  private PageServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton pageserviceBtnBookmark, @NonNull Switch pageserviceSwNightmode,
      @NonNull TextView pageserviceTxtDoaa, @NonNull TextView pageserviceTxtFasel,
      @NonNull TextView pageserviceTxtKhatma, @NonNull TextView pageserviceTxtLibrary,
      @NonNull TextView pageserviceTxtNightmode, @NonNull TextView pageserviceTxtSearch,
      @NonNull TextView pageserviceTxtServicetitle, @NonNull TextView pageserviceTxtSetting,
      @NonNull TextView pageserviceTxtShare, @NonNull TextView pageserviceTxtTalawa) {
    this.rootView = rootView;
    this.pageserviceBtnBookmark = pageserviceBtnBookmark;
    this.pageserviceSwNightmode = pageserviceSwNightmode;
    this.pageserviceTxtDoaa = pageserviceTxtDoaa;
    this.pageserviceTxtFasel = pageserviceTxtFasel;
    this.pageserviceTxtKhatma = pageserviceTxtKhatma;
    this.pageserviceTxtLibrary = pageserviceTxtLibrary;
    this.pageserviceTxtNightmode = pageserviceTxtNightmode;
    this.pageserviceTxtSearch = pageserviceTxtSearch;
    this.pageserviceTxtServicetitle = pageserviceTxtServicetitle;
    this.pageserviceTxtSetting = pageserviceTxtSetting;
    this.pageserviceTxtShare = pageserviceTxtShare;
    this.pageserviceTxtTalawa = pageserviceTxtTalawa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. This is the
   * same as the three-argument form with null and false.
   */
  @NonNull
  public static PageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving the view detached. Attaching is done separately on the
    // next lines.
    View root = inflater.inflate(R.layout.page_service, parent, false);
    // The root is added to parent only when asked, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the returned object refers to the same views that now
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static PageServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding exactly the
    // id that was not found. For example, if pageservice_txt_doaa is absent, the bookmark and
    // switch checks pass, id is set to pageservice_txt_doaa, and the break skips straight to the
    // error.
    missingId: {
      id = R.id.pageservice_btn_bookmark;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth inside the layout.
      ImageButton pageserviceBtnBookmark = rootView.findViewById(id);
      if (pageserviceBtnBookmark == null) {
        break missingId;
      }

      id = R.id.pageservice_sw_nightmode;
      Switch pageserviceSwNightmode = rootView.findViewById(id);
      if (pageserviceSwNightmode == null) {
        break missingId;
      }

      id = R.id.pageservice_txt_doaa;
      TextView pageserviceTxtDoaa = rootView.findViewById(id);
      if (pageserviceTxtDoaa == null) {
        break missingId;
      }

      id = R.id.pageservice_txt_fasel;
      TextView pageserviceTxtFasel = rootView.findViewById(id);
      if (pageserviceTxtFasel == null) {
        break missingId;
      }

      id = R.id.pageservice_txt_khatma;
      TextView pageserviceTxtKhatma = rootView.findViewById(id);
      if (pageserviceTxtKhatma == null) {
        break missingId;
      }

      id = R.id.pageservice_txt_library;
      TextView pageserviceTxtLibrary = rootView.findViewById(id);
      if (pageserviceTxtLibrary == null) {
        break missingId;
      }

      id = R.id.pageservice_txt_nightmode;
      TextView pageserviceTxtNightmode = rootView.findViewById(id);
      if (pageserviceTxtNightmode == null) {
        break missingId;
      }

      id = R.id.pageservice_txt_search;
      TextView pageserviceTxtSearch = rootView.findViewById(id);
      if (pageserviceTxtSearch == null) {
        break missingId;
      }

      id = R.id.pageservice_txt_servicetitle;
      TextView pageserviceTxtServicetitle = rootView.findViewById(id);
      if (pageserviceTxtServicetitle == null) {
        break missingId;
      }

      id = R.id.pageservice_txt_setting;
      TextView pageserviceTxtSetting = rootView.findViewById(id);
      if (pageserviceTxtSetting == null) {
        break missingId;
      }

      id = R.id.pageservice_txt_share;
      TextView pageserviceTxtShare = rootView.findViewById(id);
      if (pageserviceTxtShare == null) {
        break missingId;
      }

      id = R.id.pageservice_txt_talawa;
      TextView pageserviceTxtTalawa = rootView.findViewById(id);
      if (pageserviceTxtTalawa == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twelve lookups succeed, so a root of
      // another type passes every check and then throws ClassCastException here.
      return new PageServiceBinding((LinearLayout) rootView, pageserviceBtnBookmark,
          pageserviceSwNightmode, pageserviceTxtDoaa, pageserviceTxtFasel, pageserviceTxtKhatma,
          pageserviceTxtLibrary, pageserviceTxtNightmode, pageserviceTxtSearch,
          pageserviceTxtServicetitle, pageserviceTxtSetting, pageserviceTxtShare,
          pageserviceTxtTalawa);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
