// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * A simulation's view: its elements, shown from the model's values.
 */
public interface View {
  /** Copies the model's values to the elements. */
  void update();

  /** Gives every element its defaults again. */
  void reset();

  ControlElement getElement(String name);

  /** Closes the view's windows. */
  void dispose();
}
