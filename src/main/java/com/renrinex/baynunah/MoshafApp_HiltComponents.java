/*
 * Builds the app's dependency-injection tree with Dagger and Hilt: a singleton application
 * component at the root, an activity-retained child below it, then activity, fragment and view
 * components, plus a service component directly under the root. Each parent reaches its child
 * through a small module. The module's subcomponents attribute makes the child a subcomponent, and
 * its binding exposes the child's Builder under Hilt's generic builder type. Hilt's component
 * managers fetch that builder through the entry points each parent implements. The root must exist
 * first, because every other component is created from its parent, so lower components can use any
 * ancestor's bindings.
 */
package com.renrinex.baynunah;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.renrinex.baynunah.ui.account.MyAccountActivity_GeneratedInjector;
import com.renrinex.baynunah.ui.account.MyAccountViewModel_HiltModule;
import com.renrinex.baynunah.ui.fahres_index.activity.FahresActivity_GeneratedInjector;
import com.renrinex.baynunah.ui.fahres_index.fragment.FahresFragment_GeneratedInjector;
import com.renrinex.baynunah.ui.fahres_index.fragment.FahresViewModel_HiltModule;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity_GeneratedInjector;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranViewModel_HiltModule;
import com.renrinex.baynunah.ui.moshaf.activity.search.SearchActivity_GeneratedInjector;
import com.renrinex.baynunah.ui.moshaf.activity.search.SearchViewModel_HiltModule;
import com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note.EditNoteFragment_GeneratedInjector;
import com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note.EditNoteViewModel_HiltModule;
import com.renrinex.baynunah.ui.moshaf.fragments.aya_service.AyaServicesFragment_GeneratedInjector;
import com.renrinex.baynunah.ui.moshaf.fragments.aya_service.AyaServicesViewModel_HiltModule;
import com.renrinex.baynunah.ui.moshaf.fragments.page_service.PageServiceFragment_GeneratedInjector;
import com.renrinex.baynunah.ui.moshaf.fragments.page_service.PageServiceViewModel_HiltModule;
import com.renrinex.baynunah.ui.setting.SettingActivity_GeneratedInjector;
import com.renrinex.baynunah.ui.setting.SettingViewModel_HiltModule;
import com.renrinex.baynunah.ui.setting.alarm.AlarmActivity_GeneratedInjector;
import com.renrinex.baynunah.ui.setting.alarm.AlarmViewModel_HiltModule;
import com.renrinex.baynunah.ui.setting.alarm.edit.EditAlarmActivity_GeneratedInjector;
import com.renrinex.baynunah.ui.setting.alarm.edit.EditAlarmViewModel_HiltModule;
import com.renrinex.baynunah.ui.splash.SplashActivity_GeneratedInjector;
import com.renrinex.baynunah.ui.splash.SplashViewModel_HiltModule;
import com.renrinex.core.di.modules.AyaPositionModule;
import com.renrinex.core.di.modules.DBModule;
import com.renrinex.core.di.modules.DownloadModule;
import com.renrinex.core.di.modules.KhatmaModule;
import com.renrinex.core.di.modules.SharedPrefsModule;
import com.renrinex.core.di.modules.TafserModule;
import com.renrinex.core.di.modules.UserDataModule;
import com.renrinex.core.di.server.RetrofitModule;
import com.renrinex.khatma.addedit.ADDEditKhatma_GeneratedInjector;
import com.renrinex.khatma.list.KhatmaListActivity_GeneratedInjector;
import com.renrinex.khatma.list.KhatmaViewModel_HiltModule;
import com.renrinex.khatma.type.KhatmaTypeSelection_GeneratedInjector;
import com.renrinex.khatma.type.KhatmaTypeViewModel_HiltModule;
import com.renrinex.player.activity.PlayerActivity_GeneratedInjector;
import com.renrinex.player.activity.PlayerViewModel_HiltModule;
import com.renrinex.player.fragments.fahres.SuraFragment_GeneratedInjector;
import com.renrinex.player.fragments.fahres.SuraViewModel_HiltModule;
import com.renrinex.player.fragments.readers.RecitersFragment_GeneratedInjector;
import com.renrinex.player.fragments.readers.RecitersViewModel_HiltModule;
import com.renrinex.player.fragments.repeat.RepeatFragment_GeneratedInjector;
import com.renrinex.player.fragments.repeat.RepeatViewModel_HiltModule;
import com.renrinex.tafser.activity.LibraryActivity_GeneratedInjector;
import com.renrinex.tafser.activity.LibraryViewModel_HiltModule;
import com.renrinex.tafser.fragments.TafserBooksFragment_GeneratedInjector;
import com.renrinex.tafser.fragments.TafserBooksViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a holder for the nested component and module types; the private constructor keeps it from
 * being instantiated.
 */
