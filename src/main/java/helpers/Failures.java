/*
 * Rethrows an unchecked throwable unchanged and wraps any other in RuntimeException, so it never
 * returns normally.
 */
package helpers;

public final class Failures {

    public static void rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new RuntimeException(t);
    }

}
