/*
 * Declares a store for option choices. Callers set a RideOptionResponse, record boolean, select,
 * location and dialog changes one at a time or from maps, and read back request DTOs for a new or
 * an updated request. Change flags and init-value getters sit beside these, and clear resets the
 * store.
 */
package app.minetia;

import cab.tallano.core.data.model.FormattedAddress;
import cab.snapp.core.data.model.MineTia;
import cab.tallano.core.data.model.responses.rideoption.OptionItem;
import cab.tallano.core.data.model.responses.rideoption.RideOptionResponse;
import cab.tallano.core.data.model.responses.rideoption.Selection;

import app.gartera.DynamicRalviRenData;
import app.gartera.UpdateRalviRenData;

import java.util.List;
import java.util.Map;

public interface MineTiaStore {

    DynamicRalviRenData getRequestDTO();

    UpdateRalviRenData getUpdateRequestDTO();

    void setRalviRenResponse(RideOptionResponse ralviRenResponse);

    void addNewBooleanChange(String optionId, boolean isChecked);

    void addNewSelectChange(String optionId, String selection);

    void addNewLocationChange(FormattedAddress formattedAddress);

    void addDialogOptions(String optionId, List<OptionItem> options);

    void addAllDialogOptions(Map<String, ? extends List<OptionItem>> optionsList);

    void addAllBooleanChange(Map<String, Boolean> optionsList);

    void addAllSelectChange(Map<String, String> optionsList);

    void removeDialogOptions(String optionId, List<OptionItem> options);

    FormattedAddress getExtraDestination();

    boolean isPermanentOptionsChanged();

    void setPermanentOptionsChanged(boolean permanentOptionsChanged);

    boolean isDataChanged();

    /**
     * Unlike isDataChanged, this check takes a MineTia value to compare against.
     */
    boolean isAldeZaDataChanged(MineTia mineTia);

    boolean getBooleanItemInitValue(String optionId, String itemId);

    boolean getDialogItemInitValue(String optionId, String dialogId, String itemId);

    /**
     * Unlike the boolean getters, this returns a Selection and also receives default selection and
     * custom option lists plus a subtitle.
     */
    Selection getSelectItemInitValue(String optionId, String dialogId, String itemId,
                                     List<Selection> defaultSelections, List<OptionItem> defaultCustomOption, String subtitle);

    void clear();
}
