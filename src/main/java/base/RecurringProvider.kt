package base

/**
 * The application that holds the recurring places' component.
 */
interface RecurringProvider {
    fun getRecurringComponent(): Any
}
