/*
 * Compares by File.lastModified(), ascending. A file that does not exist reports 0 and so sorts
 * first.
 */
package com.security.applock.utils;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files oldest first.
 */
public class FileComparator implements Comparator<File> {
    public static final FileComparator INSTANCE = new FileComparator();

    @Override
    public int compare(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
