// Stand-in for play-services-base's ConnectionFailedListener, a type only (used by AppUtils). Not
// used at run time; compiles only.
package apiclient;

public interface ConnectionFailedListener {
}
