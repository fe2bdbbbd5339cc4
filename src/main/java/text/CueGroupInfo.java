/*
 * Empty value type delivered through the listener's cue group callback.
 */
package text;

public final class CueGroupInfo {
}
