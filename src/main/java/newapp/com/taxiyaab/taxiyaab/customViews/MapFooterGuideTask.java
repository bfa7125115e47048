/*
 * Shows the app-guide overlay for the footer's passenger options label when run, using a light
 * font loaded from assets. If loading the font throws, the stack trace is printed and the guide is
 * shown with a null typeface. The footer's context must be an Activity.
 */
package newapp.com.taxiyaab.taxiyaab.customViews;

import android.app.Activity;
import android.graphics.Typeface;

import cab.tallano.passenger.play.R;

import newapp.com.taxiyaab.taxiyaab.MasterPassengerActivity;

public final class MapFooterGuideTask implements Runnable {
    private final MapFooterView footer;

    public MapFooterGuideTask(MapFooterView view) {
        this.footer = view;
    }

    @Override
    public final void run() {
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromAsset(footer.context.getAssets(), "fonts/IRANSansMobile_Light.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        footer.textHelper.showGuide((Activity) footer.context, MasterPassengerActivity.guideKey, footer.passengerOptionsText, typeface, footer.context.getResources().getString(R.string.text_app_guide_option_tv_title), footer.context.getResources().getString(R.string.text_app_guide_option_tv_desc), false);
    }
}
