/*
 * DBFlow row in DataBase for a banner home section: the response's title and subtitle plus the
 * caller's timestamp, keyed by title.
 */
package cab.snapp.superapp.data.network.home;

import cab.tallano.passenger.database.DataBase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;

@Table(database = DataBase.class)
public class TableBannersSection extends TableBaseSection {
    /**
     * Primary key, so saving another banner section with the same title replaces that row.
     */
    @PrimaryKey
    String title;

    @Column
    String subtitle;

    @Column
    long timestamp;

    public TableBannersSection() {
    }

    public TableBannersSection(BannerSectionResponse response, long timestamp) {
        this.title = response.getTitle();
        this.subtitle = response.getSubtitle();
        this.timestamp = timestamp;
    }
}
