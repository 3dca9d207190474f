/*
 * Registers SearchViewModel_AssistedFactory in Dagger's string-keyed map of
 * ViewModelAssistedFactory bindings, under the ViewModel's full class name.
 */
package com.renrinex.baynunah.ui.moshaf.activity.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Adds SearchViewModel_AssistedFactory to the multibound map of ViewModel factories.
 */
@dagger.Module
public interface SearchViewModel_HiltModule {
  /**
   * A second binding with this same key in the map makes Dagger report a duplicate-key error.
   */
  @Binds
  @IntoMap
  @StringKey("com.renrinex.baynunah.ui.moshaf.activity.search.SearchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SearchViewModel_AssistedFactory factory);
}
