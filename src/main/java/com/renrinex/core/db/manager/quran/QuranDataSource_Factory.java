/*
 * Dagger factory for QuranDataSource: get takes a database from the provider on every call and
 * passes it to newInstance, so each call builds a new data source, while create only wraps the
 * provider.
 */
package com.renrinex.core.db.manager.quran;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuranDataSource_Factory implements Factory<QuranDataSource> {
  private final Provider<QuranDatabase> dbProvider;

  public QuranDataSource_Factory(Provider<QuranDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public QuranDataSource get() {
    return newInstance(dbProvider.get());
  }

  public static QuranDataSource_Factory create(Provider<QuranDatabase> dbProvider) {
    return new QuranDataSource_Factory(dbProvider);
  }

  public static QuranDataSource newInstance(QuranDatabase db) {
    return new QuranDataSource(db);
  }
}
