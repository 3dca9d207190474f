/*
 * Inflates the language-selection layout, or binds a view already inflated from it, and holds its
 * LinearLayout root and eleven TextViews, one of them named as the title. Both inflate overloads
 * hand the new view to bind, which looks up each TextView by resource ID in the alphabetical order
 * of the names and stops at the first missing one. Only after all eleven lookups succeed does it
 * call the private constructor, so no returned binding has a null field. A missing child ends in a
 * NullPointerException naming its resource ID.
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

public final class FragmentLanguageSelectionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; a layout with any other root class
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eleven children share the TextView type, so the constructor and the call in bind match
   * them only by position.
   */
  @NonNull
  public final TextView selectlanguageTxtArabic;

  @NonNull
  public final TextView selectlanguageTxtEnglish;

  @NonNull
  public final TextView selectlanguageTxtFrench;

  @NonNull
  public final TextView selectlanguageTxtGermany;

  @NonNull
  public final TextView selectlanguageTxtItaly;

  @NonNull
  public final TextView selectlanguageTxtPortugal;

  @NonNull
  public final TextView selectlanguageTxtSpansh;

  @NonNull
  public final TextView selectlanguageTxtSpanshlatin;

  @NonNull
  public final TextView selectlanguageTxtTitle;

  @NonNull
  public final TextView selectlanguageTxtTurkay;

  @NonNull
  public final TextView selectlanguageTxtUrdu;

  private FragmentLanguageSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectlanguageTxtArabic, @NonNull TextView selectlanguageTxtEnglish,
      @NonNull TextView selectlanguageTxtFrench, @NonNull TextView selectlanguageTxtGermany,
      @NonNull TextView selectlanguageTxtItaly, @NonNull TextView selectlanguageTxtPortugal,
      @NonNull TextView selectlanguageTxtSpansh, @NonNull TextView selectlanguageTxtSpanshlatin,
      @NonNull TextView selectlanguageTxtTitle, @NonNull TextView selectlanguageTxtTurkay,
      @NonNull TextView selectlanguageTxtUrdu) {
    this.rootView = rootView;
    this.selectlanguageTxtArabic = selectlanguageTxtArabic;
    this.selectlanguageTxtEnglish = selectlanguageTxtEnglish;
    this.selectlanguageTxtFrench = selectlanguageTxtFrench;
    this.selectlanguageTxtGermany = selectlanguageTxtGermany;
    this.selectlanguageTxtItaly = selectlanguageTxtItaly;
    this.selectlanguageTxtPortugal = selectlanguageTxtPortugal;
    this.selectlanguageTxtSpansh = selectlanguageTxtSpansh;
    this.selectlanguageTxtSpanshlatin = selectlanguageTxtSpanshlatin;
    this.selectlanguageTxtTitle = selectlanguageTxtTitle;
    this.selectlanguageTxtTurkay = selectlanguageTxtTurkay;
    this.selectlanguageTxtUrdu = selectlanguageTxtUrdu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any lookup skips the return and leaves id holding the ID that failed, so the
    // code after the block always knows which view to report.
    missingId: {
      id = R.id.selectlanguage_txt_arabic;
      // findViewById is generic, so the cast to TextView happens here; a view of another class
      // under this ID throws ClassCastException before the null check.
      TextView selectlanguageTxtArabic = rootView.findViewById(id);
      if (selectlanguageTxtArabic == null) {
        break missingId;
      }

      id = R.id.selectlanguage_txt_english;
      TextView selectlanguageTxtEnglish = rootView.findViewById(id);
      if (selectlanguageTxtEnglish == null) {
        break missingId;
      }

      id = R.id.selectlanguage_txt_french;
      TextView selectlanguageTxtFrench = rootView.findViewById(id);
      if (selectlanguageTxtFrench == null) {
        break missingId;
      }

      id = R.id.selectlanguage_txt_germany;
      TextView selectlanguageTxtGermany = rootView.findViewById(id);
      if (selectlanguageTxtGermany == null) {
        break missingId;
      }

      id = R.id.selectlanguage_txt_italy;
      TextView selectlanguageTxtItaly = rootView.findViewById(id);
      if (selectlanguageTxtItaly == null) {
        break missingId;
      }

      id = R.id.selectlanguage_txt_portugal;
      TextView selectlanguageTxtPortugal = rootView.findViewById(id);
      if (selectlanguageTxtPortugal == null) {
        break missingId;
      }

      id = R.id.selectlanguage_txt_spansh;
      TextView selectlanguageTxtSpansh = rootView.findViewById(id);
      if (selectlanguageTxtSpansh == null) {
        break missingId;
      }

      id = R.id.selectlanguage_txt_spanshlatin;
      TextView selectlanguageTxtSpanshlatin = rootView.findViewById(id);
      if (selectlanguageTxtSpanshlatin == null) {
        break missingId;
      }

      // The title sits between spanshlatin and turkay in alphabetical order, so a missing title is
      // reported only if every earlier ID was found.
      id = R.id.selectlanguage_txt_title;
      TextView selectlanguageTxtTitle = rootView.findViewById(id);
      if (selectlanguageTxtTitle == null) {
        break missingId;
      }

      id = R.id.selectlanguage_txt_turkay;
      TextView selectlanguageTxtTurkay = rootView.findViewById(id);
      if (selectlanguageTxtTurkay == null) {
        break missingId;
      }

      id = R.id.selectlanguage_txt_urdu;
      TextView selectlanguageTxtUrdu = rootView.findViewById(id);
      if (selectlanguageTxtUrdu == null) {
        break missingId;
      }

      // Eleven TextView arguments must stay in constructor order; swapping two would compile and
      // silently bind one view to another's field.
      return new FragmentLanguageSelectionBinding((LinearLayout) rootView,
          selectlanguageTxtArabic, selectlanguageTxtEnglish, selectlanguageTxtFrench,
          selectlanguageTxtGermany, selectlanguageTxtItaly, selectlanguageTxtPortugal,
          selectlanguageTxtSpansh, selectlanguageTxtSpanshlatin, selectlanguageTxtTitle,
          selectlanguageTxtTurkay, selectlanguageTxtUrdu);
    }
    // The resource name comes back as package:type/entry, e.g. "Missing required view with ID:
    // com.renrinex.baynunah:id/selectlanguage_txt_arabic" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
