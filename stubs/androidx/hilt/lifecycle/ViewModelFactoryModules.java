// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served): the modules the
// committed Hilt component lists, and the ViewModelProvider.Factory they provide. A ViewModel
// class named in the map is built by its assisted factory with its SavedStateHandle; any other
// goes to the plain SavedStateViewModelFactory.
package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    public static final class ActivityModule {
        private ActivityModule() {
        }
    }

    public static final class FragmentModule {
        private FragmentModule() {
        }
    }

    static ViewModelProvider.Factory newFactory(SavedStateRegistryOwner owner, Bundle defaultArgs,
            Application application,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
        SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
        return new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                Provider<ViewModelAssistedFactory<? extends ViewModel>> factory = factories.get(modelClass.getName());
                if (factory == null) {
                    return delegate.create(key, modelClass);
                }
                return (T) factory.get().create(handle);
            }
        };
    }
}
