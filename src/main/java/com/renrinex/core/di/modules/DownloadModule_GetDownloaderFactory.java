/*
 * Supplies IDownloadRepository to Dagger. Every get takes a fresh Context from the provider and
 * calls DownloadModule.getDownloader with it, and this class holds no instance of its own between
 * calls.
 */
package com.renrinex.core.di.modules;

import android.content.Context;

import com.renrinex.core.reporistory.IDownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_GetDownloaderFactory implements Factory<IDownloadRepository> {
  private final Provider<Context> contextProvider;

  public DownloadModule_GetDownloaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IDownloadRepository get() {
    return getDownloader(contextProvider.get());
  }

  public static DownloadModule_GetDownloaderFactory create(Provider<Context> contextProvider) {
    return new DownloadModule_GetDownloaderFactory(contextProvider);
  }

  public static IDownloadRepository getDownloader(Context context) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // passing null on to the caller.
    return Preconditions.checkNotNull(
        DownloadModule.INSTANCE.getDownloader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
