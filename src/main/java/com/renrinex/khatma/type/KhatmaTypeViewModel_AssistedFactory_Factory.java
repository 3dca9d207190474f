package com.renrinex.khatma.type;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies KhatmaTypeViewModel_AssistedFactory objects to Dagger. The get method, create and
 * newInstance all forward the same Provider<DataReporisitory> without calling it.
 */
public final class KhatmaTypeViewModel_AssistedFactory_Factory implements Factory<KhatmaTypeViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public KhatmaTypeViewModel_AssistedFactory_Factory(Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public KhatmaTypeViewModel_AssistedFactory get() {
    // Passing the Provider rather than its value defers the repository lookup to the moment a
    // KhatmaTypeViewModel is actually created.
    return newInstance(dataRepoProvider);
  }

  public static KhatmaTypeViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new KhatmaTypeViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  public static KhatmaTypeViewModel_AssistedFactory newInstance(
      Provider<DataReporisitory> dataRepo) {
    return new KhatmaTypeViewModel_AssistedFactory(dataRepo);
  }
}
