/*
 * kotlinx.serialization serializer for JsonPrimitive2. Decoding reads a whole JSON element and
 * rejects any element that is not a primitive with JsonDecodingException. Encoding branches on the
 * concrete subtype: NullValue goes to JsonNullSerializer and anything else to
 * JsonLiteralSerializer. The descriptor reuses the kotlinx JsonPrimitive serial name.
 */
package json.primitive

import IA.e_2
import MA.JsonDecodingException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object JsonPrimitiveSerializer : KSerializer<JsonPrimitive2> {
    public override val descriptor: SerialDescriptor =
        buildSerialDescriptor(
            "kotlinx.serialization.json.JsonPrimitive",
            e_2.i_2
        )

    public override fun deserialize(decoder: Decoder): JsonPrimitive2 {
        val result = decoder.asJsonDecoder().decodeJsonElement()
        // Objects or arrays decode fine as elements but are rejected here, and the element's
        // toString text is attached to the exception.
        if (result !is JsonPrimitive2) {
            throw JsonDecodingException(
                -1,
                "Unexpected JSON element, expected JsonPrimitive, had ${result::class}",
                result.toString()
            )
        }
        return result
    }

    public override fun serialize(encoder: Encoder, value: JsonPrimitive2) {
        verify(encoder)
        // Any subtype other than NullValue is cast to JsonLiteral, so a further JsonPrimitive2
        // subclass would fail here with ClassCastException.
        if (value is NullValue) {
            encoder.encodeSerializableValue(JsonNullSerializer, value)
            return
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
            return
        }
    }
}
