/*
 * TextWatcher that, on every text change, empties the helper text of an optional TextInputLayout
 * and sets its box stroke to strokeColor; with a null layout it does nothing.
 */
package ru.rustore.sdk.pay.internal;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.Nullable;

public final class ErrorClearingWatcher implements TextWatcher {

    @Nullable
    public final TextInputLayout inputLayout;
    /**
     * Colour value applied on each change, as passed to setBoxStrokeColor.
     */
    public final int strokeColor;

    public ErrorClearingWatcher(@Nullable TextInputLayout textInputLayout, int strokeColor) {
        this.inputLayout = textInputLayout;
        this.strokeColor = strokeColor;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both steps check inputLayout for null because the field is nullable; each edit repeats
        // them even when nothing needs resetting.
        TextInputLayout textInputLayout = this.inputLayout;
        if (textInputLayout != null) {
            textInputLayout.setHelperText("");
        }
        TextInputLayout textInputLayout2 = this.inputLayout;
        if (textInputLayout2 == null) {
            return;
        }
        textInputLayout2.setBoxStrokeColor(this.strokeColor);
    }
}
