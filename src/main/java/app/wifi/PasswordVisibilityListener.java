package app.wifi;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.brirotia.junkmanager.internetspeedtest.I_Hotspot;

/**
 * "Show password" box: checked shows the password as plain text, unchecked masks it. Kinds 1 and 2
 * act on the EditText given (the Wi-Fi password dialogs), kind 3 on I_Hotspot.passwordet.
 */
public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public PasswordVisibilityListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        EditText editText;
        switch (kind) {
            case 3:
                editText = ((I_Hotspot) target).passwordet;
                break;
            default:
                editText = (EditText) target;
        }
        editText.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }
}
