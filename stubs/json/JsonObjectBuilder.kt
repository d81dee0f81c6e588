// Stands in for the JSON library's object builder (kotlinx-style, renamed in the bundled SDK):
// the map of fields it is building.
package json

class JsonObjectBuilder {
    @JvmField
    val content: MutableMap<String, Any?> = LinkedHashMap()
}
