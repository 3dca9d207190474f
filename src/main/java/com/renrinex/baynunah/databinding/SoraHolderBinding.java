/*
 * Holds references to the views of the sora_holder layout: the root LinearLayout and four
 * TextViews. inflate builds the tree and passes its root to bind. bind checks each TextView by id
 * in a fixed order and throws, naming the first missing one, before any binding object is created.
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

public final class SoraHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout soraholderLnrSora;

  @NonNull
  public final TextView soraholderTxtAyano;

  @NonNull
  public final TextView soraholderTxtNoofayat;

  @NonNull
  public final TextView soraholderTxtPages;

  @NonNull
  public final TextView soraholderTxtSoraname;

  private SoraHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout soraholderLnrSora, @NonNull TextView soraholderTxtAyano,
      @NonNull TextView soraholderTxtNoofayat, @NonNull TextView soraholderTxtPages,
      @NonNull TextView soraholderTxtSoraname) {
    this.rootView = rootView;
    this.soraholderLnrSora = soraholderLnrSora;
    this.soraholderTxtAyano = soraholderTxtAyano;
    this.soraholderTxtNoofayat = soraholderTxtNoofayat;
    this.soraholderTxtPages = soraholderTxtPages;
    this.soraholderTxtSoraname = soraholderTxtSoraname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoraHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoraHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent still shapes the layout parameters and the
    // returned view is the layout root that bind needs. When attachToParent is true, addView then
    // attaches it.
    View root = inflater.inflate(R.layout.sora_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoraHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as soraholderLnrSora, so this field and getRoot return the same
      // view. The cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout soraholderLnrSora = (LinearLayout) rootView;

      // id is set before each lookup, so after a break it names the view that was not found. If
      // both ayano and pages are missing, ayano is reported because it is checked first.
      id = R.id.soraholder_txt_ayano;
      TextView soraholderTxtAyano = rootView.findViewById(id);
      if (soraholderTxtAyano == null) {
        break missingId;
      }

      id = R.id.soraholder_txt_noofayat;
      TextView soraholderTxtNoofayat = rootView.findViewById(id);
      if (soraholderTxtNoofayat == null) {
        break missingId;
      }

      id = R.id.soraholder_txt_pages;
      TextView soraholderTxtPages = rootView.findViewById(id);
      if (soraholderTxtPages == null) {
        break missingId;
      }

      id = R.id.soraholder_txt_soraname;
      TextView soraholderTxtSoraname = rootView.findViewById(id);
      if (soraholderTxtSoraname == null) {
        break missingId;
      }

      return new SoraHolderBinding((LinearLayout) rootView, soraholderLnrSora, soraholderTxtAyano,
          soraholderTxtNoofayat, soraholderTxtPages, soraholderTxtSoraname);
    }
    // getResourceName converts the saved id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
