package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for xUtils 2's HttpUtils (the library is not served): sends a request's form fields
 * with OkHttp on a background thread and tells the callback the answer's text on the main thread.
 */
public class HttpUtils {

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<String> callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> field : params.body.entrySet()) form.add(field.getKey(), field.getValue());
        Request request = method == HttpRequest.HttpMethod.POST
                ? new Request.Builder().url(url).post(form.build()).build()
                : new Request.Builder().url(url).build();
        // Each request gets a new thread of its own, unlike xUtils 2, which runs its requests on a
        // shared pool of a few threads.
        new Thread(() -> {
            try (Response response = client.newCall(request).execute()) {
                String text = response.body().string();
                if (response.isSuccessful()) {
                    main.post(() -> callBack.onSuccess(new ResponseInfo<>(text)));
                } else {
                    main.post(() -> callBack.onFailure(new HttpException("HTTP " + response.code(), null), text));
                }
            } catch (IOException e) {
                main.post(() -> callBack.onFailure(new HttpException(e.getMessage(), e), e.getMessage()));
            }
        }).start();
    }
}
