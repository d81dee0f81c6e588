// Stands in for a renamed dependency provider: get() gives the instance.
package inject;

public interface InstanceProvider {
    Object get();
}
