// Stands in for a node type of a library the SDK bundles (renamed): only its type is used.
package nodes;

public interface Node {
}
