// Stand-in for MPAndroidChart's LineDataProvider (R8 name n1.c_2): the chart as handed to a fill
// formatter; LineChart implements it. No member is called.
package n1;

public interface c_2 {
}
