// Stands in for Firebase's component-graph node as bundled (renamed): a component with the nodes it
// depends on and the nodes that depend on it.
package components;

import java.util.HashSet;
import java.util.Set;

public final class ComponentNode {
    public final ComponentDefinition component;
    public final Set<ComponentNode> dependencies = new HashSet<>();
    public final Set<ComponentNode> dependents = new HashSet<>();

    public ComponentNode(ComponentDefinition component) {
        this.component = component;
    }
}
