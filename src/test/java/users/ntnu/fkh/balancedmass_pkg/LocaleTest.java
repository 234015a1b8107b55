package users.ntnu.fkh.balancedmass_pkg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The model's locale(): "zh_tw" gives the buttons Chinese labels, any other string leaves them.
 */
public class LocaleTest {
  @Test
  public void zhTwRelabelsTheButtons() {
    balancedmass model = new balancedmass(new String[0]);
    // Any string but "zh_tw" must leave the English labels.
    model.locale("fr");
    assertEquals("play", model._view.play.getText());
    model.locale("zh_tw");
    assertEquals("播放", model._view.play.getText());
    assertEquals("重設", model._view.reset.getText());
    // Relabelling must not move the knot from its start at x 6.50.
    assertEquals(6.50, model._view.m.getX(), 0.01);
  }
}
