/*
 * Dagger module that binds TafserBooksViewModel_AssistedFactory into a multibound map of ViewModel
 * factories. The map key is the ViewModel's fully qualified class name, so the string must match
 * that class.
 */
package com.renrinex.tafser.fragments;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface TafserBooksViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.tafser.fragments.TafserBooksViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      TafserBooksViewModel_AssistedFactory factory);
}
