// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * An InteractiveParticle in a drawing panel.
 */
public class ControlParticle extends ControlInteractiveElement {
  public ControlParticle() {
    super(new InteractiveParticle());
  }
}
