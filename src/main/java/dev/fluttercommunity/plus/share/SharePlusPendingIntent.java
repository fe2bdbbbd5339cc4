/*
 * Broadcast receiver that records the chosen component, as its flattened name, in a static field
 * that other code can read later.
 */
package dev.fluttercommunity.plus.share;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class SharePlusPendingIntent extends BroadcastReceiver {
    /**
     * The field is volatile so a value written on the receiver's thread is seen by readers on
     * other threads.
     */
    public static volatile String result = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName chosen = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        // If the intent carries no chosen component, the previous result stays unchanged.
        if (chosen != null) {
            result = chosen.flattenToString();
        }
    }
}
