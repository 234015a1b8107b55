package users.ntnu.fkh.balancedmass_pkg;

import java.awt.Window;
import java.awt.event.WindowEvent;
import javax.swing.SwingUtilities;

/**
 * Starts the program as main does and closes its window as a user would; on the way out, it tells
 * whether _onExit closed the window.
 */
public class CloseWindow {
  public static void main(String[] args) throws Exception {
    Window frame = (Window) new balancedmass(args)._view.Frame;
    // Runs as the JVM ends. A disposed frame is no longer displayable, so true means _onExit
    // closed it.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("window closed: " + !frame.isDisplayable())));
    SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }
}
