// Stand-in for the UnmodifiableIterator that Play Billing shades (R8 name c_2), over a list.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;
import java.util.List;

public final class c_2 implements Iterator {
    public final List items;
    public int index;

    public c_2(List items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        return items.get(index++);
    }
}
