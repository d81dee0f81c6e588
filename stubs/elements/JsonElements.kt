// Stands in for the JSON library's primitive-element factories (kotlinx-style JsonPrimitive,
// renamed in the bundled SDK): a primitive holds its plain value.
package elements

object JsonElements {
    @JvmStatic
    fun booleanPrimitive(value: Boolean?): Any? = value

    @JvmStatic
    fun stringPrimitive(value: String?): Any? = value
}
