/*
 * Draws the story avatar and keeps it in step with a StoryStatus flow. On each recomposition it
 * reads the latest status and derives two things from it: the animation state passed to
 * TallanoAvatar, and the start and end colors of the avatar's ring. The image is loaded by
 * CoilImageLoader with the given placeholder and error resources. Taps reach onStoryClicked except
 * while stories are being fetched.
 */
@file:JvmName("StoryComposeViewKt")

package story2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.common.ImageSource
import app.uikit.coil.CoilImageLoader
import avatar.AnimationBorder
import avatar.AvatarBorderSize
import avatar.AvatarDefaults
import avatar.AvatarSize
import avatar.InstagramAnimationParams
import avatar.TallanoAvatar
import avatar.StoryAnimationState
import tallano.core.theme.TallanoTheme
import kotlinx.coroutines.flow.StateFlow
import superapp.homepager.state.StoryStatus

@Composable
fun StoryComposeView(
    storyIconImage: ImageSource,
    placeholderResId: Int,
    errorResId: Int,
    storyUiState: StateFlow<StoryStatus>,
    onStoryClicked: () -> Unit,
) {
    // Each new status emitted by the flow triggers a recomposition, so both when blocks below
    // re-run.
    val state = storyUiState.collectAsState()

    // Kept across recompositions; the when below overwrites it on every pass.
    val storyAnimationState = remember { mutableStateOf<StoryAnimationState>(StoryAnimationState.IdleState.INSTANCE) }

    // Only FetchingStories starts the ring animation; Idle, HaveUnseenStory and AllSeen all fall
    // back to IdleState.
    when (state.value) {
        StoryStatus.Idle -> {
            storyAnimationState.value = StoryAnimationState.IdleState.INSTANCE
        }
        is StoryStatus.FetchingStories -> {
            storyAnimationState.value = StoryAnimationState.StartState.INSTANCE
        }
        StoryStatus.HaveUnseenStory -> {
            storyAnimationState.value = StoryAnimationState.IdleState.INSTANCE
        }
        StoryStatus.AllSeen -> {
            storyAnimationState.value = StoryAnimationState.IdleState.INSTANCE
        }
    }

    // The first color is the ring's start and the second its end. Unseen stories get primary to
    // secondary, while seen or idle states get a flat outlineVariant ring.
    val animationColors = when (val currentState = state.value) {
        StoryStatus.Idle -> Pair(TallanoTheme.colorScheme.outlineVariant, TallanoTheme.colorScheme.outlineVariant)
        is StoryStatus.FetchingStories -> {
            // For example, FetchingStories with allSeen = true animates a flat outlineVariant
            // ring, while allSeen = false animates primary to secondary.
            if (currentState.allSeen) {
                Pair(TallanoTheme.colorScheme.outlineVariant, TallanoTheme.colorScheme.outlineVariant)
            } else {
                Pair(TallanoTheme.colorScheme.primary, TallanoTheme.colorScheme.secondary)
            }
        }
        StoryStatus.HaveUnseenStory -> {
            Pair(TallanoTheme.colorScheme.primary, TallanoTheme.colorScheme.secondary)
        }
        StoryStatus.AllSeen -> {
            Pair(TallanoTheme.colorScheme.outlineVariant, TallanoTheme.colorScheme.outlineVariant)
        }
    }

    // The click lambda reads state.value at tap time, so a tap during FetchingStories is dropped
    // even before any recomposition.
    TallanoAvatar(
        modifier = Modifier.clickable(
            onClick = remember(state, onStoryClicked) {
                { if (state.value !is StoryStatus.FetchingStories) onStoryClicked() }
            }
        ),
        border = AnimationBorder.InstagramAnimationBorder,
        borderSize = AvatarBorderSize.MediumBorderSize.thickness(),
        avatarSize = AvatarSize.SmallAvatarSize.size(),
        avatarBorder = AvatarDefaults.animationBorderParams(
            avatarBorderType = AnimationBorder.InstagramAnimationBorder,
        ).let {
            // only the instagram style border gets the story colors, any other kind is dropped
            (it as? InstagramAnimationParams)?.copy(
                totalArcs = 15,
                startColor = animationColors.first,
                endColor = animationColors.second,
            )
        },
        painter = CoilImageLoader(
            imageResource = storyIconImage,
            placeholderResId = placeholderResId,
            errorResId = errorResId,
        ).loadImage(),
        contentScale = ContentScale.Crop,
        padding = AvatarDefaults.paddings(TallanoTheme.dimensions.spacing.space4XSmall),
        storyState = storyAnimationState.value,
    )
}
