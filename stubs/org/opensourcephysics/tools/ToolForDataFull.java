// Stand-in for Open Source Physics (OSP): only the members that the program calls.
package org.opensourcephysics.tools;

/**
 * The full data tool; see ToolForData.
 */
public class ToolForDataFull extends ToolForData {
}
