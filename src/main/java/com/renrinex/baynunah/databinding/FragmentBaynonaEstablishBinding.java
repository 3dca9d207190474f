/*
 * Inflates the establishment layout, or binds a view already inflated from it, and keeps its
 * LinearLayout root, one close ImageButton and eighteen LinearLayout entries as public final
 * fields. Both inflate overloads pass the new view to bind, which looks up all nineteen children
 * by resource ID in the alphabetical order of their names and stops at the first one missing. Only
 * when every lookup succeeds does it call the private constructor, so each field of a returned
 * binding is set. A missing child ends in a NullPointerException that names its resource ID.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class FragmentBaynonaEstablishBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that class; any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every entry except close is a LinearLayout container rather than a Button, so any listener or
   * state a caller sets on it applies to the whole container.
   */
  @NonNull
  public final LinearLayout aboutbaynonaBtnBlogger;

  @NonNull
  public final LinearLayout aboutbaynonaBtnChaino;

  /**
   * The only ImageButton here; it sits between chaino and facebook because fields, parameters and
   * lookups all follow the alphabetical order of the ID names.
   */
  @NonNull
  public final ImageButton aboutbaynonaBtnClose;

  @NonNull
  public final LinearLayout aboutbaynonaBtnFacebook;

  @NonNull
  public final LinearLayout aboutbaynonaBtnFlickr;

  @NonNull
  public final LinearLayout aboutbaynonaBtnInstgram;

  @NonNull
  public final LinearLayout aboutbaynonaBtnLinkedin;

  @NonNull
  public final LinearLayout aboutbaynonaBtnMail;

  @NonNull
  public final LinearLayout aboutbaynonaBtnPinterest;

  @NonNull
  public final LinearLayout aboutbaynonaBtnReddit;

  @NonNull
  public final LinearLayout aboutbaynonaBtnSnapchat;

  @NonNull
  public final LinearLayout aboutbaynonaBtnTelegram;

  @NonNull
  public final LinearLayout aboutbaynonaBtnTempler;

  @NonNull
  public final LinearLayout aboutbaynonaBtnTiktok;

  @NonNull
  public final LinearLayout aboutbaynonaBtnTwitter;

  @NonNull
  public final LinearLayout aboutbaynonaBtnViki;

  @NonNull
  public final LinearLayout aboutbaynonaBtnWebsite;

  @NonNull
  public final LinearLayout aboutbaynonaBtnWhats;

  @NonNull
  public final LinearLayout aboutbaynonaBtnYoutube;

  private FragmentBaynonaEstablishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutbaynonaBtnBlogger, @NonNull LinearLayout aboutbaynonaBtnChaino,
      @NonNull ImageButton aboutbaynonaBtnClose, @NonNull LinearLayout aboutbaynonaBtnFacebook,
      @NonNull LinearLayout aboutbaynonaBtnFlickr, @NonNull LinearLayout aboutbaynonaBtnInstgram,
      @NonNull LinearLayout aboutbaynonaBtnLinkedin, @NonNull LinearLayout aboutbaynonaBtnMail,
      @NonNull LinearLayout aboutbaynonaBtnPinterest, @NonNull LinearLayout aboutbaynonaBtnReddit,
      @NonNull LinearLayout aboutbaynonaBtnSnapchat, @NonNull LinearLayout aboutbaynonaBtnTelegram,
      @NonNull LinearLayout aboutbaynonaBtnTempler, @NonNull LinearLayout aboutbaynonaBtnTiktok,
      @NonNull LinearLayout aboutbaynonaBtnTwitter, @NonNull LinearLayout aboutbaynonaBtnViki,
      @NonNull LinearLayout aboutbaynonaBtnWebsite, @NonNull LinearLayout aboutbaynonaBtnWhats,
      @NonNull LinearLayout aboutbaynonaBtnYoutube) {
    this.rootView = rootView;
    this.aboutbaynonaBtnBlogger = aboutbaynonaBtnBlogger;
    this.aboutbaynonaBtnChaino = aboutbaynonaBtnChaino;
    this.aboutbaynonaBtnClose = aboutbaynonaBtnClose;
    this.aboutbaynonaBtnFacebook = aboutbaynonaBtnFacebook;
    this.aboutbaynonaBtnFlickr = aboutbaynonaBtnFlickr;
    this.aboutbaynonaBtnInstgram = aboutbaynonaBtnInstgram;
    this.aboutbaynonaBtnLinkedin = aboutbaynonaBtnLinkedin;
    this.aboutbaynonaBtnMail = aboutbaynonaBtnMail;
    this.aboutbaynonaBtnPinterest = aboutbaynonaBtnPinterest;
    this.aboutbaynonaBtnReddit = aboutbaynonaBtnReddit;
    this.aboutbaynonaBtnSnapchat = aboutbaynonaBtnSnapchat;
    this.aboutbaynonaBtnTelegram = aboutbaynonaBtnTelegram;
    this.aboutbaynonaBtnTempler = aboutbaynonaBtnTempler;
    this.aboutbaynonaBtnTiktok = aboutbaynonaBtnTiktok;
    this.aboutbaynonaBtnTwitter = aboutbaynonaBtnTwitter;
    this.aboutbaynonaBtnViki = aboutbaynonaBtnViki;
    this.aboutbaynonaBtnWebsite = aboutbaynonaBtnWebsite;
    this.aboutbaynonaBtnWhats = aboutbaynonaBtnWhats;
    this.aboutbaynonaBtnYoutube = aboutbaynonaBtnYoutube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaynonaEstablishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater without a ViewGroup to generate layout params from, so the
    // root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaynonaEstablishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root instead of the parent. If
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_baynona_establish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaynonaEstablishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any lookup lands after this block with id set to the ID that failed; a full
    // pass returns inside it, so the error path runs only when something is missing.
    missingId: {
      id = R.id.aboutbaynona_btn_blogger;
      // findViewById is generic, so the cast to LinearLayout happens at this assignment; a view of
      // another class under this ID throws ClassCastException instead of reaching the null check.
      LinearLayout aboutbaynonaBtnBlogger = rootView.findViewById(id);
      if (aboutbaynonaBtnBlogger == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_chaino;
      LinearLayout aboutbaynonaBtnChaino = rootView.findViewById(id);
      if (aboutbaynonaBtnChaino == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_close;
      // Taken as ImageButton, unlike its neighbours; if the layout declares this ID on a plain
      // LinearLayout, the cast here fails with ClassCastException.
      ImageButton aboutbaynonaBtnClose = rootView.findViewById(id);
      if (aboutbaynonaBtnClose == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_facebook;
      LinearLayout aboutbaynonaBtnFacebook = rootView.findViewById(id);
      if (aboutbaynonaBtnFacebook == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_flickr;
      LinearLayout aboutbaynonaBtnFlickr = rootView.findViewById(id);
      if (aboutbaynonaBtnFlickr == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_instgram;
      LinearLayout aboutbaynonaBtnInstgram = rootView.findViewById(id);
      if (aboutbaynonaBtnInstgram == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_linkedin;
      LinearLayout aboutbaynonaBtnLinkedin = rootView.findViewById(id);
      if (aboutbaynonaBtnLinkedin == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_mail;
      LinearLayout aboutbaynonaBtnMail = rootView.findViewById(id);
      if (aboutbaynonaBtnMail == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_pinterest;
      LinearLayout aboutbaynonaBtnPinterest = rootView.findViewById(id);
      if (aboutbaynonaBtnPinterest == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_reddit;
      LinearLayout aboutbaynonaBtnReddit = rootView.findViewById(id);
      if (aboutbaynonaBtnReddit == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_snapchat;
      LinearLayout aboutbaynonaBtnSnapchat = rootView.findViewById(id);
      if (aboutbaynonaBtnSnapchat == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_telegram;
      LinearLayout aboutbaynonaBtnTelegram = rootView.findViewById(id);
      if (aboutbaynonaBtnTelegram == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_templer;
      LinearLayout aboutbaynonaBtnTempler = rootView.findViewById(id);
      if (aboutbaynonaBtnTempler == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_tiktok;
      LinearLayout aboutbaynonaBtnTiktok = rootView.findViewById(id);
      if (aboutbaynonaBtnTiktok == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_twitter;
      LinearLayout aboutbaynonaBtnTwitter = rootView.findViewById(id);
      if (aboutbaynonaBtnTwitter == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_viki;
      LinearLayout aboutbaynonaBtnViki = rootView.findViewById(id);
      if (aboutbaynonaBtnViki == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_website;
      LinearLayout aboutbaynonaBtnWebsite = rootView.findViewById(id);
      if (aboutbaynonaBtnWebsite == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_whats;
      LinearLayout aboutbaynonaBtnWhats = rootView.findViewById(id);
      if (aboutbaynonaBtnWhats == null) {
        break missingId;
      }

      id = R.id.aboutbaynona_btn_youtube;
      LinearLayout aboutbaynonaBtnYoutube = rootView.findViewById(id);
      if (aboutbaynonaBtnYoutube == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; eighteen of them share
      // the LinearLayout type, so swapping two would still compile but put one entry's view into
      // another's field.
      return new FragmentBaynonaEstablishBinding((LinearLayout) rootView, aboutbaynonaBtnBlogger,
          aboutbaynonaBtnChaino, aboutbaynonaBtnClose, aboutbaynonaBtnFacebook,
          aboutbaynonaBtnFlickr, aboutbaynonaBtnInstgram, aboutbaynonaBtnLinkedin,
          aboutbaynonaBtnMail, aboutbaynonaBtnPinterest, aboutbaynonaBtnReddit,
          aboutbaynonaBtnSnapchat, aboutbaynonaBtnTelegram, aboutbaynonaBtnTempler,
          aboutbaynonaBtnTiktok, aboutbaynonaBtnTwitter, aboutbaynonaBtnViki, aboutbaynonaBtnWebsite,
          aboutbaynonaBtnWhats, aboutbaynonaBtnYoutube);
    }
    // getResourceName returns the package:type/entry form, so a missing close button reads
    // "Missing required view with ID: com.renrinex.baynunah:id/aboutbaynona_btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
