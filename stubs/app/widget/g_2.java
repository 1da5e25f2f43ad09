// Stand-in for AndroidX AppCompat's AppCompatActivity under its R8 name g_2: the same class as
// AppCompatActivityBase.
package app.widget;

public class g_2 extends AppCompatActivityBase {
}
