// Stand-in for the ImmutableList that Play Billing shades (R8 name e): p(collection) copies it; its
// iterator is a c_2.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public final class e extends AbstractList {
    public final ArrayList items;

    public e(Collection items) {
        this.items = new ArrayList(items);
    }

    public static e p(Collection items) {
        return new e(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public c_2 iterator() {
        return new c_2(items);
    }
}
