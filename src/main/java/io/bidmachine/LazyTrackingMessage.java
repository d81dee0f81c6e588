/*
 * Builds a log message about an Errors value only when get() is called. Kinds 0, 1 and 2 pick a
 * formatter on AdRequest or AdResponseAdProcessCallback, and any other kind gives a fixed
 * dispatch-failure text with the errors appended.
 */
package io.bidmachine;

import io.bidmachine.utils.Errors;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyTrackingMessage implements LazyValue {

    public final int kind;
    public final Errors value;

    public LazyTrackingMessage(Errors errors, int kind) {
        this.kind = kind;
        this.value = errors;
    }

    @Override
    public final Object get() {
    	switch (kind) {
    		case 0:
    			return AdRequest.requestErrorMessage(this.value);
    		case 1:
    			return AdResponseAdProcessCallback.errorMessage(this.value);
    		case 2:
    			return AdResponseAdProcessCallback.failureMessage(this.value);
    		default:
    			return "Dispatching tracking fail to server - " + this.value;
    	}
    }
}
