/*
 * Comparator for sorting File lists; checks run from same object, to directory-before-file
 * grouping, to a case-insensitive name tie-break.
 */
package app.util;

import java.io.File;
import java.util.Comparator;

/**
 * <p>
 * 文件排序规则：
 * <p>
 * 1、先按文件类型分组，文件夹放在“文件组”前面；
 * 2、将“文件夹组”、“文件组”内的文件按文件名（忽略大小写）升序排列；
 */
public class FileComparator implements Comparator<File> {
    @Override
    public int compare(File f1, File f2) {
        // Identical references return 0 without querying the file system.
        if (f1 == f2) {
            return 0;
        }
        if (f1.isDirectory() && f2.isFile()) {
            return -1;
        }
        if (f1.isFile() && f2.isDirectory()) {
            return 1;
        }
        // Reached when both entries are directories, both are files, or one is neither, such as a
        // missing path; for example "b.txt" against "A.txt" gives a positive result.
        return f1.getName().compareToIgnoreCase(f2.getName());
    }
}
