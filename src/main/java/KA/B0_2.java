package KA;

import GA.b_2;

/**
 * Holds one shared zero-length array so callers need not allocate their own.
 */
public final class B0_2 {

    /**
     * Empty array returned when no child serializers are available.
     */
    public static final b_2<?>[] EMPTY_SERIALIZER_ARRAY = new b_2<?>[0];

}
