/*
 * Registers QuranViewModel_AssistedFactory in Dagger's string-keyed map of
 * ViewModelAssistedFactory bindings, under the ViewModel's full class name.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Adds QuranViewModel_AssistedFactory to the multibound map of ViewModel factories.
 */
@dagger.Module
public interface QuranViewModel_HiltModule {
  /**
   * A second binding with this same key in the map makes Dagger report a duplicate-key error.
   */
  @Binds
  @IntoMap
  @StringKey("com.renrinex.baynunah.ui.moshaf.activity.quran.QuranViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(QuranViewModel_AssistedFactory factory);
}
