package lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView

/**
 * The design system's Lottie animation: plays the raw resource's animation once and tells when it
 * ends. It plays on the Lottie library's view (the decompiled TallanoLottieAnimationKt.java, left
 * out, calls the library's Compose layer under renamed packages).
 */
@Composable
fun TallanoLottieAnimation(modifier: Modifier = Modifier, @RawRes lottieRawRes: Int, onLottieAnimationEnd: () -> Unit) {
    val onEnd by rememberUpdatedState(onLottieAnimationEnd)
    AndroidView(
        modifier = modifier,
        factory = { context ->
            LottieAnimationView(context).apply {
                setAnimation(lottieRawRes)
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) = onEnd()
                })
                playAnimation()
            }
        },
    )
}
