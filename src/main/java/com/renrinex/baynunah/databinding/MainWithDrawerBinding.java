/*
 * Binds main_with_drawer, whose root is a DrawerLayout holding an included app bar and a
 * NavigationView. bind finds the app bar view, wraps it with ActivityQuranBinding.bind and stores
 * that nested binding as appBarMain, then looks up nav_view. drawerLayout is the root itself.
 * Views inside the app bar are reached through appBarMain rather than through fields of this
 * class.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;
import com.google.android.material.navigation.NavigationView;

public final class MainWithDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ActivityQuranBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private MainWithDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull ActivityQuranBinding appBarMain, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWithDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWithDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_with_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWithDrawerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = rootView.findViewById(id);
      if (appBarMain == null) {
        break missingId;
      }
      // The included layout's own children are resolved by ActivityQuranBinding.bind on the found
      // view, not by this class.
      ActivityQuranBinding binding_appBarMain = ActivityQuranBinding.bind(appBarMain);

      // drawerLayout and getRoot() are the same object; the cast throws ClassCastException if the
      // root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new MainWithDrawerBinding((DrawerLayout) rootView, binding_appBarMain, drawerLayout,
          navView);
    }
    // Because app_bar_main is checked first, a layout missing both views reports app_bar_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
