/*
 * Wraps an inflated aya_note_view layout and exposes its child views as typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds every required child by id, stops at the first one that is absent
 * and reports it, and otherwise hands them all to the private constructor. Apart from the views,
 * an instance keeps no state, and getRoot returns the top LinearLayout.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class AyaNoteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ayanoteviewBtnDelete;

  @NonNull
  public final ImageView ayanoteviewImgAya;

  /**
   * Not looked up by id: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout ayanoteviewLnrParent;

  @NonNull
  public final TextView ayanoteviewTxtAyano;

  @NonNull
  public final TextView ayanoteviewTxtNote;

  @NonNull
  public final TextView ayanoteviewTxtSoradetails;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found in the tree.
   */
  private AyaNoteViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ayanoteviewBtnDelete, @NonNull ImageView ayanoteviewImgAya,
      @NonNull LinearLayout ayanoteviewLnrParent, @NonNull TextView ayanoteviewTxtAyano,
      @NonNull TextView ayanoteviewTxtNote, @NonNull TextView ayanoteviewTxtSoradetails) {
    this.rootView = rootView;
    this.ayanoteviewBtnDelete = ayanoteviewBtnDelete;
    this.ayanoteviewImgAya = ayanoteviewImgAya;
    this.ayanoteviewLnrParent = ayanoteviewLnrParent;
    this.ayanoteviewTxtAyano = ayanoteviewTxtAyano;
    this.ayanoteviewTxtNote = ayanoteviewTxtNote;
    this.ayanoteviewTxtSoradetails = ayanoteviewTxtSoradetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyaNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static AyaNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // the parent without adding it yet; the add happens below only on request.
    View root = inflater.inflate(R.layout.aya_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyaNoteViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ayanoteview_btn_delete;
      ImageButton ayanoteviewBtnDelete = rootView.findViewById(id);
      if (ayanoteviewBtnDelete == null) {
        break missingId;
      }

      id = R.id.ayanoteview_img_aya;
      ImageView ayanoteviewImgAya = rootView.findViewById(id);
      if (ayanoteviewImgAya == null) {
        break missingId;
      }

      // Uses the root itself with no lookup, so this step cannot take the missing-view exit; the
      // cast fails with ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout ayanoteviewLnrParent = (LinearLayout) rootView;

      id = R.id.ayanoteview_txt_ayano;
      TextView ayanoteviewTxtAyano = rootView.findViewById(id);
      if (ayanoteviewTxtAyano == null) {
        break missingId;
      }

      id = R.id.ayanoteview_txt_note;
      TextView ayanoteviewTxtNote = rootView.findViewById(id);
      if (ayanoteviewTxtNote == null) {
        break missingId;
      }

      id = R.id.ayanoteview_txt_soradetails;
      TextView ayanoteviewTxtSoradetails = rootView.findViewById(id);
      if (ayanoteviewTxtSoradetails == null) {
        break missingId;
      }

      return new AyaNoteViewBinding((LinearLayout) rootView, ayanoteviewBtnDelete, ayanoteviewImgAya,
          ayanoteviewLnrParent, ayanoteviewTxtAyano, ayanoteviewTxtNote, ayanoteviewTxtSoradetails);
    }
    // Reached only through a break, where id still holds the id that failed. For example, a tree
    // lacking only ayanoteview_txt_note reports that entry's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
