package app.sandbox3

import android.content.Context
import app.account.auth.AuthManager
import app.core.metrica.AccountSessionBase
import app.sandbox2.SandboxSupport
import analytics.AnalyticsReporter

/**
 * `AccountSessionConfig` is a class responsible for managing account session configurations and
 * interactions within a sandbox environment. It extends [AccountSessionBase] and integrates
 * various components such as sandbox management and analytics reporting.
 *
 * @property sandBoxManager The [SandboxSupport] instance that provides sandbox-related functionalities.
 * @property context The [Context] instance used for application context and resources.
 * @property accountHelper The [AuthManager] instance used for account management and session handling.
 * @property analytics The [AnalyticsReporter] instance used for analytics and event tracking.
 */
class AccountSessionConfig(
    val sandBoxManager: SandboxSupport,
    val context: Context,
    val accountHelper: AuthManager,
    val analytics: AnalyticsReporter,
) : AccountSessionBase(context, accountHelper, analytics)
