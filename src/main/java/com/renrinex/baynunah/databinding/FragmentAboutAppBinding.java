/*
 * Binds the fragment_about_app layout, exposing its LinearLayout root and one required
 * ImageButton. inflate creates the tree and calls bind, which either finds aboutapp_btn_close and
 * builds the binding or throws, naming that id.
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

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view the binding references; other views in the layout are not exposed.
   */
  @NonNull
  public final ImageButton aboutappBtnClose;

  private FragmentAboutAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aboutappBtnClose) {
    this.rootView = rootView;
    this.aboutappBtnClose = aboutappBtnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached; the add below happens only
    // if asked.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // A view with this id that is not an ImageButton throws ClassCastException at the
      // assignment, not the missing-view error.
      id = R.id.aboutapp_btn_close;
      ImageButton aboutappBtnClose = rootView.findViewById(id);
      if (aboutappBtnClose == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAboutAppBinding((LinearLayout) rootView, aboutappBtnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
