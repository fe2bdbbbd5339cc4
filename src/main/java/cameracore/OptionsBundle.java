/*
 * Key-value option store; from makes a read-only snapshot copy, so later changes to the source
 * don't show through, and retrieveOption returns the default only when a key is absent, not when
 * it maps to null.
 */
package cameracore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class OptionsBundle {
    public final Map<Object, Object> options;

    public OptionsBundle(Map<Object, Object> options) {
        this.options = options;
    }

    public static OptionsBundle from(OptionsBundle src) {
        return new OptionsBundle(Collections.unmodifiableMap(new HashMap<>(src.options)));
    }

    public Object retrieveOption(Object key, Object defaultValue) {
        return options.getOrDefault(key, defaultValue);
    }
}
