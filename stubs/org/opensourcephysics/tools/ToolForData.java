// Stand-in for Open Source Physics (OSP): only the members that the program calls.
package org.opensourcephysics.tools;

/**
 * The data tool that a simulation may open; this program opens none, so the tool is only kept.
 */
public class ToolForData {
  private static ToolForData tool;

  /** Keeps the tool that simulations use for their data. */
  public static void setTool(ToolForData newTool) {
    tool = newTool;
  }
}
