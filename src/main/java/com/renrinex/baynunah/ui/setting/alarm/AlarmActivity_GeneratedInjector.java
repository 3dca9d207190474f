/*
 * Declares the one method an injector calls to supply the injected dependencies of a given
 * AlarmActivity.
 */
package com.renrinex.baynunah.ui.setting.alarm;

public interface AlarmActivity_GeneratedInjector {
  void injectAlarmActivity(AlarmActivity alarmActivity);
}
