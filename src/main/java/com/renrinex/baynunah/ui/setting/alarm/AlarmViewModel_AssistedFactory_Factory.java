/*
 * Supplies AlarmViewModel_AssistedFactory objects to Dagger: create stores a DataReporisitory
 * provider, and each get builds a new assisted factory from it through newInstance.
 */
package com.renrinex.baynunah.ui.setting.alarm;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmViewModel_AssistedFactory_Factory implements Factory<AlarmViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public AlarmViewModel_AssistedFactory_Factory(Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public AlarmViewModel_AssistedFactory get() {
    // The provider itself is handed on, so no repository is obtained until a view model is
    // actually created.
    return newInstance(dataRepoProvider);
  }

  public static AlarmViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new AlarmViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  public static AlarmViewModel_AssistedFactory newInstance(Provider<DataReporisitory> dataRepo) {
    return new AlarmViewModel_AssistedFactory(dataRepo);
  }
}
