/*
 * Dagger factory for TafserBooksViewModel_AssistedFactory that holds a repository provider. The
 * static create method builds this factory, and each get or newInstance call builds a new assisted
 * factory.
 */
package com.renrinex.tafser.fragments;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TafserBooksViewModel_AssistedFactory_Factory implements Factory<TafserBooksViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public TafserBooksViewModel_AssistedFactory_Factory(
      Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public TafserBooksViewModel_AssistedFactory get() {
    // Passes the provider itself, not a resolved repository, so the repository is fetched only
    // when the assisted factory's create runs.
    return newInstance(dataRepoProvider);
  }

  public static TafserBooksViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new TafserBooksViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  public static TafserBooksViewModel_AssistedFactory newInstance(
      Provider<DataReporisitory> dataRepoProvider) {
    return new TafserBooksViewModel_AssistedFactory(dataRepoProvider);
  }
}
