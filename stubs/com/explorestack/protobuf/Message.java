// Stands in for the shaded protobuf Message interface and its Builder.
package com.explorestack.protobuf;

public interface Message {
    interface Builder {
        Message build();
    }
}
