/*
 * Binds page_search_result: three LinearLayout groups (juza, page, sora) and six TextViews under a
 * LinearLayout root. bind checks the three groups first and then the six text views, stopping at
 * the first null lookup. Only when all nine are found does it call the private constructor with
 * them and the root. Instances come only from bind, called directly or through either inflate
 * overload, so each field is non-null for the life of the object.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class PageSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pagesearchresultLnrJuza;

  @NonNull
  public final LinearLayout pagesearchresultLnrPage;

  @NonNull
  public final LinearLayout pagesearchresultLnrSora;

  @NonNull
  public final TextView pagesearchresultTxtJuza;

  @NonNull
  public final TextView pagesearchresultTxtJuzano;

  @NonNull
  public final TextView pagesearchresultTxtNoofpage;

  @NonNull
  public final TextView pagesearchresultTxtNoofsora;

  @NonNull
  public final TextView pagesearchresultTxtPage;

  @NonNull
  public final TextView pagesearchresultTxtSora;

  /**
   * Six TextView parameters are adjacent, so only the order of bind's constructor call ties each
   * view to its field. A mix-up compiles silently.
   */
  private PageSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pagesearchresultLnrJuza,
      @NonNull LinearLayout pagesearchresultLnrPage,
      @NonNull LinearLayout pagesearchresultLnrSora, @NonNull TextView pagesearchresultTxtJuza,
      @NonNull TextView pagesearchresultTxtJuzano, @NonNull TextView pagesearchresultTxtNoofpage,
      @NonNull TextView pagesearchresultTxtNoofsora, @NonNull TextView pagesearchresultTxtPage,
      @NonNull TextView pagesearchresultTxtSora) {
    this.rootView = rootView;
    this.pagesearchresultLnrJuza = pagesearchresultLnrJuza;
    this.pagesearchresultLnrPage = pagesearchresultLnrPage;
    this.pagesearchresultLnrSora = pagesearchresultLnrSora;
    this.pagesearchresultTxtJuza = pagesearchresultTxtJuza;
    this.pagesearchresultTxtJuzano = pagesearchresultTxtJuzano;
    this.pagesearchresultTxtNoofpage = pagesearchresultTxtNoofpage;
    this.pagesearchresultTxtNoofsora = pagesearchresultTxtNoofsora;
    this.pagesearchresultTxtPage = pagesearchresultTxtPage;
    this.pagesearchresultTxtSora = pagesearchresultTxtSora;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the three-argument overload with a null parent and no attachment. As a
    // result, layout params from a parent are never applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects. When attachToParent is true, the root is added to parent by
    // hand.
    View root = inflater.inflate(R.layout.page_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSearchResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, with id
    // naming the view that failed, instead of nesting nine if statements.
    missingId: {
      id = R.id.pagesearchresult_lnr_juza;
      LinearLayout pagesearchresultLnrJuza = rootView.findViewById(id);
      if (pagesearchresultLnrJuza == null) {
        break missingId;
      }

      id = R.id.pagesearchresult_lnr_page;
      LinearLayout pagesearchresultLnrPage = rootView.findViewById(id);
      if (pagesearchresultLnrPage == null) {
        break missingId;
      }

      id = R.id.pagesearchresult_lnr_sora;
      LinearLayout pagesearchresultLnrSora = rootView.findViewById(id);
      if (pagesearchresultLnrSora == null) {
        break missingId;
      }

      id = R.id.pagesearchresult_txt_juza;
      TextView pagesearchresultTxtJuza = rootView.findViewById(id);
      if (pagesearchresultTxtJuza == null) {
        break missingId;
      }

      id = R.id.pagesearchresult_txt_juzano;
      TextView pagesearchresultTxtJuzano = rootView.findViewById(id);
      if (pagesearchresultTxtJuzano == null) {
        break missingId;
      }

      id = R.id.pagesearchresult_txt_noofpage;
      TextView pagesearchresultTxtNoofpage = rootView.findViewById(id);
      if (pagesearchresultTxtNoofpage == null) {
        break missingId;
      }

      id = R.id.pagesearchresult_txt_noofsora;
      TextView pagesearchresultTxtNoofsora = rootView.findViewById(id);
      if (pagesearchresultTxtNoofsora == null) {
        break missingId;
      }

      id = R.id.pagesearchresult_txt_page;
      TextView pagesearchresultTxtPage = rootView.findViewById(id);
      if (pagesearchresultTxtPage == null) {
        break missingId;
      }

      id = R.id.pagesearchresult_txt_sora;
      TextView pagesearchresultTxtSora = rootView.findViewById(id);
      if (pagesearchresultTxtSora == null) {
        break missingId;
      }

      // This runs only after all nine lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new PageSearchResultBinding((LinearLayout) rootView, pagesearchresultLnrJuza,
          pagesearchresultLnrPage, pagesearchresultLnrSora, pagesearchresultTxtJuza,
          pagesearchresultTxtJuzano, pagesearchresultTxtNoofpage, pagesearchresultTxtNoofsora,
          pagesearchresultTxtPage, pagesearchresultTxtSora);
    }
    // getResourceName turns the numeric id into a package:type/entry name. So a missing sora text
    // view yields a message ending in id/pagesearchresult_txt_sora.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
