/*
 * Declares two POST endpoints of the violations service; each sends its map as URL query
 * parameters and yields the raw response as a String.
 */
package api;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface JuHeService {
    @Headers({"Content-Type: application/json"})
    @POST("/wz/query")
    Observable<String> getList(@QueryMap Map<String, String> map);
    @Headers({"Content-Type: application/json"})
    @POST("/wz/citys")
    Observable<String> getCity(@QueryMap Map<String, String> map);
}
