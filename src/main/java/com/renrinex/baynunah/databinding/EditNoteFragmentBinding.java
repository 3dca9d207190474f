/*
 * Gathers the views of the edit_note_fragment layout into typed fields, among them a Button, an
 * EditText, an ImageView, a RelativeLayout and two TextViews under a LinearLayout root. inflate
 * produces the tree and calls bind. bind resolves each id in order and either builds the binding
 * or throws, naming the first id it could not find. Callers read and write the views through these
 * fields; the binding itself stores nothing else.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class EditNoteFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Together with the EditText below, this is one of the two interactive views the binding
   * exposes.
   */
  @NonNull
  public final Button editnoteBtnSave;

  /**
   * Typed as EditText, so callers can read its editable text directly without a cast.
   */
  @NonNull
  public final EditText editnoteEdText;

  @NonNull
  public final ImageView editnoteImgAya;

  /**
   * A RelativeLayout found by id, distinct from the root; it and editnoteTxtAyano both carry the
   * ayano suffix.
   */
  @NonNull
  public final RelativeLayout editnoteRlAyano;

  @NonNull
  public final TextView editnoteTxtAyano;

  @NonNull
  public final TextView editnoteTxtServicetitle;

  /**
   * Private, and reached only from bind after every lookup has returned a non-null view.
   */
  private EditNoteFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button editnoteBtnSave,
      @NonNull EditText editnoteEdText, @NonNull ImageView editnoteImgAya,
      @NonNull RelativeLayout editnoteRlAyano, @NonNull TextView editnoteTxtAyano,
      @NonNull TextView editnoteTxtServicetitle) {
    this.rootView = rootView;
    this.editnoteBtnSave = editnoteBtnSave;
    this.editnoteEdText = editnoteEdText;
    this.editnoteImgAya = editnoteImgAya;
    this.editnoteRlAyano = editnoteRlAyano;
    this.editnoteTxtAyano = editnoteTxtAyano;
    this.editnoteTxtServicetitle = editnoteTxtServicetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent is not supported: addView would be called on null.
   */
  @NonNull
  public static EditNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params derived from parent
    // before the optional add.
    View root = inflater.inflate(R.layout.edit_note_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups in a fixed order: save button, text field, image, ayano layout, ayano text, then
   * service title.
   */
  @NonNull
  public static EditNoteFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If several views are absent, the earliest in this order is the one named in the exception.
      id = R.id.editnote_btn_save;
      Button editnoteBtnSave = rootView.findViewById(id);
      if (editnoteBtnSave == null) {
        break missingId;
      }

      id = R.id.editnote_ed_text;
      EditText editnoteEdText = rootView.findViewById(id);
      if (editnoteEdText == null) {
        break missingId;
      }

      id = R.id.editnote_img_aya;
      ImageView editnoteImgAya = rootView.findViewById(id);
      if (editnoteImgAya == null) {
        break missingId;
      }

      id = R.id.editnote_rl_ayano;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout editnoteRlAyano = rootView.findViewById(id);
      if (editnoteRlAyano == null) {
        break missingId;
      }

      id = R.id.editnote_txt_ayano;
      TextView editnoteTxtAyano = rootView.findViewById(id);
      if (editnoteTxtAyano == null) {
        break missingId;
      }

      id = R.id.editnote_txt_servicetitle;
      TextView editnoteTxtServicetitle = rootView.findViewById(id);
      if (editnoteTxtServicetitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new EditNoteFragmentBinding((LinearLayout) rootView, editnoteBtnSave, editnoteEdText,
          editnoteImgAya, editnoteRlAyano, editnoteTxtAyano, editnoteTxtServicetitle);
    }
    // id holds the value from the last assignment before the break, so the message names the view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
