// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;
import org.colos.ejs.library.control.ControlElement;

/**
 * A panel that lays out its children.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() {
    return panel;
  }

  protected void set(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(toLayout(value));
  }

  protected void addChild(ControlElement child) {
    add(panel, child);
  }
}
