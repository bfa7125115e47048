/*
 * Builds nested JSON payloads for AppMetrica events. A Builder owns one helper whose root object
 * takes key-value pairs, and wrapping puts the current root under a key in a new root, so nesting
 * is built from the inside out. For example, addKeyValue("a", "1") then
 * addOuterKeyToCurrentAsValue("b") gives {"b":{"a":"1"}}.
 */
package cab.snapp.passenger.helpers.report.helper;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppMetricaReportHelper {

    JSONObject rootJSONObject;

    private AppMetricaReportHelper() {
        rootJSONObject = new JSONObject();
    }

    public static final class Builder {

        AppMetricaReportHelper helper;

        public Builder() {
            helper = new AppMetricaReportHelper();
        }

        public final Builder addKeyValue(String key, String value) {
            try {
                // A failed put is only printed, and the builder carries on without that pair.
                helper.rootJSONObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public final Builder addOuterKeyToCurrentAsValue(String key) {
            JSONObject tempJSONObject;
            tempJSONObject = helper.rootJSONObject;
            try {
                helper.rootJSONObject = new JSONObject();
                helper.rootJSONObject.put(key, tempJSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Returns the live root, not a copy, so a later addKeyValue on this Builder also changes
         * the returned object.
         */
        public final JSONObject build() {
            return helper.rootJSONObject;
        }
    }
}
