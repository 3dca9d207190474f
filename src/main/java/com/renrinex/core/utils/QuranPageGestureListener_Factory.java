/*
 * Supplies QuranPageGestureListener objects for Dagger from a RectangleDataSource provider. The
 * constructor and create() only store the provider. get() resolves the provider at call time and
 * passes the result to newInstance, which can also be called directly with a ready data source.
 */
package com.renrinex.core.utils;

import com.renrinex.core.db.manager.rectangle.RectangleDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranPageGestureListener_Factory implements Factory<QuranPageGestureListener> {
  private final Provider<RectangleDataSource> rectangleDataSourceProvider;

  public QuranPageGestureListener_Factory(
      Provider<RectangleDataSource> rectangleDataSourceProvider) {
    this.rectangleDataSourceProvider = rectangleDataSourceProvider;
  }

  @Override
  public QuranPageGestureListener get() {
    // Builds a fresh listener on every call.
    return newInstance(rectangleDataSourceProvider.get());
  }

  public static QuranPageGestureListener_Factory create(
      Provider<RectangleDataSource> rectangleDataSourceProvider) {
    return new QuranPageGestureListener_Factory(rectangleDataSourceProvider);
  }

  public static QuranPageGestureListener newInstance(RectangleDataSource rectangleDataSource) {
    return new QuranPageGestureListener(rectangleDataSource);
  }
}
