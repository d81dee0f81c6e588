// Stands in for OkHttp's EventListener and its Factory (OkHttp is not on the class path).
package okhttp3;

public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
