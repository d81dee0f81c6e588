// Stands in for the ad SDK's public DataRestrictions model interface.
package io.bidmachine.models;

public interface DataRestrictions {
}
