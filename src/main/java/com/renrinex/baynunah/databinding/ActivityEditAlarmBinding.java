/*
 * Binds the alarm editor layout: a time picker, a title field, repeat and sura rows with their
 * labels, save and back buttons, and a delete-or-cancel label. bind looks up every view by id
 * under the given root and stops at the first id not found, throwing a NullPointerException that
 * names it. So a layout edit that drops or renames one of these ids fails here rather than later
 * in the screen. The top container reuses the alarmview_rl_top id, and lookups stay within this
 * root, so the same id in another layout does not clash.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

/**
 * A view binding class for the layout com/renrinex/baynunah/R.layout.activity_edit_alarm.
 */
public final class ActivityEditAlarmBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * UI view for top container
   */
  @NonNull
  public final RelativeLayout alarmviewRlTop;

  /**
   * UI view for back button
   */
  @NonNull
  public final ImageButton editalarmBtnBack;

  /**
   * UI view for save button
   */
  @NonNull
  public final Button editalarmBtnSave;

  /**
   * UI view for title
   */
  @NonNull
  public final EditText editalarmEdTitle;

  /**
   * UI view for Repeat container
   */
  @NonNull
  public final LinearLayout editalarmLnrRepeat;

  /**
   * UI view for Sora container
   */
  @NonNull
  public final LinearLayout editalarmLnrSora;

  /**
   * UI view for Time picker
   */
  @NonNull
  public final TimePicker editalarmPkTime;

  /**
   * UI view for delete text and cancel text
   */
  @NonNull
  public final TextView editalarmTxtDeleteorcancel;

  /**
   * UI view for repeat text
   */
  @NonNull
  public final TextView editalarmTxtRepeattext;

  /**
   * UI view for sora text
   */
  @NonNull
  public final TextView editalarmTxtSora;

  /**
   * UI view for top text
   */
  @NonNull
  public final TextView editalarmTxtTitle;

  /**
   * Only bind calls this private constructor, after all eleven lookups have succeeded, so none of
   * the final fields is null.
   */
  private ActivityEditAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alarmviewRlTop, @NonNull ImageButton editalarmBtnBack,
      @NonNull Button editalarmBtnSave, @NonNull EditText editalarmEdTitle,
      @NonNull LinearLayout editalarmLnrRepeat, @NonNull LinearLayout editalarmLnrSora,
      @NonNull TimePicker editalarmPkTime, @NonNull TextView editalarmTxtDeleteorcancel,
      @NonNull TextView editalarmTxtRepeattext, @NonNull TextView editalarmTxtSora,
      @NonNull TextView editalarmTxtTitle) {
    this.rootView = rootView;
    this.alarmviewRlTop = alarmviewRlTop;
    this.editalarmBtnBack = editalarmBtnBack;
    this.editalarmBtnSave = editalarmBtnSave;
    this.editalarmEdTitle = editalarmEdTitle;
    this.editalarmLnrRepeat = editalarmLnrRepeat;
    this.editalarmLnrSora = editalarmLnrSora;
    this.editalarmPkTime = editalarmPkTime;
    this.editalarmTxtDeleteorcancel = editalarmTxtDeleteorcancel;
    this.editalarmTxtRepeattext = editalarmTxtRepeattext;
    this.editalarmTxtSora = editalarmTxtSora;
    this.editalarmTxtTitle = editalarmTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that this returns the layout root and not parent; attaching is
    // then done through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAlarmBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a failed lookup a single exit: any null result breaks out with id
    // still set to the id just tried.
    missingId: {
      id = R.id.alarmview_rl_top;
      RelativeLayout alarmviewRlTop = (RelativeLayout) rootView.findViewById(id);
      if (alarmviewRlTop == null) {
        break missingId;
      }

      id = R.id.editalarm_btn_back;
      ImageButton editalarmBtnBack = (ImageButton) rootView.findViewById(id);
      if (editalarmBtnBack == null) {
        break missingId;
      }

      id = R.id.editalarm_btn_save;
      Button editalarmBtnSave = (Button) rootView.findViewById(id);
      if (editalarmBtnSave == null) {
        break missingId;
      }

      id = R.id.editalarm_ed_title;
      EditText editalarmEdTitle = (EditText) rootView.findViewById(id);
      if (editalarmEdTitle == null) {
        break missingId;
      }

      id = R.id.editalarm_lnr_repeat;
      LinearLayout editalarmLnrRepeat = (LinearLayout) rootView.findViewById(id);
      if (editalarmLnrRepeat == null) {
        break missingId;
      }

      id = R.id.editalarm_lnr_sora;
      LinearLayout editalarmLnrSora = (LinearLayout) rootView.findViewById(id);
      if (editalarmLnrSora == null) {
        break missingId;
      }

      id = R.id.editalarm_pk_time;
      // This cast relies on the id naming a TimePicker in the layout; a view of another type would
      // throw ClassCastException instead of the missing-view error.
      TimePicker editalarmPkTime = (TimePicker) rootView.findViewById(id);
      if (editalarmPkTime == null) {
        break missingId;
      }

      id = R.id.editalarm_txt_deleteorcancel;
      TextView editalarmTxtDeleteorcancel = (TextView) rootView.findViewById(id);
      if (editalarmTxtDeleteorcancel == null) {
        break missingId;
      }

      id = R.id.editalarm_txt_repeattext;
      TextView editalarmTxtRepeattext = (TextView) rootView.findViewById(id);
      if (editalarmTxtRepeattext == null) {
        break missingId;
      }

      id = R.id.editalarm_txt_sora;
      TextView editalarmTxtSora = (TextView) rootView.findViewById(id);
      if (editalarmTxtSora == null) {
        break missingId;
      }

      id = R.id.editalarm_txt_title;
      TextView editalarmTxtTitle = (TextView) rootView.findViewById(id);
      if (editalarmTxtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; a root that is not a RelativeLayout
      // fails this cast.
      return new ActivityEditAlarmBinding((RelativeLayout) rootView, alarmviewRlTop,
          editalarmBtnBack, editalarmBtnSave, editalarmEdTitle, editalarmLnrRepeat,
          editalarmLnrSora, editalarmPkTime, editalarmTxtDeleteorcancel, editalarmTxtRepeattext,
          editalarmTxtSora, editalarmTxtTitle);
    }
    // For example, with editalarm_txt_sora absent, the nine lookups before it succeed, id is
    // R.id.editalarm_txt_sora, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
