/*
 * Wires the model to its single "Frame" view, sets the timing and autoplay, and supplies the
 * translatable view texts, each with its default. At 20 frames per second with one 0.05 step per
 * frame, model time advances about one unit per second, so T=5 takes roughly five seconds.
 */
package users.ntnu.fkh.balancedmass_pkg;

import org.colos.ejs.library.Simulation;

class balancedmassSimulation extends Simulation {
  static { org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull()); }
  public balancedmassSimulation(balancedmass _model, String _configurationFilePath, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplay)
  {
    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    try {
      this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception _e) {
      this.setUnderEjs(false);
    }
    this.setCodebase(_codebase);
    this.setModel(_model);
    // The model's simulation and view references are set here, before the view is built and before
    // the model constructor gets its own references back.
    _model._simulation= this;
    this.setView(_model._view= new balancedmassView(this,_configurationFilePath,_frame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
    this.setFPS(20);
    this.setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches reset and turn autoplay off; they differ only in whether autoplay is switched
    // off before or after the reset.
    if (_autoplay) {
      this.setAutoplay(false);
      this.reset();
    } else {
      this.reset();
      this.setAutoplay(false);
    }
    addDescriptionPage("Intro Page","balancedmass_Intro 1.html",672,461);
  }
  public java.util.ArrayList getWindowsList()
  {
    java.util.ArrayList list= new java.util.ArrayList();
    // The only window, with the same name used by getMainWindow and captureWindow.
    list.add("Frame");
    return list;
  }
  public String getMainWindow()
  {
    return "Frame";
  }
  protected void setViewLocale()
  {
    // Each text property is set from translateString using a key and its default, and
    // super.setViewLocale() runs last.
    getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Frame")).setProperty("size",translateString("View.Frame.size","\"329,356\""));
    getView().getElement("Panel2");
    getView().getElement("m11").setProperty("format",translateString("View.m11.format","m1\u003d0.0"));
    getView().getElement("smg").setProperty("format",translateString("View.smg.format","\"m\u003d0.0\""));
    getView().getElement("m22").setProperty("format",translateString("View.m22.format","m2\u003d0.0"));
    getView().getElement("Panel3");
    getView().getElement("play");
    getView().getElement("reset");
    getView().getElement("DrawingPanel");
    getView().getElement("D1");
    getView().getElement("D2");
    getView().getElement("m1");
    getView().getElement("m2");
    getView().getElement("m");
    getView().getElement("l1");
    getView().getElement("l2");
    getView().getElement("ll");
    getView().getElement("lr");
    getView().getElement("m1g");
    getView().getElement("m2g");
    getView().getElement("T1");
    getView().getElement("T2");
    getView().getElement("ms").setProperty("text",translateString("View.ms.text","mg"));
    getView().getElement("ms1").setProperty("text",translateString("View.ms1.text","{m_1}g"));
    getView().getElement("ms2").setProperty("text",translateString("View.ms2.text","{m_2}g"));
    getView().getElement("mt1").setProperty("text",translateString("View.mt1.text","T_1"));
    getView().getElement("mt2").setProperty("text",translateString("View.mt2.text","T_2"));
    getView().getElement("amg");
    getView().getElement("msg").setProperty("text",translateString("View.msg.text","T1\u003dm1g, T2\u003dm2g"));
    super.setViewLocale();
  }
}
