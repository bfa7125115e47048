/*
 * Supplies the state slots for a Coil subcompose image: loading and error both draw
 * AnswerPlaceHolderImage, and success draws the loaded painter at QuizDefaults.ANSWER_IMAGE_SIZE.
 */
package quiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Because these are object vals, each lambda is created once and callers pass the same instance on
 * every recomposition.
 */
object ComposableSingletons {
    val loadingLambda:
        @Composable
        SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        { AnswerPlaceHolderImage() }

    val successLambda:
        @Composable
        SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        { Image(modifier = Modifier.size(QuizDefaults.ANSWER_IMAGE_SIZE), painter = it.painter, contentDescription = null) }

    val errorLambda:
        @Composable
        SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
        { AnswerPlaceHolderImage() }
}
