/*
 * Completer subclass that adds no members of its own.
 */
package futures;

import completion.Completer;

public class FutureCompleter extends Completer {
}
