/*
 * Holds references to the views of the sora_view_holder layout: the root LinearLayout plus a name
 * TextView and a number TextView. inflate produces the tree, and bind resolves the two TextViews
 * by id, throwing with the missing view's name if either cannot be found.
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

public final class SoraViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout soravhLnrSora;

  @NonNull
  public final TextView soravhTxtName;

  @NonNull
  public final TextView soravhTxtNo;

  private SoraViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout soravhLnrSora, @NonNull TextView soravhTxtName,
      @NonNull TextView soravhTxtNo) {
    this.rootView = rootView;
    this.soravhLnrSora = soravhLnrSora;
    this.soravhTxtName = soravhTxtName;
    this.soravhTxtNo = soravhTxtNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoraViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoraViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, goes to bind; addView attaches it
    // afterwards if requested.
    View root = inflater.inflate(R.layout.sora_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoraViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as soravhLnrSora, so both that field and getRoot return one view; a
      // non-LinearLayout root fails this cast.
      LinearLayout soravhLnrSora = (LinearLayout) rootView;

      // Setting id before the lookup lets the exception below name this view; name is checked
      // before number, so it wins when both are missing.
      id = R.id.soravh_txt_name;
      TextView soravhTxtName = rootView.findViewById(id);
      if (soravhTxtName == null) {
        break missingId;
      }

      id = R.id.soravh_txt_no;
      TextView soravhTxtNo = rootView.findViewById(id);
      if (soravhTxtNo == null) {
        break missingId;
      }

      return new SoraViewHolderBinding((LinearLayout) rootView, soravhLnrSora, soravhTxtName,
          soravhTxtNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
