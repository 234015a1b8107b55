// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * An InteractiveArrow in a drawing panel.
 */
public class ControlArrow extends ControlInteractiveElement {
  public ControlArrow() {
    super(new InteractiveArrow());
  }
}
