/*
 * Helpers that attach a KClass to a SerialDescriptor and use that class to look up contextual and
 * polymorphic descriptors in a SerializersModule.
 */
package app.serialization.descriptors

import app.serialization.internal.DescriptorWrapper
import app.serialization.modules.SerializersModule
import app.serialization.modules.SerializersModuleImpl

import kotlin.reflect.KClass

/**
 * Unwraps DescriptorWrapper layers recursively until a captured class is found; any other
 * descriptor yields null.
 */
public val SerialDescriptor.capturedKClass: KClass<*>?
    get() = when (this) {
        is CapturedContextDescriptor -> kClass
        is DescriptorWrapper -> original.capturedKClass
        else -> null
    }

public fun SerializersModule.getPolymorphicDescriptors(descriptor: SerialDescriptor): List<SerialDescriptor> {
    val baseClass = descriptor.capturedKClass ?: return emptyList()
    // The cast throws if the module is not a SerializersModuleImpl, and a base class with no
    // registered subclasses gives an empty list.
    return (this as SerializersModuleImpl).polyBase2Serializers[baseClass]?.values
        ?.map { it.descriptor } ?: emptyList()
}

public fun SerializersModule.getContextualDescriptor(descriptor: SerialDescriptor): SerialDescriptor? =
    descriptor.capturedKClass?.let { getContextual(it) }?.descriptor

public fun SerialDescriptor.withContext(context: KClass<*>): SerialDescriptor =
    CapturedContextDescriptor(this, context)
