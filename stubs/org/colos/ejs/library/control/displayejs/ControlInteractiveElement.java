// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * What the drawn elements share: x, y, sizex, sizey, scalex, scaley, color, secondaryColor, style
 * and elementposition. enabled, enabledSecondary (dragging with the mouse) and sizez are accepted:
 * nothing in this program is dragged.
 */
public abstract class ControlInteractiveElement extends ControlElement {
  private final InteractiveElement element;

  protected ControlInteractiveElement(InteractiveElement element) {
    this.element = element;
  }

  public Object getObject() {
    return element;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizex": element.setSizeX(toDouble(value)); break;
      case "sizey": element.setSizeY(toDouble(value)); break;
      case "scalex": element.setScaleX(toDouble(value)); break;
      case "scaley": element.setScaleY(toDouble(value)); break;
      case "color": element.setColor(toColor(value)); break;
      case "secondaryColor": element.setSecondaryColor(toColor(value)); break;
      case "style": element.setStyle(value.toString()); break;
      case "elementposition": element.setPosition(value.toString()); break;
      default:
    }
  }
}
