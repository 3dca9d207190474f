/*
 * Builds RecitersViewModel instances. Each create call asks the stored Provider for a
 * DataReporisitory, so resolution is deferred to that call. The SavedStateHandle parameter is not
 * used.
 */
package com.renrinex.player.fragments.readers;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RecitersViewModel_AssistedFactory implements ViewModelAssistedFactory<RecitersViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  RecitersViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public RecitersViewModel create(SavedStateHandle handle) {
    return new RecitersViewModel(dataRepo.get());
  }
}
