// Stand-in for Guava's UnmodifiableListIterator (R8 name f3.b_2), over an array from an index.
package f3;

import java.util.Iterator;

public final class b_2 implements Iterator {
    public final Object[] items;
    public int index;

    public b_2(Object[] items, int index) {
        this.items = items;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public Object next() {
        return items[index++];
    }
}
