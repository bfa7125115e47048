package app.serialization.descriptors

/**
 * The kind of a serial descriptor; PolyKind and ContextKind are its kinds here.
 */
public abstract class SerialKind
