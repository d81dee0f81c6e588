// Stands in for Firebase's ComponentContainer (renamed): instances, sets, providers and deferred
// providers of component types.
package j3;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public interface c_2 {
    Object a(Class type);

    Set b(o_2 type);

    Provider c(o_2 type);

    Object d(o_2 type);

    Provider f(o_2 type);

    Provider g(Class type);

    Deferred h(o_2 type);
}
