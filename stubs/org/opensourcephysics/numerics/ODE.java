// Stand-in for Open Source Physics (OSP): only the members that the program calls.
package org.opensourcephysics.numerics;

/**
 * An ordinary differential equation: a state array and the rate of each of its entries.
 */
public interface ODE {
  /** The state, changed in place by a solver. */
  double[] getState();

  /** Fills rate with the rate of change of each entry of state. */
  void getRate(double[] state, double[] rate);
}
