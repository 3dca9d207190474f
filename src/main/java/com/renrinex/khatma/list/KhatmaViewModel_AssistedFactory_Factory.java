/*
 * Gives Dagger a way to build KhatmaViewModel_AssistedFactory. The get, create and newInstance
 * methods all pass the Provider<DataReporisitory> through without resolving it.
 */
package com.renrinex.khatma.list;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KhatmaViewModel_AssistedFactory_Factory implements Factory<KhatmaViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public KhatmaViewModel_AssistedFactory_Factory(Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public KhatmaViewModel_AssistedFactory get() {
    // The Provider is handed over as is rather than resolved with get(). No repository is
    // requested until the assisted factory's create method runs.
    return newInstance(dataRepoProvider);
  }

  public static KhatmaViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new KhatmaViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  public static KhatmaViewModel_AssistedFactory newInstance(Provider<DataReporisitory> dataRepo) {
    return new KhatmaViewModel_AssistedFactory(dataRepo);
  }
}
