/*
 * Binds the doaa_itemview layout, a LinearLayout root holding one required TextView. inflate
 * creates the tree and defers to bind, which returns a binding if doaaitem_txt_text is found and
 * otherwise throws, naming that id.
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

public final class DoaaItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; bind guarantees it is non-null.
   */
  @NonNull
  public final TextView doaaitemTxtText;

  private DoaaItemviewBinding(@NonNull LinearLayout rootView, @NonNull TextView doaaitemTxtText) {
    this.rootView = rootView;
    this.doaaitemTxtText = doaaitemTxtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoaaItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it is the receiver of addView.
   */
  @NonNull
  public static DoaaItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent without being attached, so attaching stays
    // under this method's control.
    View root = inflater.inflate(R.layout.doaa_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoaaItemviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // With a single lookup, a failure here always reports doaaitem_txt_text, as a full name in
      // package:type/entry form.
      id = R.id.doaaitem_txt_text;
      TextView doaaitemTxtText = rootView.findViewById(id);
      if (doaaitemTxtText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DoaaItemviewBinding((LinearLayout) rootView, doaaitemTxtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
