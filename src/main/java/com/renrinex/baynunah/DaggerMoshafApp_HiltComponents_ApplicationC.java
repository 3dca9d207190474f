/*
 * Wires the app's object graph: one application-wide component builds the databases, data sources,
 * preferences, server client, internet checker and the repository that combines them, and
 * per-activity and per-fragment components hand view-model factories to the UI. Each
 * application-wide object is built lazily on first request, behind a double-checked lock, and is
 * then reused for the life of the component. Activities and fragments reach these objects only
 * through Provider handles held in a map keyed by view-model class name. Builder.build with an
 * ApplicationContextModule must come first. Retained, activity, fragment and view components are
 * then built from it in that nesting order.
 */
package com.renrinex.baynunah;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renrinex.baynunah.ui.account.MyAccountActivity;
import com.renrinex.baynunah.ui.account.MyAccountViewModel_AssistedFactory;
import com.renrinex.baynunah.ui.account.MyAccountViewModel_AssistedFactory_Factory;
import com.renrinex.baynunah.ui.fahres_index.activity.FahresActivity;
import com.renrinex.baynunah.ui.fahres_index.fragment.FahresFragment;
import com.renrinex.baynunah.ui.fahres_index.fragment.FahresViewModel_AssistedFactory;
import com.renrinex.baynunah.ui.fahres_index.fragment.FahresViewModel_AssistedFactory_Factory;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranViewModel_AssistedFactory;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranViewModel_AssistedFactory_Factory;
import com.renrinex.baynunah.ui.moshaf.activity.search.SearchActivity;
import com.renrinex.baynunah.ui.moshaf.activity.search.SearchViewModel_AssistedFactory;
import com.renrinex.baynunah.ui.moshaf.activity.search.SearchViewModel_AssistedFactory_Factory;
import com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note.EditNoteFragment;
import com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note.EditNoteViewModel_AssistedFactory;
import com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note.EditNoteViewModel_AssistedFactory_Factory;
import com.renrinex.baynunah.ui.moshaf.fragments.aya_service.AyaServicesFragment;
import com.renrinex.baynunah.ui.moshaf.fragments.aya_service.AyaServicesViewModel_AssistedFactory;
import com.renrinex.baynunah.ui.moshaf.fragments.aya_service.AyaServicesViewModel_AssistedFactory_Factory;
import com.renrinex.baynunah.ui.moshaf.fragments.page_service.PageServiceFragment;
import com.renrinex.baynunah.ui.moshaf.fragments.page_service.PageServiceViewModel_AssistedFactory;
import com.renrinex.baynunah.ui.moshaf.fragments.page_service.PageServiceViewModel_AssistedFactory_Factory;
import com.renrinex.baynunah.ui.setting.SettingActivity;
import com.renrinex.baynunah.ui.setting.SettingViewModel_AssistedFactory;
import com.renrinex.baynunah.ui.setting.SettingViewModel_AssistedFactory_Factory;
import com.renrinex.baynunah.ui.setting.alarm.AlarmActivity;
import com.renrinex.baynunah.ui.setting.alarm.AlarmViewModel_AssistedFactory;
import com.renrinex.baynunah.ui.setting.alarm.AlarmViewModel_AssistedFactory_Factory;
import com.renrinex.baynunah.ui.setting.alarm.edit.EditAlarmActivity;
import com.renrinex.baynunah.ui.setting.alarm.edit.EditAlarmViewModel_AssistedFactory;
import com.renrinex.baynunah.ui.setting.alarm.edit.EditAlarmViewModel_AssistedFactory_Factory;
import com.renrinex.baynunah.ui.splash.SplashActivity;
import com.renrinex.baynunah.ui.splash.SplashViewModel_AssistedFactory;
import com.renrinex.baynunah.ui.splash.SplashViewModel_AssistedFactory_Factory;
import com.renrinex.core.api.ServerReprository;
import com.renrinex.core.db.manager.ayaposition.AyaPositionDataSource;
import com.renrinex.core.db.manager.ayaposition.AyaPositionDatabase;
import com.renrinex.core.db.manager.khatma.KhatmaDB;
import com.renrinex.core.db.manager.khatma.KhatmaDataSource;
import com.renrinex.core.db.manager.prefs.SharedPrefsData;
import com.renrinex.core.db.manager.quran.QuranDataSource;
import com.renrinex.core.db.manager.quran.QuranDatabase;
import com.renrinex.core.db.manager.rectangle.RectangleDataSource;
import com.renrinex.core.db.manager.rectangle.RectangleDatabase;
import com.renrinex.core.db.manager.sora_names.SoranamesDataSource;
import com.renrinex.core.db.manager.sora_names.SoranamesDatabase;
import com.renrinex.core.db.manager.user_data.UserDataDB;
import com.renrinex.core.db.manager.user_data.UserDataSource;
import com.renrinex.core.di.modules.AyaPositionModule;
import com.renrinex.core.di.modules.AyaPositionModule_GetAyaPositionDBFactory;
import com.renrinex.core.di.modules.DBModule;
import com.renrinex.core.di.modules.DBModule_GetQuranDBFactory;
import com.renrinex.core.di.modules.DBModule_GetRectangleDBFactory;
import com.renrinex.core.di.modules.DBModule_GetSwarnamesDBFactory;
import com.renrinex.core.di.modules.DownloadModule;
import com.renrinex.core.di.modules.KhatmaModule;
import com.renrinex.core.di.modules.KhatmaModule_GetKhatmaDBFactory;
import com.renrinex.core.di.modules.SharedPrefsModule;
import com.renrinex.core.di.modules.SharedPrefsModule_GetSharedPrefsFactory;
import com.renrinex.core.di.modules.TafserModule;
import com.renrinex.core.di.modules.UserDataModule;
import com.renrinex.core.di.modules.UserDataModule_GetUserDataDBFactory;
import com.renrinex.core.di.server.RetrofitModule;
import com.renrinex.core.di.server.RetrofitModule_GetInternetCheckerFactory;
import com.renrinex.core.di.server.RetrofitModule_GetServerReprositoryFactory;
import com.renrinex.core.reporistory.DataReporisitory;
import com.renrinex.core.utils.InternertChecker;
import com.renrinex.khatma.addedit.ADDEditKhatma;
import com.renrinex.khatma.list.KhatmaListActivity;
import com.renrinex.khatma.list.KhatmaViewModel_AssistedFactory;
import com.renrinex.khatma.list.KhatmaViewModel_AssistedFactory_Factory;
import com.renrinex.khatma.type.KhatmaTypeSelection;
import com.renrinex.khatma.type.KhatmaTypeViewModel_AssistedFactory;
import com.renrinex.khatma.type.KhatmaTypeViewModel_AssistedFactory_Factory;
import com.renrinex.player.activity.PlayerActivity;
import com.renrinex.player.activity.PlayerViewModel_AssistedFactory;
import com.renrinex.player.activity.PlayerViewModel_AssistedFactory_Factory;
import com.renrinex.player.fragments.fahres.SuraFragment;
import com.renrinex.player.fragments.fahres.SuraViewModel_AssistedFactory;
import com.renrinex.player.fragments.fahres.SuraViewModel_AssistedFactory_Factory;
import com.renrinex.player.fragments.readers.RecitersFragment;
import com.renrinex.player.fragments.readers.RecitersViewModel_AssistedFactory;
import com.renrinex.player.fragments.readers.RecitersViewModel_AssistedFactory_Factory;
import com.renrinex.player.fragments.repeat.RepeatFragment;
import com.renrinex.player.fragments.repeat.RepeatViewModel_AssistedFactory;
import com.renrinex.player.fragments.repeat.RepeatViewModel_AssistedFactory_Factory;
import com.renrinex.tafser.activity.LibraryActivity;
import com.renrinex.tafser.activity.LibraryViewModel_AssistedFactory;
import com.renrinex.tafser.activity.LibraryViewModel_AssistedFactory_Factory;
import com.renrinex.tafser.fragments.TafserBooksFragment;
import com.renrinex.tafser.fragments.TafserBooksViewModel_AssistedFactory;
import com.renrinex.tafser.fragments.TafserBooksViewModel_AssistedFactory_Factory;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root Hilt component for the application. It owns every application-wide instance listed in its
 * fields. Its inner classes are the narrower components, and because they are non-static inner
 * classes they reach these instances through the outer reference rather than by copying them.
 * Dagger's internal helpers (MemoizedSentinel, DoubleCheck, MapBuilder, Preconditions) give the
 * lazy caching, null checks and map building used throughout.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMoshafApp_HiltComponents_ApplicationC extends MoshafApp_HiltComponents.ApplicationC {
  // Sole source of the Context and Application used below. Every database, preference and checker
  // getter passes its Context on, and both view-model factory methods take the Application from
  // it, so it cannot be null once built; Builder.build enforces that.
  private final ApplicationContextModule applicationContextModule;

  // Each cached binding starts as its own fresh MemoizedSentinel, so the field doubles as a lock
  // object and a marker for "not built yet". After the first build the field holds the real
  // instance and the sentinel is discarded. Volatile makes a finished instance visible to other
  // threads without them taking the lock.
  private volatile Object ayaPositionDatabase = new MemoizedSentinel();

  private volatile Object ayaPositionDataSource = new MemoizedSentinel();

  private volatile Object rectangleDatabase = new MemoizedSentinel();

  private volatile Object rectangleDataSource = new MemoizedSentinel();

  private volatile Object quranDatabase = new MemoizedSentinel();

  private volatile Object quranDataSource = new MemoizedSentinel();

  private volatile Object sharedPrefsData = new MemoizedSentinel();

  private volatile Object serverReprository = new MemoizedSentinel();

  private volatile Object userDataDB = new MemoizedSentinel();

  private volatile Object userDataSource = new MemoizedSentinel();

  private volatile Object khatmaDB = new MemoizedSentinel();

  private volatile Object khatmaDataSource = new MemoizedSentinel();

  private volatile Object soranamesDatabase = new MemoizedSentinel();

  private volatile Object soranamesDataSource = new MemoizedSentinel();

  // Cache for the repository at the top of the graph. Filling it forces all eight data-source
  // caches above to be filled first, because its getter builds those as constructor arguments.
  private volatile Object dataReporisitory = new MemoizedSentinel();

  private volatile Object internertChecker = new MemoizedSentinel();

  // Lazily created handle given to every view-model assisted factory. It is null until first asked
  // for. It wraps getDataReporisitory, so handing it out builds nothing until get() is called.
  private volatile Provider<DataReporisitory> dataReporisitoryProvider;

  // Handle for the internet checker, created on first request like the one above. Only the splash
  // factory receives it.
  private volatile Provider<InternertChecker> getInternetCheckerProvider;

  // Private, so Builder.build is the only way to get an instance. Nothing is built here. Every
  // other binding waits for its first getter call.
  private DaggerMoshafApp_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  // Entry point: call applicationContextModule(...) on the returned builder, then build().
  public static Builder builder() {
    return new Builder();
  }

  // Returns the single position database, creating it on first call from the application Context.
  // This is the double-checked pattern every cached getter below repeats: an unlocked read for the
  // common case, then a locked re-read before building.
  private AyaPositionDatabase getAyaPositionDatabase() {
    Object local = ayaPositionDatabase;
    // Fast path: once the field holds the database rather than the sentinel, no lock is taken at
    // all.
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel instance just read, so two different bindings never contend for the
      // same lock. For example, a thread building the Quran database does not block one building
      // the rectangle database.
      synchronized (local) {
        // Re-read under the lock. If two threads both saw the sentinel, the second one in now
        // finds the finished instance here and skips building, so only one database is ever
        // created.
        local = ayaPositionDatabase;
        if (local instanceof MemoizedSentinel) {
          local = AyaPositionModule_GetAyaPositionDBFactory.getAyaPositionDB(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck stores the new value if the field still holds the sentinel. If a
          // recursive call during building had already stored a different instance, it throws
          // IllegalStateException instead of keeping two instances.
          ayaPositionDatabase = DoubleCheck.reentrantCheck(ayaPositionDatabase, local);
        }
      }
    }
    // Either the cached value from the fast path or the one just built. The cast holds because
    // only this getter writes the field.
    return (AyaPositionDatabase) local;
  }

  // Single data source over the position database. While holding its own lock it calls
  // getAyaPositionDatabase, which may take that getter's lock; locks are only ever taken from a
  // binding toward its dependencies, never back.
  private AyaPositionDataSource getAyaPositionDataSource() {
    Object local = ayaPositionDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = ayaPositionDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new AyaPositionDataSource(getAyaPositionDatabase());
          ayaPositionDataSource = DoubleCheck.reentrantCheck(ayaPositionDataSource, local);
        }
      }
    }
    return (AyaPositionDataSource) local;
  }

  // Single rectangle database, built from the application Context through DBModule on first call.
  private RectangleDatabase getRectangleDatabase() {
    Object local = rectangleDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = rectangleDatabase;
        if (local instanceof MemoizedSentinel) {
          local = DBModule_GetRectangleDBFactory.getRectangleDB(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          rectangleDatabase = DoubleCheck.reentrantCheck(rectangleDatabase, local);
        }
      }
    }
    return (RectangleDatabase) local;
  }

  // Single rectangle data source. The first call also builds the rectangle database if nothing has
  // asked for it yet.
  private RectangleDataSource getRectangleDataSource() {
    Object local = rectangleDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = rectangleDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new RectangleDataSource(getRectangleDatabase());
          rectangleDataSource = DoubleCheck.reentrantCheck(rectangleDataSource, local);
        }
      }
    }
    return (RectangleDataSource) local;
  }

  // Single Quran database, built through DBModule from the application Context on first call.
  private QuranDatabase getQuranDatabase() {
    Object local = quranDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = quranDatabase;
        if (local instanceof MemoizedSentinel) {
          local = DBModule_GetQuranDBFactory.getQuranDB(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          quranDatabase = DoubleCheck.reentrantCheck(quranDatabase, local);
        }
      }
    }
    return (QuranDatabase) local;
  }

  // Single Quran data source wrapping the cached Quran database. The database is built inside this
  // lock when it is still missing.
  private QuranDataSource getQuranDataSource() {
    Object local = quranDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = quranDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new QuranDataSource(getQuranDatabase());
          quranDataSource = DoubleCheck.reentrantCheck(quranDataSource, local);
        }
      }
    }
    return (QuranDataSource) local;
  }

  // Single SharedPrefsData, made from the application Context by SharedPrefsModule on the first
  // request and reused afterward.
  private SharedPrefsData getSharedPrefsData() {
    Object local = sharedPrefsData;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sharedPrefsData;
        if (local instanceof MemoizedSentinel) {
          local = SharedPrefsModule_GetSharedPrefsFactory.getSharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          sharedPrefsData = DoubleCheck.reentrantCheck(sharedPrefsData, local);
        }
      }
    }
    return (SharedPrefsData) local;
  }

  // Single server repository. Unlike the other module-built bindings it takes no Context, so it
  // depends on nothing else in this component.
  private ServerReprository getServerReprository() {
    Object local = serverReprository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = serverReprository;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitModule_GetServerReprositoryFactory.getServerReprository();
          serverReprository = DoubleCheck.reentrantCheck(serverReprository, local);
        }
      }
    }
    return (ServerReprository) local;
  }

  // Single user-data database, built through UserDataModule from the application Context.
  private UserDataDB getUserDataDB() {
    Object local = userDataDB;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userDataDB;
        if (local instanceof MemoizedSentinel) {
          local = UserDataModule_GetUserDataDBFactory.getUserDataDB(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          userDataDB = DoubleCheck.reentrantCheck(userDataDB, local);
        }
      }
    }
    return (UserDataDB) local;
  }

  // Single user-data source wrapping the cached user-data database.
  private UserDataSource getUserDataSource() {
    Object local = userDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new UserDataSource(getUserDataDB());
          userDataSource = DoubleCheck.reentrantCheck(userDataSource, local);
        }
      }
    }
    return (UserDataSource) local;
  }

  // Single khatma database, built through KhatmaModule from the application Context.
  private KhatmaDB getKhatmaDB() {
    Object local = khatmaDB;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = khatmaDB;
        if (local instanceof MemoizedSentinel) {
          local = KhatmaModule_GetKhatmaDBFactory.getKhatmaDB(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          khatmaDB = DoubleCheck.reentrantCheck(khatmaDB, local);
        }
      }
    }
    return (KhatmaDB) local;
  }

  // Single khatma data source wrapping the cached khatma database.
  private KhatmaDataSource getKhatmaDataSource() {
    Object local = khatmaDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = khatmaDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new KhatmaDataSource(getKhatmaDB());
          khatmaDataSource = DoubleCheck.reentrantCheck(khatmaDataSource, local);
        }
      }
    }
    return (KhatmaDataSource) local;
  }

  // Single database for the names table. DBModule's getSwarnamesDB supplies it, although the field
  // and type use the Soranames spelling.
  private SoranamesDatabase getSoranamesDatabase() {
    Object local = soranamesDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = soranamesDatabase;
        if (local instanceof MemoizedSentinel) {
          local = DBModule_GetSwarnamesDBFactory.getSwarnamesDB(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          soranamesDatabase = DoubleCheck.reentrantCheck(soranamesDatabase, local);
        }
      }
    }
    return (SoranamesDatabase) local;
  }

  // Single data source over that names database.
  private SoranamesDataSource getSoranamesDataSource() {
    Object local = soranamesDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = soranamesDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new SoranamesDataSource(getSoranamesDatabase());
          soranamesDataSource = DoubleCheck.reentrantCheck(soranamesDataSource, local);
        }
      }
    }
    return (SoranamesDataSource) local;
  }

  // Builds the one repository that every view model reaches. Its eight dependencies are all cached
  // bindings above, so the first call can create up to fifteen objects. That is seven databases,
  // seven data-source or preference or server objects, and the repository itself. Any that already
  // exist are reused.
  private DataReporisitory getDataReporisitory() {
    Object local = dataReporisitory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dataReporisitory;
        if (local instanceof MemoizedSentinel) {
          // Java evaluates the arguments left to right, so on a cold start the position data
          // source and its database come first and the names data source last. The constructor's
          // parameter order must match this sequence. Each nested getter takes only its own lock,
          // so no lock is taken twice here.
          local = new DataReporisitory(getAyaPositionDataSource(), getRectangleDataSource(), getQuranDataSource(), getSharedPrefsData(), getServerReprository(), getUserDataSource(), getKhatmaDataSource(), getSoranamesDataSource());
          dataReporisitory = DoubleCheck.reentrantCheck(dataReporisitory, local);
        }
      }
    }
    return (DataReporisitory) local;
  }

  // Returns a Provider rather than the repository, so callers can defer building the whole data
  // layer until a view model needs it. The null check is not locked. Two racing threads could each
  // create a SwitchingProvider(0), but both route to the same cached repository.
  private Provider<DataReporisitory> getDataReporisitoryProvider() {
    Provider local = dataReporisitoryProvider;
    if (local == null) {
      // Id 0 is the DataReporisitory case in SwitchingProvider.get below; the ids and the switch
      // cases must stay in step.
      local = new SwitchingProvider<>(0);
      dataReporisitoryProvider = (Provider) local;
    }
    return (Provider<DataReporisitory>) local;
  }

  // Single internet checker built by RetrofitModule from the application Context. It is cached the
  // same way, although only the splash factory's provider reaches it.
  private InternertChecker getInternertChecker() {
    Object local = internertChecker;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = internertChecker;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitModule_GetInternetCheckerFactory.getInternetChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          internertChecker = DoubleCheck.reentrantCheck(internertChecker, local);
        }
      }
    }
    return (InternertChecker) local;
  }

  // Provider for the checker; id 1 selects getInternertChecker in the outer SwitchingProvider.
  private Provider<InternertChecker> getInternertCheckerProvider() {
    Provider local = getInternetCheckerProvider;
    if (local == null) {
      // Same unlocked lazy assignment as the repository provider; a duplicate created by a race
      // would still resolve through the cached getInternertChecker.
      local = new SwitchingProvider<>(1);
      getInternetCheckerProvider = (Provider) local;
    }
    return (Provider<InternertChecker>) local;
  }

  // MoshafApp has no fields for this component to set, so the body is empty and the call changes
  // nothing.
  @Override
  public void injectMoshafApp(MoshafApp app) {
  }

  // A new retained-component builder on each call. Every retained component it yields still shares
  // this component's cached objects.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  // Each call starts a fresh ServiceCBuilder, which must be given a Service before build.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  // Collects the one required module. The other setters exist so callers that pass modules still
  // compile. They validate their argument but do not keep it.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Required before build. A null argument fails here with NullPointerException instead of later
     * inside a getter.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped: this component calls AyaPositionModule's
     * factory statically, so no module instance is ever needed. The seven setters below follow the
     * same rule for their modules.
     */
    @Deprecated
    public Builder ayaPositionModule(AyaPositionModule ayaPositionModule) {
      Preconditions.checkNotNull(ayaPositionModule);
      return this;
    }

    @Deprecated
    public Builder dBModule(DBModule dBModule) {
      Preconditions.checkNotNull(dBModule);
      return this;
    }

    /**
     * DownloadModule and TafserModule are accepted here but nothing in this component draws a
     * binding from them.
     */
    @Deprecated
    public Builder downloadModule(DownloadModule downloadModule) {
      Preconditions.checkNotNull(downloadModule);
      return this;
    }

    @Deprecated
    public Builder khatmaModule(KhatmaModule khatmaModule) {
      Preconditions.checkNotNull(khatmaModule);
      return this;
    }

    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    @Deprecated
    public Builder sharedPrefsModule(SharedPrefsModule sharedPrefsModule) {
      Preconditions.checkNotNull(sharedPrefsModule);
      return this;
    }

    @Deprecated
    public Builder tafserModule(TafserModule tafserModule) {
      Preconditions.checkNotNull(tafserModule);
      return this;
    }

    @Deprecated
    public Builder userDataModule(UserDataModule userDataModule) {
      Preconditions.checkNotNull(userDataModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule(...) was never called, so a
     * component without a Context cannot exist.
     */
    public MoshafApp_HiltComponents.ApplicationC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMoshafApp_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  // One Provider class serving two bindings, chosen by an integer id rather than a separate class
  // per binding. It holds no cache of its own. Repeated get() calls return the same object only
  // because the getters it delegates to are memoized.
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The ids are assigned in getDataReporisitoryProvider (0) and getInternertCheckerProvider
      // (1). Adding a provider means adding both a new id there and a case here.
      switch (id) {
        case 0: // com.renrinex.core.reporistory.DataReporisitory 
        return (T) getDataReporisitory();

        case 1: // com.renrinex.core.utils.InternertChecker 
        return (T) getInternertChecker();

        // Reached only if a provider was created with an id missing from this switch. The error
        // carries the bad id.
        default: throw new AssertionError(id);
      }
    }
  }

  // Stateless builder; each build gives an independent retained component.
  private final class ActivityRetainedCBuilder implements MoshafApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public MoshafApp_HiltComponents.ActivityRetainedC build() {
      // The retained component keeps no fields, so every instance behaves the same.
      return new ActivityRetainedCImpl();
    }
  }

  // Holds the Service between service(...) and build().
  private final class ServiceCBuilder implements MoshafApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately, so build's requirement check only fails when service(...) was
      // skipped.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MoshafApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service when no service was set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  // Service component with no bindings or inject methods of its own. Its constructor receives the
  // Service but does not store it.
  private final class ServiceCImpl extends MoshafApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {

    }
  }

  // Retained component whose only job is to start activity components. As an inner class it gives
  // them access to the application-wide getters.
  private final class ActivityRetainedCImpl extends MoshafApp_HiltComponents.ActivityRetainedC {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A fresh builder per call; each activity gets its own ActivityCImpl.
      return new ActivityCBuilder();
    }

    /**
     * Holds the Activity for one activity component until build.
     */
    private final class ActivityCBuilder implements MoshafApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public MoshafApp_HiltComponents.ActivityC build() {
        // Throws IllegalStateException naming Activity when activity(...) was not called first.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Per-activity component that turns the application-wide repository and checker into nineteen
     * view-model assisted factories. It exposes them to the activity and its fragments as a
     * ViewModelProvider.Factory. Its provider fields are per activity, but the objects those
     * providers eventually return come from the shared application component.
     */
    private final class ActivityCImpl extends MoshafApp_HiltComponents.ActivityC {
      /**
       * Passed to the activity-level view-model factory as its owner. Fragment components use
       * their own fragment instead.
       */
      private final Activity activity;

      /**
       * Each of these nineteen fields caches a SwitchingProvider for one assisted factory. Each
       * starts null and is filled by its getter on first use, and the id given there selects the
       * case in the inner switch.
       */
      private volatile Provider<AlarmViewModel_AssistedFactory> alarmViewModel_AssistedFactoryProvider;

      private volatile Provider<AyaServicesViewModel_AssistedFactory> ayaServicesViewModel_AssistedFactoryProvider;

      private volatile Provider<EditAlarmViewModel_AssistedFactory> editAlarmViewModel_AssistedFactoryProvider;

      private volatile Provider<EditNoteViewModel_AssistedFactory> editNoteViewModel_AssistedFactoryProvider;

      private volatile Provider<FahresViewModel_AssistedFactory> fahresViewModel_AssistedFactoryProvider;

      private volatile Provider<KhatmaTypeViewModel_AssistedFactory> khatmaTypeViewModel_AssistedFactoryProvider;

      private volatile Provider<KhatmaViewModel_AssistedFactory> khatmaViewModel_AssistedFactoryProvider;

      private volatile Provider<LibraryViewModel_AssistedFactory> libraryViewModel_AssistedFactoryProvider;

      private volatile Provider<MyAccountViewModel_AssistedFactory> myAccountViewModel_AssistedFactoryProvider;

      private volatile Provider<PageServiceViewModel_AssistedFactory> pageServiceViewModel_AssistedFactoryProvider;

      private volatile Provider<PlayerViewModel_AssistedFactory> playerViewModel_AssistedFactoryProvider;

      private volatile Provider<QuranViewModel_AssistedFactory> quranViewModel_AssistedFactoryProvider;

      private volatile Provider<RecitersViewModel_AssistedFactory> recitersViewModel_AssistedFactoryProvider;

      private volatile Provider<RepeatViewModel_AssistedFactory> repeatViewModel_AssistedFactoryProvider;

      private volatile Provider<SearchViewModel_AssistedFactory> searchViewModel_AssistedFactoryProvider;

      private volatile Provider<SettingViewModel_AssistedFactory> settingViewModel_AssistedFactoryProvider;

      private volatile Provider<SplashViewModel_AssistedFactory> splashViewModel_AssistedFactoryProvider;

      private volatile Provider<SuraViewModel_AssistedFactory> suraViewModel_AssistedFactoryProvider;

      private volatile Provider<TafserBooksViewModel_AssistedFactory> tafserBooksViewModel_AssistedFactoryProvider;

      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;

      }

      /**
       * Builds a new assisted factory on every call; there is no caching at this level. It
       * receives the repository Provider, not the repository, so the data layer is still not
       * forced into existence here.
       */
      private TafserBooksViewModel_AssistedFactory tafserBooksViewModel_AssistedFactory() {
        return TafserBooksViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      /**
       * Id 18 maps to tafserBooksViewModel_AssistedFactory in the inner switch. As with the other
       * getters below, the null check is unlocked and a race can only create an equivalent
       * duplicate provider.
       */
      private Provider<TafserBooksViewModel_AssistedFactory> getTafserBooksViewModel_AssistedFactoryProvider(
          ) {
        Provider<TafserBooksViewModel_AssistedFactory> provider = tafserBooksViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(18);
          tafserBooksViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<TafserBooksViewModel_AssistedFactory>) provider;
      }

      /**
       * A one-element set holding a fresh factory each call. getProvideFactory rebuilds the
       * nineteen-entry map every time, though the Provider objects inside it are reused once
       * cached.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.singleton(getProvideFactory());
      }

      /**
       * Each fragment gets its own builder and, after build, its own FragmentCImpl bound to this
       * activity.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * View components built here carry no bindings; see ViewCImpl.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Fresh assisted factory per call, given only the repository provider. Provider id 8 leads
       * here.
       */
      private MyAccountViewModel_AssistedFactory myAccountViewModel_AssistedFactory() {
        return MyAccountViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<MyAccountViewModel_AssistedFactory> getMyAccountViewModel_AssistedFactoryProvider(
          ) {
        Provider<MyAccountViewModel_AssistedFactory> provider = myAccountViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(8);
          myAccountViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<MyAccountViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the page-service view model; reached through provider id 9.
       */
      private PageServiceViewModel_AssistedFactory pageServiceViewModel_AssistedFactory() {
        return PageServiceViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<PageServiceViewModel_AssistedFactory> getPageServiceViewModel_AssistedFactoryProvider(
          ) {
        Provider<PageServiceViewModel_AssistedFactory> provider = pageServiceViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(9);
          pageServiceViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<PageServiceViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the aya-services view model; reached through provider id 1.
       * That is a different switch from the outer one, so it does not collide with the checker's
       * id 1.
       */
      private AyaServicesViewModel_AssistedFactory ayaServicesViewModel_AssistedFactory() {
        return AyaServicesViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<AyaServicesViewModel_AssistedFactory> getAyaServicesViewModel_AssistedFactoryProvider(
          ) {
        Provider<AyaServicesViewModel_AssistedFactory> provider = ayaServicesViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          ayaServicesViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<AyaServicesViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the Quran view model; provider id 11.
       */
      private QuranViewModel_AssistedFactory quranViewModel_AssistedFactory() {
        return QuranViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<QuranViewModel_AssistedFactory> getQuranViewModel_AssistedFactoryProvider(
          ) {
        Provider<QuranViewModel_AssistedFactory> provider = quranViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(11);
          quranViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<QuranViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the repeat view model; provider id 13.
       */
      private RepeatViewModel_AssistedFactory repeatViewModel_AssistedFactory() {
        return RepeatViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<RepeatViewModel_AssistedFactory> getRepeatViewModel_AssistedFactoryProvider(
          ) {
        Provider<RepeatViewModel_AssistedFactory> provider = repeatViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(13);
          repeatViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<RepeatViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the library view model; provider id 7.
       */
      private LibraryViewModel_AssistedFactory libraryViewModel_AssistedFactory() {
        return LibraryViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<LibraryViewModel_AssistedFactory> getLibraryViewModel_AssistedFactoryProvider(
          ) {
        Provider<LibraryViewModel_AssistedFactory> provider = libraryViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(7);
          libraryViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<LibraryViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the player view model; provider id 10.
       */
      private PlayerViewModel_AssistedFactory playerViewModel_AssistedFactory() {
        return PlayerViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<PlayerViewModel_AssistedFactory> getPlayerViewModel_AssistedFactoryProvider(
          ) {
        Provider<PlayerViewModel_AssistedFactory> provider = playerViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(10);
          playerViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<PlayerViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the alarm view model; provider id 0 in the inner switch.
       */
      private AlarmViewModel_AssistedFactory alarmViewModel_AssistedFactory() {
        return AlarmViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<AlarmViewModel_AssistedFactory> getAlarmViewModel_AssistedFactoryProvider() {
        Provider<AlarmViewModel_AssistedFactory> provider = alarmViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(0);
          alarmViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<AlarmViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the index view model; provider id 4.
       */
      private FahresViewModel_AssistedFactory fahresViewModel_AssistedFactory() {
        return FahresViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<FahresViewModel_AssistedFactory> getFahresViewModel_AssistedFactoryProvider(
          ) {
        Provider<FahresViewModel_AssistedFactory> provider = fahresViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(4);
          fahresViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<FahresViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the sura-list view model; provider id 17.
       */
      private SuraViewModel_AssistedFactory suraViewModel_AssistedFactory() {
        return SuraViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<SuraViewModel_AssistedFactory> getSuraViewModel_AssistedFactoryProvider() {
        Provider<SuraViewModel_AssistedFactory> provider = suraViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(17);
          suraViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<SuraViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the search view model; provider id 14.
       */
      private SearchViewModel_AssistedFactory searchViewModel_AssistedFactory() {
        return SearchViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<SearchViewModel_AssistedFactory> getSearchViewModel_AssistedFactoryProvider(
          ) {
        Provider<SearchViewModel_AssistedFactory> provider = searchViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(14);
          searchViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<SearchViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the reciters view model; provider id 12.
       */
      private RecitersViewModel_AssistedFactory recitersViewModel_AssistedFactory() {
        return RecitersViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<RecitersViewModel_AssistedFactory> getRecitersViewModel_AssistedFactoryProvider(
          ) {
        Provider<RecitersViewModel_AssistedFactory> provider = recitersViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(12);
          recitersViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<RecitersViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the alarm-editing view model; provider id 2.
       */
      private EditAlarmViewModel_AssistedFactory editAlarmViewModel_AssistedFactory() {
        return EditAlarmViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<EditAlarmViewModel_AssistedFactory> getEditAlarmViewModel_AssistedFactoryProvider(
          ) {
        Provider<EditAlarmViewModel_AssistedFactory> provider = editAlarmViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          editAlarmViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<EditAlarmViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the note-editing view model; provider id 3.
       */
      private EditNoteViewModel_AssistedFactory editNoteViewModel_AssistedFactory() {
        return EditNoteViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<EditNoteViewModel_AssistedFactory> getEditNoteViewModel_AssistedFactoryProvider(
          ) {
        Provider<EditNoteViewModel_AssistedFactory> provider = editNoteViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          editNoteViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<EditNoteViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the khatma-type view model; provider id 5.
       */
      private KhatmaTypeViewModel_AssistedFactory khatmaTypeViewModel_AssistedFactory() {
        return KhatmaTypeViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<KhatmaTypeViewModel_AssistedFactory> getKhatmaTypeViewModel_AssistedFactoryProvider(
          ) {
        Provider<KhatmaTypeViewModel_AssistedFactory> provider = khatmaTypeViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(5);
          khatmaTypeViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<KhatmaTypeViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the settings view model; provider id 15.
       */
      private SettingViewModel_AssistedFactory settingViewModel_AssistedFactory() {
        return SettingViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<SettingViewModel_AssistedFactory> getSettingViewModel_AssistedFactoryProvider(
          ) {
        Provider<SettingViewModel_AssistedFactory> provider = settingViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(15);
          settingViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<SettingViewModel_AssistedFactory>) provider;
      }

      /**
       * The only factory that takes two providers: the repository and the internet checker. Its
       * newInstance parameter order must stay repository first, checker second.
       */
      private SplashViewModel_AssistedFactory splashViewModel_AssistedFactory() {
        return SplashViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider(), DaggerMoshafApp_HiltComponents_ApplicationC.this.getInternertCheckerProvider());
      }

      /**
       * Id 16 selects splashViewModel_AssistedFactory in the inner switch.
       */
      private Provider<SplashViewModel_AssistedFactory> getSplashViewModel_AssistedFactoryProvider(
          ) {
        Provider<SplashViewModel_AssistedFactory> provider = splashViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(16);
          splashViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<SplashViewModel_AssistedFactory>) provider;
      }

      /**
       * Fresh assisted factory for the khatma list view model; provider id 6.
       */
      private KhatmaViewModel_AssistedFactory khatmaViewModel_AssistedFactory() {
        return KhatmaViewModel_AssistedFactory_Factory.newInstance(DaggerMoshafApp_HiltComponents_ApplicationC.this.getDataReporisitoryProvider());
      }

      private Provider<KhatmaViewModel_AssistedFactory> getKhatmaViewModel_AssistedFactoryProvider(
          ) {
        Provider<KhatmaViewModel_AssistedFactory> provider = khatmaViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(6);
          khatmaViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider<KhatmaViewModel_AssistedFactory>) provider;
      }

      /**
       * Builds the lookup the view-model factory uses, keyed by the fully qualified view-model
       * class name. The expected size of 19 matches the nineteen put calls. Example: asking for
       * SplashViewModel finds the key ending in splash.SplashViewModel. That yields the provider
       * with id 16, whose get() runs splashViewModel_AssistedFactory() and returns a new factory
       * holding both outer providers. A key that is misspelled or missing means that view model is
       * not found through this map.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(19).put("com.renrinex.baynunah.ui.setting.alarm.AlarmViewModel", (Provider) getAlarmViewModel_AssistedFactoryProvider()).put("com.renrinex.baynunah.ui.moshaf.fragments.aya_service.AyaServicesViewModel", (Provider) getAyaServicesViewModel_AssistedFactoryProvider()).put("com.renrinex.baynunah.ui.setting.alarm.edit.EditAlarmViewModel", (Provider) getEditAlarmViewModel_AssistedFactoryProvider()).put("com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note.EditNoteViewModel", (Provider) getEditNoteViewModel_AssistedFactoryProvider()).put("com.renrinex.baynunah.ui.fahres_index.fragment.FahresViewModel", (Provider) getFahresViewModel_AssistedFactoryProvider()).put("com.renrinex.khatma.type.KhatmaTypeViewModel", (Provider) getKhatmaTypeViewModel_AssistedFactoryProvider()).put("com.renrinex.khatma.list.KhatmaViewModel", (Provider) getKhatmaViewModel_AssistedFactoryProvider()).put("com.renrinex.tafser.activity.LibraryViewModel", (Provider) getLibraryViewModel_AssistedFactoryProvider()).put("com.renrinex.baynunah.ui.account.MyAccountViewModel", (Provider) getMyAccountViewModel_AssistedFactoryProvider()).put("com.renrinex.baynunah.ui.moshaf.fragments.page_service.PageServiceViewModel", (Provider) getPageServiceViewModel_AssistedFactoryProvider()).put("com.renrinex.player.activity.PlayerViewModel", (Provider) getPlayerViewModel_AssistedFactoryProvider()).put("com.renrinex.baynunah.ui.moshaf.activity.quran.QuranViewModel", (Provider) getQuranViewModel_AssistedFactoryProvider()).put("com.renrinex.player.fragments.readers.RecitersViewModel", (Provider) getRecitersViewModel_AssistedFactoryProvider()).put("com.renrinex.player.fragments.repeat.RepeatViewModel", (Provider) getRepeatViewModel_AssistedFactoryProvider()).put("com.renrinex.baynunah.ui.moshaf.activity.search.SearchViewModel", (Provider) getSearchViewModel_AssistedFactoryProvider()).put("com.renrinex.baynunah.ui.setting.SettingViewModel", (Provider) getSettingViewModel_AssistedFactoryProvider()).put("com.renrinex.baynunah.ui.splash.SplashViewModel", (Provider) getSplashViewModel_AssistedFactoryProvider()).put("com.renrinex.player.fragments.fahres.SuraViewModel", (Provider) getSuraViewModel_AssistedFactoryProvider()).put("com.renrinex.tafser.fragments.TafserBooksViewModel", (Provider) getTafserBooksViewModel_AssistedFactoryProvider()).build();
      }

      /**
       * Combines this activity, the Application from the context module and the map into the
       * factory returned by getActivityViewModelFactory.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * None of the activities below have fields for this component to set, so these inject
       * methods are empty; their view models arrive through the factory instead.
       */
      @Override
      public void injectMyAccountActivity(MyAccountActivity activity) {
      }

      @Override
      public void injectFahresActivity(FahresActivity activity) {
      }

      @Override
      public void injectAlarmActivity(AlarmActivity activity) {
      }

      @Override
      public void injectEditAlarmActivity(EditAlarmActivity activity) {
      }

      @Override
      public void injectSplashActivity(SplashActivity activity) {
      }

      @Override
      public void injectKhatmaListActivity(KhatmaListActivity activity) {
      }

      @Override
      public void injectADDEditKhatma(ADDEditKhatma khatma) {
      }

      @Override
      public void injectSearchActivity(SearchActivity activity) {
      }

      @Override
      public void injectQuranActivity(QuranActivity activity) {
      }

      @Override
      public void injectSettingActivity(SettingActivity activity) {
      }

      @Override
      public void injectPlayerActivity(PlayerActivity activity) {
      }

      @Override
      public void injectLibraryActivity(LibraryActivity activity) {
      }

      /**
       * Holds the Fragment for one fragment component until build.
       */
      private final class FragmentCBuilder implements MoshafApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public MoshafApp_HiltComponents.FragmentC build() {
          // Throws IllegalStateException naming Fragment if fragment(...) was not called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Holds the View for a view component under this activity.
       */
      private final class ViewCBuilder implements MoshafApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MoshafApp_HiltComponents.ViewC build() {
          // Throws IllegalStateException naming View if view(...) was skipped.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * View component with no bindings; the View handed to its constructor is not kept.
       */
      private final class ViewCImpl extends MoshafApp_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {

        }
      }

      /**
       * Per-fragment component. It reuses its activity's provider map, so fragments and their
       * activity draw on the same cached providers, while the fragment is the owner passed to the
       * view-model factory.
       */
      private final class FragmentCImpl extends MoshafApp_HiltComponents.FragmentC {
        /**
         * Used only by getProvideFactory as the owner of the fragment-level view-model factory.
         */
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        /**
         * The fragments listed here have no fields for this component to set, so each inject
         * method is empty.
         */
        @Override
        public void injectRecitersFragment(RecitersFragment fragment) {
        }

        @Override
        public void injectFahresFragment(FahresFragment fragment) {
        }

        @Override
        public void injectPageServiceFragment(PageServiceFragment fragment) {
        }

        @Override
        public void injectAyaServicesFragment(AyaServicesFragment fragment) {
        }

        @Override
        public void injectSuraFragment(SuraFragment fragment) {
        }

        @Override
        public void injectEditNoteFragment(EditNoteFragment fragment) {
        }

        @Override
        public void injectKhatmaTypeSelection(KhatmaTypeSelection selection) {
        }

        @Override
        public void injectTafserBooksFragment(TafserBooksFragment fragment) {
        }

        @Override
        public void injectRepeatFragment(RepeatFragment fragment) {
        }

        /**
         * A one-element set with a factory built fresh on each call, scoped to this fragment
         * rather than the activity.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.singleton(getProvideFactory());
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Views created under this fragment get their own builder; their components carry no
          // bindings.
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Same inputs as the activity version except the owner is the fragment. The map still
         * comes from the enclosing ActivityCImpl's
         * getMapOfStringAndProviderOfViewModelAssistedFactoryOf.
         */
        private ViewModelProvider.Factory getProvideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * Holds the View for a view-under-fragment component until build.
         */
        private final class ViewWithFragmentCBuilder implements MoshafApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public MoshafApp_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException naming View when view(...) was not called first.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Has no bindings; its constructor drops the View it receives.
         */
        private final class ViewWithFragmentCImpl extends MoshafApp_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }
      }

      /**
       * The activity-level counterpart of the outer SwitchingProvider, with its own id space of 0
       * to 18. It caches nothing, so each get() returns a newly built assisted factory; only the
       * repository and checker behind them are shared.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Case order follows the alphabetical map keys, and each id must match the one set in
          // its provider getter above. For example, the fahres getter uses 4, which lands on case
          // 4 here.
          switch (id) {
            case 0: // com.renrinex.baynunah.ui.setting.alarm.AlarmViewModel_AssistedFactory 
            return (T) alarmViewModel_AssistedFactory();

            case 1: // com.renrinex.baynunah.ui.moshaf.fragments.aya_service.AyaServicesViewModel_AssistedFactory 
            return (T) ayaServicesViewModel_AssistedFactory();

            case 2: // com.renrinex.baynunah.ui.setting.alarm.edit.EditAlarmViewModel_AssistedFactory 
            return (T) editAlarmViewModel_AssistedFactory();

            case 3: // com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note.EditNoteViewModel_AssistedFactory 
            // The ActivityCImpl.this prefix reaches the same method an unqualified call would,
            // since this class declares no method of that name.
            return (T) ActivityCImpl.this.editNoteViewModel_AssistedFactory();

            case 4: // com.renrinex.baynunah.ui.fahres_index.fragment.FahresViewModel_AssistedFactory 
            return (T) fahresViewModel_AssistedFactory();

            case 5: // com.renrinex.khatma.type.KhatmaTypeViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.khatmaTypeViewModel_AssistedFactory();

            case 6: // com.renrinex.khatma.list.KhatmaViewModel_AssistedFactory 
            return (T) khatmaViewModel_AssistedFactory();

            case 7: // com.renrinex.tafser.activity.LibraryViewModel_AssistedFactory 
            return (T) libraryViewModel_AssistedFactory();

            case 8: // com.renrinex.baynunah.ui.account.MyAccountViewModel_AssistedFactory 
            return (T) myAccountViewModel_AssistedFactory();

            case 9: // com.renrinex.baynunah.ui.moshaf.fragments.page_service.PageServiceViewModel_AssistedFactory 
            return (T) pageServiceViewModel_AssistedFactory();

            case 10: // com.renrinex.player.activity.PlayerViewModel_AssistedFactory 
            return (T) playerViewModel_AssistedFactory();

            case 11: // com.renrinex.baynunah.ui.moshaf.activity.quran.QuranViewModel_AssistedFactory 
            return (T) quranViewModel_AssistedFactory();

            case 12: // com.renrinex.player.fragments.readers.RecitersViewModel_AssistedFactory 
            return (T) recitersViewModel_AssistedFactory();

            case 13: // com.renrinex.player.fragments.repeat.RepeatViewModel_AssistedFactory 
            return (T) repeatViewModel_AssistedFactory();

            case 14: // com.renrinex.baynunah.ui.moshaf.activity.search.SearchViewModel_AssistedFactory 
            return (T) searchViewModel_AssistedFactory();

            case 15: // com.renrinex.baynunah.ui.setting.SettingViewModel_AssistedFactory 
            return (T) settingViewModel_AssistedFactory();

            case 16: // com.renrinex.baynunah.ui.splash.SplashViewModel_AssistedFactory 
            return (T) splashViewModel_AssistedFactory();

            case 17: // com.renrinex.player.fragments.fahres.SuraViewModel_AssistedFactory 
            return (T) suraViewModel_AssistedFactory();

            case 18: // com.renrinex.tafser.fragments.TafserBooksViewModel_AssistedFactory 
            return (T) tafserBooksViewModel_AssistedFactory();

            // Thrown only for an id no provider getter assigns; the AssertionError carries that
            // id.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }
}
