package com.renrinex.player.fragments.fahres;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides SuraViewModel_AssistedFactory objects to Dagger. The get, create and newInstance
 * methods all pass the Provider<DataReporisitory> along untouched.
 */
public final class SuraViewModel_AssistedFactory_Factory implements Factory<SuraViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public SuraViewModel_AssistedFactory_Factory(Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public SuraViewModel_AssistedFactory get() {
    // Forwarding the Provider itself keeps the repository unrequested until a SuraViewModel is
    // built by the assisted factory.
    return newInstance(dataRepoProvider);
  }

  public static SuraViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new SuraViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  public static SuraViewModel_AssistedFactory newInstance(Provider<DataReporisitory> dataRepo) {
    return new SuraViewModel_AssistedFactory(dataRepo);
  }
}
