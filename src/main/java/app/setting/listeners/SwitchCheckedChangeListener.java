/*
 * Passes a settings switch toggle on to the view's presenter. The index given at construction
 * picks which binding cell is handed over. The new checked state is ignored: the presenter gets
 * the cell itself and must read its state there. If there is no presenter nothing is reported, and
 * if there is no binding the presenter receives null.
 */
package app.setting.listeners;

import android.widget.CompoundButton;

import cab.tallano.cab.side.units.setting.SettingView;

public final class SwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which switch cell is reported to the presenter.
    public final int switchIndex;
    public final SettingView settingView;

    /**
     * Several of these listeners can share one SettingView, each with its own index, so that one
     * presenter method serves every switch.
     */
    public SwitchCheckedChangeListener(SettingView settingView, int switchIndex) {
        this.switchIndex = switchIndex;
        this.settingView = settingView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The mapping is 0 to the secure call cell, 1 to the newsletter cell, 2 to the ride info
        // email cell, 3 to the statistic cell and 4 to the traffic info cell. For example, index 3
        // reports statisticSwitchCell.
        switch (switchIndex) {
            case 0:
                // getPresenter() is called twice, once for the check and once for the call. The
                // binding is read only after the presenter check passes.
                if (settingView.getPresenter() != null)
                    settingView.getPresenter().switchCheckedChanged(
                            settingView.getBinding() != null ?
                                    settingView.getBinding().secureCallSwitchCell : null);
                break;
            case 1:
                if (settingView.getPresenter() != null)
                    settingView.getPresenter().switchCheckedChanged(
                            settingView.getBinding() != null ?
                                    settingView.getBinding().newsletterSwitchCell : null);
                break;
            case 2:
                if (settingView.getPresenter() != null)
                    settingView.getPresenter().switchCheckedChanged(
                            settingView.getBinding() != null ?
                                    settingView.getBinding().rideInfoEmailSwitchCell : null);
                break;
            case 3:
                if (settingView.getPresenter() != null)
                    settingView.getPresenter().switchCheckedChanged(
                            settingView.getBinding() != null ?
                                    settingView.getBinding().statisticSwitchCell : null);
                break;
            case 4:
                if (settingView.getPresenter() != null)
                    settingView.getPresenter().switchCheckedChanged(
                            settingView.getBinding() != null ?
                                    settingView.getBinding().trafficInfoSwitchCell : null);
                break;
            // Every other index, including negative values or 5 and above, reports
            // draveDorSwitchCell.
            default:
                if (settingView.getPresenter() != null)
                    settingView.getPresenter().switchCheckedChanged(
                            settingView.getBinding() != null ?
                                    settingView.getBinding().draveDorSwitchCell : null);
                break;
        }
    }
}
