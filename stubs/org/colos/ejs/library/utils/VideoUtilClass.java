// Stand-in for the EJS runtime: only the members that the program calls.
package org.colos.ejs.library.utils;

/**
 * Video capture support for a simulation; this program records none, so it is only kept.
 */
public class VideoUtilClass {
}
