/*
 * Binds the page_view_holder layout, whose root LinearLayout is itself exposed as pagevhLnrParent,
 * alongside one text view, pagevhTxtName. inflate builds the tree from the resource and passes it
 * to bind, which checks the single required child and builds the object.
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

public final class PageViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pagevhLnrParent;

  @NonNull
  public final TextView pagevhTxtName;

  private PageViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pagevhLnrParent, @NonNull TextView pagevhTxtName) {
    this.rootView = rootView;
    this.pagevhLnrParent = pagevhLnrParent;
    this.pagevhTxtName = pagevhTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageViewHolderBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the text view is checked.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.pagevh_txt_name;
      TextView pagevhTxtName = rootView.findViewById(id);
      if (pagevhTxtName == null) {
        break missingId;
      }

      // rootView_ is passed twice, so one object fills both rootView and pagevhLnrParent, and
      // getRoot() and pagevhLnrParent return the same view.
      return new PageViewHolderBinding(rootView_, rootView_, pagevhTxtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
