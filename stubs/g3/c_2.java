// Stands in for Firebase analytics connector's listener key (R8 name g3.c_2).
package g3;
public class c_2 {
}
