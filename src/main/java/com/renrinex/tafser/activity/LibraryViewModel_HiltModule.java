/*
 * Dagger module that binds LibraryViewModel_AssistedFactory into a multibound map of ViewModel
 * factories. The key is the ViewModel's fully qualified class name, so the string must match that
 * class.
 */
package com.renrinex.tafser.activity;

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
public interface LibraryViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.tafser.activity.LibraryViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      LibraryViewModel_AssistedFactory factory);
}
