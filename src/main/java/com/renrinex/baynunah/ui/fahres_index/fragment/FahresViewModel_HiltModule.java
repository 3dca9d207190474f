/*
 * Dagger module that adds FahresViewModel_AssistedFactory to a string-keyed map of view-model
 * factories.
 */
package com.renrinex.baynunah.ui.fahres_index.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FahresViewModel_HiltModule {
  /**
   * The map key is the view model's fully qualified class name, so it must change if
   * FahresViewModel is renamed or moved.
   */
  @Binds
  @IntoMap
  @StringKey("com.renrinex.baynunah.ui.fahres_index.fragment.FahresViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FahresViewModel_AssistedFactory factory);
}
