/*
 * Builds KhatmaViewModel instances. Each create call asks the stored Provider for a
 * DataReporisitory. The SavedStateHandle argument is accepted but never passed to the view model.
 */
package com.renrinex.khatma.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class KhatmaViewModel_AssistedFactory implements ViewModelAssistedFactory<KhatmaViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  KhatmaViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public KhatmaViewModel create(SavedStateHandle handle) {
    return new KhatmaViewModel(dataRepo.get());
  }
}
