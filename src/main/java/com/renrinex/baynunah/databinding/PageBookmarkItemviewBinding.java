/*
 * Binds page_bookmark_itemview: a delete button and four TextViews (aya, page, soraname, type)
 * under a LinearLayout root. bind looks up the button and the text views by id and treats the root
 * itself as pagebookmarkLnrParent. It builds the instance only when all five lookups succeed. A
 * missing view stops binding with a NullPointerException that names the id.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class PageBookmarkItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton pagebookmarkBtnDelete;

  @NonNull
  public final LinearLayout pagebookmarkLnrParent;

  @NonNull
  public final TextView pagebookmarkTxtAya;

  @NonNull
  public final TextView pagebookmarkTxtPage;

  @NonNull
  public final TextView pagebookmarkTxtSoraname;

  @NonNull
  public final TextView pagebookmarkTxtType;

  /**
   * Parameter order matters here. Four TextView parameters sit side by side, so swapping two at
   * the call site would compile yet put text in the wrong view.
   */
  private PageBookmarkItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton pagebookmarkBtnDelete, @NonNull LinearLayout pagebookmarkLnrParent,
      @NonNull TextView pagebookmarkTxtAya, @NonNull TextView pagebookmarkTxtPage,
      @NonNull TextView pagebookmarkTxtSoraname, @NonNull TextView pagebookmarkTxtType) {
    this.rootView = rootView;
    this.pagebookmarkBtnDelete = pagebookmarkBtnDelete;
    this.pagebookmarkLnrParent = pagebookmarkLnrParent;
    this.pagebookmarkTxtAya = pagebookmarkTxtAya;
    this.pagebookmarkTxtPage = pagebookmarkTxtPage;
    this.pagebookmarkTxtSoraname = pagebookmarkTxtSoraname;
    this.pagebookmarkTxtType = pagebookmarkTxtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBookmarkItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBookmarkItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the row root's layout params. Attaching, if asked, happens after
    // inflation, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.page_bookmark_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBookmarkItemviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.pagebookmark_btn_delete;
      ImageButton pagebookmarkBtnDelete = rootView.findViewById(id);
      if (pagebookmarkBtnDelete == null) {
        break missingId;
      }

      // No lookup is needed because the parent field is the root. The cast runs after the delete
      // button check, so a missing delete button is reported before a wrong root type.
      LinearLayout pagebookmarkLnrParent = (LinearLayout) rootView;

      id = R.id.pagebookmark_txt_aya;
      TextView pagebookmarkTxtAya = rootView.findViewById(id);
      if (pagebookmarkTxtAya == null) {
        break missingId;
      }

      id = R.id.pagebookmark_txt_page;
      TextView pagebookmarkTxtPage = rootView.findViewById(id);
      if (pagebookmarkTxtPage == null) {
        break missingId;
      }

      id = R.id.pagebookmark_txt_soraname;
      TextView pagebookmarkTxtSoraname = rootView.findViewById(id);
      if (pagebookmarkTxtSoraname == null) {
        break missingId;
      }

      id = R.id.pagebookmark_txt_type;
      TextView pagebookmarkTxtType = rootView.findViewById(id);
      if (pagebookmarkTxtType == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts target the same object, so
      // pagebookmarkLnrParent and getRoot() return the same view.
      return new PageBookmarkItemviewBinding((LinearLayout) rootView, pagebookmarkBtnDelete,
          pagebookmarkLnrParent, pagebookmarkTxtAya, pagebookmarkTxtPage, pagebookmarkTxtSoraname,
          pagebookmarkTxtType);
    }
    // With a missing type text view, id holds R.id.pagebookmark_txt_type and the message ends in
    // id/pagebookmark_txt_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
