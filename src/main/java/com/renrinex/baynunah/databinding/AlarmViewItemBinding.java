/*
 * Binds the alarm_view_item layout, whose root is a LinearLayout. inflate builds the tree and bind
 * finds six children: a LinearLayout, a Switch and four TextViews. bind passes them with the root
 * to the private constructor. It checks the ids in a fixed order and throws a NullPointerException
 * naming the first one that is absent, so any returned binding has all six fields set.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class AlarmViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id lookup, separate from the LinearLayout root returned by getRoot, even
   * though both have the same type.
   */
  @NonNull
  public final LinearLayout alarmitemviewLnrParent;

  /**
   * Typed as android.widget.Switch, so a view of an unrelated class under
   * alarmitemview_sw_dailyonoff makes bind throw ClassCastException.
   */
  @NonNull
  public final Switch alarmitemviewSwDailyonoff;

  @NonNull
  public final TextView alarmitemviewTxtDailyrepeat;

  @NonNull
  public final TextView alarmitemviewTxtDailytime;

  @NonNull
  public final TextView alarmitemviewTxtTazkraty;

  @NonNull
  public final TextView alarmitemviewTxtTitle;

  private AlarmViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alarmitemviewLnrParent, @NonNull Switch alarmitemviewSwDailyonoff,
      @NonNull TextView alarmitemviewTxtDailyrepeat, @NonNull TextView alarmitemviewTxtDailytime,
      @NonNull TextView alarmitemviewTxtTazkraty, @NonNull TextView alarmitemviewTxtTitle) {
    this.rootView = rootView;
    this.alarmitemviewLnrParent = alarmitemviewLnrParent;
    this.alarmitemviewSwDailyonoff = alarmitemviewSwDailyonoff;
    this.alarmitemviewTxtDailyrepeat = alarmitemviewTxtDailyrepeat;
    this.alarmitemviewTxtDailytime = alarmitemviewTxtDailytime;
    this.alarmitemviewTxtTazkraty = alarmitemviewTxtTazkraty;
    this.alarmitemviewTxtTitle = alarmitemviewTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false lets the inflater give the root layout params
   * suited to that parent while leaving it unattached. addView runs only when attachToParent is
   * true, and then parent must not be null.
   */
  @NonNull
  public static AlarmViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alarm_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so that a break leaves it naming the missing view. With
    // alarmitemview_txt_dailytime absent, the title lookup never runs.
    missingId: {
      id = R.id.alarmitemview_lnr_parent;
      LinearLayout alarmitemviewLnrParent = rootView.findViewById(id);
      if (alarmitemviewLnrParent == null) {
        break missingId;
      }

      id = R.id.alarmitemview_sw_dailyonoff;
      Switch alarmitemviewSwDailyonoff = rootView.findViewById(id);
      if (alarmitemviewSwDailyonoff == null) {
        break missingId;
      }

      id = R.id.alarmitemview_txt_dailyrepeat;
      TextView alarmitemviewTxtDailyrepeat = rootView.findViewById(id);
      if (alarmitemviewTxtDailyrepeat == null) {
        break missingId;
      }

      id = R.id.alarmitemview_txt_dailytime;
      TextView alarmitemviewTxtDailytime = rootView.findViewById(id);
      if (alarmitemviewTxtDailytime == null) {
        break missingId;
      }

      id = R.id.alarmitemview_txt_tazkraty;
      TextView alarmitemviewTxtTazkraty = rootView.findViewById(id);
      if (alarmitemviewTxtTazkraty == null) {
        break missingId;
      }

      id = R.id.alarmitemview_txt_title;
      TextView alarmitemviewTxtTitle = rootView.findViewById(id);
      if (alarmitemviewTxtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new AlarmViewItemBinding((LinearLayout) rootView, alarmitemviewLnrParent,
          alarmitemviewSwDailyonoff, alarmitemviewTxtDailyrepeat, alarmitemviewTxtDailytime,
          alarmitemviewTxtTazkraty, alarmitemviewTxtTitle);
    }
    // Converts the integer id to its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
