/*
 * Declares one method that accepts an ADDEditKhatma instance for member injection.
 */
package com.renrinex.khatma.addedit;

public interface ADDEditKhatma_GeneratedInjector {
  void injectADDEditKhatma(ADDEditKhatma aDDEditKhatma);
}
