package callbacks;

import com.google.android.ump.FormError;

/**
 * Told once consent gathering is over (T1_2.F); the error is null when it went well.
 */
public interface ConsentListener {
    void apply(FormError error);
}
