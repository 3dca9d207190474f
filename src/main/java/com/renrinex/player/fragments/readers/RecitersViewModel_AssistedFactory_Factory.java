package com.renrinex.player.fragments.readers;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lets Dagger construct RecitersViewModel_AssistedFactory objects. The get, create and newInstance
 * methods all pass the Provider<DataReporisitory> through without resolving it.
 */
public final class RecitersViewModel_AssistedFactory_Factory implements Factory<RecitersViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public RecitersViewModel_AssistedFactory_Factory(Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public RecitersViewModel_AssistedFactory get() {
    // The Provider is handed over unresolved, so no repository is requested before the assisted
    // factory's create method builds a RecitersViewModel.
    return newInstance(dataRepoProvider);
  }

  public static RecitersViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new RecitersViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  public static RecitersViewModel_AssistedFactory newInstance(Provider<DataReporisitory> dataRepo) {
    return new RecitersViewModel_AssistedFactory(dataRepo);
  }
}
