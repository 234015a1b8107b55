// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library.utils;

/**
 * Translation support for a simulation; no translation ships, so it is only kept.
 */
public class TranslatorUtilClass {
  public TranslatorUtilClass(org.colos.ejs.library.Simulation simulation) {
  }
}
