/*
 * Supplies SettingViewModel_AssistedFactory objects through Dagger's Factory interface. It keeps
 * the repository provider and passes that provider itself, not a resolved repository, to each
 * factory it builds, so the repository is fetched only when a ViewModel is created.
 */
package com.renrinex.baynunah.ui.setting;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_AssistedFactory_Factory implements Factory<SettingViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public SettingViewModel_AssistedFactory_Factory(Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public SettingViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory; nothing is cached.
    return newInstance(dataRepoProvider);
  }

  public static SettingViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new SettingViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  /**
   * Static so it can build an assisted factory without an instance of this class.
   */
  public static SettingViewModel_AssistedFactory newInstance(
      Provider<DataReporisitory> dataRepo) {
    return new SettingViewModel_AssistedFactory(dataRepo);
  }
}
