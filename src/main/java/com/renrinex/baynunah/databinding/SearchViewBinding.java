/*
 * Holds direct references to the views of the search_view layout: a back button, a top bar, a
 * clear button, a text field and a list. Both inflate paths build the view tree and pass its root
 * to bind. bind looks up each child by id and throws, naming the missing view, before any binding
 * object exists, so a returned instance always has all five references filled.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton searchBtnBack;

  @NonNull
  public final RelativeLayout searchRlTop;

  @NonNull
  public final ImageButton searchviewBtnClear;

  @NonNull
  public final EditText searchviewEdSearch;

  @NonNull
  public final RecyclerView searchviewRcList;

  private SearchViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton searchBtnBack,
      @NonNull RelativeLayout searchRlTop, @NonNull ImageButton searchviewBtnClear,
      @NonNull EditText searchviewEdSearch, @NonNull RecyclerView searchviewRcList) {
    this.rootView = rootView;
    this.searchBtnBack = searchBtnBack;
    this.searchRlTop = searchRlTop;
    this.searchviewBtnClear = searchviewBtnClear;
    this.searchviewEdSearch = searchviewEdSearch;
    this.searchviewRcList = searchviewRcList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that a given parent still supplies layout parameters,
    // while the call returns the layout root, which is what bind expects, rather than the parent.
    // Attaching, when asked, happens by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break from this block leaves it holding the first id that
    // was not found. If the back button and the list are both absent, the back button is reported,
    // because it is checked first.
    missingId: {
      id = R.id.search_btn_back;
      ImageButton searchBtnBack = rootView.findViewById(id);
      if (searchBtnBack == null) {
        break missingId;
      }

      id = R.id.search_rl_top;
      RelativeLayout searchRlTop = rootView.findViewById(id);
      if (searchRlTop == null) {
        break missingId;
      }

      id = R.id.searchview_btn_clear;
      ImageButton searchviewBtnClear = rootView.findViewById(id);
      if (searchviewBtnClear == null) {
        break missingId;
      }

      id = R.id.searchview_ed_search;
      EditText searchviewEdSearch = rootView.findViewById(id);
      if (searchviewEdSearch == null) {
        break missingId;
      }

      id = R.id.searchview_rc_list;
      RecyclerView searchviewRcList = rootView.findViewById(id);
      if (searchviewRcList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // RelativeLayout fails here with a ClassCastException.
      return new SearchViewBinding((RelativeLayout) rootView, searchBtnBack, searchRlTop,
          searchviewBtnClear, searchviewEdSearch, searchviewRcList);
    }
    // Turns the saved numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
