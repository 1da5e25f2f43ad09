// Stand-in for MPAndroidChart's Entry: one point.
package com.github.mikephil.charting.data;

public final class Entry {
    public float x;
    public float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
