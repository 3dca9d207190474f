/*
 * Turns a DataReporisitory Provider into SuraViewModel instances. The Provider is queried anew on
 * each create call. The SavedStateHandle argument goes unused.
 */
package com.renrinex.player.fragments.fahres;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SuraViewModel_AssistedFactory implements ViewModelAssistedFactory<SuraViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  SuraViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public SuraViewModel create(SavedStateHandle handle) {
    return new SuraViewModel(dataRepo.get());
  }
}
