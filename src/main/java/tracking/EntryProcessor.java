/*
 * Splits a map entry into its key and value and passes both to an EntryConsumer.
 */
package tracking;

import java.util.Map;

import impl.EntryConsumer;

public class EntryProcessor {

    public void process(EntryConsumer consumer, Map.Entry<?, ?> entry) {
        consumer.accept(entry.getKey(), entry.getValue());
    }

}
