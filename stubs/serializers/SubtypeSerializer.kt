// Stands in for the serialization library's base of polymorphic serializers (renamed): the base
// class whose registered subtypes it handles.
package serializers

import kotlin.reflect.KClass

abstract class SubtypeSerializer(val baseClass: KClass<*>)
