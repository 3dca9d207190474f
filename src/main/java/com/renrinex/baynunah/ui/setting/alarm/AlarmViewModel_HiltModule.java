/*
 * Contributes AlarmViewModel_AssistedFactory to Dagger's map of ViewModel assisted factories,
 * under a string key naming AlarmViewModel.
 */
package com.renrinex.baynunah.ui.setting.alarm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AlarmViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.baynunah.ui.setting.alarm.AlarmViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AlarmViewModel_AssistedFactory factory);
}
