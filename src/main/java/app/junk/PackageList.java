/*
 * A single-field holder for package names, so a whole list can go through JSON as one object.
 */
package app.junk;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored list of package names (ignore list, games, antivirus white list).
 */
public class PackageList {
    public List<String> packages;

    public PackageList(ArrayList<String> packages) {
        this.packages = packages;
    }
}
