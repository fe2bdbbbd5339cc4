/*
 * Single-method scorer returning an integer match value for codec info.
 */
package codecs;

public interface CodecScorer {
    int matches(Object codecInfo);
}
