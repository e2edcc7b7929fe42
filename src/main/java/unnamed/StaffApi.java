/*
 * Staff list, create and update calls against three endpoint URLs built once when the class loads.
 * Each call sends the caller's token through ApiRequests2.callRequest along with the expected
 * response class.
 */
package unnamed;

import java.util.Locale;

public class StaffApi implements StaffContract {


    /**
     * Locale.US keeps the formatted URLs independent of the device locale.
     */
    public static final String GET_LIST_URL = String.format(Locale.US,
            "%s/api/staff/get_list", "https://gmerchant.backend.example");

    public static final String UPDATE_URL = String.format(Locale.US,
            "%s/api/staff/update", "https://gmerchant.backend.example");

    public static final String CREATE_URL = String.format(Locale.US,
            "%s/api/staff/create", "https://gmerchant.backend.example");

    @Override
    public ErrorResponse getStaffList(String token, StaffContract.StaffListQuery param) {
        // The query object is flattened into a string map for the GET request.
        return ApiRequests2.callRequest(
                StaffContract.StaffListResponse.class,
                ApiRequests2.buildGetRequest(GET_LIST_URL, ApiRequests2.convertToStringMap(param)),
                token);
    }

    @Override
    public ErrorResponse createStaff(String token, StaffContract.CreateStaffRequest input) {
        // Create and update send their request objects as Gson JSON in a POST body.
        return ApiRequests2.callRequest(
                StaffContract.StaffResponse.class,
                ApiRequests2.buildPostRequest(CREATE_URL, JsonUtils.gson.toJson(input)),
                token);
    }

    @Override
    public ErrorResponse updateStaff(String token, StaffContract.UpdateStaffRequest input) {
        return ApiRequests2.callRequest(
                StaffContract.StaffResponse.class,
                ApiRequests2.buildPostRequest(UPDATE_URL, JsonUtils.gson.toJson(input)),
                token);
    }

}
