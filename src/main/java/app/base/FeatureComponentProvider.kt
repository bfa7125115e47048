package app.base

/**
 * The application hands out each feature's component; the feature casts it to its own type.
 */
interface FeatureComponentProvider {
    fun cabComponent(): Any
}
