// Stands in for datatransport's Priority (R8 name p0.c_2).
package p0;
public enum c_2 { DEFAULT, VERY_LOW, HIGHEST }
