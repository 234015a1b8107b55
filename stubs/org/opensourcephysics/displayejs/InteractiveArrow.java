// Stand-in for Open Source Physics (OSP): only the members that the program calls.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A line from (x, y) by (sizex·scalex, sizey·scaley); with any style but SEGMENT, a head at its
 * tip in the secondary colour.
 */
public class InteractiveArrow extends InteractiveElement {
  public InteractiveArrow() {
    super(Color.black);
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y);
    double x1 = panel.xToPix(x + sizeX * scaleX), y1 = panel.yToPix(y + sizeY * scaleY);
    g.setColor(color);
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    double length = Math.hypot(x1 - x0, y1 - y0);
    if ("SEGMENT".equals(style) || length == 0) return;
    double head = Math.min(8, length / 2), ux = (x1 - x0) / length, uy = (y1 - y0) / length;
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(x1 - head * ux - head / 2 * uy, y1 - head * uy + head / 2 * ux);
    tip.lineTo(x1 - head * ux + head / 2 * uy, y1 - head * uy - head / 2 * ux);
    tip.closePath();
    g.setColor(secondaryColor);
    g.fill(tip);
  }
}
