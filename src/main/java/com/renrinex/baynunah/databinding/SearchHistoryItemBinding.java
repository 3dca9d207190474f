/*
 * Binds the search_history_item layout. inflate builds a LinearLayout-rooted tree, and bind finds
 * the delete ImageButton, casts the root, then finds the recently and word TextViews. The first
 * missing view aborts with its resource name in a NullPointerException. On success all four
 * references are held in final fields for the caller to fill in and wire up.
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

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton searchhistoryitemBtnDelete;

  /**
   * The same LinearLayout as rootView, taken from the cast in bind and not from a lookup.
   */
  @NonNull
  public final LinearLayout searchhistoryitemLnrParent;

  @NonNull
  public final TextView searchhistoryitemTxtRecently;

  @NonNull
  public final TextView searchhistoryitemTxtWord;

  private SearchHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton searchhistoryitemBtnDelete,
      @NonNull LinearLayout searchhistoryitemLnrParent,
      @NonNull TextView searchhistoryitemTxtRecently,
      @NonNull TextView searchhistoryitemTxtWord) {
    this.rootView = rootView;
    this.searchhistoryitemBtnDelete = searchhistoryitemBtnDelete;
    this.searchhistoryitemLnrParent = searchhistoryitemLnrParent;
    this.searchhistoryitemTxtRecently = searchhistoryitemTxtRecently;
    this.searchhistoryitemTxtWord = searchhistoryitemTxtWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false. The addView below attaches
    // the row when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The delete button is checked first, so it is the one reported when it is missing together
      // with other views.
      id = R.id.searchhistoryitem_btn_delete;
      ImageButton searchhistoryitemBtnDelete = rootView.findViewById(id);
      if (searchhistoryitemBtnDelete == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of the wrong type throws ClassCastException after
      // the button check but before the two TextViews are checked.
      LinearLayout searchhistoryitemLnrParent = (LinearLayout) rootView;

      id = R.id.searchhistoryitem_txt_recently;
      TextView searchhistoryitemTxtRecently = rootView.findViewById(id);
      if (searchhistoryitemTxtRecently == null) {
        break missingId;
      }

      id = R.id.searchhistoryitem_txt_word;
      TextView searchhistoryitemTxtWord = rootView.findViewById(id);
      if (searchhistoryitemTxtWord == null) {
        break missingId;
      }

      return new SearchHistoryItemBinding((LinearLayout) rootView, searchhistoryitemBtnDelete,
          searchhistoryitemLnrParent, searchhistoryitemTxtRecently, searchhistoryitemTxtWord);
    }
    // Entered only via a break. getResourceName expands the stored ID to a package:type/entry
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