public final class MoshafApp_HiltComponents {
  private MoshafApp_HiltComponents() {
  }

  /**
   * Installed in ApplicationC, so the service component is a direct child of the application and
   * never sees activity-level bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager get a ServiceC builder while knowing only the generic
     * ServiceComponentBuilder type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ApplicationC, which makes ActivityRetainedC a child of the application component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the retained builder under the type fetched through the lifecycle builder entry
     * point that ApplicationC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than the root, so each ActivityC is created beneath a
   * retained component and can see the view-model bindings held there.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Retrieved by ActivityComponentManager through the ActivityComponentBuilderEntryPoint that
     * ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views not tied to a fragment get their component under the
   * activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Fetched through ViewComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, placing ViewWithFragmentC under a fragment so those views can reach
   * fragment-level bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Fetched through ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making each FragmentC a child of an activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Fetched through FragmentComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AyaPositionModule.class,
          DBModule.class,
          DownloadModule.class,
          KhatmaModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RetrofitModule.class,
          SharedPrefsModule.class,
          TafserModule.class,
          UserDataModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MoshafApp_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Holds the view-model modules for every screen, so those bindings sit one level above ActivityC
   * in the retained component. A view model whose module is not listed here has no bindings
   * anywhere in this tree. ActivityCBuilderModule also lives here, which chains activities under
   * this component.
   */
  @Subcomponent(
      modules = {
          AlarmViewModel_HiltModule.class,
          AyaServicesViewModel_HiltModule.class,
          EditAlarmViewModel_HiltModule.class,
          EditNoteViewModel_HiltModule.class,
          FahresViewModel_HiltModule.class,
          KhatmaTypeViewModel_HiltModule.class,
          KhatmaViewModel_HiltModule.class,
          LibraryViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          MyAccountViewModel_HiltModule.class,
          PageServiceViewModel_HiltModule.class,
          PlayerViewModel_HiltModule.class,
          QuranViewModel_HiltModule.class,
          RecitersViewModel_HiltModule.class,
          RepeatViewModel_HiltModule.class,
          SearchViewModel_HiltModule.class,
          SettingViewModel_HiltModule.class,
          SplashViewModel_HiltModule.class,
          SuraViewModel_HiltModule.class,
          TafserBooksViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // The builder that ActivityRetainedCBuilderModule binds; Hilt uses it on the application
    // component to create retained components.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity component. Its injector interfaces give members injection to the listed activities
   * only, so an activity missing from the list has no inject method here. The two view-model
   * factory modules and DefaultViewModelFactories.ActivityEntryPoint let Hilt give each activity a
   * factory that draws on the view-model bindings in ActivityRetainedC. The fragment and view
   * builder modules make this component the parent of FragmentC and ViewC.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MyAccountActivity_GeneratedInjector,
      FahresActivity_GeneratedInjector,
      QuranActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      AlarmActivity_GeneratedInjector,
      EditAlarmActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ADDEditKhatma_GeneratedInjector,
      KhatmaListActivity_GeneratedInjector,
      PlayerActivity_GeneratedInjector,
      LibraryActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Created from a retained component through the binding in ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment component for the listed fragments. It is built under an ActivityC, so it sees
   * activity, retained and application bindings. The fragment factory modules and
   * FragmentEntryPoint give fragments a view-model factory, and ViewWithFragmentCBuilderModule
   * makes this component the parent of ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FahresFragment_GeneratedInjector,
      EditNoteFragment_GeneratedInjector,
      AyaServicesFragment_GeneratedInjector,
      PageServiceFragment_GeneratedInjector,
      KhatmaTypeSelection_GeneratedInjector,
      SuraFragment_GeneratedInjector,
      RecitersFragment_GeneratedInjector,
      RepeatFragment_GeneratedInjector,
      TafserBooksFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from the enclosing ActivityC through FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached only to an activity. It lists no modules or injectors of its own,
   * so views resolved here see only the bindings of ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound by ViewCBuilderModule inside ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC, but created under FragmentC, so its views also see fragment bindings; it also
   * lists no modules or injectors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound by ViewWithFragmentCBuilderModule inside FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service component, a direct child of ApplicationC. With no modules or injectors of its own, it
   * offers services only application-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound by ServiceCBuilderModule and requested through ServiceComponentManager's entry point
     * on ApplicationC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
