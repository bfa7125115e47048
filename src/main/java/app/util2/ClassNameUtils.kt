package app.util2

/**
 * Screen names as the performance metrics keep them.
 */
object ClassNameUtils {
    /**
     * The class's own name without its package: "cab.tallano.superapp.app.SuperAppActivity" gives
     * "SuperAppActivity".
     */
    fun getSimpleClassName(className: String): String = className.substringAfterLast('.')
}
