// Stands in for an injection provider type (renamed, javax.inject-like); no member is called through it here.
package v5;

public interface a_2 {
}
