/*
 * Registers RecitersViewModel_AssistedFactory in Dagger's string-keyed map of assisted factories.
 * The key equals RecitersViewModel's full class name and must be kept in step with it.
 */
package com.renrinex.player.fragments.readers;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RecitersViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.player.fragments.readers.RecitersViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RecitersViewModel_AssistedFactory factory);
}
