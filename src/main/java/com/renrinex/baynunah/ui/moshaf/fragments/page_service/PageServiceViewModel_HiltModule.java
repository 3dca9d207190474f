/*
 * Registers PageServiceViewModel_AssistedFactory in a Dagger map of ViewModel factories keyed by a
 * class name string.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.page_service;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PageServiceViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.baynunah.ui.moshaf.fragments.page_service.PageServiceViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PageServiceViewModel_AssistedFactory factory);
}
