// Stand-in for Guava's ImmutableList (R8 name f3.d_2): v is the shared empty iterator.
package f3;

public final class d_2 {
    public static final b_2 v = new b_2(new Object[0], 0);
}
