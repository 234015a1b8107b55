// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

/**
 * The base of a model: its state lives in the subclass, which its simulation runs.
 */
public abstract class AbstractModel {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  /** An external application the model may drive; none is connected here. */
  protected ExternalApp _external = new ExternalApp();

  public abstract View getView();

  public abstract Simulation getSimulation();

  /** Sets every variable to its default. */
  public abstract void reset();

  /** Runs the initialization pages. */
  public abstract void initialize();

  /** Advances one step in time. */
  public abstract void step();

  /** Applies the fixed relations. */
  public abstract void update();

  public abstract void _freeMemory();

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  /** Stops the loop, closes the model's windows and frees the model's memory. */
  public void _onExit() {
    getSimulation().disableLoop();
    getSimulation().pause();
    getView().dispose();
    _freeMemory();
  }
}
