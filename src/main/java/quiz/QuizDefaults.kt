package quiz

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The quiz card's sizes, and its colours, elevations and shape from QuizTokens (the Kotlin form of QuizDefaults.java, left out: its decompiled members can't be reached). */
object QuizDefaults {
    val ANSWER_IMAGE_SIZE = 96.dp
    val ANSWER_IMAGE_PLACE_HOLDER_SIZE = 56.dp
    val OPTION_CTA_LOADING_SIZE = 32.dp

    val colors: CardColors
        @Composable get() = QuizTokens.colors

    val elevations: CardElevation
        @Composable get() = QuizTokens.elevations

    val shape: Shape
        @Composable get() = QuizTokens.shape
}
