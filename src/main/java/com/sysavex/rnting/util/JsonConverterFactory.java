/*
 * Claims only parameters and results declared exactly as String. Returning null for any other type
 * makes Retrofit ask the next registered factory.
 */
package com.sysavex.rnting.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts plain text both ways: a String body is sent as JSON text, and a String result is the
 * answer's text as it came. Other types are left to the factories after it.
 */
public final class JsonConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // ResponseBody.string reads the whole answer into memory and decodes it with the charset
        // of its Content-Type, UTF-8 when there is none.
        return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The text goes out unchanged with the JSON media type; nothing checks that it is valid
        // JSON.
        return type == String.class ? (Converter<String, RequestBody>) value -> RequestBody.create(value, JSON) : null;
    }
}
