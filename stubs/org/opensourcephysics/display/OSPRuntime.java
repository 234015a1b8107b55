// Stand-in for Open Source Physics (OSP): only the members that the program calls.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Runtime settings shared by the program's windows.
 */
public class OSPRuntime {
  /**
   * Sets whether new frames and dialogs are decorated by the look and feel, and the look and feel
   * whose class name, or installed name ignoring case, is name. An unknown name keeps the default.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    // This stub returns nothing, where OSP's version returns whether the look and feel was set.
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Unknown look and feel " + name + "; the default is kept.");
    }
  }
}
