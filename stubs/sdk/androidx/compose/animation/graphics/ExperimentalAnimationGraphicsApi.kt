/*
 * Stand-in for Compose's animation-graphics library (animated vector drawables), which no registry
 * here serves: the opt-in marker that the app's animation helpers carry.
 */
package androidx.compose.animation.graphics

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalAnimationGraphicsApi
