/*
 * Empty value type with no fields or behaviour.
 */
package player;

public final class DecoderReuseInfo {
}
