// Stand-in for Open Source Physics (OSP): only the members that the program calls.
package org.opensourcephysics.numerics;

/**
 * Euler–Richardson (midpoint) solver: each step takes the rate at the half step.
 */
public class EulerRichardson {
  private final ODE ode;
  private double stepSize = 0.1;
  private double[] rate, midState;

  public EulerRichardson(ODE ode) {
    this.ode = ode;
  }

  /** Sets the step size and sizes the work arrays to the ODE's state. */
  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    int n = ode.getState().length;
    rate = new double[n];
    midState = new double[n];
  }

  /** Advances the ODE's state by one step, in place, and returns the step size. */
  public double step() {
    double[] state = ode.getState();
    ode.getRate(state, rate);
    for (int i = 0; i < state.length; i++) {
      midState[i] = state[i] + rate[i] * stepSize / 2;
    }
    ode.getRate(midState, rate);
    for (int i = 0; i < state.length; i++) {
      state[i] += rate[i] * stepSize;
    }
    return stepSize;
  }

  public double getStepSize() {
    return stepSize;
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }
}
