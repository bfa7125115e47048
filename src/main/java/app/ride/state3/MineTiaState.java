package app.ride.state3;

import cab.tallano.core.data.model.BoxOptions;
import cab.tallano.core.data.model.FormattedAddress;
import cab.snapp.core.data.model.MineTia;
import cab.tallano.core.data.model.ServiceTypeOptions;
import cab.tallano.core.data.model.price.PriceModel;
import cab.tallano.core.data.model.responses.rideoption.OptionItem;

import java.util.List;
import java.util.Map;

/**
 * Stores ride option state: general and AldeZa option sets, box delivery fields, two price model
 * lists, a free-ride flag, a permanent-change flag, and lookups keyed by an int service type.
 */
public interface MineTiaState {

    BoxOptions getBoxOptions();

    /**
     * Each per-service-type getter takes the service type as an int argument rather than reading a
     * stored current type.
     */
    int getCurrentServiceTypeOptionsCount(int serviceType);

    String getHurryFlag();

    List<String> getGallaRoOptions();

    List<PriceModel> getLastPriceModels();

    MineTia getOptions();

    MineTia getAldeZaOptions();

    Map<String, Boolean> getServiceTypeBooleanOptions(int serviceType);

    FormattedAddress getServiceTypeDestinationOptions(int serviceType);

    Map<String, List<String>> getServiceTypeDialogActiveBooleanOptions(int serviceType);

    Map<String, List<OptionItem>> getServiceTypeDialogOptions(int serviceType);

    Map<String, String> getServiceTypeSelectOptions(int serviceType);

    /**
     * Temporary last price models are kept beside the last price models, and each list has its own
     * getter and setter.
     */
    List<PriceModel> getTemporaryLastPriceModels();

    boolean isPermanentOptionsChanged();

    boolean isRideFree();

    /**
     * Box option fields are written one at a time, each through its own setter, while reading goes
     * through getBoxOptions.
     */
    void setBoxOptionsAddress(String address);

    void setBoxOptionsCashByRecipient(boolean paidByRecipient);

    void setBoxOptionsDescription(String description);

    void setBoxOptionsFullName(String fullName);

    void setBoxOptionsMobileNumber(String mobileNumber);

    void setLastPriceModels(List<PriceModel> list);

    void setOptions(MineTia mineTia);

    void setPermanentOptionsChanged(boolean hasChanged);

    void setAldeZaOptions(MineTia mineTia);

    void setAldeZaOptionsHurryFlag(String hurryFlag);

    void setRideFree(boolean isRideFree);

    void setSelectOptionsServiceType(int serviceType);

    void setServiceTypeOptions(ServiceTypeOptions serviceTypeOptions);

    void setTemporaryLastPriceModels(List<PriceModel> list);
}
