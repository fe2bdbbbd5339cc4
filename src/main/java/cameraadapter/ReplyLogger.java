/*
 * Logs each reply's string form, "null" for null, at debug level; the constructor ignores its kind
 * argument.
 */
package cameraadapter;

import android.util.Log;

import java.util.function.Consumer;

public class ReplyLogger implements Consumer<Object> {

    public ReplyLogger(int kind) {
    }

    @Override
    public void accept(Object reply) {
        Log.d("ReplyLogger", String.valueOf(reply));
    }
}
