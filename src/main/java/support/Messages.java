/*
 * Formats a message by passing a, n as decimal text, and b to Strings.concat.
 */
package support;

public class Messages {
    public static String format(String a, int n, String b) {
        return imaging.Strings.concat(a, String.valueOf(n), b);
    }
}
