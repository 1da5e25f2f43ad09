// Stand-in for Apache HttpCore's ProtocolVersion, a type only (used by AppUtils). Not used at run
// time; compiles only.
package http;

public class ProtocolVersion {
}
