/*
 * Supplies MyAccountViewModel_AssistedFactory instances. get builds a new assisted factory on each
 * call, passing the provider itself rather than a resolved repository, so the repository is
 * fetched only later, when the assisted factory's create runs. The static create wraps a provider,
 * and newInstance builds the assisted factory directly.
 */
package com.renrinex.baynunah.ui.account;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountViewModel_AssistedFactory_Factory implements Factory<MyAccountViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  public MyAccountViewModel_AssistedFactory_Factory(
      Provider<DataReporisitory> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public MyAccountViewModel_AssistedFactory get() {
    return newInstance(dataRepoProvider);
  }

  public static MyAccountViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider) {
    return new MyAccountViewModel_AssistedFactory_Factory(dataRepoProvider);
  }

  public static MyAccountViewModel_AssistedFactory newInstance(
      Provider<DataReporisitory> dataRepo) {
    return new MyAccountViewModel_AssistedFactory(dataRepo);
  }
}
