package app.ride;

import cab.tallano.core.data.model.BoxOptions;
import cab.snapp.core.data.model.MineTia;

/**
 * Options for the current ride, a separate pre-ride option set, service type, box options and
 * package-delivery and free-ride flags.
 */
public interface MineTiaState {
    MineTia getOptions();
    void setOptions(MineTia mineTia);
    MineTia getAldeZaOptions();
    void setAldeZaOptions(MineTia mineTia);
    boolean isPermanentOptionsChanged();
    void setPermanentOptionsChanged(boolean optionsChanged);
    boolean isPackageDelivery();
    void setPackageDelivery(boolean packaged);
    void setServiceType(int serviceType);
    int getServiceType();
    BoxOptions getBoxOptions();
    void setBoxOptions(BoxOptions boxOptions);
    void setRideFree(boolean isFree);
    boolean isRideFree();
}
