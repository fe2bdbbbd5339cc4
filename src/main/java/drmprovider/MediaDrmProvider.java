/*
 * Empty interface; implementations only serve as a provider type.
 */
package drmprovider;

public interface MediaDrmProvider {
}
