// Stand-in for a library transport payload, a type only (used by ColorTintHelper).
// No caller from the app's jobs; compiles only.
package app.transport;

public class EncodedPayload {
}
