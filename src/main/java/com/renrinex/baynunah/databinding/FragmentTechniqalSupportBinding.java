/*
 * Gives typed access to the fragment_techniqal_support layout: a close button, a send button and a
 * text field under a LinearLayout root. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves each child by id and builds the only instance through the private
 * constructor. bind can also be called directly on a view inflated elsewhere. A missing child ends
 * binding with a NullPointerException naming its resource id.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class FragmentTechniqalSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton techniqalsupportBtnClose;

  @NonNull
  public final Button techniqalsupportBtnSend;

  @NonNull
  public final EditText techniqalsupportEdText;

  private FragmentTechniqalSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton techniqalsupportBtnClose, @NonNull Button techniqalsupportBtnSend,
      @NonNull EditText techniqalsupportEdText) {
    this.rootView = rootView;
    this.techniqalsupportBtnClose = techniqalsupportBtnClose;
    this.techniqalsupportBtnSend = techniqalsupportBtnSend;
    this.techniqalsupportEdText = techniqalsupportEdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechniqalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechniqalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params. Attaching is done by hand below, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_techniqal_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechniqalSupportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.techniqalsupport_btn_close;
      ImageButton techniqalsupportBtnClose = rootView.findViewById(id);
      if (techniqalsupportBtnClose == null) {
        break missingId;
      }

      id = R.id.techniqalsupport_btn_send;
      Button techniqalsupportBtnSend = rootView.findViewById(id);
      if (techniqalsupportBtnSend == null) {
        break missingId;
      }

      id = R.id.techniqalsupport_ed_text;
      EditText techniqalsupportEdText = rootView.findViewById(id);
      if (techniqalsupportEdText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTechniqalSupportBinding((LinearLayout) rootView, techniqalsupportBtnClose,
          techniqalsupportBtnSend, techniqalsupportEdText);
    }
    // This line runs only after a break, so id still holds the lookup that failed. For example, a
    // missing text field gives a message ending in id/techniqalsupport_ed_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
