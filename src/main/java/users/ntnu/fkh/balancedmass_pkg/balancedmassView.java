/*
 * Builds and drives the Swing window of a simulation whose state lives in a balancedmass model.
 * The constructor resets the model, builds every widget and drawable on the Swing event thread,
 * and then registers a listener for each model variable name. Data moves both ways through
 * matching name lists. read(String) copies one named view value into the model field of the same
 * name. propagateValues pushes every model field, plus the simulation's playing and paused flags,
 * back into the view. reset restores only the fixed, literal properties set in createControl and
 * then defers to the superclass; positions and sizes bound to model variables or methods follow
 * the model instead.
 */
package users.ntnu.fkh.balancedmass_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * Serves both as the control container, through EjsControl, and as the View the simulation talks
 * to. It keeps the simulation and model references and one public field per created element, so
 * other code can reach the underlying Swing and drawing objects directly.
 */
class balancedmassView extends EjsControl implements View {
//----------------------------------------------------------------------------
// Constructors
//----------------------------------------------------------------------------

  private balancedmassSimulation _simulation = null;
  /**
   * The simulation's model, cast to balancedmass. Every branch of read and every line of
   * propagateValues dereferences it, so it must be assigned before initialize and update run in
   * the constructor.
   */
  private balancedmass _model  = null;

  /**
   * Main constructor
   */
  public balancedmassView(balancedmassSimulation _simulation, String _name, Frame _frame) {
    // The superclass constructor runs first, while _simulation and _model here are still null;
    // they are filled in only on the next lines.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if the simulation's model is anything other than a
    // balancedmass.
    _model = (balancedmass) _simulation.getModel();
        // Registering both objects under these names lets the action and expression strings in
        // createControl, such as _model._method_for_play_action(), be resolved against them.
        addTarget("_simulation",_simulation);
        addTarget("_model",_model);
    // The model is reset before initialize and the first update, so the values pushed into the
    // view start from its reset state.
    _model.reset();
    initialize();
    // Simulation updates stay switched off while the view is assembled. They are switched back on
    // only after the elements exist and the second update has run.
    setUpdateSimulation(false);
    // System.getProperty returns null when jnlp.codebase is unset, and the URL constructor then
    // throws. The empty catch leaves the codebase as it was, so an application started without
    // that property carries on.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}
    update();
    // Swing components must be built on the event dispatch thread. When the constructor already
    // runs there, createControl is called directly, because SwingUtilities.invokeAndWait throws an
    // Error when called from that thread.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    }
    else { // Create the user interface in the event queue
      // invokeAndWait blocks this thread until createControl has returned on the event thread, so
      // the menu entries and the second update below work on finished elements.
      try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          createControl();
        }
        });
      } catch(java.lang.reflect.InvocationTargetException exc) {
      } catch(java.lang.InterruptedException exc) {
      }
    }
    addElementsMenuEntries();
    // This second update runs with the elements present and pushes the model state into them
    // before simulation updates are enabled again.
    update();
    setUpdateSimulation(true);
    // Each listener ties a view variable to apply with the same name. This list, the branches of
    // read(String) and the calls in propagateValues use the same names in the same order, so a new
    // model variable needs an entry in all three. propagateValues also sends _isPlaying and
    // _isPaused, which have neither a listener nor a read branch because they come from the
    // simulation.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("scale","apply(\"scale\")");
    // eqn is the first of the non-numeric names; read takes it with getString, while most other
    // names are read with getDouble.
    addListener("eqn","apply(\"eqn\")");
    addListener("zero","apply(\"zero\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("x1","apply(\"x1\")");
    addListener("y1","apply(\"y1\")");
    addListener("x2","apply(\"x2\")");
    addListener("y2","apply(\"y2\")");
    addListener("vy1","apply(\"vy1\")");
    addListener("vy2","apply(\"vy2\")");
    addListener("m1","apply(\"m1\")");
    addListener("m2","apply(\"m2\")");
    addListener("m","apply(\"m\")");
    addListener("g","apply(\"g\")");
    addListener("s","apply(\"s\")");
    addListener("s1","apply(\"s1\")");
    addListener("s2","apply(\"s2\")");
    addListener("c1","apply(\"c1\")");
    addListener("c2","apply(\"c2\")");
    addListener("L1","apply(\"L1\")");
    addListener("L2","apply(\"L2\")");
    // L, L1 and L2 are model variable names, whereas l1 and l2 name drawable arrows in
    // createControl; the names never meet, since listeners and read look up model names only.
    addListener("L","apply(\"L\")");
    addListener("t1x","apply(\"t1x\")");
    addListener("t1y","apply(\"t1y\")");
    addListener("t2x","apply(\"t2x\")");
    addListener("t2y","apply(\"t2y\")");
    // clr is a model value used as a colour by the rectangles m1, m2 and m in createControl.
    // Changing it in the view reaches the model through read, which takes it with getObject.
    addListener("clr","apply(\"clr\")");
    addListener("m1vx","apply(\"m1vx\")");
    addListener("m1vy","apply(\"m1vy\")");
    addListener("m2vx","apply(\"m2vx\")");
    addListener("m2vy","apply(\"m2vy\")");
    addListener("t1vx","apply(\"t1vx\")");
    addListener("t1vy","apply(\"t1vy\")");
    addListener("t2vx","apply(\"t2vx\")");
    addListener("t2vy","apply(\"t2vy\")");
    // T and t are separate variables. String.equals is case-sensitive, so a change to one never
    // updates the other.
    addListener("T","apply(\"T\")");
    addListener("t1dx","apply(\"t1dx\")");
    addListener("t1dy","apply(\"t1dy\")");
    addListener("t2dx","apply(\"t2dx\")");
    addListener("t2dy","apply(\"t2dy\")");
    addListener("m1x","apply(\"m1x\")");
    addListener("m1y","apply(\"m1y\")");
    addListener("m2x","apply(\"m2x\")");
    addListener("m2y","apply(\"m2y\")");
    // The l_ names and label are strings. The button texts %l_play% and %l_reset% in createControl
    // refer to two of them, so changing those model fields relabels the buttons.
    addListener("l_play","apply(\"l_play\")");
    addListener("l_pause","apply(\"l_pause\")");
    addListener("l_reset","apply(\"l_reset\")");
    addListener("l_init","apply(\"l_init\")");
    addListener("label","apply(\"label\")");
  }

