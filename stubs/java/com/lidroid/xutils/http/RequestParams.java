package com.lidroid.xutils.http;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for xUtils 2's RequestParams (the library is not served): the form fields of a request. */
public class RequestParams {

    public final Map<String, String> body = new LinkedHashMap<>();

    /**
     * Only string body fields exist here, unlike xUtils 2, whose RequestParams also takes files,
     * headers and query-string parameters.
     */
    public void addBodyParameter(String name, String value) {
        body.put(name, value);
    }
}
