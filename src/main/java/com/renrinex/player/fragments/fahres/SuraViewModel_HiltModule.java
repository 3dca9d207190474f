/*
 * Places SuraViewModel_AssistedFactory in Dagger's string-keyed assisted-factory map. The key is
 * SuraViewModel's full class name and has to be changed if that class is renamed or moved.
 */
package com.renrinex.player.fragments.fahres;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SuraViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.player.fragments.fahres.SuraViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SuraViewModel_AssistedFactory factory);
}
