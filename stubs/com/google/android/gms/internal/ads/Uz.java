// Stand-in for a Google Mobile Ads internal failure result (R8 name Uz): keeps the message.
package com.google.android.gms.internal.ads;

public final class Uz {
    public final String message;

    public Uz(String message, int kind) {
        this.message = message;
    }
}
