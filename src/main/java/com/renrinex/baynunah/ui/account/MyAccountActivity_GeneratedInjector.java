/*
 * Declares one method that takes a MyAccountActivity for injection.
 */
package com.renrinex.baynunah.ui.account;

public interface MyAccountActivity_GeneratedInjector {
  void injectMyAccountActivity(MyAccountActivity myAccountActivity);
}
