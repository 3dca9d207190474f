/*
 * Inflates the about-company layout, or wraps a view already inflated from it, and exposes its
 * LinearLayout root plus one close ImageButton and three Buttons as non-null fields. Both inflate
 * overloads end in bind, which looks up each child by resource ID in a fixed order and only then
 * calls the private constructor. If any child is absent, no binding is returned; bind throws a
 * NullPointerException naming the first ID it could not find, so a caller never holds a
 * half-filled binding.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class FragmentAboutCompanyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; a layout whose root element is
   * another class fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aboutcompanyBtnClose;

  @NonNull
  public final Button aboutcompanyBtnFollowontwitter;

  @NonNull
  public final Button aboutcompanyBtnWebsite;

  @NonNull
  public final Button aboutcompanyBtnWhatsapp;

  private FragmentAboutCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aboutcompanyBtnClose, @NonNull Button aboutcompanyBtnFollowontwitter,
      @NonNull Button aboutcompanyBtnWebsite, @NonNull Button aboutcompanyBtnWhatsapp) {
    this.rootView = rootView;
    this.aboutcompanyBtnClose = aboutcompanyBtnClose;
    this.aboutcompanyBtnFollowontwitter = aboutcompanyBtnFollowontwitter;
    this.aboutcompanyBtnWebsite = aboutcompanyBtnWebsite;
    this.aboutcompanyBtnWhatsapp = aboutcompanyBtnWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root
    // element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout's own root, not the parent, while
    // parent still supplies layout params. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed; the success path
    // returns from inside the block, so the lines after it run only on a miss.
    missingId: {
      id = R.id.aboutcompany_btn_close;
      ImageButton aboutcompanyBtnClose = rootView.findViewById(id);
      if (aboutcompanyBtnClose == null) {
        break missingId;
      }

      id = R.id.aboutcompany_btn_followontwitter;
      Button aboutcompanyBtnFollowontwitter = rootView.findViewById(id);
      if (aboutcompanyBtnFollowontwitter == null) {
        break missingId;
      }

      id = R.id.aboutcompany_btn_website;
      Button aboutcompanyBtnWebsite = rootView.findViewById(id);
      if (aboutcompanyBtnWebsite == null) {
        break missingId;
      }

      id = R.id.aboutcompany_btn_whatsapp;
      Button aboutcompanyBtnWhatsapp = rootView.findViewById(id);
      if (aboutcompanyBtnWhatsapp == null) {
        break missingId;
      }

      return new FragmentAboutCompanyBinding((LinearLayout) rootView, aboutcompanyBtnClose,
          aboutcompanyBtnFollowontwitter, aboutcompanyBtnWebsite, aboutcompanyBtnWhatsapp);
    }
    // getResourceName gives the full package:type/entry form, so a missing close button yields
    // "Missing required view with ID: com.renrinex.baynunah:id/aboutcompany_btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
