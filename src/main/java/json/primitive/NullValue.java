/*
 * Models the JSON null literal as a single shared JsonPrimitive2 instance. Its content is reported
 * as the text "null", it is not treated as a string, and it serializes through JsonNullSerializer.
 */
package json.primitive;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = JsonNullSerializer.class)
public final class NullValue extends JsonPrimitive2 {

    public static final NullValue INSTANCE;

    /**
     * A compile-time constant, so uses of it are inlined and do not depend on the static
     * initializer below having run.
     */
    public static final String NULL_TEXT = "null";

    /**
     * Private, so the static block's INSTANCE is the only object of this class and identity
     * comparison against INSTANCE is enough.
     */
    private NullValue() {
        super(null);
    }

    @Override
    public String getContent() {
        return NULL_TEXT;
    }

    @Override
    public boolean isString() {
        return false;
    }

    public final KSerializer<NullValue> serializer() {
        return JsonNullSerializer.INSTANCE;
    }

    static {
        INSTANCE = new NullValue();
    }
}
