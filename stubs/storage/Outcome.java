// Stands in for Firebase sessions' settings fetch outcome (renamed); no member is called here.
package storage;

public interface Outcome {
}
