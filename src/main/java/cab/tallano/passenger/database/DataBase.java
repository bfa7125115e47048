package cab.tallano.passenger.database;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The older passenger generation's DBFlow database: its one table is GeneralDataModel, where the
 * super-app's home content is cached.
 */
@Database(name = DataBase.NAME, version = DataBase.VERSION)
public final class DataBase {
    public static final String NAME = "DataBase";
    public static final int VERSION = 1;
}
