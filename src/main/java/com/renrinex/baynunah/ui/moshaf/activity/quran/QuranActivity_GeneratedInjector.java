package com.renrinex.baynunah.ui.moshaf.activity.quran;

/**
 * Implemented by the DI component to inject fields into a non-null QuranActivity.
 */
public interface QuranActivity_GeneratedInjector {
  void injectQuranActivity(QuranActivity quranActivity);
}
