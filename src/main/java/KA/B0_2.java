package KA;

import kotlinx.serialization.KSerializer;

/**
 * Holds one shared zero-length array so callers need not allocate their own.
 */
public final class B0_2 {

    /**
     * Empty array returned when no child serializers are available.
     */
    public static final KSerializer<?>[] EMPTY_SERIALIZER_ARRAY = new KSerializer<?>[0];

}
