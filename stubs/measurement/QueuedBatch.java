// Stands in for the measurement SDK's queued upload batch (one upload_queue row); the destination
// is its upload URI.
package measurement;

public class QueuedBatch {
    public final long rowId;
    public final String appId;
    public final byte[] batch;
    public final String destination;
    public final String headers;
    public final int type;
    public final int retryCount;
    public final long creationTimestamp;
    public final long associatedRowId;
    public final long lastUploadTimestamp;

    public QueuedBatch(long rowId, String appId, byte[] batch, String destination, String headers, int type,
            int retryCount, long creationTimestamp, long associatedRowId, long lastUploadTimestamp) {
        this.rowId = rowId;
        this.appId = appId;
        this.batch = batch;
        this.destination = destination;
        this.headers = headers;
        this.type = type;
        this.retryCount = retryCount;
        this.creationTimestamp = creationTimestamp;
        this.associatedRowId = associatedRowId;
        this.lastUploadTimestamp = lastUploadTimestamp;
    }
}
