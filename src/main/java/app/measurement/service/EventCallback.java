package app.measurement.service;

import android.os.IInterface;

/**
 * The callback the measurement service calls back with registered events.
 */
public interface EventCallback extends IInterface {
}
