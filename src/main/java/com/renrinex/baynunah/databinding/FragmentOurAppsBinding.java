/*
 * Inflates the our-apps layout, or binds an existing view from it, and exposes its LinearLayout
 * root, four numbered LinearLayout entries and a close ImageButton as non-null fields. bind finds
 * app1 through app4 and then the close button by resource ID, calling the private constructor only
 * when all five exist. The first missing ID is reported through a NullPointerException carrying
 * its resource name.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class FragmentOurAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four entries are LinearLayout containers, not Buttons; close is the only ImageButton in
   * this binding.
   */
  @NonNull
  public final LinearLayout appsLnrApp1;

  @NonNull
  public final LinearLayout appsLnrApp2;

  @NonNull
  public final LinearLayout appsLnrApp3;

  @NonNull
  public final LinearLayout appsLnrApp4;

  @NonNull
  public final ImageButton ourappsBtnClose;

  private FragmentOurAppsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appsLnrApp1, @NonNull LinearLayout appsLnrApp2,
      @NonNull LinearLayout appsLnrApp3, @NonNull LinearLayout appsLnrApp4,
      @NonNull ImageButton ourappsBtnClose) {
    this.rootView = rootView;
    this.appsLnrApp1 = appsLnrApp1;
    this.appsLnrApp2 = appsLnrApp2;
    this.appsLnrApp3 = appsLnrApp3;
    this.appsLnrApp4 = appsLnrApp4;
    this.ourappsBtnClose = ourappsBtnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOurAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params can be built, so the root's layout_ attributes do not
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the layout's own root; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_our_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurAppsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks here with id naming the missing view; lookups run app1, app2, app3,
    // app4, then close, so a missing app2 is reported even if close is also absent.
    missingId: {
      id = R.id.apps_lnr_app1;
      LinearLayout appsLnrApp1 = rootView.findViewById(id);
      if (appsLnrApp1 == null) {
        break missingId;
      }

      id = R.id.apps_lnr_app2;
      LinearLayout appsLnrApp2 = rootView.findViewById(id);
      if (appsLnrApp2 == null) {
        break missingId;
      }

      id = R.id.apps_lnr_app3;
      LinearLayout appsLnrApp3 = rootView.findViewById(id);
      if (appsLnrApp3 == null) {
        break missingId;
      }

      id = R.id.apps_lnr_app4;
      LinearLayout appsLnrApp4 = rootView.findViewById(id);
      if (appsLnrApp4 == null) {
        break missingId;
      }

      id = R.id.ourapps_btn_close;
      ImageButton ourappsBtnClose = rootView.findViewById(id);
      if (ourappsBtnClose == null) {
        break missingId;
      }

      // The four app entries share the LinearLayout type and are matched by position only, so
      // reordering them would compile and mix up their fields.
      return new FragmentOurAppsBinding((LinearLayout) rootView, appsLnrApp1, appsLnrApp2,
          appsLnrApp3, appsLnrApp4, ourappsBtnClose);
    }
    // Gives the package:type/entry name, such as "com.renrinex.baynunah:id/ourapps_btn_close",
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
