/*
 * Declares the single method that injects dependencies into a given SettingActivity.
 */
package com.renrinex.baynunah.ui.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
