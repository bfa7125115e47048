package app.deleteaccount.di

import account.deletion.AccountApiImpl
import app.accountsecurity.AccountSecurityInteractor
import app.analytics.setup.AnalyticsInitializer
import app.deleteaccount.DeleteAccountInjector
import app.deleteaccount.DeleteAccountInteractor
import app.deleteaccount2.DeleteAccountReasonsInteractor
import app.logout.LogoutHelper
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.passenger.BaseApplication
import config.ConfigFeatureAvailability
import app.deleteaccount2.DeleteAccountMembersInjector as ReasonsMembersInjector

/**
 * The side screens' component as the application builds it while the whole graph
 * (AppComponentImpl) is not in the build: it makes what DeleteAccountModule provides on the app's
 * network modules and hands the app's services in through the units' members injectors. One
 * deletion repository serves every step, so the reasons, the chosen reason and the details
 * fetched on the first screen reach the next ones.
 */
class DeleteAccountComponentImpl(private val application: BaseApplication) : DeleteAccountComponent {

    private val analytics get() = AnalyticsInitializer.getComponentOrThrow().analytics

    private val navigator get() = TallanoNavigator(application.packageName)

    private val repository by lazy {
        DeleteAccountModule.provideDeleteAccountRepository(AccountApiImpl(application.networkModules()))
    }

    override fun inject(interactor: DeleteAccountInteractor) {
        DeleteAccountInjector.injectAnalytics(interactor, analytics)
        DeleteAccountInjector.injectGetDeleteAccountDataUseCase(interactor, DeleteAccountModule.provideGetDeletionDataUseCase(repository))
    }



    override fun inject(interactor: DeleteAccountReasonsInteractor) {
        ReasonsMembersInjector.injectAnalytics(interactor, analytics)
        ReasonsMembersInjector.injectGetDeleteAccountDataUseCase(interactor, DeleteAccountModule.provideGetDeletionDataUseCase(repository))
        ReasonsMembersInjector.injectSetSelectedReasonUseCase(interactor, DeleteAccountModule.provideSetSelectedReasonUseCase(repository))
    }





    override fun inject(interactor: AccountSecurityInteractor) {
        interactor.logoutHelper = LogoutHelper(application.accountHelper())
        interactor.tallanoNavigator = navigator
        interactor.getDeleteAccountDataUseCase = DeleteAccountModule.provideGetDeletionDataUseCase(repository)
        interactor.forceLogoutUseCase = DeleteAccountModule.providesetForceLogoutUseCase(repository)
        interactor.analytics = analytics
        interactor.abTestDataSource = ConfigFeatureAvailability(application.configDataManager())
    }
}
