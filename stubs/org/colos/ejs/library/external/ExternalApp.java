// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library.external;

/**
 * The link to an external application that a model may drive. None is connected here.
 */
public class ExternalApp {
  /** Resets the initial conditions of the connected application; with none connected, nothing. */
  public void resetIC() {
  }
}
