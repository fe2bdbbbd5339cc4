// Stand-in for androidx.lifecycle's helper w: fails a completer with a cancel message and joins two strings.
package androidx.lifecycle;

public final class w_2 {
    public static void v(String message, completion.Completer c) {
        c.setException(new core.CanceledOperationException(message));
    }

    public static String j(String a, String b) {
        return a + b;
    }
}
