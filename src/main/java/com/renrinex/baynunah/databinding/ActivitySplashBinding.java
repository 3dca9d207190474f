/*
 * Binds the activity_splash layout. inflate builds the tree, and bind finds its three children, a
 * LinearLayout, a ProgressBar and a TextView, then passes them with the RelativeLayout root to the
 * private constructor. If an id is missing, bind throws a NullPointerException naming that id, so
 * a returned binding has every field set.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout splashLoading;

  @NonNull
  public final ProgressBar splashPrProgress;

  @NonNull
  public final TextView splashTxtStatus;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout splashLoading, @NonNull ProgressBar splashPrProgress,
      @NonNull TextView splashTxtStatus) {
    this.rootView = rootView;
    this.splashLoading = splashLoading;
    this.splashPrProgress = splashPrProgress;
    this.splashTxtStatus = splashTxtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root comes back unattached and without layout params from a parent, so the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run loading, then progress, then status, and the first absent one ends the block.
    // For example, if splash_pr_progress is missing, splash_txt_status is never looked up and the
    // exception names splash_pr_progress.
    missingId: {
      id = R.id.splash_loading;
      LinearLayout splashLoading = rootView.findViewById(id);
      if (splashLoading == null) {
        break missingId;
      }

      id = R.id.splash_pr_progress;
      ProgressBar splashPrProgress = rootView.findViewById(id);
      if (splashPrProgress == null) {
        break missingId;
      }

      id = R.id.splash_txt_status;
      TextView splashTxtStatus = rootView.findViewById(id);
      if (splashTxtStatus == null) {
        break missingId;
      }

      // The root is cast only after the lookups, so a root that is not a RelativeLayout passes
      // them and then fails here with ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashLoading, splashPrProgress,
          splashTxtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
