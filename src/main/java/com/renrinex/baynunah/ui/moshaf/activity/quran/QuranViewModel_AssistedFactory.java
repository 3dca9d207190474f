package com.renrinex.baynunah.ui.moshaf.activity.quran;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds QuranViewModel from a DataReporisitory obtained from the provider at creation time, not
 * when this factory is built.
 */
public final class QuranViewModel_AssistedFactory implements ViewModelAssistedFactory<QuranViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  QuranViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public QuranViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored.
    return new QuranViewModel(dataRepo.get());
  }
}
