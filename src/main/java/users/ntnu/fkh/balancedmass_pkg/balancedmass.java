/*
 * Models a mass m hanging from two strings at the top of the view, whose other ends carry side
 * masses m1 and m2, and animates the force arrows at their junction. drag() solves the equilibrium
 * angles, string lengths and positions from the three masses and the side x positions, and reruns
 * whenever a control is dragged. setanimation() gives the two arrow tips constant velocities and
 * starts play. Each step, _ODE_evolution1 moves the tips and the time t, and _constraints1 stops
 * them after T, then snaps them back and pauses after 2T. The _method_for_ getters derive view
 * positions and sizes from the shared public fields.
 */
package users.ntnu.fkh.balancedmass_pkg;

import java.awt.Color;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;

public class balancedmass extends AbstractModel {
  // ----------------------------------------
  // Simulation & Model Classes
  // ----------------------------------------
  public balancedmassSimulation _simulation= null;
  public balancedmassView _view= null;
  public balancedmass _model= this;
  // ----------------------------------------
  // Information methods
  // ----------------------------------------
  public int _getStepsPerDisplay() { return (1); }
  public static String _getEjsModel() { return "users/ntnu/fkh/balancedmass.xml"; }
  public static String _getModelDirectory() { return "users/ntnu/fkh/"; }
  public static java.util.Set<String> _getEjsResources()
  {
    return new java.util.HashSet<String>();
  }
  // ----------------------------------------
  // Main method
  // ----------------------------------------
  public static void main(String[] args)
  {
    // The look and feel is applied only when "-_lookAndFeel" supplies a value; the decoration
    // flags alone change nothing.
    String lookAndFeel= null;
    boolean decorate= true;
    if (args!=null) {
      for (int i= 0; i<args.length; i++) {
        if (args[i].equals("-_lookAndFeel")) {
          // "-_lookAndFeel" consumes the following argument, if there is one, as its value.
          i++;
          if (i<args.length) lookAndFeel= args[i];
        } else if (args[i].equals("-_decorateWindows")) {
          decorate= true;
        } else if (args[i].equals("-_doNotDecorateWindows")) {
          decorate= false;
        }

      }
    }
    if (lookAndFeel!=null) {
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorate, lookAndFeel);
    }
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/fkh/");
    boolean libraryPathSet= false;
    try {
      // The library path is set here only when the osp_ejs property exists; otherwise the fallback
      // below sets the same path, so it is set in every case.
      if (System.getProperty("osp_ejs")!=null) {
        org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_4.1/bin/config/");
        libraryPathSet= true;
      }
    } catch (Exception _error) {
      libraryPathSet= false;
    }

    // A missing or non-numeric "screen" property makes parseInt throw, and the default screen is
    // kept.
    try {
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception _exc) {
    }

