/*
 * Declares the one method an injector calls to supply the injected dependencies of a given
 * EditAlarmActivity.
 */
package com.renrinex.baynunah.ui.setting.alarm.edit;

public interface EditAlarmActivity_GeneratedInjector {
  void injectEditAlarmActivity(EditAlarmActivity editAlarmActivity);
}
