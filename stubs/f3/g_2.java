// Stand-in for Guava's RegularImmutableList (R8 name f3.g_2): the first size elements of an array.
package f3;

import java.util.AbstractCollection;
import java.util.Arrays;

public final class g_2 extends AbstractCollection {
    public final Object[] items;

    public g_2(int size, Object[] items) {
        this.items = Arrays.copyOf(items, size);
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public b_2 iterator() {
        return new b_2(items, 0);
    }

    public b_2 listIterator(int index) {
        return new b_2(items, index);
    }
}
