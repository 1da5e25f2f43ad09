// Stand-in for play-services-base's ClientSettings, a type only (used by AppUtils).
// No caller from the app's jobs; compiles only.
package v2;

public class ClientSettings {
}
