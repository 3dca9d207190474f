/*
 * Lazily loads typefaces from the app's assets and caches them in static fields, one per font file
 * named by the string constants. Each getter creates its Typeface from assets on the first call
 * and returns the cached object afterwards, so once a font is loaded the Context passed to later
 * calls is not used. getSoraJuzaTypeFace picks among three of these fonts by the current locale
 * code.
 */
package com.renrinex.core.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.renrinex.core.locale.LocaleHelper;

public class AppFont {
    public static Typeface ayaFont;
    public static Typeface pageNoFont;
    public static Typeface soraFont;
    public static Typeface englishFont;
    public static Typeface otherLangFont;
    public static final String EnglishLibraryFont = "TRLSB0.ttf";
    public static final String AyatFont = "hafssmart.ttf";
    public static final String SoraJuzaFont = "sura_juza_names.ttf";
    public static final String NumberFont = "mayman_font.ttf";
    public static final String OtharLanguageLibraryFont = "GENR102.TTF";


    public static Typeface getSoraJuzaTypeFace(Context mContext) {
        // LocaleHelper.getLocal may be called twice. "ar" selects the SoraJuzaFont asset, "en"
        // selects the English font, and any other code, such as "fr", falls back to the
        // other-language font.
        if (LocaleHelper.getLocal(mContext).contentEquals("ar")) {
            return getSoraJuzaFont(mContext);
        } else if (LocaleHelper.getLocal(mContext).contentEquals("en")) {
            return getEnglishFont(mContext);
        } else {
            return getOtherLanguageFont(mContext);
        }
    }

    public static Typeface getEnglishFont(Context mContext) {

        // This null check is the cache test; setting the public field back to null makes the next
        // call reload the font from assets.
        if (englishFont == null) {
            englishFont = Typeface.createFromAsset(mContext.getAssets(), EnglishLibraryFont);
        }
        return englishFont;
    }


    public static Typeface getOtherLanguageFont(Context mContext) {

        if (otherLangFont == null) {
            otherLangFont = Typeface.createFromAsset(mContext.getAssets(), OtharLanguageLibraryFont);
        }
        return otherLangFont;
    }


    public static Typeface getPageNoFont(Context mContext){
        if (pageNoFont == null) {
            pageNoFont = Typeface.createFromAsset(mContext.getAssets(), NumberFont);
        }
        return pageNoFont;
    }

    public static Typeface getAyatFont(Context mContext) {

        if (ayaFont == null) {
            ayaFont = Typeface.createFromAsset(mContext.getAssets(), AyatFont);
        }
        return ayaFont;
    }

    public static Typeface getSoraJuzaFont(Context mContext) {

        if (soraFont == null) {
            soraFont = Typeface.createFromAsset(mContext.getAssets(), SoraJuzaFont);
        }
        return soraFont;
    }
}
