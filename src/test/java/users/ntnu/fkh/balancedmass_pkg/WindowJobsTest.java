/*
 * Drives the program's window as a user would, through its sliders and buttons, and checks the
 * model and the drawn knot and arrows after each action. The last test runs CloseWindow in a
 * separate Java process, because closing the window should end that whole program.
 */
package users.ntnu.fkh.balancedmass_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static users.ntnu.fkh.balancedmass_pkg.StartTest.title;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.concurrent.TimeUnit;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicSliderUI;
import org.junit.Test;

/**
 * The jobs of the program's window: the sliders, play, reset and closing it.
 */
public class WindowJobsTest {
  /** Drags slider to position as a user would: press, each step, release. */
  static void drag(JSlider slider, int position) throws Exception {
    // The whole drag runs on the event thread, and the value moves one unit at a time, so the
    // slider fires a change for each value in between.
    SwingUtilities.invokeAndWait(() -> {
      mouse(slider, MouseEvent.MOUSE_PRESSED);
      while (slider.getValue() != position) slider.setValue(slider.getValue() + Integer.signum(position - slider.getValue()));
      mouse(slider, MouseEvent.MOUSE_RELEASED);
    });
  }

  /** Sends the event to the view's own listeners; the look and feel's would move the knob. */
  private static void mouse(JSlider slider, int id) {
    MouseEvent event = new MouseEvent(slider, id, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1);
    for (MouseListener listener : slider.getMouseListeners()) {
      // The look and feel's own track listener would react to the point (1,1) and move the knob,
      // so it is skipped and only the view's handlers see the press or release.
      if (listener instanceof BasicSliderUI.TrackListener) continue;
      if (id == MouseEvent.MOUSE_PRESSED) listener.mousePressed(event);
      else listener.mouseReleased(event);
    }
  }

  @Test
  public void theSlidersMoveTheKnotAndResetBringsBackTheDefaults() throws Exception {
    balancedmass model = new balancedmass(new String[0]);
    balancedmassView view = model._view;
    drag(view.m11, 6);
    assertEquals(1.6, model.m1, 1e-9);
    assertEquals(-7.50, view.m.getX(), 0.01);
    assertEquals(56.06, view.m.getY(), 0.01);
    assertEquals(-18.87, view.m1.getY(), 0.01);
    assertTrue("the release starts the animation", model._simulation.isPlaying());
    SwingUtilities.invokeAndWait(view.reset::doClick);
    assertEquals(1.2, model.m1, 0);
    assertEquals("m1=1.2", title(view.m11));
    assertEquals(6.50, view.m.getX(), 0.01);
    drag(view.smg, 5);
    assertEquals(11.56, view.m.getX(), 0.01);
    assertEquals(66.27, view.m.getY(), 0.01);
    assertFalse("the m slider starts no animation", model._simulation.isPlaying());
  }

  @Test
  public void playAddsTheTensionsHeadToTailThenPauses() throws Exception {
    balancedmass model = new balancedmass(new String[0]);
    balancedmassView view = model._view;
    double x = model.x, y = model.y;
    SwingUtilities.invokeAndWait(view.play::doClick);
    while (model.t <= model.T + 0.5) Thread.sleep(50);
    // Awaiting an empty task on the event thread lets any view update already queued finish before
    // the arrows are read.
    SwingUtilities.invokeAndWait(() -> { });
    // Each arrow has stopped within one step (1/100 of the way) of its end.
    assertEquals(x, view.T1.getX(), 1e-9);
    assertEquals(y - 58.8, view.T1.getY(), 0.6);
    assertEquals(view.T1.getX() + model.t1dx * model.scale, view.T2.getX(), 0.6);
    assertEquals(view.T1.getY() + model.t1dy * model.scale, view.T2.getY(), 0.6);
    while (model._simulation.isPlaying()) Thread.sleep(50);
    SwingUtilities.invokeAndWait(() -> { });
    assertEquals(y, view.T1.getY(), 0);
    assertEquals(x, view.T2.getX(), 0);
  }

  @Test
  public void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    // Uses the java binary of the running JVM with the same class path, so CloseWindow finds the
    // program and its libraries.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), CloseWindow.class.getName())
        .redirectErrorStream(true).start();
    // A false result means the child had not ended within sixty seconds of starting.
    assertTrue("the program ended", process.waitFor(60, TimeUnit.SECONDS));
    String output = new String(process.getInputStream().readAllBytes());
    // The child's output, with standard error merged in, is the failure message, so a stack trace
    // shows whenever the exit code is not zero.
    assertEquals(output, 0, process.exitValue());
    // CloseWindow's shutdown hook prints whether the frame was no longer displayable when the
    // program ended.
    assertTrue(output, output.contains("window closed: true"));
  }
}
