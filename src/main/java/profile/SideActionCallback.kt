/*
 * Runs one of two actions based on kind: 0 restarts the app through the owner's router, and any
 * other value ends the impairment update through the presenter; when the needed reference is null,
 * the call does nothing.
 */
package profile

class SideActionCallback(
    private val owner: ProfileInteractor,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                owner.router?.restartApp(owner.activity, owner.tallanoNavigator)
            }
            else -> {
                owner.presenter?.updateImpairmentFinish()
            }
        }
    }
}
