/*
 * Supplies EditAlarmViewModel_AssistedFactory objects to Dagger: create stores a DataReporisitory
 * provider, and each get builds a new assisted factory from it through newInstance.
 */
package com.renrinex.baynunah.ui.setting.alarm.edit;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAlarmViewModel_AssistedFactory_Factory implements Factory<EditAlarmViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public EditAlarmViewModel_AssistedFactory_Factory(
      Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public EditAlarmViewModel_AssistedFactory get() {
    // Passes the provider on unresolved, so no repository is fetched until an EditAlarmViewModel
    // is created.
    return newInstance(dataRepoProvider);
  }

  public static EditAlarmViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new EditAlarmViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  public static EditAlarmViewModel_AssistedFactory newInstance(
      Provider<DataReporisitory> dataRepo) {
    return new EditAlarmViewModel_AssistedFactory(dataRepo);
  }
}
