// Stands in for a service-loaded manifest of the libraries the SDK bundles (renamed): only its
// type is used when the manifests are counted.
package manifest;

public interface Manifest {
}
