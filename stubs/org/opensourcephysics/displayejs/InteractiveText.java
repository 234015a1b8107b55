// Stand-in for Open Source Physics (OSP): only the members that the program calls.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A text at (x, y). "_" makes the next character, or the next {…} group, a subscript; braces are
 * not shown, so "{m_1}g" reads m₁g.
 */
public class InteractiveText extends InteractiveElement {
  private String text = "";

  public InteractiveText() {
    super(Color.black);
  }

  public void setText(String text) {
    this.text = text;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Font font = panel.getFont(), small = font.deriveFont(font.getSize2D() * 0.75f);
    StringBuilder shown = new StringBuilder();
    StringBuilder subscript = new StringBuilder();
    boolean next = false;
    int depth = 0, subDepth = -1;
    for (char c : text.toCharArray()) {
      if (c == '_') {
        next = true;
      } else if (c == '{') {
        depth++;
        if (next) subDepth = depth;
        next = false;
      } else if (c == '}') {
        if (depth == subDepth) subDepth = -1;
        depth--;
      } else {
        shown.append(c);
        subscript.append(next || subDepth >= 0 ? '1' : '0');
        next = false;
      }
    }
    double width = 0;
    for (int i = 0; i < shown.length(); i++) {
      width += g.getFontMetrics(subscript.charAt(i) == '1' ? small : font).charWidth(shown.charAt(i));
    }
    double[] at = corner(panel.xToPix(x), panel.yToPix(y), width, g.getFontMetrics(font).getHeight());
    float pen = (float) at[0], base = (float) at[1] + g.getFontMetrics(font).getAscent();
    g.setColor(color);
    for (int i = 0; i < shown.length(); i++) {
      boolean sub = subscript.charAt(i) == '1';
      g.setFont(sub ? small : font);
      g.drawString(String.valueOf(shown.charAt(i)), pen, sub ? base + font.getSize2D() / 3 : base);
      pen += g.getFontMetrics().charWidth(shown.charAt(i));
    }
  }
}
