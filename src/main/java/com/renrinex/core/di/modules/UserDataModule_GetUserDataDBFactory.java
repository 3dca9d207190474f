/*
 * Supplies UserDataDB to Dagger. Each get takes a Context from the provider and passes it to
 * UserDataModule.getUserDataDB, and this class keeps nothing between calls, so every call reaches
 * the module again.
 */
package com.renrinex.core.di.modules;

import android.content.Context;

import com.renrinex.core.db.manager.user_data.UserDataDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDataModule_GetUserDataDBFactory implements Factory<UserDataDB> {
  private final Provider<Context> contextProvider;

  public UserDataModule_GetUserDataDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataDB get() {
    return getUserDataDB(contextProvider.get());
  }

  public static UserDataModule_GetUserDataDBFactory create(Provider<Context> contextProvider) {
    return new UserDataModule_GetUserDataDBFactory(contextProvider);
  }

  public static UserDataDB getUserDataDB(Context context) {
    // If getUserDataDB returns null, a NullPointerException with this message is thrown instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(
        UserDataModule.INSTANCE.getUserDataDB(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
