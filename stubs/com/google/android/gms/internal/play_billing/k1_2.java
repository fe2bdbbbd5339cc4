// Stand-in for play_billing's k1_2, a billing payload that hands out its encoded bytes.
package com.google.android.gms.internal.play_billing;

public class k1_2 {
    public final byte[] data;

    public k1_2(byte[] data) {
        this.data = data;
    }

    public byte[] b() {
        return data;
    }
}
