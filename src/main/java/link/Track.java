/*
 * Empty class; tracks compare by identity.
 */
package link;

public final class Track {
}
