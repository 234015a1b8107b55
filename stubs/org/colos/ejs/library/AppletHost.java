// Stand-in for the browser that hosts an applet: no applet viewer runs on Java 17 here.
package org.colos.ejs.library;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Runs the applet named by the first argument in a 329×356 frame: init() and start(), then stop()
 * and destroy() when that frame closes, and the program ends. Its code base is the folder that
 * holds the program; it has no parameters.
 */
public class AppletHost implements AppletStub {
  private final URL codeBase;

  private AppletHost(URL codeBase) {
    this.codeBase = codeBase;
  }

  public static void main(String[] args) throws Exception {
    open(args[0]);
  }

  /** Shows the applet of that class in its frame, started, and returns it. */
  public static JApplet open(String className) throws Exception {
    JApplet applet = (JApplet) Class.forName(className).getDeclaredConstructor().newInstance();
    URL program = AppletHost.class.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletHost(program.getPath().endsWith("/") ? program : new URL(program, ".")));
    SwingUtilities.invokeAndWait(() -> {
      JFrame frame = new JFrame(className);
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent event) {
          applet.stop();
          applet.destroy();
          System.exit(0);
        }
      });
      frame.add(applet);
      frame.setSize(329, 356);
      applet.init();
      frame.setVisible(true);
      applet.start();
    });
    return applet;
  }

  /**
   * This is always true, even before start() and after stop(). A browser's stub is active only
   * between the two.
   */
  public boolean isActive() { return true; }

  public URL getDocumentBase() { return codeBase; }

  public URL getCodeBase() { return codeBase; }

  public String getParameter(String name) { return null; }

  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) { }
}
