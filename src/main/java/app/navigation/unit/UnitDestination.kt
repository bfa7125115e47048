/*
 * Navigation destination for UnitNavigator that holds the builder class name from which a
 * controller is created. The name comes from setClassName or from the builder attribute when
 * inflated from XML.
 */
package app.navigation.unit

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.NavDestination
import androidx.navigation.NavigatorProvider
import app.navigation.R

/** [UnitNavigator]で遷移する、ビルダーのクラス名を持つDestination */
class UnitDestination : NavDestination {
    private var classNameOrNull: String? = null
    /**
     * Reading the name before it is set throws IllegalStateException.
     */
    val className: String get() = classNameOrNull ?: throw IllegalStateException("Builder class was not set")

    constructor(unitNavigator: UnitNavigator): super(unitNavigator)
    constructor(navigatorProvider: NavigatorProvider):
            this(navigatorProvider.getNavigator(UnitNavigator::class.java))

    /**
     * The class name takes part in equals and hashCode alike, so equal destinations hash equally.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is UnitDestination && super.equals(other)
                && classNameOrNull == other.classNameOrNull
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (classNameOrNull?.hashCode() ?: 0)
        return result
    }

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        // If the builder attribute is absent, the name stays unset; the typed array is recycled
        // either way.
        context.resources.obtainAttributes(attrs, R.styleable.UnitNavigator).run {
            getString(R.styleable.UnitNavigator_builder)?.let { setClassName(it) }
            recycle()
        }
    }

    fun setClassName(className: String): UnitDestination {
        classNameOrNull = className
        return this
    }

    override fun toString(): String = buildString {
        append(super.toString())
        append(" class=")
        append(classNameOrNull ?: "null")
    }
}
