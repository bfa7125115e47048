package app.accountsecurity

/**
 * The account security unit's argument-less callbacks; [caseIndex] selects which one runs: 0 the
 * local logout finished (the app starts again from the splash), 1 the deletion data's request
 * ended (loading hidden), 2 retry from the no-internet dialog (the deletion data fetched again).
 */
class DeleteAccountCallback(private val interactor: AccountSecurityInteractor, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> interactor.router?.restartApplication(interactor.activity, interactor.tallanoNavigator)
            1 -> interactor.presenter?.deleteAccountLoading(false)
            else -> interactor.fetchDeleteAccountData()
        }
    }
}
