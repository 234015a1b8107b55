// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;
import javax.swing.JApplet;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * The applet that starts a model; its subclass builds the model in init().
 */
public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    for (Component c = getParent(); c != null; c = c.getParent()) {
      if (c instanceof Frame) return (Frame) c;
    }
    return null;
  }

  /** Shows the content of the view's window name inside the applet, and never that window. */
  public void captureWindow(AbstractModel model, String name) {
    setContentPane(((ControlFrame) model.getView().getElement(name)).capture());
  }
}
