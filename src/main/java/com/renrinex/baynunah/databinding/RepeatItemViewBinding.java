/*
 * Binds the repeat_item_view layout to typed fields. inflate builds the view tree and passes it to
 * bind, which casts the root to LinearLayout, finds the title TextView by ID and stores both in
 * final fields, so callers read views directly instead of searching again.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class RepeatItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind fills both from one cast with no
   * separate lookup.
   */
  @NonNull
  public final LinearLayout repeatitemviewLnrParent;

  @NonNull
  public final TextView repeatitemviewTxtTitle;

  private RepeatItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout repeatitemviewLnrParent, @NonNull TextView repeatitemviewTxtTitle) {
    this.rootView = rootView;
    this.repeatitemviewLnrParent = repeatitemviewLnrParent;
    this.repeatitemviewTxtTitle = repeatitemviewTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root, and attaching is
    // always false here. The addView below does the attaching, so passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.repeat_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If the title is absent, the break skips the return and id still holds the title's resource
    // ID for the error message.
    missingId: {
      LinearLayout repeatitemviewLnrParent = (LinearLayout) rootView;

      id = R.id.repeatitemview_txt_title;
      TextView repeatitemviewTxtTitle = rootView.findViewById(id);
      if (repeatitemviewTxtTitle == null) {
        break missingId;
      }

      return new RepeatItemViewBinding((LinearLayout) rootView, repeatitemviewLnrParent,
          repeatitemviewTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
