// Stands in for a kotlinx.serialization platform helper (renamed): g gives the class a type names.
package l7;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class b1_2 {
    private b1_2() {
    }

    public static KClass<?> g(KType type) {
        Object classifier = type.getClassifier();
        if (!(classifier instanceof KClass)) {
            throw new IllegalArgumentException("Only KClass supported as classifier, got " + classifier);
        }
        return (KClass<?>) classifier;
    }
}
