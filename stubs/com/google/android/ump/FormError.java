// Stand-in for the User Messaging Platform's FormError; a type only (the stand-in reports none).
package com.google.android.ump;

public final class FormError {
}
