/*
 * Binds the fahres_fragment layout, a ConstraintLayout root with three required children: a
 * RecyclerView, a title TextView and a LinearLayout. inflate creates the tree and hands it to
 * bind. bind finds the three by id in that order and builds the binding, or throws on the first
 * one that is absent.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class FahresFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView is exposed as-is; this binding does not set it up further.
   */
  @NonNull
  public final RecyclerView fahresfgRcRecycler;

  @NonNull
  public final TextView fahresfgTxtTitle;

  /**
   * Its id carries the reciterfg prefix while the other two ids use fahresfg; bind looks it up
   * under R.id.reciterfg_lnr_top.
   */
  @NonNull
  public final LinearLayout reciterfgLnrTop;

  private FahresFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fahresfgRcRecycler, @NonNull TextView fahresfgTxtTitle,
      @NonNull LinearLayout reciterfgLnrTop) {
    this.rootView = rootView;
    this.fahresfgRcRecycler = fahresfgRcRecycler;
    this.fahresfgTxtTitle = fahresfgTxtTitle;
    this.reciterfgLnrTop = reciterfgLnrTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FahresFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView dereferences it.
   */
  @NonNull
  public static FahresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent without attaching lets the root receive layout params suited to parent.
    View root = inflater.inflate(R.layout.fahres_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FahresFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Found first, so if it and the title are both absent the error names fahresfg_rc_recycler.
      id = R.id.fahresfg_rc_recycler;
      RecyclerView fahresfgRcRecycler = rootView.findViewById(id);
      if (fahresfgRcRecycler == null) {
        break missingId;
      }

      id = R.id.fahresfg_txt_title;
      TextView fahresfgTxtTitle = rootView.findViewById(id);
      if (fahresfgTxtTitle == null) {
        break missingId;
      }

      id = R.id.reciterfg_lnr_top;
      LinearLayout reciterfgLnrTop = rootView.findViewById(id);
      if (reciterfgLnrTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new FahresFragmentBinding((ConstraintLayout) rootView, fahresfgRcRecycler,
          fahresfgTxtTitle, reciterfgLnrTop);
    }
    // Converts the failing integer id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
