package support;

public class Messages {
    public static String format(String a, int n, String b) {
        return a + n + b;
    }
}
