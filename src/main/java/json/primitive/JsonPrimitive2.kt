/*
 * Sealed base for JSON primitive values. It is tied to JsonPrimitiveSerializer both by annotation
 * and by the companion's serializer().
 */
package json.primitive

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = JsonPrimitiveSerializer::class)
sealed class JsonPrimitive2 : JsonElement2() {
    /**
     * Returns content unchanged, so printing a primitive gives exactly its content text.
     */
    public override fun toString(): String {
        return this.content
    }

    public abstract val isString: Boolean
    public abstract val content: String

    public companion object {
        public fun serializer(): KSerializer<JsonPrimitive2> {
            return JsonPrimitiveSerializer
        }
    }
}
