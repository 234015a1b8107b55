// Stand-in for Open Source Physics (OSP): only the members that the program calls.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds resources by name under a list of search paths: class-path folders or URLs.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  /** Adds a prefix that is tried, in the order added, when a resource is looked up. */
  public static synchronized void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The first of path+name that exists, on the class path or as a URL; null when none does. */
  public static synchronized URL getResource(String name) {
    // This stub returns a URL, where OSP's ResourceLoader returns a Resource.
    for (String path : searchPaths) {
      String full = path + name;
      URL url = ResourceLoader.class.getClassLoader().getResource(full);
      if (url != null) return url;
      try {
        url = new URL(full.replace(" ", "%20"));
        url.openStream().close();
        return url;
      } catch (java.io.IOException exc) {
        // not a URL, or nothing there: try the next path
      }
    }
    return null;
  }
}
