// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import org.colos.ejs.library.control.ControlElement;

/**
 * A slider from minimum to maximum, its value shown above it in its format (a DecimalFormat
 * pattern: "m1=0.0" shows m1=1.2). With closest, the value snaps to the nearest of its ticks. A
 * press runs pressaction, each change made by the user dragaction, the release action.
 */
public class ControlSlider extends ControlElement {
  private static final int RESOLUTION = 1000;
  private final JSlider slider = new JSlider();
  private final TitledBorder border = BorderFactory.createTitledBorder("");
  private double minimum, maximum = 1, value;
  private int ticks;
  private boolean closest, updating;
  private DecimalFormat format;

  public ControlSlider() {
    slider.setBorder(border);
    slider.addChangeListener(event -> {
      if (updating || valueAt(slider.getValue()) == value) return;
      value = valueAt(slider.getValue());
      showValue();
      userChanged("variable", value);
      act("dragaction");
    });
    slider.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        act("pressaction");
      }

      public void mouseReleased(MouseEvent event) {
        act("action");
      }
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void set(String property, Object given) {
    switch (property) {
      case "variable": case "value": value = toDouble(given); break;
      case "minimum": minimum = toDouble(given); break;
      case "maximum": maximum = toDouble(given); break;
      case "ticks": ticks = (int) toDouble(given); break;
      case "closest": closest = toBoolean(given); break;
      case "format": format = new DecimalFormat(given.toString()); break;
      default: return;
    }
    updating = true;
    boolean onTicks = closest && ticks > 1;
    slider.setMinimum(0);
    slider.setMaximum(onTicks ? ticks - 1 : RESOLUTION);
    slider.setMajorTickSpacing(onTicks ? 1 : RESOLUTION / Math.max(1, ticks - 1));
    slider.setPaintTicks(ticks > 1);
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * slider.getMaximum()));
    updating = false;
    showValue();
  }

  /** The value at a position of the slider. */
  private double valueAt(int position) {
    return minimum + (maximum - minimum) * position / slider.getMaximum();
  }

  private void showValue() {
    border.setTitle(format == null ? "" : format.format(value));
    slider.repaint();
  }
}
