// Stand-in for a library transport payload, a type only (used by ColorTintHelper). Not used at run
// time; compiles only.
package app.transport;

public class EncodedPayload {
}
