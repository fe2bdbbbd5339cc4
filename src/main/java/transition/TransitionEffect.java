/*
 * Holds a SimpleMap of shared elements, created together with the effect.
 */
package transition;

import collection.SimpleMap;

public class TransitionEffect {

    public final SimpleMap sharedElements = new SimpleMap();
}
