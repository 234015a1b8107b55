/*
 * Opens the applet through AppletHost, which runs init() and start() on the event thread inside
 * its own frame. It then checks that the view's panel and play button sit inside the applet rather
 * than in a window of their own, and that play starts the loop that stop() ends.
 */
package users.ntnu.fkh.balancedmass_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;
import org.colos.ejs.library.AppletHost;
import org.junit.Test;

/**
 * The applet in its host: the view sits inside it, and stop() ends the loop.
 */
public class AppletTest {
  @Test
  public void theViewRunsInsideTheAppletUntilStop() throws Exception {
    balancedmassApplet applet = (balancedmassApplet) AppletHost.open(balancedmassApplet.class.getName());
    balancedmass model = (balancedmass) applet._model;
    balancedmassView view = model._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.DrawingPanel, applet));
    assertTrue(SwingUtilities.isDescendingFrom(view.play, applet));
    assertFalse("no window of its own", view.Frame.isVisible());
    assertEquals(6.50, view.m.getX(), 0.01);
    // The click runs on the event thread and is awaited, so the play action has run before
    // isPlaying is read.
    SwingUtilities.invokeAndWait(view.play::doClick);
    assertTrue(model._simulation.isPlaying());
    SwingUtilities.invokeAndWait(applet::stop);
    assertFalse(model._simulation.isPlaying());
  }
}
