/*
 * Lets Dagger produce QuranViewModel_AssistedFactory instances: get builds a new one on each call
 * from the stored provider, and the static create and newInstance let a component build this
 * factory or the instance directly. Nothing here is scoped, so each get returns a fresh factory.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for QuranViewModel_AssistedFactory. It keeps the Provider itself, so the
 * repository is not resolved until a ViewModel is created.
 */
public final class QuranViewModel_AssistedFactory_Factory implements Factory<QuranViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public QuranViewModel_AssistedFactory_Factory(Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public QuranViewModel_AssistedFactory get() {
    return newInstance(dataRepoProvider);
  }

  public static QuranViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new QuranViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  public static QuranViewModel_AssistedFactory newInstance(Provider<DataReporisitory> dataRepo) {
    return new QuranViewModel_AssistedFactory(dataRepo);
  }
}
