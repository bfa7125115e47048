/*
 * Holds the whole home payload: sections, a deep link whitelist, a token, loyalty and
 * voucher-center blocks and two URLs. save writes the sections into the DBFlow database for
 * DataBase inside an asynchronous transaction, turning each of three known section types into its
 * table row stamped with the given creation timestamp. Sections are written in list order.
 */
package cab.snapp.superapp.data.network.home;

import app.error.model.BaseResponse;
import cab.tallano.passenger.database.DataBase;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;

public class HomeContentResponse extends BaseResponse {

    @SerializedName("deeplink_whitelist")
    private ArrayList<String> deepLinkWhitelist;

    /**
     * Declared with a wildcard so the list can hold the section subclasses that save casts each
     * element to.
     */
    @SerializedName("sections")
    private ArrayList<? extends HomeBaseSectionResponse> sections;

    @SerializedName("token")
    private String token;

    @SerializedName("loyalty")
    private LoyaltyResponse loyalty;

    @SerializedName("voucher_center")
    private VoucherCenterResponse voucherCenterResponse;

    @SerializedName("open_in_browser_url")
    private String openInBrowserUrl;

    @SerializedName("back_url")
    private String webhostBackUrl;

    public ArrayList<String> getDeepLinkWhitelist() {
        return deepLinkWhitelist;
    }

    public LoyaltyResponse getLoyalty() {
        return loyalty;
    }

    public String getOpenInBrowserUrl() {
        return openInBrowserUrl;
    }

    public ArrayList<? extends HomeBaseSectionResponse> getSections() {
        return sections;
    }

    public String getToken() {
        return token;
    }

    public VoucherCenterResponse getVoucherCenterResponse() {
        return voucherCenterResponse;
    }

    public String getWebHostBackUrl() {
        return webhostBackUrl;
    }

    /**
     * The transaction is queued through beginTransactionAsync and executed asynchronously, so save
     * can return before any row is written.
     */
    public void save(long messageCreationTimestamp, String messageTrace) {
        // save to dbflow
        FlowManager.getDatabase(DataBase.class)
                .beginTransactionAsync(__ -> {
                    ArrayList<? extends HomeBaseSectionResponse> sections = this.getSections();
                    // A payload without sections writes nothing.
                    if (sections == null)
                        return;

                    for (HomeBaseSectionResponse sectionEntity : sections) {
                        TableBaseSection tableBaseSection;
                        // Section types matching none of the three cases fall through the switch
                        // and are not stored.
                        switch (sectionEntity.getType()) {
                            case TableBaseSection.SECTION_TYPE_SERVICE:
                                // The cast relies on a section with the service type being a
                                // ServicesSectionResponse; any other class throws
                                // ClassCastException inside the transaction.
                                ServicesSectionResponse servicesSectionResponse = (ServicesSectionResponse) sectionEntity;
                                // The response's own save runs first, then its table row is built
                                // from it and saved with the timestamp.
                                servicesSectionResponse.save();
                                tableBaseSection = new TableServicesSection(servicesSectionResponse, messageCreationTimestamp);
                                tableBaseSection.save();
                                break;
                            case TableBaseSection.SECTION_TYPE_SPOTPLAYER:
                                SpotPlayerSectionResponse spotPlayerSectionResponse = (SpotPlayerSectionResponse) sectionEntity;
                                tableBaseSection = new TableSpotPlayerSection(spotPlayerSectionResponse, messageCreationTimestamp);
                                tableBaseSection.save();
                                break;
                            case TableBaseSection.SECTION_TYPE_BANNER:
                                BannerSectionResponse bannerSectionResponse = (BannerSectionResponse) sectionEntity;
                                tableBaseSection = new TableBannersSection(bannerSectionResponse, messageCreationTimestamp);
                                tableBaseSection.save();
                                break;
                        }
                    }
                }).build().execute();
    }
}
