/*
 * Hosts the sign-up screens. It hands its layout and container id to CoreActivity through
 * overridden hooks, binds views with ButterKnife, and relaunches itself from scratch when restored
 * from saved state. Its finish override plays a slide-down exit, and three public methods pass a
 * day/night value to saveDayNightMode.
 */
package cab.snapp.passenger.activities.sign_up;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import cab.snapp.core.base.CoreActivity;
import cab.tallano.passenger.play.R;

public class SignUpActivity extends CoreActivity {

    @Override
    public int getContainerViewGroupId() {
        return R.id.activity_sign_up_controller_container;
    }

    @Override
    public void onCreateInject() {

    }

    @Override
    public void onCreateBind() {
        ButterKnife.bind(this);
    }

    @Override
    public void onCreateFinished(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restored from saved state: restart the sign-up flow from scratch
            final Intent intent = new Intent(this, SignUpActivity.class);
            // Because finish is overridden, this relaunch also plays the slide-down exit
            // animation.
            startActivity(intent);
            finish();
        }
    }

    @Override
    public int onLayout() {
        return R.layout.activity_signup;
    }

    public void setAutoDayNightMode() {
        saveDayNightMode(this, 0);
    }


    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish, so the given animations replace the default closing
        // transition.
        overridePendingTransition(R.anim.anim_nothing, R.anim.fragment_animation_exit_to_down);
    }
    public void setDayMode() {
        saveDayNightMode(this, 1);
    }

    public void setNightMode() {
        saveDayNightMode(this, 2);
    }
}
