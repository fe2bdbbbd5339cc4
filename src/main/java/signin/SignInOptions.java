/*
 * Options type with one shared DEFAULT instance and no fields.
 */
package signin;

public class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();
}
