// Stands in for SDK internal: a source object with its value in i.
package f8;

public class d {
    public Object i;
}
