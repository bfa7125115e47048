/*
 * Supplies the Compose content that shows the story strip inside the home pager view. The outer
 * lambda wraps everything in AppTheme. The inner lambda reads the story UI state flow from the
 * view's current presenter and passes it to StoryComposeView, together with the image source, id
 * and offset fixed at construction. A tap on a story goes through a remembered
 * HomePagerStoryClickAction of kind 1 to the presenter's onStoryClicked. If there is no presenter
 * or no flow, the inner lambda emits nothing.
 */
package homepager.interactor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import cab.snapp.superapp.homepager.impl.presentation.unit.HomePagerView;

import app.ui.common.ImageSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.resources8.ThemeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.flow.StateFlow;
import story2.StoryComposeViewKt;

import kotlin.Unit;

public final class StoryHostContent implements Function2 {
    public final HomePagerView view;
    public final ImageSource storyParams;
    public final int storyId;
    public final int storyOffset;

    public StoryHostContent(HomePagerView view, ImageSource storyParams, int storyId, int storyOffset) {
        this.view = view;
        this.storyParams = storyParams;
        this.storyId = storyId;
        this.storyOffset = storyOffset;
    }

    /**
     * Generic Function2 entry point. It unboxes the change flags and delegates to the typed
     * invoke.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The low two bits of changed equal 2 when no inputs changed. If the composer is also
        // skipping, the whole group is reused and nothing is redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are emitted only while a composition trace is running, and each start is
        // matched by the end call at the bottom.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-510403451, changed, -1, "cab.tallano.superapp.homepager.impl.presentation.unit.HomePagerView.setupStory.<anonymous>.<anonymous> (HomePagerView.kt:490)");
        }
        // composableLambda keeps one lambda instance across recompositions, so AppTheme
        // does not see a new content parameter each time.
        ThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1537293904, true, new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1537293904, changed, -1, "cab.tallano.superapp.homepager.impl.presentation.unit.HomePagerView.setupStory.<anonymous>.<anonymous>.<anonymous> (HomePagerView.kt:491)");
                }
                HomePagerView view = StoryHostContent.this.view;
                HomePagerLocationPresenter presenter = view.presenter;
                // The presenter is read at composition time. A missing presenter leaves flow null,
                // and the block below is skipped.
                StateFlow flow = presenter != null ? presenter.getStoryUiState() : null;
                if (flow != null) {
                    // startReplaceableGroup and endReplaceableGroup must stay paired around the remember
                    // block, or the composer's slot table gets out of step.
                    composer.startReplaceableGroup(5004770);
                    // The click action is rebuilt only when the view instance differs from the
                    // last composition or the slot is still empty. Otherwise, recompositions reuse
                    // the same object.
                    boolean changedInstance = composer.changedInstance(view);
                    Object value = composer.rememberedValue();
                    if (changedInstance || value == Composer.Companion.getEmpty()) {
                        value = new HomePagerStoryClickAction(view, 1);
                        composer.updateRememberedValue(value);
                    }
                    Function0 storyClickAction = (Function0) value;
                    composer.endReplaceableGroup();
                    int storyId = StoryHostContent.this.storyId;
                    int storyOffset = StoryHostContent.this.storyOffset;
                    // The final 0 passes no change flags, so StoryComposeView compares its
                    // arguments itself.
                    StoryComposeViewKt.StoryComposeView(StoryHostContent.this.storyParams, storyId, storyOffset, flow, storyClickAction, composer, 0);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
