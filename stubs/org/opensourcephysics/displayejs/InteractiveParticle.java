// Stand-in for Open Source Physics (OSP): only the members that the program calls.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A filled ellipse, or a rectangle with style RECTANGLE, of sizex by sizey world units.
 */
public class InteractiveParticle extends InteractiveElement {
  public InteractiveParticle() {
    super(Color.blue);
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double w = sizeX * panel.getXPixPerUnit(), h = sizeY * panel.getYPixPerUnit();
    double[] at = corner(panel.xToPix(x), panel.yToPix(y), w, h);
    RectangularShape shape = "RECTANGLE".equals(style) ? new Rectangle2D.Double() : new Ellipse2D.Double();
    shape.setFrame(at[0], at[1], w, h);
    g.setColor(color);
    g.fill(shape);
  }
}
