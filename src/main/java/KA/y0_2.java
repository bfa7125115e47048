/*
 * One function class serves three lazy computations on the same z0_2 owner. It reads the owner's
 * field b on each call, so each result reflects whatever generated serializer is present then.
 * Every mode other than 0 and 1 falls to the hash code branch.
 */
package KA;

import GA.b_2;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

/**
 * Lazily computes the child serializers, the type parameter descriptors or the hash code
 * of a descriptor, selected by {@code a}.
 */
public final class y0_2 implements Function0 {
    public final int a;
    public final z0_2 b;

    public y0_2(z0_2 serialDescriptorOwner, int i) {
        this.a = i;
        this.b = serialDescriptorOwner;
    }

    @Override
    public final Object invoke() {
        b_2<?>[] childSerializers;
        int i = this.a;
        z0_2 serialDescriptorOwner = this.b;
        switch (i) {
            case 0:
                J_2 generatedSerializer = serialDescriptorOwner.b;
                // A missing serializer and a null childSerializers result both yield the shared
                // empty array, so this branch never returns null.
                return (generatedSerializer == null || (childSerializers = generatedSerializer.childSerializers()) == null) ? B0_2.EMPTY_SERIALIZER_ARRAY : childSerializers;
            case 1:
                J_2 generatedSerializer2 = serialDescriptorOwner.b;
                b_2<?>[] typeParametersSerializers = generatedSerializer2 != null ? generatedSerializer2.typeParametersSerializers() : null;
                // The list is presized to the serializer count; it stays null when there are no
                // serializers, and compactArray then receives that null.
                ArrayList arrayList = typeParametersSerializers != null ? new ArrayList(typeParametersSerializers.length) : null;
                if (typeParametersSerializers != null) {
                    for (b_2<?> serializer : typeParametersSerializers) {
                        arrayList.add(serializer.getDescriptor());
                    }
                }
                return w0_2.compactArray(arrayList);
            default:
                return A0_2.hashCodeImpl(serialDescriptorOwner, serialDescriptorOwner.getTypeParameterDescriptors$kotlinx_serialization_core());
        }
    }
}
