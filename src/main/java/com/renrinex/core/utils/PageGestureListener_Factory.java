/*
 * Supplies PageGestureListener instances for Dagger. On each get() it pulls a RectangleDataSource
 * from the stored provider and passes it to the listener's constructor. Each get() returns a new
 * listener, so callers that set page, scale or callback state never share one.
 */
package com.renrinex.core.utils;

import com.renrinex.core.db.manager.rectangle.RectangleDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageGestureListener_Factory implements Factory<PageGestureListener> {
  private final Provider<RectangleDataSource> rectDataSourceProvider;

  public PageGestureListener_Factory(Provider<RectangleDataSource> rectDataSourceProvider) {
    this.rectDataSourceProvider = rectDataSourceProvider;
  }

  @Override
  public PageGestureListener get() {
    return newInstance(rectDataSourceProvider.get());
  }

  public static PageGestureListener_Factory create(
      Provider<RectangleDataSource> rectDataSourceProvider) {
    return new PageGestureListener_Factory(rectDataSourceProvider);
  }

  public static PageGestureListener newInstance(RectangleDataSource rectDataSource) {
    return new PageGestureListener(rectDataSource);
  }
}
