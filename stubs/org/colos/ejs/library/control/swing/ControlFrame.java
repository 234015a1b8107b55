// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window. With exit true, closing it runs onExit and ends the program; with waitForReset true,
 * it shows only once the view has been reset.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit, waitForReset, visible, captured;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (!exit) return;
        runAction("onExit");
        System.exit(0);
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "layout": frame.getContentPane().setLayout(toLayout(value)); break;
      case "size": int[] size = toPair(value); frame.setSize(size[0], size[1]); break;
      case "location":
        int[] at = toPair(value);
        Rectangle screen = EjsControl.screenBounds();
        frame.setLocation(screen.x + at[0], screen.y + at[1]);
        break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); show(); break;
      default:
    }
  }

  protected void afterReset() {
    show();
  }

  private void show() {
    if (!waitForReset || viewWasReset()) frame.setVisible(visible && !captured);
  }

  protected void addChild(ControlElement child) {
    add(frame.getContentPane(), child);
  }

  /** Keeps the window hidden for good and gives away its content, as an applet captures it. */
  public Container capture() {
    captured = true;
    frame.setVisible(false);
    Container content = frame.getContentPane();
    frame.setContentPane(new JPanel());
    return content;
  }
}
