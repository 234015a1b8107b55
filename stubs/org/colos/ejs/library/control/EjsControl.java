// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A view: a table of named values, elements whose properties are bound to them, and actions
 * called by name on its targets.
 */
public abstract class EjsControl {
  private static int defaultScreen;
  private final Simulation simulation;
  private final Map<String, Object> values = Collections.synchronizedMap(new HashMap<String, Object>());
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private boolean updateSimulation = true, wasReset;

  /** name and frame: the window an applet's page would replace; captureWindow does that here. */
  public EjsControl(Object simulation, String name, java.awt.Frame frame) {
    this.simulation = (Simulation) simulation;
  }

  /** Windows open on screen n where it exists. */
  public static void setDefaultScreen(int n) {
    defaultScreen = n;
  }

  /** Where windows are placed: the bounds of the default screen, or of the main one. */
  public static Rectangle screenBounds() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int n = defaultScreen >= 0 && defaultScreen < screens.length ? defaultScreen : 0;
    return screens[n].getDefaultConfiguration().getBounds();
  }

  /** Where a web start found the program; nothing here reads it. */
  public void setUserCodebase(java.net.URL codebase) { }

  /** Fills the table with the model's values. */
  public abstract void propagateValues();

  /** Copies the variable name from the table back into the model. */
  public abstract void read(String name);

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setValue(String name, Object value) { values.put(name, value); }

  public void setValue(String name, double value) { values.put(name, value); }

  public void setValue(String name, boolean value) { values.put(name, value); }

  public Object getObject(String name) { return values.get(name); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public String getString(String name) { return (String) values.get(name); }

  boolean isVariable(String name) { return values.containsKey(name); }

  /** With true, a user's change runs the listeners of its variable. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Calls action, as listeners of the variable, when a user changes it. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<String>()).add(action);
  }

  /** Copies the variable name into the model. */
  public void apply(String name) { read(name); }

  /** A user changed a variable: the table takes the value and its listeners run. */
  void userChanged(String variable, Object value) {
    setValue(variable, value);
    if (!updateSimulation || !listeners.containsKey(variable)) return;
    for (String action : listeners.get(variable)) invokeAction(action);
  }

  /**
   * Calls "target.method()" or "target.method(\"text\")" on the target of that name, or on this
   * control when no target is named, and returns the result.
   */
  public Object invokeAction(String action) {
    String call = action.trim();
    int paren = call.indexOf('(');
    String head = call.substring(0, paren), argument = call.substring(paren + 1, call.lastIndexOf(')')).trim();
    int dot = head.lastIndexOf('.');
    Object target = dot < 0 ? this : targets.get(head.substring(0, dot));
    String method = head.substring(dot + 1);
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument.replace("\"", ""));
    } catch (java.lang.reflect.InvocationTargetException exc) {
      throw new RuntimeException(exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new RuntimeException("Cannot call " + action, exc);
    }
  }

  /** After an interaction: the model's fixed relations, then the view. */
  public void updateAfterModelAction() {
    simulation.getModel().update();
    update();
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** Brings the view up to the model. */
  public void initialize() { update(); }

  /** Fills the table from the model, then gives every element its bound values again. */
  public void update() {
    propagateValues();
    onEventThread(this::refresh);
  }

  private void refresh() {
    for (ControlElement element : elements.values()) element.refresh();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  /** Applies the bound values again, after the view's own reset; windows may show from now on. */
  public void reset() {
    onEventThread(() -> {
      wasReset = true;
      refresh();
      for (ControlElement element : elements.values()) element.afterReset();
    });
  }

  public boolean wasReset() { return wasReset; }

  /** Closes the view's windows. */
  public void dispose() {
    onEventThread(() -> {
      for (ControlElement element : elements.values()) {
        if (element.getObject() instanceof java.awt.Window) ((java.awt.Window) element.getObject()).dispose();
      }
    });
  }

  /** A right-click menu on each drawing panel with one entry per description page. */
  public void addElementsMenuEntries() {
    onEventThread(() -> {
      for (ControlElement element : elements.values()) {
        if (!(element.getObject() instanceof DrawingPanel2D)) continue;
        JPopupMenu menu = new JPopupMenu();
        menu.addPopupMenuListener(new PopupMenuListener() {
          public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
            menu.removeAll();
            for (Simulation.DescriptionPage page : simulation.getDescriptionPages()) {
              JMenuItem item = new JMenuItem(page.getTitle());
              item.addActionListener(action -> page.show());
              menu.add(item);
            }
          }
          public void popupMenuWillBecomeInvisible(PopupMenuEvent event) { }
          public void popupMenuCanceled(PopupMenuEvent event) { }
        });
        ((DrawingPanel2D) element.getObject()).setComponentPopupMenu(menu);
      }
    });
  }

  /** Runs task on the event thread and waits for it. */
  static void onEventThread(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) {
      task.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(task);
    } catch (java.lang.reflect.InvocationTargetException exc) {
      throw new RuntimeException(exc.getCause());
    } catch (InterruptedException exc) {
      Thread.currentThread().interrupt();
    }
  }
}
