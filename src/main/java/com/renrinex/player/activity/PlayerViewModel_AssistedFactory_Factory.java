package com.renrinex.player.activity;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lets Dagger obtain PlayerViewModel_AssistedFactory objects. The get, create and newInstance
 * methods each hand along the Provider<DataReporisitory> without resolving it.
 */
public final class PlayerViewModel_AssistedFactory_Factory implements Factory<PlayerViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public PlayerViewModel_AssistedFactory_Factory(Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public PlayerViewModel_AssistedFactory get() {
    // The unresolved Provider is passed on, so the repository is fetched only when
    // PlayerViewModel_AssistedFactory.create builds a view model.
    return newInstance(dataRepoProvider);
  }

  public static PlayerViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new PlayerViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  public static PlayerViewModel_AssistedFactory newInstance(Provider<DataReporisitory> dataRepo) {
    return new PlayerViewModel_AssistedFactory(dataRepo);
  }
}
