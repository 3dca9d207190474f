/*
 * Inflates the repeat layout, or binds an existing view from it, and keeps its LinearLayout root,
 * a RecyclerView and a title TextView as non-null fields. bind checks the list and then the title,
 * building the binding only when both exist and otherwise throwing a NullPointerException with the
 * missing resource name.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class FragmentRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound without an adapter or layout manager; the caller must attach both before the list
   * displays anything.
   */
  @NonNull
  public final RecyclerView fgrepeatRcList;

  @NonNull
  public final TextView fgrepeatTxtTitle;

  private FragmentRepeatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fgrepeatRcList, @NonNull TextView fgrepeatTxtTitle) {
    this.rootView = rootView;
    this.fgrepeatRcList = fgrepeatRcList;
    this.fgrepeatTxtTitle = fgrepeatTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the layout root, not the parent; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fgrepeat_rc_list;
      RecyclerView fgrepeatRcList = rootView.findViewById(id);
      if (fgrepeatRcList == null) {
        break missingId;
      }

      id = R.id.fgrepeat_txt_title;
      TextView fgrepeatTxtTitle = rootView.findViewById(id);
      if (fgrepeatTxtTitle == null) {
        break missingId;
      }

      return new FragmentRepeatBinding((LinearLayout) rootView, fgrepeatRcList, fgrepeatTxtTitle);
    }
    // Runs only after a break, with id set to the first failed lookup, e.g.
    // "com.renrinex.baynunah:id/fgrepeat_rc_list" when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
