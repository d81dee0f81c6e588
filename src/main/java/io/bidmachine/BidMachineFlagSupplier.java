/*
 * Lazily produces a BidMachine message for a boxed Boolean flag: kind 0 gives flagMessage, kind 1
 * gives flagStateMessage, and any other kind gives flagValueMessage.
 */
package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

public final class BidMachineFlagSupplier implements LazyValue {

    public final int kind;
    public final Boolean flag;

    public BidMachineFlagSupplier(int kind, Boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object get() {
    	switch (kind) {
    		case 0:
    			return BidMachine.flagMessage(flag);
    		case 1:
    			return BidMachine.flagStateMessage(flag);
    		default:
    			return BidMachine.flagValueMessage(flag);
    	}
    }
}
