/*
 * Creates DataReporisitory objects for Dagger from eight providers: AyaPositionDataSource,
 * RectangleDataSource, QuranDataSource, SharedPrefsData, ServerReprository, UserDataSource,
 * KhatmaDataSource and SoranamesDataSource. The constructor only stores these providers. Each
 * get() asks every provider for a value and hands the values to newInstance, which calls the
 * DataReporisitory constructor. The static create() and newInstance() let callers build the
 * factory, or the repository itself, without going through get().
 */
package com.renrinex.core.reporistory;

import com.renrinex.core.api.ServerReprository;
import com.renrinex.core.db.manager.ayaposition.AyaPositionDataSource;
import com.renrinex.core.db.manager.khatma.KhatmaDataSource;
import com.renrinex.core.db.manager.prefs.SharedPrefsData;
import com.renrinex.core.db.manager.quran.QuranDataSource;
import com.renrinex.core.db.manager.rectangle.RectangleDataSource;
import com.renrinex.core.db.manager.sora_names.SoranamesDataSource;
import com.renrinex.core.db.manager.user_data.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataReporisitory_Factory implements Factory<DataReporisitory> {
  /**
   * The provider fields are read only in get(). Their names, such as swarDataSourceProvider, do
   * not match the type names, but they map one-to-one onto the constructor parameters in order.
   */
  private final Provider<AyaPositionDataSource> ayatPositionSourceProvider;

  private final Provider<RectangleDataSource> rectangleDataSourceProvider;

  private final Provider<QuranDataSource> quranDataSourceProvider;

  private final Provider<SharedPrefsData> sharedPrefsDataProvider;

  private final Provider<ServerReprository> serverReprositoryProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<KhatmaDataSource> khatmaDataSourceProvider;

  private final Provider<SoranamesDataSource> swarDataSourceProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public DataReporisitory_Factory(Provider<AyaPositionDataSource> ayatPositionSourceProvider,
      Provider<RectangleDataSource> rectangleDataSourceProvider,
      Provider<QuranDataSource> quranDataSourceProvider,
      Provider<SharedPrefsData> sharedPrefsDataProvider,
      Provider<ServerReprository> serverReprositoryProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<KhatmaDataSource> khatmaDataSourceProvider,
      Provider<SoranamesDataSource> swarDataSourceProvider) {
    this.ayatPositionSourceProvider = ayatPositionSourceProvider;
    this.rectangleDataSourceProvider = rectangleDataSourceProvider;
    this.quranDataSourceProvider = quranDataSourceProvider;
    this.sharedPrefsDataProvider = sharedPrefsDataProvider;
    this.serverReprositoryProvider = serverReprositoryProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.khatmaDataSourceProvider = khatmaDataSourceProvider;
    this.swarDataSourceProvider = swarDataSourceProvider;
  }

  @Override
  public DataReporisitory get() {
    // The providers are resolved in the same order as newInstance's parameters. Whether each value
    // is shared or newly built depends on the provider that was passed in.
    return newInstance(ayatPositionSourceProvider.get(), rectangleDataSourceProvider.get(), quranDataSourceProvider.get(), sharedPrefsDataProvider.get(), serverReprositoryProvider.get(), userDataSourceProvider.get(), khatmaDataSourceProvider.get(), swarDataSourceProvider.get());
  }

  /**
   * Does the same as the constructor and takes the providers in the same fixed order.
   */
  public static DataReporisitory_Factory create(
      Provider<AyaPositionDataSource> ayatPositionSourceProvider,
      Provider<RectangleDataSource> rectangleDataSourceProvider,
      Provider<QuranDataSource> quranDataSourceProvider,
      Provider<SharedPrefsData> sharedPrefsDataProvider,
      Provider<ServerReprository> serverReprositoryProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<KhatmaDataSource> khatmaDataSourceProvider,
      Provider<SoranamesDataSource> swarDataSourceProvider) {
    return new DataReporisitory_Factory(ayatPositionSourceProvider, rectangleDataSourceProvider, quranDataSourceProvider, sharedPrefsDataProvider, serverReprositoryProvider, userDataSourceProvider, khatmaDataSourceProvider, swarDataSourceProvider);
  }

  /**
   * Builds the repository directly from ready values, bypassing the providers entirely. The
   * parameter order mirrors the DataReporisitory constructor, which it calls unchanged.
   */
  public static DataReporisitory newInstance(AyaPositionDataSource ayaPositionSource,
      RectangleDataSource rectangleDataSource, QuranDataSource quranDataSource,
      SharedPrefsData sharedPrefsData, ServerReprository serverReprository,
      UserDataSource userDataSource, KhatmaDataSource khatmaDataSource,
      SoranamesDataSource soranamesDataSource) {
    return new DataReporisitory(ayaPositionSource, rectangleDataSource, quranDataSource, sharedPrefsData, serverReprository, userDataSource, khatmaDataSource, soranamesDataSource);
  }
}
