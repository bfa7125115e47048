package KA;

import GA.b_2;

public final class m_2<T> {

    public final b_2<T> serializer;

    /**
     * Wraps exactly one serializer; the final field is fixed at construction.
     */
    public m_2(b_2<T> serializer) {
        this.serializer = serializer;
    }
}
