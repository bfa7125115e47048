package app.base

/** The application hands out the component that injects the voucher centre's units. */
interface CydaNorComponentProvider {
    fun cydaNorComponent(): Any
}
