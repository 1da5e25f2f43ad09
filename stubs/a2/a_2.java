// Stand-in for a Google Mobile Ads load callback (R8 name a2.a_2); a type only.
package a2;

public abstract class a_2 {
}
