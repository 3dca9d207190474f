package com.renrinex.baynunah.ui.moshaf.activity.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds SearchViewModel from a DataReporisitory obtained from the provider at creation time, not
 * when this factory is built.
 */
public final class SearchViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  SearchViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public SearchViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored.
    return new SearchViewModel(dataRepo.get());
  }
}
