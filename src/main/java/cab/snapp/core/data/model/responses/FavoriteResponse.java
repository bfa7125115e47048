package cab.snapp.core.data.model.responses;

import java.util.List;

import cab.snapp.core.data.model.FrequentPointModel;
import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/** The older favourites answer, as the older search list reads it: the passenger's frequent points. */
public class FavoriteResponse extends BaseResponse {

    @SerializedName("frequents")
    private List<FrequentPointModel> frequentPointModelList;

    public List<FrequentPointModel> getFrequentPointModelList() {
        return frequentPointModelList;
    }
}
