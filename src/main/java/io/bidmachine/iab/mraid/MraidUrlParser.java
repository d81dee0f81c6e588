/*
 * Parses an MRAID calendar-event JSON string into an MraidCalendarEvent. The start date is
 * required and the end date is optional. Each date is tried against several text patterns, then as
 * epoch milliseconds.
 */
package io.bidmachine.iab.mraid;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Reads an MRAID calendar event (W3C calendar JSON: summary, start, end, status, transparency...). */
public final class MraidUrlParser {
    /**
     * The order matters: SimpleDateFormat.parse accepts trailing text, so the date-only pattern
     * must come last, or it would cut a full timestamp down to midnight of its day.
     */
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mmZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    public MraidCalendarEvent parse(String json) throws JSONException, ParseException {
        JSONObject object = new JSONObject(json);
        MraidCalendarEvent event = new MraidCalendarEvent();
        event.description = object.optString("description", null);
        // With no "summary", the title falls back to the description, which may itself be null.
        event.title = object.optString("summary", event.description);
        event.location = object.optString("location", null);
        event.status = object.optString("status", null);
        event.availability = object.optString("transparency", null);
        event.rrule = object.optString("recurrence", null);
        // getString throws JSONException when "start" is missing, so an event without a begin date
        // is never returned.
        event.begin = parseDate(object.getString("start"));
        event.end = object.has("end") ? parseDate(object.getString("end")) : null;
        return event;
    }

    private static Date parseDate(String value) throws ParseException {
        for (String format : DATE_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(value);
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        try {
            // Fallback for a numeric value read as epoch milliseconds; for example, "0" gives the
            // epoch start.
            return new Date(Long.parseLong(value));
        } catch (NumberFormatException e) {
            // Reached only when every pattern and the number parse have failed.
            throw new ParseException("Unparseable date: " + value, 0);
        }
    }
}
