/*
 * Models the whole home screen payload: header, promotions, loyalty, voucher center, a list of
 * typed sections, URLs, a token and a deep link whitelist. getDeepLinkWhitelist normalizes the
 * whitelist on first use and caches the result in place. getAllServices walks the promotions and
 * then every section in list order, flattening service icons, their nested services and banner
 * presentations into one list. save writes a given JSON string to the local database in a
 * background transaction.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home;

import cab.tallano.passenger.data.models.super_app.ServiceIcon;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.tallano.passenger.database.DataBase;
import cab.tallano.passenger.database.GeneralDataModel;
import cab.tallano.passenger.data_access_layer.network.responses.home.PromotionSectionResponse;
import cab.snapp.passenger.units.super_app.util.SuperAppExtensionsKt;
import app.error.model.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeContentResponse extends BaseResponse {
    /**
     * Every save uses this same key and stores the record with type 1003.
     */
    private final String DATABASE_KEY = "TALLANO_GROUP_RESPONSE_JEK2";
    @SerializedName("header")
    private HeaderSectionResponse header;
    @SerializedName("promotions")
    private PromotionSectionResponse promotions;

    @SerializedName("loyalty")
    private LoyaltyResponse loyalty;

    @SerializedName("back_url")
    private String webhostBackUrl;

    @SerializedName("open_in_browser_url")
    private String openInBrowserUrl;

    @SerializedName("token")
    private String token;

    @SerializedName("deeplink_whitelist")
    private Set<String> deepLinkWhitelist;

    /**
     * Marks whether the whitelist has already been lowercased. Because the field is transient,
     * Gson neither reads nor writes it, so each parsed instance starts at false.
     */
    @Expose(deserialize = false, serialize = false)
    private transient boolean deepLinkWhitelistProcessed = false;

    @SerializedName("sections")
    private ArrayList<? extends HomeBaseSectionResponse> sections;
    @SerializedName("voucher_center")
    private VoucherCenterResponse voucherCenterResponse;

    public HomeContentResponse() {
    }

    public Set<String> getDeepLinkWhitelist() {
        if (!deepLinkWhitelistProcessed) {
            Set<String> whitelist = new HashSet<>();
            if (deepLinkWhitelist != null) for (String deepLink : deepLinkWhitelist) {
                if (deepLink != null) whitelist.add(deepLink.toLowerCase());
            }
            deepLinkWhitelistProcessed = true;
            deepLinkWhitelist = whitelist;
        }
        return deepLinkWhitelist;
    }


    /**
     * @return the backUrl
     */
    public String getWebHostBackUrl() {
        return webhostBackUrl;
    }

    public String getOpenInBrowserUrl() {
        return openInBrowserUrl;
    }

    public String getToken() {
        return token;
    }

    public HeaderSectionResponse getHeader() {
        return header;
    }

    public PromotionSectionResponse getPromotions() {
        return promotions;
    }

    public ArrayList<? extends HomeBaseSectionResponse> getSections() {
        return sections;
    }

    public LoyaltyResponse getLoyalty() {
        return loyalty;
    }

    public VoucherCenterResponse getVoucherCenterResponse() {
        return voucherCenterResponse;
    }

    public List<ServiceItem> getAllServices() {
        // Uses a raw list because it mixes ServiceIcon objects, their nested services and banner
        // presentations before being returned as List<ServiceItem>.
        ArrayList services = new ArrayList<>();

        // In each group, all icons are added first and their nested services after them: icon A
        // with services a1 and a2, followed by icon B, gives A, B, a1, a2.
        if (getPromotions() != null && getPromotions().isEnabled()) {
            List<ServiceIcon> servicePresentations = SuperAppExtensionsKt.toServicePresentation(getPromotions().getItems());
            services.addAll(servicePresentations);
            for (ServiceIcon item : servicePresentations) {
                if (item.getServices() != null) {
                    services.addAll(item.getServices());
                }
            }
        }
        // Sections that are null or have no type are skipped, as are types other than the three
        // handled below.
        if (sections != null) for (HomeBaseSectionResponse section : sections) {
            if (section == null) continue;
            if (section.getType() == null) continue;
            if ("service".equals(section.getType())) {
                // The cast assumes a "service" section was deserialized as ServiceSectionResponse,
                // and any other class makes it throw ClassCastException. The same holds for the
                // banner and slider casts.
                ServiceSectionResponse serviceSection = (ServiceSectionResponse) section;
                if (serviceSection.getServices() != null) {
                    List<ServiceIcon> servicePresentations = SuperAppExtensionsKt.toServicePresentation(serviceSection.getServices());
                    services.addAll(servicePresentations);
                    for (ServiceIcon item : servicePresentations) {
                        if (item.getServices() != null) {
                            services.addAll(item.getServices());
                        }
                    }
                }
            } else if ("banner".equals(section.getType())) {
                BannerSectionResponse bannerSection = (BannerSectionResponse) section;
                if (bannerSection.getBanners() != null) {
                    services.addAll(SuperAppExtensionsKt.toBannerPresentation(
                            bannerSection.getBanners()));
                }
            } else if ("slider".equals(section.getType())) {
                BannerPagerSectionResponse pagerSection = (BannerPagerSectionResponse) section;
                if (pagerSection.getBanners() != null) {
                    services.addAll(SuperAppExtensionsKt.toBannerPresentation(
                            pagerSection.getBanners()));
                }
            }
        }
        return services;
    }

    /**
     * Stores the json argument as given, not a serialization of this object, along with the
     * timestamp. The transaction runs asynchronously, so the method returns before the row is
     * written and gives the caller no result.
     */
    public void save(long timestamp, String json) {
        FlowManager.getDatabase(DataBase.class)
                .beginTransactionAsync(databaseWrapper -> {
                    GeneralDataModel generalDataModel = new GeneralDataModel();
                    generalDataModel.setKey(DATABASE_KEY);
                    generalDataModel.setLastModificationTimestamp(timestamp);
                    generalDataModel.setType(1003);
                    generalDataModel.setJsonString(json);
                    generalDataModel.save(databaseWrapper);
                })
                .build()
                .execute();
    }
}
