/*
 * Supplies SearchViewModel_AssistedFactory to Dagger: get builds a new one through newInstance on
 * each call, each handed the same repository Provider held since construction.
 */
package com.renrinex.baynunah.ui.moshaf.activity.search;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SearchViewModel_AssistedFactory. It keeps the Provider itself, so the
 * repository is not resolved until a ViewModel is created.
 */
public final class SearchViewModel_AssistedFactory_Factory implements Factory<SearchViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public SearchViewModel_AssistedFactory_Factory(Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public SearchViewModel_AssistedFactory get() {
    // Nothing is cached here, so every call returns a distinct factory object.
    return newInstance(dataRepoProvider);
  }

  /**
   * Static create and newInstance let callers build this factory or its product without an
   * existing instance.
   */
  public static SearchViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new SearchViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  public static SearchViewModel_AssistedFactory newInstance(Provider<DataReporisitory> dataRepo) {
    return new SearchViewModel_AssistedFactory(dataRepo);
  }
}
