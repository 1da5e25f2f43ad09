// Stand-in for the User Messaging Platform's FormError; a type only (the stand-in reports none).
package consent;

public final class ConsentDismissResult {
}
