/*
 * Gives typed access to the fragment_web layout: a close button, a RelativeLayout top bar and a
 * WebView, all under a RelativeLayout root. Inflation always ends in bind, which looks the three
 * children up in order and hands them to the private constructor. Each field is set once and is
 * non-null after a successful call.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton fgwebBtnClose;

  @NonNull
  public final RelativeLayout fgwebRlTop;

  @NonNull
  public final WebView fgwebWebdetails;

  private FragmentWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton fgwebBtnClose,
      @NonNull RelativeLayout fgwebRlTop, @NonNull WebView fgwebWebdetails) {
    this.rootView = rootView;
    this.fgwebBtnClose = fgwebBtnClose;
    this.fgwebRlTop = fgwebRlTop;
    this.fgwebWebdetails = fgwebWebdetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only sets the root's layout params, because attachment happens
    // separately below. So parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.fgweb_btn_close;
      ImageButton fgwebBtnClose = rootView.findViewById(id);
      if (fgwebBtnClose == null) {
        break missingId;
      }

      // The resource id is spelled fgweb__rl_top with two underscores, unlike the field name
      // fgwebRlTop.
      id = R.id.fgweb__rl_top;
      RelativeLayout fgwebRlTop = rootView.findViewById(id);
      if (fgwebRlTop == null) {
        break missingId;
      }

      id = R.id.fgweb_webdetails;
      WebView fgwebWebdetails = rootView.findViewById(id);
      if (fgwebWebdetails == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after all
      // three lookups have succeeded.
      return new FragmentWebBinding((RelativeLayout) rootView, fgwebBtnClose, fgwebRlTop,
          fgwebWebdetails);
    }
    // If both the close button and the WebView were absent, only fgweb_btn_close would be
    // reported, since the first break wins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
