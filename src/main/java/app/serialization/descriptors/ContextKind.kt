/*
 * A closed set of two context serial kinds, each a singleton.
 */
package app.serialization.descriptors

public sealed class ContextKind : SerialKind() {
    public object First : ContextKind()

    public object Second : ContextKind()
}
