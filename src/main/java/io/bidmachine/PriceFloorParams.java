package io.bidmachine;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Price floors by id, in the order they were added.
 */
public final class PriceFloorParams {
    public final Map<String, Double> priceFloors = new LinkedHashMap<>();

    public PriceFloorParams addPriceFloor(String id, double price) {
        priceFloors.put(id, price);
        return this;
    }
}
