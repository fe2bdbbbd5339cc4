/*
 * HashMap subclass adding nothing but a distinct type name.
 */
package collection;

import java.util.HashMap;

public class SimpleMap<K, V> extends HashMap<K, V> {
}
