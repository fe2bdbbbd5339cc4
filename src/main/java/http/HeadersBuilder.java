/*
 * Keeps headers as one flat list that alternates name and value.
 */
package http;

import java.util.ArrayList;
import java.util.List;

public class HeadersBuilder {
    public final List<String> namesAndValues = new ArrayList<>();

    public void removeAll(String name) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            // Names are matched without regard to case.
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                // Two removes at i drop the name and its value, and i -= 2 cancels the loop step
                // so the shifted entry is checked; [A,1,a,2,B,3] minus "a" gives [B,3].
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                i -= 2;
            }
        }
    }
}
