/*
 * Registers AyaServicesViewModel_AssistedFactory in a Dagger map of ViewModel factories keyed by a
 * class name string.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.aya_service;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AyaServicesViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.baynunah.ui.moshaf.fragments.aya_service.AyaServicesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AyaServicesViewModel_AssistedFactory factory);
}
