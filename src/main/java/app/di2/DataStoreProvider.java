/*
 * Lazily resolves the file backing a DataStore: invoke() picks a fixed JSON file name by the
 * stored type and builds its File through DataStoreFile.dataStoreFile, which places it in a
 * datastore folder under the app's files directory.
 */
package app.di2;

import android.app.Application;

import androidx.datastore.DataStoreFile;

import kotlin.jvm.functions.Function0;

// Type 0 resolves the ride preferences file, any other type the device id file.
public final class DataStoreProvider implements Function0 {

	public final int type;
	public final Application application;

	public DataStoreProvider(Application application, int type) {
        this.type = type;
        this.application = application;
    }

	@Override
	public Object invoke() {
		switch (type) {
			case 0:
				final String RIDE_PROTO_PREFERENCES_FILE_NAME = "tallano-ride-pref.json";
			  	return DataStoreFile.dataStoreFile(application, RIDE_PROTO_PREFERENCES_FILE_NAME);
			default:
				final String DEVICE_ID_FILE_NAME = "device-id-pref.json";
				return DataStoreFile.dataStoreFile(application, DEVICE_ID_FILE_NAME);
		}
	}
}
