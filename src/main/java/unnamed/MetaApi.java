package unnamed;


import io.reactivex.Observable;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit interface. Paths are relative to the base URL, and the header map is sent as request
 * headers.
 */
public interface MetaApi {

    /**
     * Fetches the last update.
     *
     * @param headers the headers
     * @return the response
     */
    @GET("api/meta/get_last_update")
    Observable<Object> fetchLastUpdate(@HeaderMap Map<String, String> headers);

    /**
     * Fetches the metadata.
     *
     * @param headers the headers
     * @return the response
     */
    @POST("api/meta/get_metadata")
    Observable<Object> fetchMetadata(@HeaderMap Map<String, String> headers);

}
