/*
 * Hosts the full-screen stories UI: after the story component is injected, onCreate builds the
 * Compose StoriesScreen around the injected StoriesViewModel and a snackbar host. Link taps, back
 * presses and the screen's close callbacks all end in handleDeepLink, which decides whether to
 * route the link inside the super app, hand it to another installed app, or just close. The
 * activity then either finishes or starts the super app in its place. Open type is reported on
 * create, and seen stories are reported on every pause.
 */
package cab.tallano.superapp.app

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import app.injection4.StoryActivityCallback
import ride.call.CompatHelpers
import app.superapp.api.DeeplinkDispatcher
import tallano.core.theme.TallanoTheme
import app.di.data.StoryViewModelFactory
import insets.WindowInsetsHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import locale.LocaleManager
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator
import story.presentation.StoriesViewModel
import story.snackbar.TallanoSnackbarHost
import stories.ui.StoriesScreen
import stories.ui.StoriesScreenStateSetter
import story.R
import superapp.storyComponent
import app.resources8.AppTheme

public class StoryActivity : ComponentActivity() {
    /**
     * Created enabled so that back is intercepted from the start. It is registered in onCreate,
     * and it reports the close before handing a null link to handleDeepLink, which takes the
     * close-only path.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                storyViewModel.reportCloseStoryWithBackPressed()
                handleDeepLink(null)
            }
        }

    /**
     * Resolved lazily on first access through viewModelFactory, so it can only be read after
     * inject(this) has run.
     */
    val storyViewModel by viewModels<StoriesViewModel> { viewModelFactory }

    @Inject
    public lateinit var tallanoNavigator: AppNavigator

    @Inject
    public lateinit var superAppDeeplinkStrategy: DeeplinkDispatcher

    @Inject
    public lateinit var viewModelFactory: StoryViewModelFactory

    /**
     * Returns true when the story should close: the link was empty, the super app dispatched it,
     * or some outer activity resolved it. For example, a link that neither the dispatcher nor any
     * installed app handles returns false, yet the activity still finishes or starts the super app
     * below.
     */
    public fun handleDeepLink(deeplink: String?): Boolean {
        var openedInSuperApp = false
        var openedByOuterApps = false
        var shouldCloseStory = false

        if (deeplink.isNullOrEmpty()) {
            shouldCloseStory = true
        } else {
            openedInSuperApp = superAppDeeplinkStrategy.dispatchDeepLink(this, deeplink)
            if (!openedInSuperApp) {
                val context = this
                // Let's check if we can open it with other than SuperApp
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                // resolveActivity guards startActivity, which would otherwise throw
                // ActivityNotFoundException when no app handles the URI.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                    openedByOuterApps = true
                    shouldCloseStory = true
                }
            } else {
                shouldCloseStory = true
            }
        }

        // As the only activity of its task with nothing else opened, go to the super app instead of finishing
        if (isTaskRoot && !openedInSuperApp && !openedByOuterApps) {
            startActivity(tallanoNavigator.getSuperAppIntent(""))
        } else if (!openedByOuterApps) {
            // Runs when the super app took the link, or when nothing opened but another activity
            // lies below this one in the task. When an outer app took the link, this activity is
            // left running behind it.
            finish()
        }

        // Below API 34 the exit animation has to be set right after finish or startActivity. On
        // newer versions both transitions are registered once in onCreate instead.
        if (SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            @Suppress("Deprecation") overridePendingTransition(R.anim.empty_anim, R.anim.slide_out_down)
        }

