// Stand-in for Open Source Physics (OSP): only the members that the program calls.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * What the drawn elements share: a point (x, y), a size, scales, colours, a style and which point
 * of the shape lies at (x, y).
 */
public abstract class InteractiveElement implements DrawingPanel2D.Drawable {
  protected double x, y, sizeX, sizeY, scaleX = 1, scaleY = 1;
  protected Color color, secondaryColor;
  protected String style = "", position = "CENTERED";

  protected InteractiveElement(Color color) {
    this.color = color;
    this.secondaryColor = color;
  }

  public double getX() { return x; }
  public double getY() { return y; }

  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public void setSizeX(double sizeX) { this.sizeX = sizeX; }
  public void setSizeY(double sizeY) { this.sizeY = sizeY; }
  public void setScaleX(double scaleX) { this.scaleX = scaleX; }
  public void setScaleY(double scaleY) { this.scaleY = scaleY; }
  public void setColor(Color color) { this.color = color; }
  public void setSecondaryColor(Color color) { this.secondaryColor = color; }
  public void setStyle(String style) { this.style = style; }

  /** NORTH, SOUTH_WEST…: the point of the shape that lies at (x, y); centre by default. */
  public void setPosition(String position) { this.position = position; }

  /**
   * The pixel corner (left, top) of a box w by h whose point named by position lies at pixel
   * (px, py).
   */
  protected double[] corner(double px, double py, double w, double h) {
    double left = position.contains("WEST") ? px : position.contains("EAST") ? px - w : px - w / 2;
    double top = position.contains("NORTH") ? py : position.contains("SOUTH") ? py - h : py - h / 2;
    return new double[] { left, top };
  }
}
