package cab.tallano.cab.units.referral;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import cab.snapp.cab.units.referral.ReferralInteractor;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.cab.R;

/**
 * Presenter of the older referral page: shows the config's intro text and the passenger's referral
 * code, shares the code, and leaves the page on back.
 */
public class ReferralPresenter extends BasePresenter<ReferralView, ReferralInteractor> {

    public void updateStatusBarColor() {
        Activity activity = getInteractor() != null ? getInteractor().getActivity() : null;
        if (activity != null) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
        }
    }

    public void onReferralIntroTextReady(String introText) {
        if (getView() != null && getView().binding != null) {
            getView().setReferralIntroText(introText);
        }
    }

    /** The code (or the no-referral text) is the code button's label. */
    public void onReferralCodeReady(String referralCode) {
        if (getView() != null && getView().binding != null) {
            getView().binding.viewReferralCodeIxbeFen.setText(referralCode);
        }
    }

    /** Shares the referral code through the system's share sheet; with no code there is nothing to share. */
    public void onShareButtonClicked() {
        if (getInteractor() == null || getInteractor().referralCode == null || getInteractor().getActivity() == null) {
            return;
        }
        Activity activity = getInteractor().getActivity();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getInteractor().referralCode);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    public void onBackPressed() {
        if (getInteractor() != null) {
            getInteractor().finish();
        }
    }
}
