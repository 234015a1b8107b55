// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A drawing panel showing the box minimumX..maximumX by minimumY..maximumY. The box is always
 * fixed: autoscaleX and autoscaleY are accepted, and this program sets both false.
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;

  public Object getObject() {
    return panel;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": xmin = toDouble(value); break;
      case "maximumX": xmax = toDouble(value); break;
      case "minimumY": ymin = toDouble(value); break;
      case "maximumY": ymax = toDouble(value); break;
      case "square": panel.setSquareAspect(toBoolean(value)); break;
      default: return;
    }
    panel.setPreferredMinMax(xmin, xmax, ymin, ymax);
  }

  protected void addChild(ControlElement child) {
    panel.addDrawable((DrawingPanel2D.Drawable) child.getObject());
  }
}
