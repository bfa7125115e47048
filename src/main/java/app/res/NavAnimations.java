package app.res;

import cab.tallano.passenger.R;

/** The navigation's slide animations, as R gives them. */
public final class NavAnimations {

    private NavAnimations() {
    }

    public static int anim_slide_end_to_start_action = R.anim.anim_slide_end_to_start_action;
    public static int anim_slide_nothing = R.anim.anim_slide_nothing;
    public static int anim_slide_start_to_end_action = R.anim.anim_slide_start_to_end_action;
}
