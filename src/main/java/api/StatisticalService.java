/*
 * Declares four POST endpoints of the statistics server; each sends its map as the JSON request
 * body and returns the parsed response as an Observable.
 */
package api;

import com.sysavex.rnting.bean.InitConfigResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.NoticeForCFResponse;
import com.sysavex.rnting.bean.ParkForeCastResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface StatisticalService {
    @Headers({"Content-Type: application/json"})
    @POST("/init/config")
    Observable<InitConfigResponse> fetchInitConfig(@Body Map<String, String> map);


    @Headers({"Content-Type: application/json"})
    @POST("/bi/berth/forecast")
    Observable<ParkForeCastResponse> fetchForecast(@Body Map<String, String> map);
    @Headers({"Content-Type: application/json"})
    @POST("/init/notice")
    Observable<NoticeForCFResponse> fetchNotice(@Body Map<String, String> map);
    /**
     * Takes Object values so the body can carry the log list next to the string parameters.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/bi/rntLog")
    Observable<NormalResponse> uploadRntLogs(@Body Map<String, Object> map);
}
