// Stands in for Firebase encoders ObjectEncoder for one type (renamed).
package a4;

public interface d extends a_2 {
}
