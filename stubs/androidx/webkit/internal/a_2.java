// Stands in for an obfuscated merged Callable; kind 5 fetches the Crashlytics settings for an owner.
// The settings server is not rebuilt: no request is made and there are no settings (null).
package androidx.webkit.internal;

import java.util.concurrent.Callable;

public final class a_2 implements Callable {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
