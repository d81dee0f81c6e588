package mraid;

import io.bidmachine.iab.mraid.MraidUrlParser;

/** What the calendar deeplink processor reads events with. */
public final class MraidCalendarHolder {
    public final Object parser;

    public MraidCalendarHolder() {
        this.parser = new MraidUrlParser();
    }
}
