/*
 * Holds direct references to the views of the activity_about layout, each found once by id.
 * inflate creates the layout and passes it to bind. bind looks up each required view in turn and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

/**
 * A view binding class for the layout com/renrinex/baynunah/R.layout.activity_about.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * UI view for back button
   */
  @NonNull
  public final ImageButton aboutBtnBack;

  /**
   * UI view for top container
   */
  @NonNull
  public final RelativeLayout aboutRlTop;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton aboutBtnBack,
      @NonNull RelativeLayout aboutRlTop) {
    this.rootView = rootView;
    this.aboutBtnBack = aboutBtnBack;
    this.aboutRlTop = aboutRlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that parent supplies its layout params while addView
    // below does the attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view id being looked up, so a break out of this block leaves the missing
    // id in place for the error message.
    missingId: {
      id = R.id.about_btn_back;
      ImageButton aboutBtnBack = (ImageButton) rootView.findViewById(id);
      if (aboutBtnBack == null) {
        break missingId;
      }

      id = R.id.about_rl_top;
      RelativeLayout aboutRlTop = (RelativeLayout) rootView.findViewById(id);
      if (aboutRlTop == null) {
        break missingId;
      }

      // The root view must itself be a RelativeLayout, or this cast fails.
      return new ActivityAboutBinding((RelativeLayout) rootView, aboutBtnBack, aboutRlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
