// Stands in for Firebase's Component definition as bundled (renamed): name, provided types,
// dependencies, instantiation, type, factory and published events.
package components;

import java.util.Set;

public final class ComponentDefinition {
    public final String name;
    public final Set providedTypes;
    public final Set dependencies;
    public final int instantiation;
    public final int componentType;
    public final Object factory;
    public final Set publishedEvents;

    public ComponentDefinition(String name, Set providedTypes, Set dependencies, int instantiation, int componentType, Object factory, Set publishedEvents) {
        this.name = name;
        this.providedTypes = providedTypes;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.componentType = componentType;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
