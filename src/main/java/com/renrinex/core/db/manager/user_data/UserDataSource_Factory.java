/*
 * Dagger factory that builds a new UserDataSource around the UserDataDB taken from its provider on
 * every get call. newInstance builds one directly from a database the caller already holds.
 */
package com.renrinex.core.db.manager.user_data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataSource_Factory implements Factory<UserDataSource> {
  private final Provider<UserDataDB> dbProvider;

  public UserDataSource_Factory(Provider<UserDataDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDataSource get() {
    return newInstance(dbProvider.get());
  }

  public static UserDataSource_Factory create(Provider<UserDataDB> dbProvider) {
    return new UserDataSource_Factory(dbProvider);
  }

  public static UserDataSource newInstance(UserDataDB db) {
    return new UserDataSource(db);
  }
}
