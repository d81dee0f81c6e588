// Stands in for Firebase's event Publisher (renamed); no member is called here.
package e4;

public interface b {
}
