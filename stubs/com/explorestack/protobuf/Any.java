// Stands in for the shaded protobuf Any: a packed message, unpacked by its class.
package com.explorestack.protobuf;

public final class Any {
    private final Object message;

    private Any(Object message) {
        this.message = message;
    }

    public static Any pack(Object message) {
        return new Any(message);
    }

    public <T> T unpack(Class<T> type) throws Exception {
        if (!type.isInstance(message)) {
            throw new Exception("Type of the Any message does not match the given class.");
        }
        return type.cast(message);
    }
}
