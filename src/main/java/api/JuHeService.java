package api;

import g6.o_2;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface JuHeService {
    @Headers({"Content-Type: application/json"})
    @POST("/wz/query")
    o_2<String> getList(@QueryMap Map<String, String> map);
    @Headers({"Content-Type: application/json"})
    @POST("/wz/citys")
    o_2<String> getCity(@QueryMap Map<String, String> map);
}
