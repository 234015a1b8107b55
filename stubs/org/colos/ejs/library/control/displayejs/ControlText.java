// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

/**
 * An InteractiveText in a drawing panel.
 */
public class ControlText extends ControlInteractiveElement {
  private final InteractiveText text;

  public ControlText() {
    this(new InteractiveText());
  }

  private ControlText(InteractiveText text) {
    super(text);
    this.text = text;
  }

  protected void set(String property, Object value) {
    if (property.equals("text")) text.setText(String.valueOf(value));
    else super.set(property, value);
  }
}
