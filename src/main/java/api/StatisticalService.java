package api;

import com.sysavex.rnting.bean.InitConfigResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.NoticeForCFResponse;
import com.sysavex.rnting.bean.ParkForeCastResponse;

import g6.o_2;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface StatisticalService {
    @Headers({"Content-Type: application/json"})
    @POST("/init/config")
    o_2<InitConfigResponse> fetchInitConfig(@Body Map<String, String> map);


    @Headers({"Content-Type: application/json"})
    @POST("/bi/berth/forecast")
    o_2<ParkForeCastResponse> fetchForecast(@Body Map<String, String> map);
    @Headers({"Content-Type: application/json"})
    @POST("/init/notice")
    o_2<NoticeForCFResponse> fetchNotice(@Body Map<String, String> map);
    @Headers({"Content-Type: application/json"})
    @POST("/bi/rntLog")
    o_2<NormalResponse> uploadRntLogs(@Body Map<String, Object> map);
}
