/*
 * Creates PlayerViewModel instances. On every create call it asks the held Provider for a
 * DataReporisitory. The SavedStateHandle passed in is not forwarded.
 */
package com.renrinex.player.activity;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlayerViewModel_AssistedFactory implements ViewModelAssistedFactory<PlayerViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  PlayerViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public PlayerViewModel create(SavedStateHandle handle) {
    return new PlayerViewModel(dataRepo.get());
  }
}
