// Stand-in for Open Source Physics (OSP): only the members that the program calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JPanel;

/**
 * A panel that draws its children, in the order added, in a fixed world box with y upwards.
 */
public class DrawingPanel2D extends JPanel {
  /** What the panel can draw. */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);
  }

  private final List<Drawable> drawables = new CopyOnWriteArrayList<Drawable>();
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private boolean square;
  private double left, top, pixPerX = 1, pixPerY = 1;

  public DrawingPanel2D() {
    setBackground(Color.white);
  }

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
  }

  /** Sets the world box shown. */
  public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
    this.xmin = xmin;
    this.xmax = xmax;
    this.ymin = ymin;
    this.ymax = ymax;
  }

  /** With square true, a unit has the same length on both axes. */
  public void setSquareAspect(boolean square) {
    this.square = square;
  }

  /** The pixel column of world x. */
  public double xToPix(double x) {
    return left + (x - xmin) * pixPerX;
  }

  /** The pixel row of world y. */
  public double yToPix(double y) {
    return top + (ymax - y) * pixPerY;
  }

  /** Pixels per world unit along x and along y. */
  public double getXPixPerUnit() { return pixPerX; }
  public double getYPixPerUnit() { return pixPerY; }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    pixPerX = getWidth() / (xmax - xmin);
    pixPerY = getHeight() / (ymax - ymin);
    if (square) pixPerX = pixPerY = Math.min(pixPerX, pixPerY);
    left = (getWidth() - pixPerX * (xmax - xmin)) / 2;
    top = (getHeight() - pixPerY * (ymax - ymin)) / 2;
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) drawable.draw(this, g2);
    g2.dispose();
  }
}
