// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library;

import java.awt.Dimension;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model and its view: while playing, a thread takes stepsPerDisplay steps of the model
 * about fps times a second, then updates the view.
 */
public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private AbstractModel model;
  private View view;
  private int fps = 20, stepsPerDisplay = 1;
  private boolean autoplay;
  private boolean playing, loopEnabled = true;
  private Thread thread;
  private final Object loopLock = new Object();
  private final List<DescriptionPage> descriptionPages = new ArrayList<DescriptionPage>();

  /** Where EJS keeps its library; nothing here reads it. */
  public static void setPathToLibrary(String path) {
  }

  /** Whether EJS itself runs the simulation; nothing here depends on it. */
  public void setUnderEjs(boolean underEjs) { }

  /** Where the program was loaded from; ResourceLoader's search paths serve instead. */
  public void setCodebase(URL codebase) { }

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { this.fps = fps; }

  public void setStepsPerDisplay(int steps) { this.stepsPerDisplay = steps; }

  /** With autoplay, a reset starts playing. */
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** The program names no option of its own, so every argument is ignored. */
  public void processArguments(String[] args) {
  }

  /** The text of a key in the current language; no translation ships, so the default. */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  /** Applies translated texts to the view; the subclass does that, the base adds nothing. */
  protected void setViewLocale() {
  }

  public synchronized boolean isPlaying() { return playing; }

  public synchronized boolean isPaused() { return !playing; }

  /** Starts the loop thread, unless it runs already. */
  public synchronized void play() {
    playing = true;
    if (thread != null) return;
    thread = new Thread(this::loop, "Simulation loop");
    thread.setDaemon(true);
    thread.start();
  }

  /** Stops playing; the loop ends after the step under way, and this does not wait for it. */
  public synchronized void pause() {
    playing = false;
  }

  private void loop() {
    while (true) {
      long start = System.currentTimeMillis();
      synchronized (this) {
        if (!playing) {
          thread = null;
          return;
        }
      }
      synchronized (loopLock) {
        if (loopEnabled) {
          for (int i = 0; i < stepsPerDisplay; i++) {
            model.step();
            model.update();
          }
        }
      }
      view.update();
      long wait = 1000 / fps - (System.currentTimeMillis() - start);
      try {
        if (wait > 0) Thread.sleep(wait);
      } catch (InterruptedException exc) {
        return;
      }
    }
  }

  /** Keeps the loop from stepping; returns once a step under way has ended. */
  public void disableLoop() {
    synchronized (loopLock) {
      loopEnabled = false;
    }
  }

  public void enableLoop() {
    synchronized (loopLock) {
      loopEnabled = true;
    }
  }

  /** Pauses, resets the model and the view, then initializes. */
  public void reset() {
    pause();
    model.reset();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  /** Initializes the model, applies its fixed relations and updates the view. */
  public void initialize() {
    model.initialize();
    model.update();
    view.update();
  }

  /** Lays out and shows, in the applet, the window content that it captured. */
  public void initEmersion() {
    LauncherApplet applet = model._getApplet();
    if (applet == null) return;
    applet.validate();
    applet.repaint();
  }

  /** Adds an HTML page, found through ResourceLoader, shown in a window of that title and size. */
  public void addDescriptionPage(String title, String file, int width, int height) {
    descriptionPages.add(new DescriptionPage(title, file, width, height));
  }

  public List<DescriptionPage> getDescriptionPages() {
    return descriptionPages;
  }

  /** A page that describes the simulation. */
  public static class DescriptionPage {
    private final String title, file;
    private final int width, height;

    DescriptionPage(String title, String file, int width, int height) {
      this.title = title;
      this.file = file;
      this.width = width;
      this.height = height;
    }

    public String getTitle() { return title; }

    /** Opens the page in a window of its own. */
    public void show() {
      URL url = ResourceLoader.getResource(file);
      if (url == null) {
        System.err.println("Description page not found: " + file);
        return;
      }
      try {
        JEditorPane pane = new JEditorPane(url);
        pane.setEditable(false);
        JFrame window = new JFrame(title);
        window.add(new JScrollPane(pane));
        window.setSize(new Dimension(width, height));
        window.setVisible(true);
      } catch (java.io.IOException exc) {
        System.err.println("Description page not read: " + exc);
      }
    }
  }
}
