package stories.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Calls [onSwipeDown] once a downward drag ends further than [minDistance] pixels below its start. */
fun Modifier.swipeDownHandler(minDistance: Float, onSwipeDown: () -> Unit): Modifier =
    pointerInput(minDistance) {
        var dragged = 0f
        detectVerticalDragGestures(
            onDragStart = { dragged = 0f },
            onDragEnd = { if (dragged > minDistance) onSwipeDown() },
        ) { _, dragAmount -> dragged += dragAmount }
    }
