/*
 * Options bundle backed by a fresh HashMap, where insertOption overwrites any earlier value per
 * key.
 */
package cameracore;

import java.util.HashMap;

public class MutableOptionsBundle extends OptionsBundle {
    public MutableOptionsBundle() {
        super(new HashMap<>());
    }

    public void insertOption(Object key, Object value) {
        options.put(key, value);
    }
}
