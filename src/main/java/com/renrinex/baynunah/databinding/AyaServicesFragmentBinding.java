/*
 * Collects the views of the aya_services_fragment layout into one object, so fragment code can
 * reach each of them through a typed final field. There are two ImageViews, six LinearLayouts and
 * six TextViews, and every one of them is found by id, unlike the root. The flow runs from inflate
 * through bind to the private constructor. bind searches for each id in turn and builds the
 * instance only if all fourteen are found; otherwise it throws with the name of the first missing
 * id. Each LinearLayout field has a TextView field with the same suffix: bookmark, favourite,
 * library, note, share and talawa.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class AyaServicesFragmentBinding implements ViewBinding {
  /**
   * The top LinearLayout of the inflated layout, returned by getRoot; none of the public fields
   * refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two image fields use the suffixes bookmarkpage and favourite; only favourite is shared
   * with a LinearLayout and TextView pair.
   */
  @NonNull
  public final ImageView ayaserviceImgBookmarkpage;

  @NonNull
  public final ImageView ayaserviceImgFavourite;

  /**
   * The LinearLayout fields are children located by id, not aliases of the root as in some sibling
   * layouts.
   */
  @NonNull
  public final LinearLayout ayaserviceLnrBookmark;

  @NonNull
  public final LinearLayout ayaserviceLnrFavourite;

  @NonNull
  public final LinearLayout ayaserviceLnrLibrary;

  @NonNull
  public final LinearLayout ayaserviceLnrNote;

  @NonNull
  public final LinearLayout ayaserviceLnrShare;

  @NonNull
  public final LinearLayout ayaserviceLnrTalawa;

  @NonNull
  public final TextView ayaserviceTxtBookmark;

  @NonNull
  public final TextView ayaserviceTxtFavourite;

  @NonNull
  public final TextView ayaserviceTxtLibrary;

  @NonNull
  public final TextView ayaserviceTxtNote;

  @NonNull
  public final TextView ayaserviceTxtShare;

  @NonNull
  public final TextView ayaserviceTxtTalawa;

  /**
   * Fourteen child views plus the root, in the same order bind collects them; a swap of two
   * same-typed arguments would compile and bind the wrong views.
   */
  private AyaServicesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ayaserviceImgBookmarkpage, @NonNull ImageView ayaserviceImgFavourite,
      @NonNull LinearLayout ayaserviceLnrBookmark, @NonNull LinearLayout ayaserviceLnrFavourite,
      @NonNull LinearLayout ayaserviceLnrLibrary, @NonNull LinearLayout ayaserviceLnrNote,
      @NonNull LinearLayout ayaserviceLnrShare, @NonNull LinearLayout ayaserviceLnrTalawa,
      @NonNull TextView ayaserviceTxtBookmark, @NonNull TextView ayaserviceTxtFavourite,
      @NonNull TextView ayaserviceTxtLibrary, @NonNull TextView ayaserviceTxtNote,
      @NonNull TextView ayaserviceTxtShare, @NonNull TextView ayaserviceTxtTalawa) {
    this.rootView = rootView;
    this.ayaserviceImgBookmarkpage = ayaserviceImgBookmarkpage;
    this.ayaserviceImgFavourite = ayaserviceImgFavourite;
    this.ayaserviceLnrBookmark = ayaserviceLnrBookmark;
    this.ayaserviceLnrFavourite = ayaserviceLnrFavourite;
    this.ayaserviceLnrLibrary = ayaserviceLnrLibrary;
    this.ayaserviceLnrNote = ayaserviceLnrNote;
    this.ayaserviceLnrShare = ayaserviceLnrShare;
    this.ayaserviceLnrTalawa = ayaserviceLnrTalawa;
    this.ayaserviceTxtBookmark = ayaserviceTxtBookmark;
    this.ayaserviceTxtFavourite = ayaserviceTxtFavourite;
    this.ayaserviceTxtLibrary = ayaserviceTxtLibrary;
    this.ayaserviceTxtNote = ayaserviceTxtNote;
    this.ayaserviceTxtShare = ayaserviceTxtShare;
    this.ayaserviceTxtTalawa = ayaserviceTxtTalawa;
  }

  /**
   * Returns the stored root without further checks; the same instance is returned on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyaServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, since parent.addView runs on it.
   */
  @NonNull
  public static AyaServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params derived from
    // parent; attaching, if requested, is done as a separate step.
    View root = inflater.inflate(R.layout.aya_services_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs fourteen findViewById calls in sequence, each searching the subtree under rootView,
   * and succeeds only if every one returns a view.
   */
  @NonNull
  public static AyaServicesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set, without a
    // flag or an exception per view.
    missingId: {
      id = R.id.ayaservice_img_bookmarkpage;
      ImageView ayaserviceImgBookmarkpage = rootView.findViewById(id);
      if (ayaserviceImgBookmarkpage == null) {
        break missingId;
      }

      id = R.id.ayaservice_img_favourite;
      ImageView ayaserviceImgFavourite = rootView.findViewById(id);
      if (ayaserviceImgFavourite == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to LinearLayout happens at this assignment; a view
      // with this id of another type throws ClassCastException rather than reaching the
      // missing-view check.
      id = R.id.ayaservice_lnr_bookmark;
      LinearLayout ayaserviceLnrBookmark = rootView.findViewById(id);
      if (ayaserviceLnrBookmark == null) {
        break missingId;
      }

      id = R.id.ayaservice_lnr_favourite;
      LinearLayout ayaserviceLnrFavourite = rootView.findViewById(id);
      if (ayaserviceLnrFavourite == null) {
        break missingId;
      }

      id = R.id.ayaservice_lnr_library;
      LinearLayout ayaserviceLnrLibrary = rootView.findViewById(id);
      if (ayaserviceLnrLibrary == null) {
        break missingId;
      }

      id = R.id.ayaservice_lnr_note;
      LinearLayout ayaserviceLnrNote = rootView.findViewById(id);
      if (ayaserviceLnrNote == null) {
        break missingId;
      }

      id = R.id.ayaservice_lnr_share;
      LinearLayout ayaserviceLnrShare = rootView.findViewById(id);
      if (ayaserviceLnrShare == null) {
        break missingId;
      }

      id = R.id.ayaservice_lnr_talawa;
      LinearLayout ayaserviceLnrTalawa = rootView.findViewById(id);
      if (ayaserviceLnrTalawa == null) {
        break missingId;
      }

      // The TextView lookups begin only after all six LinearLayouts are found, so a missing layout
      // is reported before any missing text.
      id = R.id.ayaservice_txt_bookmark;
      TextView ayaserviceTxtBookmark = rootView.findViewById(id);
      if (ayaserviceTxtBookmark == null) {
        break missingId;
      }

      id = R.id.ayaservice_txt_favourite;
      TextView ayaserviceTxtFavourite = rootView.findViewById(id);
      if (ayaserviceTxtFavourite == null) {
        break missingId;
      }

      id = R.id.ayaservice_txt_library;
      TextView ayaserviceTxtLibrary = rootView.findViewById(id);
      if (ayaserviceTxtLibrary == null) {
        break missingId;
      }

      id = R.id.ayaservice_txt_note;
      TextView ayaserviceTxtNote = rootView.findViewById(id);
      if (ayaserviceTxtNote == null) {
        break missingId;
      }

      id = R.id.ayaservice_txt_share;
      TextView ayaserviceTxtShare = rootView.findViewById(id);
      if (ayaserviceTxtShare == null) {
        break missingId;
      }

      id = R.id.ayaservice_txt_talawa;
      TextView ayaserviceTxtTalawa = rootView.findViewById(id);
      if (ayaserviceTxtTalawa == null) {
        break missingId;
      }

      // Casting the root to LinearLayout here means a layout whose root has another type fails
      // with ClassCastException after all lookups succeed.
      return new AyaServicesFragmentBinding((LinearLayout) rootView, ayaserviceImgBookmarkpage,
          ayaserviceImgFavourite, ayaserviceLnrBookmark, ayaserviceLnrFavourite,
          ayaserviceLnrLibrary, ayaserviceLnrNote, ayaserviceLnrShare, ayaserviceLnrTalawa,
          ayaserviceTxtBookmark, ayaserviceTxtFavourite, ayaserviceTxtLibrary, ayaserviceTxtNote,
          ayaserviceTxtShare, ayaserviceTxtTalawa);
    }
    // getResourceName turns the integer id back into its full name, so the message shows, for
    // example, a name ending in id/ayaservice_txt_share rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
