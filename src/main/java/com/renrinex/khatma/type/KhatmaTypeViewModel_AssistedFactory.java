/*
 * Produces KhatmaTypeViewModel objects on demand. Every create call pulls a fresh result from the
 * stored DataReporisitory Provider. The SavedStateHandle parameter is ignored.
 */
package com.renrinex.khatma.type;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class KhatmaTypeViewModel_AssistedFactory implements ViewModelAssistedFactory<KhatmaTypeViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  KhatmaTypeViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public KhatmaTypeViewModel create(SavedStateHandle handle) {
    return new KhatmaTypeViewModel(dataRepo.get());
  }
}
