/*
 * Registers SettingViewModel_AssistedFactory in a Dagger map of ViewModel factories keyed by a
 * class name string.
 */
package com.renrinex.baynunah.ui.setting;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SettingViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.baynunah.ui.setting.SettingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SettingViewModel_AssistedFactory factory);
}
