package cab.tallano.superapp.data.database;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The cached home content: the server's raw JSON, with the config's modification timestamp that it
 * was fetched for. The table holds one row.
 */
@Table(database = DataBase.class)
public class GeneralDataModel extends BaseModel {
    @PrimaryKey
    long timestamp;

    @Column
    String content;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
