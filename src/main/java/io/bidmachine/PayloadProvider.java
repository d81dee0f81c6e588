package io.bidmachine;

import kotlin.jvm.functions.Function0;

/** Text supplier; kind 2 gives a placeholder's text followed by its time stamp. */
public final class PayloadProvider implements Function0<String> {
    public final int kind;
    public final String text;
    public final String extra;

    public PayloadProvider(int kind, String text, String extra) {
        this.kind = kind;
        this.text = text;
        this.extra = extra;
    }

    @Override
    public String invoke() {
        return text + " " + extra;
    }
}
