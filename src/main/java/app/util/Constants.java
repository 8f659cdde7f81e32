/*
 * Holds one shared request code, 1001, in a public static field that is not final.
 */
package app.util;

public class Constants {
    public static  int REQUEST_CODE = 1001;
}
