/*
 * Pairs an output stream with the Connection it writes for.
 */
package link;

import java.io.OutputStream;

public class Writer {

    public final OutputStream output;
    public final Connection link;

    public Writer(OutputStream output, Connection link) {
        this.output = output;
        this.link = link;
    }
}
