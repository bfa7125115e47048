package cab.snapp.superapp.data.network.home;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A cached home section row; the section types it knows are the "type" values of the home response.
 */
public abstract class TableBaseSection extends BaseModel {
    public static final String SECTION_TYPE_SERVICE = "service";
    public static final String SECTION_TYPE_SPOTPLAYER = "spot_player";
    public static final String SECTION_TYPE_BANNER = "banner";
}
