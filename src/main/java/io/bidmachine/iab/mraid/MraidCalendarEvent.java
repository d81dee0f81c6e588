package io.bidmachine.iab.mraid;

import java.util.Date;

/** An MRAID createCalendarEvent request (begin is required). */
public final class MraidCalendarEvent {
    public String title;
    public Date begin;
    public Date end;
    public String description;
    public String location;
    public String status;
    public String availability;
    public String rrule;
}
