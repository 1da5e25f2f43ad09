// Stand-in for an R8 outline class (Eu) of string concatenation helpers, and an outlined cast (u)
// of a legacy SKU value that is always null here.
package com.google.android.gms.internal.ads;

import java.util.Random;

public final class Eu {
    public static String l(String a, String b) {
        return a + b;
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static String n(Random random, int offset, int bound, StringBuilder sb, String suffix) {
        return sb.append(offset + random.nextInt(bound)).append(suffix).toString();
    }

    public static void u(Object value) {
    }
}
