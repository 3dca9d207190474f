/*
 * Contributes EditAlarmViewModel_AssistedFactory to Dagger's map of ViewModel assisted factories,
 * under a string key naming EditAlarmViewModel.
 */
package com.renrinex.baynunah.ui.setting.alarm.edit;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditAlarmViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.baynunah.ui.setting.alarm.edit.EditAlarmViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EditAlarmViewModel_AssistedFactory factory);
}
