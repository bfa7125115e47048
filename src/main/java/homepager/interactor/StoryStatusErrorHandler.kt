/*
 * Reports the story status error to analytics, then shows the story error UI.
 */
package homepager.interactor

internal fun HomePagerInteractor.handleStoryStatusError() {
    analytics.reportStoryStatusError()
    handleOnErrorStoryStatusUi()
}
