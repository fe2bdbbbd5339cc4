/*
 * Empty implementation of events.Transformer with no members.
 */
package encoders;

public class EventTransformer implements events.Transformer {
}
