// Stand-in for MPAndroidChart's IFillFormatter (R8 name l1.c_2): d = getFillLinePosition, the y value
// a filled line set is filled down to.
package l1;

public interface c_2 {
    float d(k1.e dataSet, n1.c_2 dataProvider);
}
