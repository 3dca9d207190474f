/*
 * Dagger module that binds RepeatViewModel_AssistedFactory into a multibound map of ViewModel
 * factories. The map key is the ViewModel's fully qualified class name, so the string must match
 * that class.
 */
package com.renrinex.player.fragments.repeat;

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
public interface RepeatViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.player.fragments.repeat.RepeatViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      RepeatViewModel_AssistedFactory factory);
}
