// Stands in for a relocated protobuf internal (h5): maps a type name to the name it is registered
// under.
package com.explorestack.protobuf;

public interface h5 {
    String f(String name);
}
