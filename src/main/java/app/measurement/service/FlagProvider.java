package app.measurement.service;

/**
 * Gives the current value of one measurement flag.
 */
public interface FlagProvider {
    Object zza();
}
