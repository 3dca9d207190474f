/*
 * Supplies PageServiceViewModel_AssistedFactory objects through Dagger's Factory interface. It
 * keeps the repository provider and passes that provider itself, not a resolved repository, to
 * each factory it builds, so the repository is fetched only when a ViewModel is created.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.page_service;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageServiceViewModel_AssistedFactory_Factory implements Factory<PageServiceViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public PageServiceViewModel_AssistedFactory_Factory(Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public PageServiceViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory; nothing is cached here.
    return newInstance(dataRepoProvider);
  }

  public static PageServiceViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new PageServiceViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  /**
   * Static so it can build an assisted factory without an instance of this class.
   */
  public static PageServiceViewModel_AssistedFactory newInstance(
      Provider<DataReporisitory> dataRepo) {
    return new PageServiceViewModel_AssistedFactory(dataRepo);
  }
}
