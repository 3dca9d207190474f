/*
 * Binds the views of the activity_search layout to typed fields, using a LinearLayout as the root.
 * The inflate methods inflate the layout and pass the result to bind. bind finds six required
 * children by id, casts each to its widget type and builds the binding through the private
 * constructor. A missing child makes bind throw, naming the first id it could not find.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Set from the View passed to bind, cast to LinearLayout; a root of any other type fails that
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout libraryRlTop;

  @NonNull
  public final ImageButton searchviewBtnBack;

  @NonNull
  public final ImageButton searchviewBtnClear;

  @NonNull
  public final TextView searchviewBtnName;

  @NonNull
  public final EditText searchviewEdText;

  @NonNull
  public final RecyclerView searchviewRcResults;

  /**
   * Only bind calls this, and only after all six lookups have returned non-null views.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout libraryRlTop, @NonNull ImageButton searchviewBtnBack,
      @NonNull ImageButton searchviewBtnClear, @NonNull TextView searchviewBtnName,
      @NonNull EditText searchviewEdText, @NonNull RecyclerView searchviewRcResults) {
    this.rootView = rootView;
    this.libraryRlTop = libraryRlTop;
    this.searchviewBtnBack = searchviewBtnBack;
    this.searchviewBtnClear = searchviewBtnClear;
    this.searchviewBtnName = searchviewBtnName;
    this.searchviewEdText = searchviewEdText;
    this.searchviewRcResults = searchviewRcResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params come from the layout itself and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; attaching, if asked for, happens on the next lines, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A break from any check skips the return and goes straight to the exception below, with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.library_rl_top;
      // A view found under this id but of a different class throws ClassCastException rather than
      // reporting a missing view.
      RelativeLayout libraryRlTop = (RelativeLayout) rootView.findViewById(id);
      if (libraryRlTop == null) {
        break missingId;
      }

      id = R.id.searchview_btn_back;
      ImageButton searchviewBtnBack = (ImageButton) rootView.findViewById(id);
      if (searchviewBtnBack == null) {
        break missingId;
      }

      id = R.id.searchview_btn_clear;
      ImageButton searchviewBtnClear = (ImageButton) rootView.findViewById(id);
      if (searchviewBtnClear == null) {
        break missingId;
      }

      id = R.id.searchview_btn_name;
      TextView searchviewBtnName = (TextView) rootView.findViewById(id);
      if (searchviewBtnName == null) {
        break missingId;
      }

      id = R.id.searchview_ed_text;
      EditText searchviewEdText = (EditText) rootView.findViewById(id);
      if (searchviewEdText == null) {
        break missingId;
      }

      id = R.id.searchview_rc_results;
      RecyclerView searchviewRcResults = (RecyclerView) rootView.findViewById(id);
      if (searchviewRcResults == null) {
        break missingId;
      }

      // Unlike the Quran binding, the root is not stored twice here; it is kept only as rootView.
      return new ActivitySearchBinding((LinearLayout) rootView, libraryRlTop, searchviewBtnBack,
          searchviewBtnClear, searchviewBtnName, searchviewEdText, searchviewRcResults);
    }
    // For example, if searchview_ed_text is absent, id is still R.id.searchview_ed_text and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
