/*
 * Starts the model as an applet, inside the parent frame when one exists, and forwards the reset,
 * initialize and stop calls to the model.
 */
package users.ntnu.fkh.balancedmass_pkg;

public class balancedmassApplet extends org.colos.ejs.library.LauncherApplet {
  public void init()
  {
    super.init();
    // Resources are searched relative to the code base and also by the plain relative path.
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/fkh/");
    if ((getParentFrame()!=null) && (getParentFrame() instanceof java.awt.Frame)) {
      _model = new balancedmass("Frame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else { // normal applet
      _model = new balancedmass(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }
  public void _reset() { ((balancedmass)_model)._reset(); }
  public void _initialize() { ((balancedmass)_model)._initialize(); }
  public void stop() { ((balancedmass)_model)._onExit(); }
}
