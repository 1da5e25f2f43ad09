// Stand-in for play-services-base's ClientSettings, a type only (used by AppUtils). Not used at run
// time; compiles only.
package v2;

public class ClientSettings {
}
