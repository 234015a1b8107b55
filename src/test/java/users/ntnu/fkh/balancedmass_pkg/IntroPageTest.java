/*
 * Opens the drawing panel's right-click menu and clicks its first entry, which opens a description
 * page in a new window; the test then finds that window by its title.
 */
package users.ntnu.fkh.balancedmass_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.Arrays;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * The drawing's right-click menu opens the Intro Page.
 */
public class IntroPageTest {
  @Test
  public void theMenuEntryOpensThePage() throws Exception {
    balancedmassView view = new balancedmass(new String[0])._view;
    SwingUtilities.invokeAndWait(() -> {
      // The popup's entries are built only as it becomes visible, so show() must come before
      // getComponent(0) or the menu is empty.
      JPopupMenu menu = view.DrawingPanel.getComponentPopupMenu();
      menu.show(view.DrawingPanel, 10, 10);
      JMenuItem item = (JMenuItem) menu.getComponent(0);
      assertEquals("Intro Page", item.getText());
      item.doClick();
    });
    Frame page = Arrays.stream(Frame.getFrames()).filter(f -> "Intro Page".equals(f.getTitle())).findFirst().get();
    assertTrue(page.isVisible());
    assertEquals(new java.awt.Dimension(672, 461), page.getSize());
  }
}
