/*
 * Builds AlarmViewModel objects for the assisted-factory map, holding a DataReporisitory provider
 * rather than a repository.
 */
package com.renrinex.baynunah.ui.setting.alarm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AlarmViewModel_AssistedFactory implements ViewModelAssistedFactory<AlarmViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  AlarmViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public AlarmViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and each call takes a repository from the provider at that
    // moment.
    return new AlarmViewModel(dataRepo.get());
  }
}