    if (!libraryPathSet) {
      org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_4.1/bin/config/");
    }
    new balancedmass(args);
  }
  // ----------------------------------------
  // Constructor 
  // ----------------------------------------
  public balancedmass() { this(null,null,null,null,null,false); }
  public balancedmass(String[] args) { this(null,null,null,null,args,true); }
  public balancedmass(String _paramsFilePath, java.awt.Frame frame, java.net.URL codeBase, LauncherApplet anApplet, String[] args, boolean autoStart)
  {
    __theArguments = args;
    __theApplet = anApplet;
    java.text.NumberFormat numberFormat= java.text.NumberFormat.getInstance();
    if (numberFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols symbols= ((java.text.DecimalFormat)numberFormat).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat)numberFormat).setDecimalFormatSymbols(symbols);
    }
    // The simulation must exist before the view can be fetched from it, and arguments are
    // processed only after both are in place.
    _simulation= new balancedmassSimulation(this,_paramsFilePath,frame,codeBase,autoStart);
    _view= (balancedmassView) _simulation.getView();
    _simulation.processArguments(args);
  }
  // ----------------------------------------
  // View & Simulation getters
  // ----------------------------------------
  public org.colos.ejs.library.View getView() { return _view; }
  public org.colos.ejs.library.Simulation getSimulation() { return _simulation; }
  // ----------------------------------------
  // Init, Reset, Rest solvers & external access
  // ----------------------------------------
  public void _resetSolvers()
  {
    // resetSolver copies the current arrow-tip fields and t into the ODE state and builds a fresh
    // solver with step dt.
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }
  public String _externalInitCommand(String _eol)
  {
    return "";
  }
  synchronized public void _externalSetValues(boolean _import, org.colos.ejs.library.external.ExternalApp externalApp)
  {

  }
  synchronized public void _externalGetValues(boolean _export, org.colos.ejs.library.external.ExternalApp externalApp)
  {

  }
  // ----------------------------------------
  // Fields 
  // ----------------------------------------
  public double range=200.0;
  public double xmin=-range/2.0;
  public double xmax=range/2.0;
  public double ymin=-range/2.0;
  public double ymax=range/2.0;
  public double t=0.0;
  public double dt=0.05;
  public double size=range/80.0;
  public double size2=size*4;
  public double scale=3.0;
  public String eqn="";
  public double zero=0.0;
  public double x=0.0;
  public double y=0.0;
  public double vx=5.0;
  public double vy=0.0;
  public double x1=xmin/2.0;
  public double y1=0.0;
  public double x2=xmax/2.0;
  public double y2=0.0;
  public double vy1=0.0;
  public double vy2=0.0;
  public double m1=1.2;
  public double m2=1.4;
  public double m=2.0;
  public double g=9.8;
  /**
   * These starting sizes use size, but drag() recomputes them with size2, which is four times
   * larger.
   */
  public double s=size*Math.sqrt(m);
  public double s1=size*Math.sqrt(m1);
  public double s2=size*Math.sqrt(m2);
  public double c1=0.0;
  public double c2=0.0;
  public double L1=0.0;
  public double L2=0.0;
  public double L=0.9*range;
  /**
   * Tips of the two tension arrows, integrated by the ODE and placed back at the junction (x, y)
   * by drag() and _constraints1.
   */
  public double t1x=0.1;
  public double t1y=0.1;
  public double t2x=0.1;
  public double t2y=0.1;
  public Object clr=null;
  public double m1vx=0.0;
  public double m1vy=0.0;
  public double m2vx=0.0;
  public double m2vy=0.0;
  public double t1vx=0.0;
  public double t1vy=0.0;
  public double t2vx=0.0;
  public double t2vy=0.0;
  /**
   * Time the arrow tips take to reach their targets; after 2*T the animation resets and pauses.
   */
  public double T=5.0;
  public double t1dx=0.1;
  public double t1dy=0.1;
  public double t2dx=0.1;
  public double t2dy=0.1;
  public double m1x=0.0;
  public double m1y=0.0;
  public double m2x=0.0;
  public double m2y=0.0;
  public String l_play="play";
  public String l_pause="pause";
  public String l_reset="reset";
  public String l_init="initialize";
  public String label="play";
  private _ODE_evolution1 _ODEi_evolution1;
  /**
   * Method for initialization 
   */
  public void _initialization1()
  {
    drag();
    eqn="T_1cos\theta_1+T_2cos\theta_2=mg, T_1sin\theta_1=T_2sin\theta_2";
    x1=xmin/2.0;
    x2=xmax/2.0;
  }
  /**
   * Member class for differential equation evolution1 
   */
  private class _ODE_evolution1 implements org.opensourcephysics.numerics.ODE {
    private org.opensourcephysics.numerics.EulerRichardson __solver= null;
    private double[] __state= null;

    _ODE_evolution1()
    {
      initArrays();
      resetSolver();
    }
    private void initArrays()
    {
      // State order is t1x, t1y, t2x, t2y, t; step() and getRate rely on this order.
      __state=new double[5];
    }
    void resetSolver()
    {
      int index=0;
      __state[index++]=t1x;
      __state[index++]=t1y;
      __state[index++]=t2x;
      __state[index++]=t2y;
      __state[index++]=t;
      __solver= new org.opensourcephysics.numerics.EulerRichardson(this);
      __solver.initialize(dt);
    }
    void step()
    {
      // Picks up any change to dt made between steps.
      if (dt!=__solver.getStepSize()) __solver.setStepSize(dt);
      int index=0;
      // Fields are copied in before every step because drag() and _constraints1 can change them
      // between steps.
      __state[index++]=t1x;
      __state[index++]=t1y;
      __state[index++]=t2x;
      __state[index++]=t2y;
      __state[index++]=t;
      __solver.step();
      index=0;
      t1x = __state[index++];
      t1y = __state[index++];
      t2x = __state[index++];
      t2y = __state[index++];
      t = __state[index++];
    }
    public double[] getState() { return __state; }

    public void getRate(double[] _state,double[] _rate)
    {
      int index=0;
      // Rates are constant velocities set by setanimation() or zeroed by mdown(), so the tips move
      // in straight lines and t grows at rate 1.
      _rate[index++]=t1vx;
      _rate[index++]=t1vy;
      _rate[index++]=t2vx;
      _rate[index++]=t2vy;
      _rate[index++]=1;
    }
  }
  /**
   * Method for constraints1 
   */
  public void _constraints1()
  {
    zero=0.0;
    // With T=5 and dt=0.05, the tips stop after about 100 steps, and near step 200 t is cleared,
    // the tips return to (x, y) and play pauses.
    if (t>T) {
      mdown();
      if (t>2*T) {
        t=0.0;
        t1x=x;
        t2x=x;
        t1y=y;
        t2y=y;
        _pause();
      }
    }
  }
  /**
   * Method mdown 
   */
  public void mdown()
  {
    // m1v and m2v are zeroed too, although no rate uses them.
    m2vy=0.0;
    m2vx=0.0;
    m1vy=0.0;
    m1vx=0.0;
    t2vy=0.0;
    t2vx=0.0;
    t1vy=0.0;
    t1vx=0.0;
  }
  /**
   * Method drag 
   */
  public void drag()
  {
    // Display sizes grow with the square root of each mass.
    s=size2*Math.sqrt(m);
    s1=size2*Math.sqrt(m1);
    s2=size2*Math.sqrt(m2);
    // Force-triangle angles from the law of cosines: with m=2, m1=1.2 and m2=1.4,
    // c1=asin(0.725)≈0.811 rad and c2=asin(0.807)≈0.940 rad. A ratio outside [-1, 1] makes
    // Math.asin return NaN.
    c1=Math.asin((m*m+m1*m1-m2*m2)/(2*m*m1));
    c2=Math.asin((m*m+m2*m2-m1*m1)/(2*m*m2));
    // Solves L1*cos(c1)+L2*cos(c2)=x2-x1 with L1*sin(c1)=L2*sin(c2), the junction being equally
    // deep below both ends; defaults give L1≈82.0 and L2≈73.7.
    L1=(x2-x1)/(Math.cos(c1)+Math.sin(c1)*Math.cos(c2)/Math.sin(c2));
    L2=(x2-x1)/(Math.cos(c2)+Math.sin(c2)*Math.cos(c1)/Math.sin(c1));
    // Each side mass hangs below ymax by what remains of L; defaults give y1≈2.0 and y2≈-6.3.
    y1=ymax-(L-L1);
    y2=ymax-(L-L2);
    // Junction position; defaults give x≈6.5 and y≈100-59.5≈40.5.
    x=x1+L1*Math.cos(c1);
    y=ymax-L1*Math.sin(c1);
    t=0.0;
    t1x=x;
    t2x=x;
    t1y=y;
    t2y=y;
    // Horizontal and vertical components of m1*g and m2*g along the solved angles, used by
    // setanimation() to place the second arrow.
    t1dx=-m1*g*Math.cos(c1);
    t2dx=m2*g*Math.cos(c2);
    t1dy=m1*g*Math.sin(c1);
    t2dy=m2*g*Math.sin(c2);
    // The center mass is green when its box overlaps either side mass horizontally, and blue
    // otherwise.
    if ((x-s/2.0<x1+s1/2.0) || (x+s/2.0>x2-s2/2.0)) {
      clr=Color.GREEN;
    } else {
      clr=Color.BLUE;
    }

  }
  /**
   * Method to set locale zh_tw 
   */
  public void zh_tw()
  {
     // Replaces the English button labels, then re-initializes the model.
     l_play="播放";
     l_reset="重設";
     l_pause="暫停";
     l_init = "初始化";
     label = l_play;
    _initialize();
  }
  /**
   * Method locale 
   */
  public void locale(String _locale)
  {
    // Only "zh_tw" is recognized; any other value leaves the labels unchanged.
    if (_locale.equals("zh_tw")) zh_tw();
  }
  public void setanimation()
  {
    // Target depth is m*g*scale below the junction; with m=2 the tip drops 58.8, so
    // t1vy=-58.8/5=-11.76 when t1y starts at y. The second tip ends shifted by the scaled m1
    // components, so the arrows form the force triangle.
    tmp=y-m*g*scale;
      t1vx=0.0;
      t1vy=(tmp-t1y)/T;
      tmp=tmp+(t1dy*scale);
      t2vx=t1dx*scale/T;
      t2vy=(tmp-t2y)/T;
    _play();
  }
  public void _method_for_m11_pressaction() {
    // Each handler changes the model only while the simulation loop is disabled.
    _simulation.disableLoop();
    mdown();
    _simulation.enableLoop();
  }
  public void _method_for_m11_dragaction() {
    _simulation.disableLoop();
    drag();
    _simulation.enableLoop();
  }
  public void _method_for_m11_action() {
    _simulation.disableLoop();
    setanimation();
    _simulation.enableLoop();
  }
  public void _method_for_smg_dragaction() {
    _simulation.disableLoop();
    drag();
    _simulation.enableLoop();
  }
  public void _method_for_m22_pressaction() {
    _simulation.disableLoop();
    mdown();
    _simulation.enableLoop();
  }
  public void _method_for_m22_dragaction() {
    _simulation.disableLoop();
    drag();
    _simulation.enableLoop();
  }
  public void _method_for_m22_action() {
    _simulation.disableLoop();
    setanimation();
    _simulation.enableLoop();
  }
  public void _method_for_play_action() {
    _simulation.disableLoop();
    setanimation();
    _simulation.enableLoop();
  }
  public void _method_for_reset_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }
  public double _method_for_m1_x() {
    // The m1 and m2 offsets shift each drawing by half a size unit.
    return x1-size/2.0;
  }
  public double _method_for_m2_x() {
    return x2+size/2.0;
  }
  public double _method_for_l1_sizey() {
    // Length of the string from the top edge down to the side mass.
    return ymax-y1;
  }
  public double _method_for_l2_sizey() {
    return ymax-y2;
  }
  public double _method_for_ll_sizex() {
    // Horizontal span from the junction to the left end, offset by half a size unit.
    return x1-x+size/2.0;
  }
  public double _method_for_ll_sizey() {
    return ymax-y;
  }
  public double _method_for_lr_sizex() {
    return x2-x-size/2.0;
  }
  public double _method_for_lr_sizey() {
    return ymax-y;
  }
  public double _method_for_m1g_sizey() {
    // Weight arrows point down with length proportional to the mass.
    return -m1*g;
  }
  public double _method_for_m2g_sizey() {
    return -m2*g;
  }
  public double _method_for_ms_y() {
    return y-m*g;
  }
  public double _method_for_ms1_y() {
    return y1-m1*g;
  }
  public double _method_for_ms2_y() {
    return y2-m2*g;
  }
  public double _method_for_mt1_y() {
    return y+size;
  }
  public double _method_for_mt2_y() {
    return y+size;
  }
  public double _method_for_amg_sizey() {
    return -m*g;
  }
  public double _method_for_msg_y() {
    return ymin+2*size;
  }
  /**
   * Reset the default values 
   */
  synchronized public void reset()
  {
    // Restores every default in declaration order, since later values again derive from range and
    // size.
    range=200.0                              ;
    xmin=-range/2.0                          ;
    xmax=range/2.0                           ;
    ymin=-range/2.0                          ;
    ymax=range/2.0                           ;
    t=0.0                                    ;
    dt=0.05                                  ;
    size=range/80.0                          ;
    size2=size*4                             ;
    scale=3.0                                ;
    eqn=""                                   ;
    zero=0.0                                 ;
    x=0.0                                    ;
    y=0.0                                    ;
    vx=5.0                                   ;
    vy=0.0                                   ;
    x1=xmin/2.0                              ;
    y1=0.0                                   ;
    x2=xmax/2.0                              ;
    y2=0.0                                   ;
    vy1=0.0                                  ;
    vy2=0.0                                  ;
    m1=1.2                                   ;
    m2=1.4                                   ;
    m=2.0                                    ;
    g=9.8                                    ;
    s=size*Math.sqrt(m)                      ;
    s1=size*Math.sqrt(m1)                    ;
    s2=size*Math.sqrt(m2)                    ;
    c1=0.0                                   ;
    c2=0.0                                   ;
    L1=0.0                                   ;
    L2=0.0                                   ;
    L=0.9*range                              ;
    t1x=0.1                                  ;
    t1y=0.1                                  ;
    t2x=0.1                                  ;
    t2y=0.1                                  ;
    m1vx=0.0                                 ;
    m1vy=0.0                                 ;
    m2vx=0.0                                 ;
    m2vy=0.0                                 ;
    t1vx=0.0                                 ;
    t1vy=0.0                                 ;
    t2vx=0.0                                 ;
    t2vy=0.0                                 ;
    T=5.0                                    ;
    t1dx=0.1                                 ;
    t1dy=0.1                                 ;
    t2dx=0.1                                 ;
    t2dy=0.1                                 ;
    m1x=0.0                                  ;
    m1y=0.0                                  ;
    m2x=0.0                                  ;
    m2y=0.0                                  ;
    l_play="play"                            ;
    l_pause="pause"                          ;
    l_reset="reset"                          ;
    l_init="initialize"                      ;
    label="play"                             ;
    // The new ODE copies the default tip positions and t into its state.
    _ODEi_evolution1 = new _ODE_evolution1();
  }
  /**
   * Initialize the simulation 
   */
  synchronized public void initialize()
  {
    // drag() runs inside _initialization1 before _resetSolvers, so the solver starts from the
    // solved junction.
    _initialization1();
    _resetSolvers();
  }
  /**
   * Advance one step in time 
   */
  synchronized public void step()
  {
    _ODEi_evolution1.step();
  }
  /**
   * Tasks to do before checking conditions 
   */
  synchronized public void update()
  {
    // Runs after each step, so a tip can pass its target by up to one step before it is stopped.
    _constraints1();
  }

  /**
   * Scratch value used only by setanimation().
   */
  double tmp;

  /**
    * Frees the memory of differential equations when this object is deleted
    */
  public void _freeMemory ( ) {
    // Drops the ODE so its solver and state arrays can be collected.
    _ODEi_evolution1 = null;
    // This object is being deleted. Make sure there are no loose ends.
    System.gc ( );
  }
}