//----------------------------------------------------------------------------
// Generated code
//----------------------------------------------------------------------------

  // Variable declarations

  public java.awt.Component Frame;
  /**
   * The Frame field above has type java.awt.Component and holds what the Frame element returns. In
   * the constructor, the parameter type Frame still means java.awt.Frame, because Java resolves
   * type names apart from field names. Panel2 is the strip along the bottom that holds the three
   * sliders and Panel3.
   */
  public javax.swing.JPanel Panel2;
  /**
   * m11, smg and m22 are the sliders bound to the model variables m1, m and m2.
   */
  public javax.swing.JSlider m11;
  public javax.swing.JSlider smg;
  public javax.swing.JSlider m22;
  /**
   * Panel3 is the last cell of Panel2 and stacks the play and reset buttons.
   */
  public javax.swing.JPanel Panel3;
  public javax.swing.JButton play;
  public javax.swing.JButton reset;
  /**
   * DrawingPanel is the central drawing area; every particle, arrow and text created below is
   * drawn inside it.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
  /**
   * D1 and D2 are ellipses pinned at the panel's top border y = ymax, at x1 and x2 respectively.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle D1;
  public org.opensourcephysics.displayejs.InteractiveParticle D2;
  /**
   * m1, m2 and m are rectangles coloured by clr. These field names match model variable names, but
   * the fields hold drawables, not numbers.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle m1;
  public org.opensourcephysics.displayejs.InteractiveParticle m2;
  public org.opensourcephysics.displayejs.InteractiveParticle m;
  /**
   * l1, l2, ll and lr are drawn as plain segments. m1g, m2g, amg, T1 and T2 are red arrows whose
   * lengths are multiplied by scale.
   */
  public org.opensourcephysics.displayejs.InteractiveArrow l1;
  public org.opensourcephysics.displayejs.InteractiveArrow l2;
  public org.opensourcephysics.displayejs.InteractiveArrow ll;
  public org.opensourcephysics.displayejs.InteractiveArrow lr;
  public org.opensourcephysics.displayejs.InteractiveArrow m1g;
  public org.opensourcephysics.displayejs.InteractiveArrow m2g;
  public org.opensourcephysics.displayejs.InteractiveArrow T1;
  public org.opensourcephysics.displayejs.InteractiveArrow T2;
  /**
   * The texts are labels positioned partly by model methods; msg, declared last, is the only
   * drawable created with enabled set to true.
   */
  public org.opensourcephysics.displayejs.InteractiveText ms;
  public org.opensourcephysics.displayejs.InteractiveText ms1;
  public org.opensourcephysics.displayejs.InteractiveText ms2;
  public org.opensourcephysics.displayejs.InteractiveText mt1;
  public org.opensourcephysics.displayejs.InteractiveText mt2;
  public org.opensourcephysics.displayejs.InteractiveArrow amg;
  public org.opensourcephysics.displayejs.InteractiveText msg;

  /**
   * Sets the value of a variable
   */
  public void read(String _n) {
    // Each test is a separate if rather than an else-if, so every comparison runs even after a
    // match. Since at most one literal can equal _n, at most one model field changes per call. A
    // null or unknown name matches nothing and leaves the model untouched, because String.equals
    // returns false for a null argument.
    if("range".equals(_n))   
          _model.range = getDouble("range");
    if("xmin".equals(_n))   
          _model.xmin = getDouble("xmin");
    if("xmax".equals(_n))   
          _model.xmax = getDouble("xmax");
    if("ymin".equals(_n))   
          _model.ymin = getDouble("ymin");
    if("ymax".equals(_n))   
          _model.ymax = getDouble("ymax");
    if("t".equals(_n))   
          _model.t = getDouble("t");
    if("dt".equals(_n))   
          _model.dt = getDouble("dt");
    if("size".equals(_n))   
          _model.size = getDouble("size");
    if("size2".equals(_n))   
          _model.size2 = getDouble("size2");
    if("scale".equals(_n))   
          _model.scale = getDouble("scale");
    // eqn is read as a string, clr below as an object, and the l_ names and label as strings;
    // every other name goes through getDouble.
    if("eqn".equals(_n))   
          _model.eqn = getString("eqn");
    if("zero".equals(_n))   
          _model.zero = getDouble("zero");
    if("x".equals(_n))   
          _model.x = getDouble("x");
    if("y".equals(_n))   
          _model.y = getDouble("y");
    if("vx".equals(_n))   
          _model.vx = getDouble("vx");
    if("vy".equals(_n))   
          _model.vy = getDouble("vy");
    if("x1".equals(_n))   
          _model.x1 = getDouble("x1");
    if("y1".equals(_n))   
          _model.y1 = getDouble("y1");
    if("x2".equals(_n))   
          _model.x2 = getDouble("x2");
    if("y2".equals(_n))   
          _model.y2 = getDouble("y2");
    if("vy1".equals(_n))   
          _model.vy1 = getDouble("vy1");
    if("vy2".equals(_n))   
          _model.vy2 = getDouble("vy2");
    if("m1".equals(_n))   
          _model.m1 = getDouble("m1");
    if("m2".equals(_n))   
          _model.m2 = getDouble("m2");
    if("m".equals(_n))   
          _model.m = getDouble("m");
    if("g".equals(_n))   
          _model.g = getDouble("g");
    if("s".equals(_n))   
          _model.s = getDouble("s");
    if("s1".equals(_n))   
          _model.s1 = getDouble("s1");
    if("s2".equals(_n))   
          _model.s2 = getDouble("s2");
    if("c1".equals(_n))   
          _model.c1 = getDouble("c1");
    if("c2".equals(_n))   
          _model.c2 = getDouble("c2");
    if("L1".equals(_n))   
          _model.L1 = getDouble("L1");
    if("L2".equals(_n))   
          _model.L2 = getDouble("L2");
    if("L".equals(_n))   
          _model.L = getDouble("L");
    if("t1x".equals(_n))   
          _model.t1x = getDouble("t1x");
    if("t1y".equals(_n))   
          _model.t1y = getDouble("t1y");
    if("t2x".equals(_n))   
          _model.t2x = getDouble("t2x");
    if("t2y".equals(_n))   
          _model.t2y = getDouble("t2y");
    // clr is the only value taken with getObject and assigned without a cast.
    if("clr".equals(_n))   
          _model.clr = getObject("clr");
    if("m1vx".equals(_n))   
          _model.m1vx = getDouble("m1vx");
    if("m1vy".equals(_n))   
          _model.m1vy = getDouble("m1vy");
    if("m2vx".equals(_n))   
          _model.m2vx = getDouble("m2vx");
    if("m2vy".equals(_n))   
          _model.m2vy = getDouble("m2vy");
    if("t1vx".equals(_n))   
          _model.t1vx = getDouble("t1vx");
    if("t1vy".equals(_n))   
          _model.t1vy = getDouble("t1vy");
    if("t2vx".equals(_n))   
          _model.t2vx = getDouble("t2vx");
    if("t2vy".equals(_n))   
          _model.t2vy = getDouble("t2vy");
    // T is a different field from t above; only an exact, case-sensitive match selects it.
    if("T".equals(_n))   
          _model.T = getDouble("T");
    if("t1dx".equals(_n))   
          _model.t1dx = getDouble("t1dx");
    if("t1dy".equals(_n))   
          _model.t1dy = getDouble("t1dy");
    if("t2dx".equals(_n))   
          _model.t2dx = getDouble("t2dx");
    if("t2dy".equals(_n))   
          _model.t2dy = getDouble("t2dy");
    if("m1x".equals(_n))   
          _model.m1x = getDouble("m1x");
    if("m1y".equals(_n))   
          _model.m1y = getDouble("m1y");
    if("m2x".equals(_n))   
          _model.m2x = getDouble("m2x");
    if("m2y".equals(_n))   
          _model.m2y = getDouble("m2y");
    // The last five names are strings. l_play and l_reset also reach the button labels through the
    // %...% texts in createControl.
    if("l_play".equals(_n))   
          _model.l_play = getString("l_play");
    if("l_pause".equals(_n))   
          _model.l_pause = getString("l_pause");
    if("l_reset".equals(_n))   
          _model.l_reset = getString("l_reset");
    if("l_init".equals(_n))   
          _model.l_init = getString("l_init");
    if("label".equals(_n))   
          _model.label = getString("label");
  } // end of read


  /**
   * No animation variables need to be read
   */
  public void read() { }

  /**
   * Sets the values of the variables to the views
   */
  public void propagateValues() { 
    // _isPlaying and _isPaused come from the simulation rather than the model, so they are pushed
    // out on every call but never read back.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Every model field is sent in the same order as the listener list. Elements bound to these
    // names, such as the slider on m1 or the drawing bounds xmin to ymax, take their values from
    // here.
    setValue("range",_model.range);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("ymin",_model.ymin);
    setValue("ymax",_model.ymax);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("size",_model.size);
    setValue("size2",_model.size2);
    setValue("scale",_model.scale);
    // eqn, clr and the label strings use the same setValue calls as the numbers; the overload
    // chosen depends on the declared type of each model field.
    setValue("eqn",_model.eqn);
    setValue("zero",_model.zero);
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("vx",_model.vx);
    setValue("vy",_model.vy);
    setValue("x1",_model.x1);
    setValue("y1",_model.y1);
    setValue("x2",_model.x2);
    setValue("y2",_model.y2);
    setValue("vy1",_model.vy1);
    setValue("vy2",_model.vy2);
    setValue("m1",_model.m1);
    setValue("m2",_model.m2);
    setValue("m",_model.m);
    setValue("g",_model.g);
    setValue("s",_model.s);
    setValue("s1",_model.s1);
    setValue("s2",_model.s2);
    setValue("c1",_model.c1);
    setValue("c2",_model.c2);
    setValue("L1",_model.L1);
    setValue("L2",_model.L2);
    setValue("L",_model.L);
    setValue("t1x",_model.t1x);
    setValue("t1y",_model.t1y);
    setValue("t2x",_model.t2x);
    setValue("t2y",_model.t2y);
    setValue("clr",_model.clr);
    setValue("m1vx",_model.m1vx);
    setValue("m1vy",_model.m1vy);
    setValue("m2vx",_model.m2vx);
    setValue("m2vy",_model.m2vy);
    setValue("t1vx",_model.t1vx);
    setValue("t1vy",_model.t1vy);
    setValue("t2vx",_model.t2vx);
    setValue("t2vy",_model.t2vy);
    setValue("T",_model.T);
    setValue("t1dx",_model.t1dx);
    setValue("t1dy",_model.t1dy);
    setValue("t2dx",_model.t2dx);
    setValue("t2dy",_model.t2dy);
    setValue("m1x",_model.m1x);
    setValue("m1y",_model.m1y);
    setValue("m2x",_model.m2x);
    setValue("m2y",_model.m2y);
    setValue("l_play",_model.l_play);
    setValue("l_pause",_model.l_pause);
    setValue("l_reset",_model.l_reset);
    setValue("l_init",_model.l_init);
    setValue("label",_model.label);
  } // end of propagateValues
  
  /**
   * Creates the visual components 
   */
  private void createControl() { 
    // Variable instantiation
    ControlElement _controlObject_;

    // Create the views

    _controlObject_ = addElement(new ControlFrame(),"_TOP_SECRET_");
    // This first frame is hidden and sized 100 by 100. It is created before the visible Frame, and
    // no later element names it as its parent.
    _controlObject_.setProperty("waitForReset","true");
    _controlObject_.setProperty("visible","false");
    _controlObject_.setProperty("background","green");
    _controlObject_.setProperty("size","100,100");

    // This is the visible main window. With exit set to true and onExit calling _model._onExit(),
    // closing the window goes through the model's exit method. Its border layout places Panel2
    // south and DrawingPanel in the centre.
    _controlObject_ = addElement(new ControlFrame(),"Frame");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("exit","true");
    _controlObject_.setProperty("onExit","_model._onExit()");
    _controlObject_.setProperty("waitForReset","true");
    // translateString takes a lookup key and a fallback text, so without a translation entry the
    // title reads Frame.
    _controlObject_.setProperty("title",_simulation.translateString("View.Frame.title","Frame"));
    _controlObject_.setProperty("layout","border");
    _controlObject_.setProperty("visible","true");
    _controlObject_.setProperty("location","28,215");
    // The window size also passes through translateString, so a translation entry can change the
    // size as well as the texts.
    _controlObject_.setProperty("size",_simulation.translateString("View.Frame.size","\"329,356\""));
    // getObject returns the underlying component, which is stored in the public field so other
    // code can reach it directly.
    Frame= (java.awt.Component) _controlObject_.getObject();

    _controlObject_ = addElement(new ControlPanel(),"Panel2");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("position","south");
    _controlObject_.setProperty("parent","Frame");
    // grid:1,0,0,0 gives one row with as many columns as there are children. The three sliders and
    // Panel3 therefore sit side by side in the order they are created.
    _controlObject_.setProperty("layout","grid:1,0,0,0");
    Panel2= (javax.swing.JPanel) _controlObject_.getObject();

    // The slider runs from 1.0 to 2.0 with 11 ticks, so neighbouring ticks are (2.0 - 1.0) / (11 -
    // 1) = 0.1 apart. With closest set, it snaps to them: it can give 1.3, but not 1.35.
    _controlObject_ = addElement(new ControlSlider(),"m11");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("position","center");
    _controlObject_.setProperty("parent","Panel2");
    // variable binds the slider to the view variable m1, which read and propagateValues connect to
    // the model field. Press, drag and the final action each call their own model method.
    _controlObject_.setProperty("variable","m1");
    _controlObject_.setProperty("minimum","1.0");
    _controlObject_.setProperty("maximum","2.0");
    _controlObject_.setProperty("format",_simulation.translateString("View.m11.format","m1=0.0"));
    _controlObject_.setProperty("ticks","11");
    _controlObject_.setProperty("closest","true");
    _controlObject_.setProperty("pressaction","_model._method_for_m11_pressaction()");
    _controlObject_.setProperty("dragaction","_model._method_for_m11_dragaction()");
    _controlObject_.setProperty("action","_model._method_for_m11_action()");
    m11= (javax.swing.JSlider) _controlObject_.getObject();
    // smg is bound to m and starts at 2.0, the top of its range. It has only a drag action, so a
    // press or a plain click calls no model method of its own.
    _controlObject_ = addElement(new ControlSlider(),"smg");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","Panel2");
    _controlObject_.setProperty("variable","m");
    _controlObject_.setProperty("value","2.0");
    _controlObject_.setProperty("minimum","1.0");
    _controlObject_.setProperty("maximum","2.0");
    // Unlike the m1 and m2 formats, this fallback format carries escaped quote characters.
    _controlObject_.setProperty("format",_simulation.translateString("View.smg.format","\"m=0.0\""));
    _controlObject_.setProperty("ticks","11");
    _controlObject_.setProperty("closest","true");
    _controlObject_.setProperty("dragaction","_model._method_for_smg_dragaction()");
    smg= (javax.swing.JSlider) _controlObject_.getObject();
    // m22 matches m11 but for m2, and it starts at 1.4, a tick position since 1.4 = 1.0 + 4 × 0.1.
    // m11 sets no value and starts from whatever m1 holds.
    _controlObject_ = addElement(new ControlSlider(),"m22");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("position","center");
    _controlObject_.setProperty("parent","Panel2");
    _controlObject_.setProperty("variable","m2");
    _controlObject_.setProperty("value","1.4");
    _controlObject_.setProperty("minimum","1.0");
    _controlObject_.setProperty("maximum","2.0");
    _controlObject_.setProperty("format",_simulation.translateString("View.m22.format","m2=0.0"));
    _controlObject_.setProperty("ticks","11");
    _controlObject_.setProperty("closest","true");
    _controlObject_.setProperty("pressaction","_model._method_for_m22_pressaction()");
    _controlObject_.setProperty("dragaction","_model._method_for_m22_dragaction()");
    _controlObject_.setProperty("action","_model._method_for_m22_action()");
    m22= (javax.swing.JSlider) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlPanel(),"Panel3");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","Panel2");
    // grid:0,1,0,0 means a single column, so play sits above reset.
    _controlObject_.setProperty("layout","grid:0,1,0,0");
    Panel3= (javax.swing.JPanel) _controlObject_.getObject();

    _controlObject_ = addElement(new ControlButton(),"play");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","Panel3");
    // %l_play% is replaced by the model string l_play, so the model can change this button's label
    // by changing that field.
    _controlObject_.setProperty("text",_simulation.translateString("View.play.text","%l_play%"));
    _controlObject_.setProperty("action","_model._method_for_play_action()");
    play= (javax.swing.JButton) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlButton(),"reset");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","Panel3");
    _controlObject_.setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"));
    _controlObject_.setProperty("action","_model._method_for_reset_action()");
    reset= (javax.swing.JButton) _controlObject_.getObject();

    // Autoscaling is off and the bounds are bound to xmin, xmax, ymin and ymax. The visible region
    // therefore changes only when the model changes those fields. square keeps one unit the same
    // length on both axes.
    _controlObject_ = addElement(new ControlDrawingPanel(),"DrawingPanel");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("position","center");
    _controlObject_.setProperty("parent","Frame");
    _controlObject_.setProperty("autoscaleX","false");
    _controlObject_.setProperty("autoscaleY","false");
    _controlObject_.setProperty("minimumX","xmin");
    _controlObject_.setProperty("maximumX","xmax");
    _controlObject_.setProperty("minimumY","ymin");
    _controlObject_.setProperty("maximumY","ymax");
    _controlObject_.setProperty("square","true");
    DrawingPanel= (org.opensourcephysics.drawing2d.DrawingPanel2D) _controlObject_.getObject();

    // D1 sits at x1 on the top border ymax, with width and height both equal to size.
    // elementposition chooses which point of the ellipse is placed at (x, y): D1 uses NORTH_WEST
    // and D2 uses NORTH_EAST. Like most drawables here, it is not enabled, so the user cannot drag
    // it.
    _controlObject_ = addElement(new ControlParticle(),"D1");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x1");
    _controlObject_.setProperty("y","ymax");
    _controlObject_.setProperty("sizex","size");
    _controlObject_.setProperty("sizey","size");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("style","ELLIPSE");
    _controlObject_.setProperty("elementposition","NORTH_WEST");
    D1= (org.opensourcephysics.displayejs.InteractiveParticle) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlParticle(),"D2");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x2");
    _controlObject_.setProperty("y","ymax");
    _controlObject_.setProperty("sizex","size");
    _controlObject_.setProperty("sizey","size");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("style","ELLIPSE");
    _controlObject_.setProperty("elementposition","NORTH_EAST");
    D2= (org.opensourcephysics.displayejs.InteractiveParticle) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlParticle(),"m1");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    // x is given as a model method inside percent signs instead of a plain variable name, while y
    // is bound directly to y1. The rectangle's size is s1 in both directions.
    _controlObject_.setProperty("x","%_model._method_for_m1_x()%");
    _controlObject_.setProperty("y","y1");
    _controlObject_.setProperty("sizex","s1");
    _controlObject_.setProperty("sizey","s1");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("style","RECTANGLE");
    _controlObject_.setProperty("color","clr");
    m1= (org.opensourcephysics.displayejs.InteractiveParticle) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlParticle(),"m2");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","%_model._method_for_m2_x()%");
    _controlObject_.setProperty("y","y2");
    _controlObject_.setProperty("sizex","s2");
    _controlObject_.setProperty("sizey","s2");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("style","RECTANGLE");
    _controlObject_.setProperty("color","clr");
    m2= (org.opensourcephysics.displayejs.InteractiveParticle) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlParticle(),"m");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x");
    _controlObject_.setProperty("y","y");
    _controlObject_.setProperty("sizex","s");
    _controlObject_.setProperty("sizey","s");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("style","RECTANGLE");
    // m is placed by its NORTH point at (x, y), and ll, lr and amg also start at that same point.
    _controlObject_.setProperty("elementposition","NORTH");
    _controlObject_.setProperty("color","clr");
    m= (org.opensourcephysics.displayejs.InteractiveParticle) _controlObject_.getObject();
    // l1 starts at (x1, y1). Its horizontal size is bound to the model field zero and its vertical
    // size comes from a model method. enabledSecondary is set here and on no other arrow.
    _controlObject_ = addElement(new ControlArrow(),"l1");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x1");
    _controlObject_.setProperty("y","y1");
    _controlObject_.setProperty("sizex","zero");
    _controlObject_.setProperty("sizey","%_model._method_for_l1_sizey()%");
    _controlObject_.setProperty("enabledSecondary","false");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("style","SEGMENT");
    l1= (org.opensourcephysics.displayejs.InteractiveArrow) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlArrow(),"l2");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x2");
    _controlObject_.setProperty("y","y2");
    _controlObject_.setProperty("sizex","zero");
    _controlObject_.setProperty("sizey","%_model._method_for_l2_sizey()%");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("style","SEGMENT");
    l2= (org.opensourcephysics.displayejs.InteractiveArrow) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlArrow(),"ll");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x");
    _controlObject_.setProperty("y","y");
    // ll and lr both start at (x, y) and take both size components from model methods, so their
    // direction as well as their length follows the model.
    _controlObject_.setProperty("sizex","%_model._method_for_ll_sizex()%");
    _controlObject_.setProperty("sizey","%_model._method_for_ll_sizey()%");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("style","SEGMENT");
    ll= (org.opensourcephysics.displayejs.InteractiveArrow) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlArrow(),"lr");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x");
    _controlObject_.setProperty("y","y");
    _controlObject_.setProperty("sizex","%_model._method_for_lr_sizex()%");
    _controlObject_.setProperty("sizey","%_model._method_for_lr_sizey()%");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("style","SEGMENT");
    lr= (org.opensourcephysics.displayejs.InteractiveArrow) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlArrow(),"m1g");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x1");
    _controlObject_.setProperty("y","y1");
    _controlObject_.setProperty("sizex","zero");
    _controlObject_.setProperty("sizey","%_model._method_for_m1g_sizey()%");
    // scaley multiplies the vertical size by the model field scale, so the drawn length is the
    // method's result times scale. For example, 2 with scale 0.5 draws 1 unit.
    _controlObject_.setProperty("scaley","scale");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("color","red");
    _controlObject_.setProperty("secondaryColor","red");
    m1g= (org.opensourcephysics.displayejs.InteractiveArrow) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlArrow(),"m2g");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x2");
    _controlObject_.setProperty("y","y2");
    _controlObject_.setProperty("sizex","zero");
    _controlObject_.setProperty("sizey","%_model._method_for_m2g_sizey()%");
    _controlObject_.setProperty("scaley","scale");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("color","red");
    _controlObject_.setProperty("secondaryColor","red");
    m2g= (org.opensourcephysics.displayejs.InteractiveArrow) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlArrow(),"T1");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","t1x");
    _controlObject_.setProperty("y","t1y");
    // T1 starts at (t1x, t1y) and is sized by t1dx and t1dy. scale is applied on both axes, unlike
    // m1g, m2g and amg, which scale only y.
    _controlObject_.setProperty("sizex","t1dx");
    _controlObject_.setProperty("sizey","t1dy");
    _controlObject_.setProperty("scalex","scale");
    _controlObject_.setProperty("scaley","scale");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("color","red");
    _controlObject_.setProperty("secondaryColor","red");
    T1= (org.opensourcephysics.displayejs.InteractiveArrow) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlArrow(),"T2");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","t2x");
    _controlObject_.setProperty("y","t2y");
    _controlObject_.setProperty("sizex","t2dx");
    _controlObject_.setProperty("sizey","t2dy");
    _controlObject_.setProperty("scalex","scale");
    _controlObject_.setProperty("scaley","scale");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("color","red");
    _controlObject_.setProperty("secondaryColor","red");
    T2= (org.opensourcephysics.displayejs.InteractiveArrow) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlText(),"ms");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x");
    // The text's x is the bound variable x, while y comes from a model method. Texts have no size
    // of their own, so only their anchor point moves.
    _controlObject_.setProperty("y","%_model._method_for_ms_y()%");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("text",_simulation.translateString("View.ms.text","mg"));
    ms= (org.opensourcephysics.displayejs.InteractiveText) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlText(),"ms1");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x1");
    _controlObject_.setProperty("y","%_model._method_for_ms1_y()%");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("text",_simulation.translateString("View.ms1.text","{m_1}g"));
    _controlObject_.setProperty("elementposition","WEST");
    ms1= (org.opensourcephysics.displayejs.InteractiveText) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlText(),"ms2");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x2");
    _controlObject_.setProperty("y","%_model._method_for_ms2_y()%");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("text",_simulation.translateString("View.ms2.text","{m_2}g"));
    ms2= (org.opensourcephysics.displayejs.InteractiveText) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlText(),"mt1");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x");
    _controlObject_.setProperty("y","%_model._method_for_mt1_y()%");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("text",_simulation.translateString("View.mt1.text","T_1"));
    // mt1 and mt2 share the same x but use opposite anchors, SOUTH_EAST and SOUTH_WEST, which puts
    // them on opposite sides of that x.
    _controlObject_.setProperty("elementposition","SOUTH_EAST");
    mt1= (org.opensourcephysics.displayejs.InteractiveText) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlText(),"mt2");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x");
    _controlObject_.setProperty("y","%_model._method_for_mt2_y()%");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("text",_simulation.translateString("View.mt2.text","T_2"));
    _controlObject_.setProperty("elementposition","SOUTH_WEST");
    mt2= (org.opensourcephysics.displayejs.InteractiveText) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlArrow(),"amg");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","x");
    _controlObject_.setProperty("y","y");
    _controlObject_.setProperty("sizex","zero");
    _controlObject_.setProperty("sizey","%_model._method_for_amg_sizey()%");
    // amg is the only arrow that sets sizez, fixed at 0.0.
    _controlObject_.setProperty("sizez","0.0");
    _controlObject_.setProperty("scaley","scale");
    _controlObject_.setProperty("enabled","false");
    _controlObject_.setProperty("color","red");
    _controlObject_.setProperty("secondaryColor","red");
    amg= (org.opensourcephysics.displayejs.InteractiveArrow) _controlObject_.getObject();
    _controlObject_ = addElement(new ControlText(),"msg");
    _controlObject_.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _controlObject_.setProperty("parent","DrawingPanel");
    _controlObject_.setProperty("x","zero");
    _controlObject_.setProperty("y","%_model._method_for_msg_y()%");
    // msg is the only drawable left enabled. It sits at x bound to zero, and its text is a fixed
    // translatable string that no model value changes.
    _controlObject_.setProperty("enabled","true");
    _controlObject_.setProperty("text",_simulation.translateString("View.msg.text","T1=m1g, T2=m2g"));
    _controlObject_.setProperty("elementposition","SOUTH");
    msg= (org.opensourcephysics.displayejs.InteractiveText) _controlObject_.getObject();
  } // end of createControl

  /**
   * Resets all the components to their default values
   */
  public void reset() { 
    // Only properties written as literals in createControl are restored. Properties bound to model
    // variables or methods, parents, actions, and the Frame's location, size, exit and onExit
    // settings are not touched here.
    getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","Frame"));
    getElement("Frame").setProperty("visible","true");
    // A getElement call with nothing chained, like this one and those for Panel3, play and reset,
    // only looks the element up and changes nothing; these elements have no literal property
    // besides their layout and parent.
    getElement("Panel2");
    // m11 gets its range, format, ticks and snapping back but no value, matching createControl.
    // smg and m22, by contrast, are set back to 2.0 and 1.4.
    getElement("m11").setProperty("minimum","1.0");
    getElement("m11").setProperty("maximum","2.0");
    getElement("m11").setProperty("format",_simulation.translateString("View.m11.format","m1=0.0"));
    getElement("m11").setProperty("ticks","11");
    getElement("m11").setProperty("closest","true");
    getElement("smg").setProperty("value","2.0");
    getElement("smg").setProperty("minimum","1.0");
    getElement("smg").setProperty("maximum","2.0");
    getElement("smg").setProperty("format",_simulation.translateString("View.smg.format","\"m=0.0\""));
    getElement("smg").setProperty("ticks","11");
    getElement("smg").setProperty("closest","true");
    getElement("m22").setProperty("value","1.4");
    getElement("m22").setProperty("minimum","1.0");
    getElement("m22").setProperty("maximum","2.0");
    getElement("m22").setProperty("format",_simulation.translateString("View.m22.format","m2=0.0"));
    getElement("m22").setProperty("ticks","11");
    getElement("m22").setProperty("closest","true");
    getElement("Panel3");
    getElement("play");
    getElement("reset");
    // The bounds of DrawingPanel are bound to model variables, so only the autoscale flags and
    // square are reapplied.
    getElement("DrawingPanel").setProperty("autoscaleX","false");
    getElement("DrawingPanel").setProperty("autoscaleY","false");
    getElement("DrawingPanel").setProperty("square","true");
    getElement("D1").setProperty("enabled","false");
    getElement("D1").setProperty("style","ELLIPSE");
    getElement("D1").setProperty("elementposition","NORTH_WEST");
    getElement("D2").setProperty("enabled","false");
    getElement("D2").setProperty("style","ELLIPSE");
    getElement("D2").setProperty("elementposition","NORTH_EAST");
    getElement("m1").setProperty("enabled","false");
    getElement("m1").setProperty("style","RECTANGLE");
    getElement("m2").setProperty("enabled","false");
    getElement("m2").setProperty("style","RECTANGLE");
    getElement("m").setProperty("enabled","false");
    getElement("m").setProperty("style","RECTANGLE");
    getElement("m").setProperty("elementposition","NORTH");
    getElement("l1").setProperty("enabledSecondary","false");
    getElement("l1").setProperty("enabled","false");
    getElement("l1").setProperty("style","SEGMENT");
    getElement("l2").setProperty("enabled","false");
    getElement("l2").setProperty("style","SEGMENT");
    getElement("ll").setProperty("enabled","false");
    getElement("ll").setProperty("style","SEGMENT");
    getElement("lr").setProperty("enabled","false");
    getElement("lr").setProperty("style","SEGMENT");
    getElement("m1g").setProperty("enabled","false");
    getElement("m1g").setProperty("color","red");
    getElement("m1g").setProperty("secondaryColor","red");
    getElement("m2g").setProperty("enabled","false");
    getElement("m2g").setProperty("color","red");
    getElement("m2g").setProperty("secondaryColor","red");
    getElement("T1").setProperty("enabled","false");
    getElement("T1").setProperty("color","red");
    getElement("T1").setProperty("secondaryColor","red");
    getElement("T2").setProperty("enabled","false");
    getElement("T2").setProperty("color","red");
    getElement("T2").setProperty("secondaryColor","red");
    getElement("ms").setProperty("enabled","false");
    getElement("ms").setProperty("text",_simulation.translateString("View.ms.text","mg"));
    getElement("ms1").setProperty("enabled","false");
    getElement("ms1").setProperty("text",_simulation.translateString("View.ms1.text","{m_1}g"));
    getElement("ms1").setProperty("elementposition","WEST");
    getElement("ms2").setProperty("enabled","false");
    getElement("ms2").setProperty("text",_simulation.translateString("View.ms2.text","{m_2}g"));
    getElement("mt1").setProperty("enabled","false");
    getElement("mt1").setProperty("text",_simulation.translateString("View.mt1.text","T_1"));
    getElement("mt1").setProperty("elementposition","SOUTH_EAST");
    getElement("mt2").setProperty("enabled","false");
    getElement("mt2").setProperty("text",_simulation.translateString("View.mt2.text","T_2"));
    getElement("mt2").setProperty("elementposition","SOUTH_WEST");
    // amg gets its fixed sizez of 0.0 back along with its colours; its start point and vertical
    // size remain bound to the model.
    getElement("amg").setProperty("sizez","0.0");
    getElement("amg").setProperty("enabled","false");
    getElement("amg").setProperty("color","red");
    getElement("amg").setProperty("secondaryColor","red");
    // msg is the one element whose enabled flag is restored to true; every other drawable is set
    // back to false.
    getElement("msg").setProperty("enabled","true");
    getElement("msg").setProperty("text",_simulation.translateString("View.msg.text","T1=m1g, T2=m2g"));
    getElement("msg").setProperty("elementposition","SOUTH");
  // super.reset() runs after every element has its defaults back, so the superclass reset works on
  // the restored properties.
  super.reset();
  } // end of reset
} // end of balancedmassView
