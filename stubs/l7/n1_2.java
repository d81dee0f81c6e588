// Stands in for kotlinx.serialization's serializer cache (renamed): the serializer for a class.
package l7;

import kotlin.reflect.KClass;

public interface n1_2 {
    h7.b d(KClass kClass);
}
