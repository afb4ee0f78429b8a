package com.daltelin.daltelin.data.common;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Registered before the Gson converter: a response with an empty body converts to null instead
 * of failing to parse; every other body goes on to the next converter.
 */
class ResponseConverterFactory extends Converter.Factory
{
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit)
    {
        final Converter<ResponseBody, ?> next = retrofit.nextResponseBodyConverter(this, type, annotations);

        return new Converter<ResponseBody, Object>()
        {
            @Override
            public Object convert(ResponseBody body) throws IOException
            {
                if (body.contentLength() == 0)
                    return null;

                return next.convert(body);
            }
        };
    }
}
