package app.fintech.di

import analytics.AnalyticsReporter
import app.callbacks2.TopUpAnalytics
import app.callbacks2.TopUpInteractor
import crashlytics.CrashlyticsLogger
import finance.wallet.TopUpPaymentRepository
import locale.LocaleManager

/**
 * The fintech units' graph on the app's services: the wallet's top-up repository (one for the app,
 * so that a payment observed on one screen is seen on the others), analytics and crash reports.
 */
class FintechComponentImpl(
    private val topUpPaymentRepository: TopUpPaymentRepository,
    private val analytics: AnalyticsReporter,
    private val crashlytics: CrashlyticsLogger,
) : FintechComponent {

    override fun inject(topUpInteractor: TopUpInteractor) {
        topUpInteractor.paymentManager = topUpPaymentRepository
        topUpInteractor.analyticsDelegate = TopUpAnalytics(analytics)
        topUpInteractor.crashlytics = crashlytics
        topUpInteractor.localeManager = LocaleManager.getInstance()
    }
}
