/*
 * Binds joza_view_holder, a LinearLayout row holding two TextViews, jozavhTxtName and jozavhTxtNo.
 * bind resolves the two text views by id and reuses the root itself as jozavhLnrParent, so that
 * field and getRoot() return the same object. Callers get an instance only through inflate or
 * bind.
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

public final class JozaViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout jozavhLnrParent;

  @NonNull
  public final TextView jozavhTxtName;

  @NonNull
  public final TextView jozavhTxtNo;

  private JozaViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jozavhLnrParent, @NonNull TextView jozavhTxtName,
      @NonNull TextView jozavhTxtNo) {
    this.rootView = rootView;
    this.jozavhLnrParent = jozavhLnrParent;
    this.jozavhTxtName = jozavhTxtName;
    this.jozavhTxtNo = jozavhTxtNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JozaViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root receives no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JozaViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.joza_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JozaViewHolderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The parent field needs no lookup because it is the root view. This cast throws
      // ClassCastException if the root is not a LinearLayout, before any id is checked.
      LinearLayout jozavhLnrParent = (LinearLayout) rootView;

      id = R.id.jozavh_txt_name;
      TextView jozavhTxtName = rootView.findViewById(id);
      if (jozavhTxtName == null) {
        break missingId;
      }

      id = R.id.jozavh_txt_no;
      TextView jozavhTxtNo = rootView.findViewById(id);
      if (jozavhTxtNo == null) {
        break missingId;
      }

      return new JozaViewHolderBinding((LinearLayout) rootView, jozavhLnrParent, jozavhTxtName,
          jozavhTxtNo);
    }
    // id is assigned before each text lookup, and the root cast cannot break out, so id always
    // names the failed view when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
