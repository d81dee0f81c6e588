// Stands in for OkHttp's Call (OkHttp is not on the class path); no member is called here.
package okhttp3;

public interface Call {
}
