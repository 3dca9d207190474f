/*
 * Builds MyAccountViewModel from a held DataReporisitory provider. create ignores the
 * SavedStateHandle and calls dataRepo.get() on every invocation, so each new view model receives
 * whatever the provider returns at that moment.
 */
package com.renrinex.baynunah.ui.account;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MyAccountViewModel_AssistedFactory implements ViewModelAssistedFactory<MyAccountViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  MyAccountViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  @NonNull
  public MyAccountViewModel create(@NonNull SavedStateHandle arg0) {
    return new MyAccountViewModel(dataRepo.get());
  }
}
