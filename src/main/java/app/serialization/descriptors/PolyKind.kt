/*
 * A closed set of nine polymorphic serial kinds, each a singleton, separate from the ContextKind
 * objects.
 */
package app.serialization.descriptors

public sealed class PolyKind : SerialKind() {
    public object First : PolyKind()

    public object Second : PolyKind()

    public object Third : PolyKind()

    public object Fourth : PolyKind()

    public object Fifth : PolyKind()

    public object Sixth : PolyKind()

    public object Seventh : PolyKind()

    public object Eighth : PolyKind()

    public object Ninth : PolyKind()
}
