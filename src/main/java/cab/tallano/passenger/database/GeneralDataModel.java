package cab.tallano.passenger.database;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A JSON answer kept under a key: its type tells what it holds (1003: the super-app's home
 * content), with the modification time that it was fetched for.
 */
@Table(database = DataBase.class)
public class GeneralDataModel extends BaseModel {
    @PrimaryKey
    String key;

    @Column
    int type;

    @Column
    long lastModificationTimestamp;

    @Column
    String jsonString;

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getLastModificationTimestamp() {
        return lastModificationTimestamp;
    }

    public void setLastModificationTimestamp(long lastModificationTimestamp) {
        this.lastModificationTimestamp = lastModificationTimestamp;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }
}
