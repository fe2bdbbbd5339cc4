/*
 * Mutable width and height pair held as boxed Longs, so either may be null.
 */
package pigeon;

public class ResolutionInfoMessage {
    public Long width;
    public Long height;
}
