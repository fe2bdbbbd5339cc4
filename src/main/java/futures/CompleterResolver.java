/*
 * Single method that takes a FutureCompleter and returns a String.
 */
package futures;

public interface CompleterResolver {

    String attach(FutureCompleter completer);

}
