package imaging;

public class Strings {
    public static String concat(String a, String b, String c) {
        return androidx.lifecycle.w_2.j(androidx.lifecycle.w_2.j(a, b), c);
    }
}
