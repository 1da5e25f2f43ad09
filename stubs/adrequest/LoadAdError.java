// Stand-in for Google Mobile Ads' LoadAdError (R8 name I1.j_2): w is the message. The stand-in
// loads never fail, so none is made.
package adrequest;

public class LoadAdError {
    public Object w;
}
