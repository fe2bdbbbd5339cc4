/*
 * Joins three strings in order.
 */
package imaging;

public class Strings {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
