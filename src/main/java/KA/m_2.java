/*
 * Wraps one KSerializer for type T in a public final field.
 */
package KA;

import kotlinx.serialization.KSerializer;

public final class m_2<T> {

    public final KSerializer<T> serializer;

    public m_2(KSerializer<T> serializer) {
        this.serializer = serializer;
    }
}
