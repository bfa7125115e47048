package app.injection4;

import kotlin.Unit;

import cab.tallano.superapp.app.StoryActivity;
import kotlin.jvm.functions.Function0;

public final class StoryActivityCallback implements Function0 {
    public final int id;
    public final StoryActivity activity;

    public StoryActivityCallback(StoryActivity storyActivity, int id) {
        this.id = id;
        this.activity = storyActivity;
    }

    // The id selects which of the story screen's callbacks this instance performs
    @Override
    public final Object invoke() {
        StoryActivity activity = this.activity;
        switch (this.id) {
            // Only id 0 returns something other than Unit.INSTANCE. For that id the return value is
            // the activity's view model factory.
            case 0: {
                StoryActivity.Companion companion = StoryActivity.Companion;
                return activity.getViewModelFactory();
            }
            case 1:
                // Only this id passes a deep link to finishStory. Every other path finishes with
                // null.
                activity.handleDeepLink(activity.getStoryViewModel().getAutoUpdateDeepLink());
                return Unit.INSTANCE;
            case 2:
                activity.getStoryViewModel().reportCloseStoryFromHeader();
                activity.handleDeepLink(null);
                return Unit.INSTANCE;
            case 3: {
                StoryActivity.Companion companion = StoryActivity.Companion;
                activity.handleDeepLink(null);
                return Unit.INSTANCE;
            }
            // Any id outside 0 to 3 lands here, so an unexpected id records a completed story
            // before finishing.
            default:
                activity.getStoryViewModel().reportCompleteStory();
                activity.handleDeepLink(null);
                return Unit.INSTANCE;
        }
    }
}