        return shouldCloseStory
    }

    /**
     * Compares the screen with a story's 9:16 frame. On a 1080 px wide screen the frame needs 1080
     * / 0.5625 = 1920 px, so a 1800 px tall screen exceeds and the story is not shown full screen.
     */
    private fun isHeightOfRatioExceedFromScreen(): Boolean {
        val realWidth = Resources.getSystem().displayMetrics.widthPixels
        val realHeight = Resources.getSystem().displayMetrics.heightPixels
        return realWidth / SCREEN_RATIO > realHeight
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context before any resources are read, so strings and layouts follow the
        // locale chosen by LocaleManager.
        super.attachBaseContext(LocaleManager.getInstance().updateResources(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            CompatHelpers.overrideOpenTransition(this, R.anim.slide_in_up, R.anim.empty_anim)
            CompatHelpers.overrideCloseTransition(this, R.anim.empty_anim, R.anim.slide_out_down)
        }

        // The application holds the story component. Injection must come before the first
        // storyViewModel access, because its lazy factory reads the lateinit viewModelFactory and
        // would throw.
        applicationContext.storyComponent.inject(this)

        // Both values are read once at creation, after injection, so they do not change while the
        // activity lives.
        val isSystemAnimationDisabled = storyViewModel.isSystemAnimationDisabled()

        val animatorDurationScale = storyViewModel.animatorDurationScale()
        setContent {
            AppTheme {
                val scope = rememberCoroutineScope()
                val snackbarHostState = remember { SnackbarHostState() }
                // Holds a nullable value, and the host below treats only an exact true as hidden.
                val isSnackbarAlphaZero = remember { mutableStateOf<Any?>(false) }

                Box(modifier = Modifier.fillMaxSize()) {
                    StoriesScreen(
                        isActive = true,
                        viewModel = storyViewModel,
                        isFullScreen = !isHeightOfRatioExceedFromScreen(),
                        progressBarHeight = PROGRESS_BAR_HEIGHT,
                        aspectRatio = SCREEN_RATIO,
                        closeStoryByTapOnUpdateAppCta = remember(this@StoryActivity) { { StoryActivityCallback(this@StoryActivity, 1).invoke() } },
                        onCloseHeaderClicked = remember(this@StoryActivity) { { StoryActivityCallback(this@StoryActivity, 2).invoke() } },
                        closeWithSwipeDown = remember(this@StoryActivity) { { StoryActivityCallback(this@StoryActivity, 3).invoke() } },
                        onComplete = remember(this@StoryActivity) { { StoryActivityCallback(this@StoryActivity, 4).invoke() } },
                        showSnackbar = {
                            scope.launch {
                                // Each call launches its own coroutine, because showSnackbar
                                // suspends until the snackbar is dismissed or times out.
                                snackbarHostState.showSnackbar(
                                    message = "",
                                    duration = SnackbarDuration.Short,
                                )
                            }
                        },
                        takingScreenshot = remember { StoriesScreenStateSetter(isSnackbarAlphaZero, 4) },
                        onClickLink = { link, story ->
                            // Whether the link opened decides whether a success or a failure is reported for the story.
                            if (handleDeepLink(link)) storyViewModel.reportLink(story) else storyViewModel.reportFailedLink(story)
                        },
                    )

                    // The snackbar host is either fully hidden or fully shown
                    TallanoSnackbarHost(
                        modifier = Modifier
                            .alpha(if (isSnackbarAlphaZero.value == true) 0f else 1f)
                            .align(Alignment.TopCenter)
                            .padding(TallanoTheme.dimensions.spacing.spaceSmall),
                        message = stringResource(R.string.server_error_description),
                        snackbarHostState = snackbarHostState
                    )
                }
            }
        }

        // Report activity open type
        val deepLink = intent?.extras?.getString(storyViewModel.openStoryActivityDeepLinkKey)
        // The extra may be missing, in which case the view model receives null.
        storyViewModel.reportStoryOpenType(deepLink)

        // Tying the callback to this lifecycle owner removes it automatically when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        window.statusBarColor = Color.BLACK
        if (SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let { WindowInsetsHelper.configure(it) }
        } else {
            // On versions before API 30, zero clears every system UI visibility flag on the decor
            // view.
            window.decorView.systemUiVisibility = 0
        }
    }

    override fun onPause() {
        // Called before super.onPause, so it also runs when the activity is only partly covered,
        // and not just when it closes.
        storyViewModel.seenStoriesRemote()
        super.onPause()
    }

    /**
     * 9 / 16f divides an Int by a Float, giving 0.5625 rather than the integer result 0.
     */
    companion object {
        // Width to height ratio of a story
        private const val SCREEN_RATIO = 9 / 16f

        // The stories' progress bars, in dp
        private const val PROGRESS_BAR_HEIGHT = 2f
    }
}
