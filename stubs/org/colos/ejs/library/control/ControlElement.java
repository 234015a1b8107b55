// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of a view. A property value in double quotes is a text; %name% or a variable's name
 * binds it to that variable, %target.method()% to that method's result, both read again at each
 * update; anything else is a constant.
 */
public abstract class ControlElement {
  private static final List<String> ACTIONS = Arrays.asList("action", "pressaction", "dragaction", "_ejs_SecondAction_", "onExit");
  EjsControl control;
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  /** Where this element sits in its parent's border layout: center, north, south, east, west. */
  protected String position = BorderLayout.CENTER;

  /** The Swing component or drawable that this element shows. */
  public abstract Object getObject();

  /** Gives the object the value of a property: a String for a constant, else the bound value. */
  protected abstract void set(String property, Object value);

  /** Takes the object of a child whose parent this element is. */
  protected void addChild(ControlElement child) {
  }

  /** Called once the view has been reset. */
  protected void afterReset() {
  }

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    bindings.remove(property);
    String expression = null, text = value;
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      text = value.substring(1, value.length() - 1);
    } else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expression = value.substring(1, value.length() - 1);
    } else if (control.isVariable(value)) {
      expression = value;
    }
    if (expression != null) bindings.put(property, expression);
    Object given = expression == null ? text : valueOf(expression);
    EjsControl.onEventThread(() -> {
      if (property.equals("parent")) {
        control.getElement(value).addChild(this);
      } else if (property.equals("position")) {
        position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
      } else {
        set(property, given);
      }
    });
    return this;
  }

  /** The variable that a property is bound to, or null. */
  protected String variableOf(String property) {
    String expression = bindings.get(property);
    return expression == null || expression.endsWith(")") ? null : expression;
  }

  private Object valueOf(String expression) {
    return expression.endsWith(")") ? control.invokeAction(expression) : control.getObject(expression);
  }

  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) set(binding.getKey(), valueOf(binding.getValue()));
  }

  /** Runs only this element's action of that kind, if it has one. */
  protected void runAction(String kind) {
    if (actions.containsKey(kind)) control.invokeAction(actions.get(kind));
  }

  /** Runs this element's action of that kind, if it has one, then its second action. */
  protected void act(String kind) {
    runAction(kind);
    runAction("_ejs_SecondAction_");
  }

  /** Whether the view has been reset once. */
  protected boolean viewWasReset() {
    return control.wasReset();
  }

  /** A user changed the value of the variable that property is bound to. */
  protected void userChanged(String property, Object value) {
    String variable = variableOf(property);
    if (variable != null) control.userChanged(variable, value);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return Boolean.TRUE.equals(value) || "true".equals(value);
  }

  /** A Color, or a colour's name such as red. */
  protected static Color toColor(Object value) {
    if (value instanceof Color || value == null) return (Color) value;
    try {
      return (Color) Color.class.getField(value.toString().trim()).get(null);
    } catch (ReflectiveOperationException exc) {
      return Color.black;
    }
  }

  /** "w,h" or "x,y" as two whole numbers. */
  protected static int[] toPair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
  }

  /** border, or grid:rows,columns,hgap,vgap. */
  protected static LayoutManager toLayout(Object value) {
    String spec = value.toString();
    if (!spec.startsWith("grid:")) return new BorderLayout();
    int[] n = Arrays.stream(spec.substring(5).split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
    return new GridLayout(n[0], n[1], n[2], n[3]);
  }

  /** Adds the child's component to container, at the child's position. */
  protected static void add(java.awt.Container container, ControlElement child) {
    container.add((Component) child.getObject(), child.position);
    container.revalidate();
  }
}
