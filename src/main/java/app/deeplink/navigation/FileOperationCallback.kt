/*
 * Handles the outcome of an operation on a StoryModel. Success calls onResult and failure calls
 * onError, and either way onComplete gets false and both shared flags are cleared.
 */
package app.deeplink.navigation

import androidx.compose.runtime.MutableState
import app.story.model.StoryModel

private class FileOperationCallback(
    private val router: StoryModel,
    val onResult: (StoryModel) -> Unit,
    val onComplete: (Boolean) -> Unit,
    val onError: (StoryModel) -> Unit,
    val target: MutableState<Boolean>,
    val fallback: MutableState<Boolean>,
) :
    (Result<Unit>) -> Unit {
    override fun invoke(p1: Result<Unit>) {
        if (p1.isSuccess) {
            onResult.invoke(router)
            onComplete.invoke(false)

            target.value = false
            fallback.value = false
        }

        // A Result is either a success or holds an exception, so only one of the two branches runs
        // per call.
        if (p1.exceptionOrNull() != null) {
            onError.invoke(router)
            onComplete.invoke(false)
            target.value = false
            fallback.value = false
        }
    }

}
