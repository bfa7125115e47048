package cab.tallano.passenger.database;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * DBFlow's generated columns of GeneralDataModel, written by hand (no annotation processor runs):
 * the column that the app queries by.
 */
public final class GeneralDataModel_Table {
    public static final Property<Integer> type = new Property<Integer>(GeneralDataModel.class, "type");
}
