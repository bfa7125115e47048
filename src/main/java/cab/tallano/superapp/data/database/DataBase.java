package cab.tallano.superapp.data.database;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The older super-app's DBFlow database: its one table is GeneralDataModel, where
 * cab.snapp.superapp.data.SuperAppDataManager caches the home content.
 */
@Database(name = DataBase.NAME, version = DataBase.VERSION)
public final class DataBase {
    public static final String NAME = "SuperAppDataBase";
    public static final int VERSION = 1;
}
