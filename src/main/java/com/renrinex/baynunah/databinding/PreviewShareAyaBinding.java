/*
 * Binds the preview_share_aya layout. inflate builds the view tree from the resource and hands it
 * to bind, which finds six child views by id (an ImageView, three TextViews, a RelativeLayout and
 * a LinearLayout) and keeps them in final fields next to the root LinearLayout. Field types follow
 * the lookups in bind rather than the id wording, so previewshareImgAya is a TextView. Any absent
 * id stops binding with an exception that names it.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class PreviewShareAyaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView libraryitemviewImgSura;

  @NonNull
  public final TextView previewshareImgAya;

  @NonNull
  public final RelativeLayout previewshareRlSura;

  @NonNull
  public final TextView previewshareTxtAya;

  @NonNull
  public final TextView previewshareTxtSuraname;

  @NonNull
  public final LinearLayout sharedialogLnrCard;

  /**
   * Only bind calls this, after each of the six lookups has returned non-null.
   */
  private PreviewShareAyaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView libraryitemviewImgSura, @NonNull TextView previewshareImgAya,
      @NonNull RelativeLayout previewshareRlSura, @NonNull TextView previewshareTxtAya,
      @NonNull TextView previewshareTxtSuraname, @NonNull LinearLayout sharedialogLnrCard) {
    this.rootView = rootView;
    this.libraryitemviewImgSura = libraryitemviewImgSura;
    this.previewshareImgAya = previewshareImgAya;
    this.previewshareRlSura = previewshareRlSura;
    this.previewshareTxtAya = previewshareTxtAya;
    this.previewshareTxtSuraname = previewshareTxtSuraname;
    this.sharedialogLnrCard = sharedialogLnrCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewShareAyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewShareAyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params. Attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.preview_share_aya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewShareAyaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so on a break it still holds the id that failed.
    // Lookups run in field order, so when several views are missing, the first one in this list is
    // reported.
    missingId: {
      id = R.id.libraryitemview_img_sura;
      ImageView libraryitemviewImgSura = rootView.findViewById(id);
      if (libraryitemviewImgSura == null) {
        break missingId;
      }

      id = R.id.previewshare_img_aya;
      // The result goes into a TextView variable even though the id contains img, so the layout
      // must declare a TextView-compatible view at this id or the assignment throws
      // ClassCastException.
      TextView previewshareImgAya = rootView.findViewById(id);
      if (previewshareImgAya == null) {
        break missingId;
      }

      id = R.id.previewshare_rl_sura;
      RelativeLayout previewshareRlSura = rootView.findViewById(id);
      if (previewshareRlSura == null) {
        break missingId;
      }

      id = R.id.previewshare_txt_aya;
      TextView previewshareTxtAya = rootView.findViewById(id);
      if (previewshareTxtAya == null) {
        break missingId;
      }

      id = R.id.previewshare_txt_suraname;
      TextView previewshareTxtSuraname = rootView.findViewById(id);
      if (previewshareTxtSuraname == null) {
        break missingId;
      }

      id = R.id.sharedialog_lnr_card;
      LinearLayout sharedialogLnrCard = rootView.findViewById(id);
      if (sharedialogLnrCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups have succeeded.
      return new PreviewShareAyaBinding((LinearLayout) rootView, libraryitemviewImgSura,
          previewshareImgAya, previewshareRlSura, previewshareTxtAya, previewshareTxtSuraname,
          sharedialogLnrCard);
    }
    // The failing id's resource name goes into the message so the absent view can be located in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
