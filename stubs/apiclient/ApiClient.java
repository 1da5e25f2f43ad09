// Stand-in for play-services-base's ApiClient, a type only (used by AppUtils).
// No caller from the app's jobs; compiles only.
package apiclient;

public interface ApiClient {
}
