/*
 * Adds MyAccountViewModel_AssistedFactory to a map of ViewModelAssistedFactory entries, keyed by
 * the string naming MyAccountViewModel's fully qualified class.
 */
package com.renrinex.baynunah.ui.account;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MyAccountViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.baynunah.ui.account.MyAccountViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MyAccountViewModel_AssistedFactory factory);
}
