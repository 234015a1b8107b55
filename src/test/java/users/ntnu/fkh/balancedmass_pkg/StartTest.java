/*
 * Builds the model as main would and checks its visible window, where the knot and masses are
 * drawn, and the slider and button labels. A second test runs main with odd arguments and counts
 * the windows titled Frame that it shows.
 */
package users.ntnu.fkh.balancedmass_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.Arrays;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import org.junit.Test;

/**
 * Starting the program: the window and the balance that drag() computed.
 */
public class StartTest {
  static String title(JSlider slider) {
    // The label is the title of the slider's titled border; the cast fails if the slider has any
    // other border.
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  static long visibleFrames() {
    return Arrays.stream(Frame.getFrames()).filter(f -> f.isVisible() && "Frame".equals(f.getTitle())).count();
  }

  @Test
  public void theWindowShowsTheKnotAtItsBalance() {
    balancedmassView view = new balancedmass(new String[0])._view;
    Frame frame = (Frame) view.Frame;
    assertTrue(frame.isVisible());
    assertEquals("Frame", frame.getTitle());
    assertEquals(new java.awt.Dimension(329, 356), frame.getSize());
    assertEquals(6.50, view.m.getX(), 0.01);
    assertEquals(40.53, view.m.getY(), 0.01);
    assertEquals(2.03, view.m1.getY(), 0.01);
    assertEquals(-6.32, view.m2.getY(), 0.01);
    assertEquals("m1=1.2", title(view.m11));
    assertEquals("m=2.0", title(view.smg));
    assertEquals("m2=1.4", title(view.m22));
    assertEquals("play", view.play.getText());
    assertEquals("reset", view.reset.getText());
  }

  @Test
  public void anUnknownOrMissingLookAndFeelAndScreenKeepTheDefaults() {
    // Windows left open by earlier tests in the same run are counted first, so only the new ones
    // are asserted.
    long before = visibleFrames();
    // An unknown look and feel, a screen property and a trailing flag with no value must still let
    // each call to main show exactly one window.
    System.setProperty("screen", "second");
    balancedmass.main(new String[] { "-_lookAndFeel", "NoSuchLook", "-_doNotDecorateWindows" });
    System.clearProperty("screen");
    assertEquals(before + 1, visibleFrames());
    balancedmass.main(new String[] { "-_doNotDecorateWindows", "-_lookAndFeel" });
    assertEquals(before + 2, visibleFrames());
  }
}
