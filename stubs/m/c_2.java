// Stands in for an ad network's tracking listener marker (m.c_2); no member is called here.
package m;

public interface c_2 {
}
