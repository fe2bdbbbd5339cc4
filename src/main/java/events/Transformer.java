/*
 * Empty interface with no methods.
 */
package events;

public interface Transformer {
}
