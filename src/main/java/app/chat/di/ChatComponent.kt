package app.chat.di

import app.chat.ChatUnit
import app.chat.gallaro.ChatInteractor
import app.chat.gallaro.ChatPresenter
import app.gallaro.chat.ShareLiveLocationInteractor
import app.chat.report.ReportReasonDetailInteractor
import cab.tallano.chat.impl.gallaro.data.ChatWorker
import reportreasons.ReportReasonsInteractor
import quickchat.QuickChatInteractor
import reportsubmit.ReportSubmitInteractor

/**
 * The ride chat's component, as the application makes it: the ride's one chat (which the ride's
 * footer and the chat's units share), the chat screen's interactor and presenter, the quick chat's and
 * the report screens' interactors, and the worker that sends a notification's quick reply.
 */
interface ChatComponent {
    fun chatUnit(): ChatUnit

    fun inject(chatWorker: ChatWorker)

    fun inject(chatInteractor: ChatInteractor)

    fun inject(chatPresenter: ChatPresenter)

    fun inject(shareLiveLocationInteractor: ShareLiveLocationInteractor)

    fun inject(reportReasonsInteractor: ReportReasonsInteractor)

    fun inject(reportReasonDetailInteractor: ReportReasonDetailInteractor)

    fun inject(reportSubmitInteractor: ReportSubmitInteractor)

    fun inject(quickChatInteractor: QuickChatInteractor)
}
