package cab.tallano.cab.units.box_options;

import android.view.Gravity;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.cab.R;
import cab.tallano.core.data.model.BoxOptions;
import cab.tallano.extensions.KeyboardExtensionsKt;
import cab.tallano.extensions.ResourcesExtensionsKt;
import cab.tallano.snappuikit.snackbar.TallanoSnackbar;

/**
 * Each call checks for a null view or interactor, so events arriving while either is detached are
 * dropped silently.
 */
public class BoxOptionsPresenter extends BasePresenter<BoxOptionsView, BoxOptionsInteractor> {

    public void disableConfirmButton() {
        if (getView() != null) {
            getView().disableConfirmButton();
        }
    }

    public void enableConfirmButton() {
        if (getView() != null) {
            getView().enableConfirmButton();
        }
    }

    public void onCloseClicked() {
        if (getInteractor() != null) {
            getInteractor().close();
        }
    }

    /**
     * Editing a field clears that field's error, so a message shown after confirming disappears
     * once the user types.
     */
    public void addressTextChanged(String address) {
        if (getInteractor() != null) {
            getInteractor().updateAddress(address);
        }
        if (getView() != null) {
            getView().hideAddressTextError();
        }
    }

    public void fullNameTextChanged(String fullName) {
        if (getInteractor() != null) {
            getInteractor().updateFullName(fullName);
        }
        if (getView() != null) {
            getView().hideFullNameTextError();
        }
    }

    /**
     * The description has no error state, so there is nothing to clear here.
     */
    public void descriptionTextChanged(String description) {
        if (getInteractor() != null) {
            getInteractor().updateDescription(description);
        }
    }

    public void mobileTextChanged(String mobile) {
        if (getInteractor() != null) {
            getInteractor().updateMobile(mobile);
        }
        if (getView() != null) {
            getView().hideMobileTextError();
        }
    }


    public void onSelectContactClicked() {
        if (getInteractor() != null) {
            getInteractor().onSelectContactClicked();
        }
    }

    public void onSelectMobileNumber(String phoneNumber) {
        if (view != null) {
            view.setMobileText(phoneNumber);
        }
    }

    public void onConfirmClicked() {
        if (getInteractor() != null) {
            getInteractor().confirmBoxOptions();
        }
    }

    public void showFullNameErrorMessage(int errorRes) {
        if (view != null) {
            view.setFullNameTextError(errorRes);
        }
    }

    public void showAddressErrorMessage(int errorRes) {
        if (view != null) {
            view.setAddressTextError(errorRes);
        }
    }

    public void showMobileErrorMessage(int errorRes) {
        if (view != null) {
            view.setMobileTextError(errorRes);
        }
    }

    public void updateCashByRecipientCheckBoxCheckChanged(boolean isChecked) {
        if (getInteractor() != null) {
            getInteractor().updateCashByRecipient(isChecked);
        }
    }

    public void onClose() {
        if (getView() != null) {
            if (getView().getContext() != null) {
                KeyboardExtensionsKt.hideSoftKeyboard(getView());
            }
        }
    }

    public void showErrorMessage(int errorStringId) {
        if (view != null) {
            if (view.getContext() != null) {
                // The snackbar stays for 8000 ms unless dismissed with the okay action.
                TallanoSnackbar.make(view, errorStringId, 8000)
                        .setIcon(R.drawable.uikit_ic_info_outline_24)
                        .setGravity(Gravity.BOTTOM)
                        .setType(2)
                        .setPrimaryAction(R.string.okay, v -> {
                            // Dismiss only; no extra action
                        }).show();
            }
        }
    }

    public void onInitialize(BoxOptions boxOptions, String address, String organizationName) {
        if (view != null) {
            // The footer text needs string resources, so it is skipped without a context, but the
            // fields below are still filled.
            if (view.getContext() != null) {
                // An empty organization name counts as absent, so the footer falls back to the
                // default name resource instead of formatting an empty string.
                if (organizationName != null && !organizationName.isEmpty()) {
                    view.setConfirmButtonText(String.format(ResourcesExtensionsKt.getString(view, R.string.footer_request, ""), organizationName));
                } else {
                    view.setConfirmButtonText(String.format(ResourcesExtensionsKt.getString(view, R.string.footer_request, ""), ResourcesExtensionsKt.getString(view, R.string.tallano, "")));
                }
            }
            // Saved options prefill every field. A saved address wins, and the passed address is
            // used only when the saved one is null.
            if (boxOptions != null) {
                view.setFullNameText(boxOptions.getFullName());
                view.setDescriptionText(boxOptions.getDescription());
                view.setMobileText(boxOptions.getPhoneNumber());
                view.setCashByRecipientCheckBoxChecked(boxOptions.isPaidByRecipient());
                if (boxOptions.getAddress() != null) {
                    view.setAddressText(boxOptions.getAddress());
                } else {
                    view.setAddressText(address);
                }
            } else {
                view.setAddressText(address);
            }
        }
    }
}
