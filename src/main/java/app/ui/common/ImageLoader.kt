package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** Loads an image for a composable as a [Painter]. */
interface ImageLoader {
    @Composable
    fun loadImage(): Painter
}
