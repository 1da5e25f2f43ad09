// Stand-in for Google Mobile Ads' OnInitializationCompleteListener as the app passes it (R8 name
// N.g_2): the app does nothing on completion.
package N;

public final class g_2 {
}
