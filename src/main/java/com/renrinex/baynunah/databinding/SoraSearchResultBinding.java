/*
 * Holds references to the views of the sora_search_result layout: the root LinearLayout and two
 * TextViews. inflate builds the tree and hands its root to bind. bind resolves the two TextViews
 * by id and throws, naming the missing view, if either is absent.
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

public final class SoraSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sorasearchresultLnrParent;

  @NonNull
  public final TextView sorasearchresultTxtNoofsoras;

  @NonNull
  public final TextView sorasearchresultTxtSoraname;

  private SoraSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sorasearchresultLnrParent,
      @NonNull TextView sorasearchresultTxtNoofsoras,
      @NonNull TextView sorasearchresultTxtSoraname) {
    this.rootView = rootView;
    this.sorasearchresultLnrParent = sorasearchresultLnrParent;
    this.sorasearchresultTxtNoofsoras = sorasearchresultTxtNoofsoras;
    this.sorasearchresultTxtSoraname = sorasearchresultTxtSoraname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoraSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoraSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent only supplies layout parameters and the layout root
    // is returned for bind. Attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.sora_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoraSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the parent layout: it is the root itself, so
      // sorasearchresultLnrParent and getRoot refer to the same view. The cast fails if the root
      // is not a LinearLayout.
      LinearLayout sorasearchresultLnrParent = (LinearLayout) rootView;

      // Recording id first means a break reports this view's name; noofsoras is checked before
      // soraname, so it is named when both are missing.
      id = R.id.sorasearchresult_txt_noofsoras;
      TextView sorasearchresultTxtNoofsoras = rootView.findViewById(id);
      if (sorasearchresultTxtNoofsoras == null) {
        break missingId;
      }

      id = R.id.sorasearchresult_txt_soraname;
      TextView sorasearchresultTxtSoraname = rootView.findViewById(id);
      if (sorasearchresultTxtSoraname == null) {
        break missingId;
      }

      return new SoraSearchResultBinding((LinearLayout) rootView, sorasearchresultLnrParent,
          sorasearchresultTxtNoofsoras, sorasearchresultTxtSoraname);
    }
    // Maps the recorded id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
