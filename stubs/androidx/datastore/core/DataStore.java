// Stands in for androidx datastore-core's DataStore (not on the class path): its data flow.
package androidx.datastore.core;

import kotlinx.coroutines.flow.Flow;

public interface DataStore<T> {
    Flow<T> getData();
}
