/*
 * Mediates between a box-options form view and its controller, here called the interactor. User
 * edits and clicks go to the interactor, and error messages, button states and prefilled values go
 * back to the view. Each method first checks that the view or interactor is not null, so a call
 * made while either is missing does nothing. For address, full name and mobile, a text change both
 * stores the new value and clears that field's error, so an error shown by the matching show
 * method disappears as soon as the user edits.
 */
package cab.tallano.cab.units.box_options;

import android.view.Gravity;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.cab.R;
import cab.tallano.core.data.model.BoxOptions;
import app.boxoptions.BoxOptionsController;
import app.ui.extensions.KeyboardExtensionsKt;
import app.ui.extensions.ViewUtilsKt;
import cab.tallano.snappuikit.snackbar.TallanoSnackbar;

public class BoxOptionsPresenter extends BasePresenter<BoxOptionsView, BoxOptionsController> {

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
     * Unlike the other text handlers, this one clears no field error and only forwards the text.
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

    /**
     * Only writes the picked number into the mobile field; the interactor is not told about it
     * here.
     */
    public void onSelectMobileNumber(String phoneNumber) {
        if (getView() != null) {
            getView().setMobileText(phoneNumber);
        }
    }

    public void onConfirmClicked() {
        if (getInteractor() != null) {
            getInteractor().confirmBoxOptions();
        }
    }

    public void showFullNameErrorMessage(int errorRes) {
        if (getView() != null) {
            getView().setFullNameTextError(errorRes);
        }
    }

    public void showAddressErrorMessage(int errorRes) {
        if (getView() != null) {
            getView().setAddressTextError(errorRes);
        }
    }

    public void showMobileErrorMessage(int errorRes) {
        if (getView() != null) {
            getView().setMobileTextError(errorRes);
        }
    }

    public void updateCashByRecipientCheckBoxCheckChanged(boolean isChecked) {
        if (getInteractor() != null) {
            getInteractor().updateCashByRecipient(isChecked);
        }
    }

    /**
     * The keyboard is hidden only while the view still has a context, so a view that has already
     * been detached is left alone.
     */
    public void onClose() {
        if (getView() != null) {
            if (getView().getContext() != null) {
                KeyboardExtensionsKt.hideSoftKeyboard(getView());
            }
        }
    }

    public void showErrorMessage(int errorStringId) {
        if (getView() != null) {
            if (getView().getContext() != null) {
                // Shows a long error snackbar at the bottom with an okay button. The button's
                // callback returns kotlin.Unit because the snackbar takes a Kotlin function type,
                // and it does nothing beyond the default dismissal.
                TallanoSnackbar.make(getView(), errorStringId, TallanoSnackbar.LENGTH_LONG_CUSTOM)
                        .setIcon(R.drawable.uikit_ic_info_outline_24)
                        .setGravity(Gravity.BOTTOM)
                        .setType(TallanoSnackbar.TYPE_ERROR)
                        .setPrimaryAction(R.string.okay, 2, false, v -> {
                            // Dismiss only; no extra action
                            return kotlin.Unit.INSTANCE;
                        }).show();
            }
        }
    }

    /**
     * The confirm label needs a context, but the form prefill below does not, so the fields are
     * filled even when the context is null.
     */
    public void onInitialize(BoxOptions boxOptions, String address, String organizationName) {
        if (getView() != null) {
            if (getView().getContext() != null) {
                // A null or empty organization name falls back to the R.string.tallano text, which
                // goes into the same footer_request format placeholder.
                if (organizationName != null && !organizationName.isEmpty()) {
                    getView().setConfirmButtonText(String.format(ViewUtilsKt.getString(getView(), R.string.footer_request, ""), organizationName));
                } else {
                    getView().setConfirmButtonText(String.format(ViewUtilsKt.getString(getView(), R.string.footer_request, ""), ViewUtilsKt.getString(getView(), R.string.tallano, "")));
                }
            }
            // With saved options, all four fields and the checkbox come from them. With none, only
            // the address is set, and the other fields keep whatever the view already shows.
            if (boxOptions != null) {
                getView().setFullNameText(boxOptions.getFullName());
                getView().setDescriptionText(boxOptions.getDescription());
                getView().setMobileText(boxOptions.getPhoneNumber());
                getView().setCashByRecipientCheckBoxChecked(boxOptions.isPaidByRecipient());
                // A saved address wins over the passed address, and the passed one is used only
                // when the saved address is null.
                if (boxOptions.getAddress() != null) {
                    getView().setAddressText(boxOptions.getAddress());
                } else {
                    getView().setAddressText(address);
                }
            } else {
                getView().setAddressText(address);
            }
        }
    }
}
