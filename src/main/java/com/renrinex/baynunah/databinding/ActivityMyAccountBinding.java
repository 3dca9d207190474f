/*
 * Binds the activity_my_account layout. It has three buttons, which the field comments tie to aya
 * bookmarks, notes and page bookmarks, plus their tab container, a list, and a top bar with a back
 * button. inflate builds the layout and passes it to bind. bind finds each of the seven views by
 * id under the root in field order and throws a NullPointerException naming the first id with no
 * match, so a binding is either complete or not created.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

/**
 * A view binding class for the layout com/renrinex/baynunah/R.layout.activity_my_account.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * Layout root returned from getRoot; its type must match the root element of the layout, because
   * bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * UI view for aya bookmark button
   */
  @NonNull
  public final Button myaccountBtnAyabookmark;

  /**
   * UI view for back button
   */
  @NonNull
  public final ImageButton myaccountBtnBack;

  /**
   * UI view for notes button
   */
  @NonNull
  public final Button myaccountBtnNotes;

  /**
   * UI view for page bookmark button
   */
  @NonNull
  public final Button myaccountBtnPagebookmark;

  /**
   * UI view for tabs container
   */
  @NonNull
  public final LinearLayout myaccountLnrTabs;

  /**
   * UI view for list
   */
  @NonNull
  public final RecyclerView myaccountRcList;

  /**
   * UI view for top container
   */
  @NonNull
  public final RelativeLayout myaccountRlTop;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityMyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button myaccountBtnAyabookmark, @NonNull ImageButton myaccountBtnBack,
      @NonNull Button myaccountBtnNotes, @NonNull Button myaccountBtnPagebookmark,
      @NonNull LinearLayout myaccountLnrTabs, @NonNull RecyclerView myaccountRcList,
      @NonNull RelativeLayout myaccountRlTop) {
    this.rootView = rootView;
    this.myaccountBtnAyabookmark = myaccountBtnAyabookmark;
    this.myaccountBtnBack = myaccountBtnBack;
    this.myaccountBtnNotes = myaccountBtnNotes;
    this.myaccountBtnPagebookmark = myaccountBtnPagebookmark;
    this.myaccountLnrTabs = myaccountLnrTabs;
    this.myaccountRcList = myaccountRcList;
    this.myaccountRlTop = myaccountRlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller adds getRoot to a window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned view is always the layout root, which
    // bind needs; attaching is decided below.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup; a null result breaks out of the block with that
    // id and skips the remaining lookups.
    missingId: {
      id = R.id.myaccount_btn_ayabookmark;
      Button myaccountBtnAyabookmark = (Button) rootView.findViewById(id);
      if (myaccountBtnAyabookmark == null) {
        break missingId;
      }

      id = R.id.myaccount_btn_back;
      ImageButton myaccountBtnBack = (ImageButton) rootView.findViewById(id);
      if (myaccountBtnBack == null) {
        break missingId;
      }

      id = R.id.myaccount_btn_notes;
      Button myaccountBtnNotes = (Button) rootView.findViewById(id);
      if (myaccountBtnNotes == null) {
        break missingId;
      }

      id = R.id.myaccount_btn_pagebookmark;
      Button myaccountBtnPagebookmark = (Button) rootView.findViewById(id);
      if (myaccountBtnPagebookmark == null) {
        break missingId;
      }

      id = R.id.myaccount_lnr_tabs;
      LinearLayout myaccountLnrTabs = (LinearLayout) rootView.findViewById(id);
      if (myaccountLnrTabs == null) {
        break missingId;
      }

      id = R.id.myaccount_rc_list;
      // bind does not check view types, so if this id is on a view that is not a RecyclerView,
      // this cast fails with ClassCastException.
      RecyclerView myaccountRcList = (RecyclerView) rootView.findViewById(id);
      if (myaccountRcList == null) {
        break missingId;
      }

      id = R.id.myaccount_rl_top;
      RelativeLayout myaccountRlTop = (RelativeLayout) rootView.findViewById(id);
      if (myaccountRlTop == null) {
        break missingId;
      }

      return new ActivityMyAccountBinding((RelativeLayout) rootView, myaccountBtnAyabookmark,
          myaccountBtnBack, myaccountBtnNotes, myaccountBtnPagebookmark, myaccountLnrTabs,
          myaccountRcList, myaccountRlTop);
    }
    // For example, if myaccount_btn_notes is missing, the first two lookups succeed, id is
    // R.id.myaccount_btn_notes, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
