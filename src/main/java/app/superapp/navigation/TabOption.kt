/*
 * Describes a tab's optional title and badge number; TabOptionBuilder collects them through
 * chained calls and build() creates the TabOption, while TabTitle keeps a string resource id with
 * format arguments and resolves the text only when given a Context.
 */
package app.superapp.navigation

import android.content.Context
import androidx.annotation.StringRes

class TabOption(
    val title: TabTitle?,
    val badgeNumber: Int?
) {
    /**
     * Title of a tab, resolved from a string resource and its format arguments
     */
    class TabTitle(
        @StringRes private val resId: Int,
        private val formatArgs: List<Any>
    ) {
        fun getText(context: Context): String {
            return context.getString(resId, *formatArgs.toTypedArray())
        }
    }

    /**
     * Builder Pattern for [TabOption] Class
     */
    class TabOptionBuilder {
        private var title: TabTitle? = null
        /**
         * Starts at 0, so a built option carries badge 0 rather than null unless badgeNumber()
         * sets another value.
         */
        private var badgeNumber: Int? = 0

        fun title(@StringRes resId: Int, vararg formatArgs: Any): TabOptionBuilder {
            this.title = TabTitle(resId, formatArgs.asList())
            return this
        }

        fun badgeNumber(badgeNumber: Int): TabOptionBuilder {
            this.badgeNumber = badgeNumber
            return this
        }

        fun build(): TabOption {
            return TabOption(
                title = this.title,
                badgeNumber = this.badgeNumber
            )
        }
    }
}
