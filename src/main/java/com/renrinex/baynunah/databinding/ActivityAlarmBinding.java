/*
 * Binds the alarm list layout, which has an add button, a back button, a RecyclerView and a top
 * container, all of them required. bind looks them up in field order and stops at the first one
 * missing from the given root, throwing an exception with that view's resource name. inflate
 * builds the layout first and then calls bind.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding class for the layout com/renrinex/baynunah/R.layout.activity_alarm.
 */
public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * UI view for Add button
   */
  @NonNull
  public final FloatingActionButton alarmviewBtnAdd;

  /**
   * UI view for back button
   */
  @NonNull
  public final ImageButton alarmviewBtnBack;

  /**
   * UI view for recycle view
   */
  @NonNull
  public final RecyclerView alarmviewRcList;

  /**
   * UI view for top container
   */
  @NonNull
  public final RelativeLayout alarmviewRlTop;

  private ActivityAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton alarmviewBtnAdd, @NonNull ImageButton alarmviewBtnBack,
      @NonNull RecyclerView alarmviewRcList, @NonNull RelativeLayout alarmviewRlTop) {
    this.rootView = rootView;
    this.alarmviewBtnAdd = alarmviewBtnAdd;
    this.alarmviewBtnBack = alarmviewBtnBack;
    this.alarmviewRcList = alarmviewRcList;
    this.alarmviewRlTop = alarmviewRlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater; attaching happens through addView, so the
    // view returned here is the layout root in either case.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check. For example, if alarmview_rc_list is missing, the
    // block is left with id equal to R.id.alarmview_rc_list, and the message names it.
    missingId: {
      id = R.id.alarmview_btn_add;
      FloatingActionButton alarmviewBtnAdd = (FloatingActionButton) rootView.findViewById(id);
      if (alarmviewBtnAdd == null) {
        break missingId;
      }

      id = R.id.alarmview_btn_back;
      ImageButton alarmviewBtnBack = (ImageButton) rootView.findViewById(id);
      if (alarmviewBtnBack == null) {
        break missingId;
      }

      id = R.id.alarmview_rc_list;
      RecyclerView alarmviewRcList = (RecyclerView) rootView.findViewById(id);
      if (alarmviewRcList == null) {
        break missingId;
      }

      id = R.id.alarmview_rl_top;
      RelativeLayout alarmviewRlTop = (RelativeLayout) rootView.findViewById(id);
      if (alarmviewRlTop == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout.
      return new ActivityAlarmBinding((RelativeLayout) rootView, alarmviewBtnAdd, alarmviewBtnBack,
          alarmviewRcList, alarmviewRlTop);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
