/*
 * Declares the method a component uses to inject MoshafApp's fields.
 */
package com.renrinex.baynunah;

public interface MoshafApp_GeneratedInjector {
  void injectMoshafApp(MoshafApp moshafApp);
}
