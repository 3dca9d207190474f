/*
 * Declares the one method an injector calls to supply the injected dependencies of a given
 * SplashActivity.
 */
package com.renrinex.baynunah.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
