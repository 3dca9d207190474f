/*
 * Dagger factory for LibraryViewModel_AssistedFactory that holds a repository provider. The static
 * create method builds this factory, and each get or newInstance call builds a new assisted
 * factory.
 */
package com.renrinex.tafser.activity;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryViewModel_AssistedFactory_Factory implements Factory<LibraryViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public LibraryViewModel_AssistedFactory_Factory(Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public LibraryViewModel_AssistedFactory get() {
    // Hands over the provider itself rather than a resolved repository, so the repository is
    // fetched only when the assisted factory's create runs.
    return newInstance(dataRepoProvider);
  }

  public static LibraryViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new LibraryViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  public static LibraryViewModel_AssistedFactory newInstance(
      Provider<DataReporisitory> dataRepoProvider) {
    return new LibraryViewModel_AssistedFactory(dataRepoProvider);
  }
}
