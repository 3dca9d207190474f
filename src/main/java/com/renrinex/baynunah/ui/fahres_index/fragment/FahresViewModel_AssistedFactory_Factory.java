/*
 * Dagger factory that builds FahresViewModel_AssistedFactory from a stored repository provider.
 * Both get and newInstance pass the provider itself rather than a resolved repository, so the
 * repository is first fetched only when a view model is created.
 */
package com.renrinex.baynunah.ui.fahres_index.fragment;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FahresViewModel_AssistedFactory_Factory implements Factory<FahresViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public FahresViewModel_AssistedFactory_Factory(Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public FahresViewModel_AssistedFactory get() {
    return newInstance(dataRepoProvider);
  }

  public static FahresViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    // Only wraps the provider; no repository is resolved at this point.
    return new FahresViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  public static FahresViewModel_AssistedFactory newInstance(
      Provider<DataReporisitory> dataRepoProvider) {
    return new FahresViewModel_AssistedFactory(dataRepoProvider);
  }
}
