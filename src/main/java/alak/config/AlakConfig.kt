package alak.config

import cab.tallano.alak.AlakType

/**
 * AlakConfig specifies Bottom Sheet Configuration.
 */
public class AlakConfig private constructor(
    /**
     * Determines the type of bottom sheet that will be shown.
     * Value is a type of [AlakType]
     */
    public val alakType: AlakType,

    /**
     * Determines whether the bottom sheet will be shown as full page.
     * By default value is false.
     */
    public val fullPage: Boolean?,
) {
    /**
     * AlakConfig Builder class builds AlakConfig using this class.
     */
    public data class Builder(
        val alakType: AlakType,

        var fullPage: Boolean? = false,
    ) {

        /**
         * Passes fullPage through unchanged. It stays false unless fullPage() was called or the
         * property was set directly, possibly to null.
         */
        public fun build(): AlakConfig = AlakConfig(
            alakType = alakType,
            fullPage = fullPage,
        )

        /**
         * Only switches full page on; no builder call here switches it back off.
         */
        public fun fullPage(): Builder = apply {
            this.fullPage = true
        }

    }
}
