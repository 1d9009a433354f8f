/*
 * Supplies the app's networking objects to Dagger as singletons. It provides a Retrofit builder
 * and an OkHttp builder, an OkHttpClient built from that builder with cookie, header and cache
 * interceptors and a 50 MB disk cache, a Retrofit qualified by @MmtcUrl that points at
 * Constants.HOST, and the APIServer proxy made from that Retrofit. Dependencies run APIServer →
 * Retrofit → OkHttpClient → OkHttpClient.Builder, so every API call passes through the
 * interceptors set up in provideClient. The cache interceptor saves the session cookie from each
 * response, and the cookie interceptor reads it back for later requests.
 */
package com.lanberel.beautytreasure.di.module;

import android.text.TextUtils;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.di.qualifier.MmtcUrl;
import com.lanberel.beautytreasure.mvp.model.http.api.APIServer;
import com.lanberel.beautytreasure.utils.SystemUtil;

import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 通过Dagger2为Retrofit实例的创建提供实例
 */
@dagger.Module
public class HttpModule {
    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder(){
        return  new Retrofit.Builder();
    }

    /**
     * This builder is a singleton, and provideClient adds interceptors and settings to this same
     * instance, so any other consumer of OkHttpClient.Builder receives it already configured.
     */
    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpBuilder(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return builder;
    }

    /**
     * 提供 MttRetrofit
     */

    @MmtcUrl
    @Provides
    @Singleton
    Retrofit provideMttRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createRetrofit(builder, client, Constants.HOST);
    }

    /**
     * 提供OKHttpClient
     */
    @Provides
    @Singleton
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // 创建缓存对象，缓存路径为 Constants.PATH_CACHE，大小为 50MB
        File file  = new File(Constants.PATH_CACHE);
        // 52428800 bytes is 50 × 1024 × 1024, which gives the 50 MB limit.
        Cache cache = new Cache(file, 52428800L);
        Interceptor cacheInterceptor = null;
        try {
             cacheInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // When offline, the request is switched to FORCE_CACHE, so OkHttp answers only
                    // from the disk cache and returns a 504 response when nothing is stored.
                    if (!SystemUtil.isNetworkConnected()) {
                        request = request.newBuilder()
                                .cacheControl(CacheControl.FORCE_CACHE)
                                .build();
                    }
                    Response response = chain.proceed(request);
                    List<String> cookie = response.headers("Set-Cookie");
                    // Only the first Set-Cookie value is kept, trimmed to its name=value part. For
                    // example, "SID=ab12; Path=/" becomes "SID=ab12", which the cookie interceptor
                    // then sends on later requests.
                    if (cookie.size()>0) {
                        String info = cookie.get(0);
                        // 只保留 name=value 部分，没有属性时取整个值
                        int end = info.indexOf(";");
                        String value = end >= 0 ? info.substring(0, end) : info;
                        Constants.COOKIE = value;
                        App.putCookie(value);
                       App. getAppComponent().preferencesHelper().putWebCookie(value);
                    }
                    // The rebuilt response replaces the original, so its Cache-Control header is
                    // the one returned.
                    if (SystemUtil.isNetworkConnected()) {
                        //有“网”
                        response = response.newBuilder()
                                .header("Cache-Control", "public, max-age=" + 0)
                                .removeHeader("Pragma")
                                .build();
                    } else {
                        // 没“网”max-stale表示过时多少秒以内都可以
                        response = response.newBuilder()
                                .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
                                .removeHeader("Pragma")
                                .build();
                    }
                    // Online, max-age=0 makes the stored copy stale at once, so it is revalidated
                    // next time. Offline, max-stale of 60*60*24*28 = 2,419,200 seconds accepts a
                    // cached copy up to 28 days past expiry.
                    return response;
                }
            };
        }catch (Exception e){
            e.printStackTrace();
        }

        // Adds the saved cookie under the header name "cookie". When the cookie is null or empty,
        // the request passes through unchanged.
        Interceptor cookieInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                //添加 cookie，会话因子
                String cookie = App.getCookie();
                if (!TextUtils.isEmpty(cookie)){
                        request = request.newBuilder()
                                .addHeader("cookie",cookie)
                                .build();
                }
                Response response = chain.proceed(request);
                return response;

            }
        };
        // Works on a copy of the request made with newBuilder. Authorization is added only when a
        // token exists.
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder =  chain.request().newBuilder();
                //接口添加header
                builder.addHeader("Accept",SystemUtil.getAcceptVerName());
                String token = SystemUtil.getToken();
                if (!TextUtils.isEmpty(token)){
                    builder.addHeader("Authorization",token);
                }
                return  chain.proceed(builder.build());
            }
        };
        // Application interceptors run in the order they are added, so cookie and header are
        // attached before the cache interceptor sees the request.
        builder.addInterceptor(cookieInterceptor);
        builder.addInterceptor(headerInterceptor);
        try {
            // As a network interceptor, cacheInterceptor rewrites the server's Cache-Control
            // before OkHttp stores the response. As an application interceptor, it applies
            // FORCE_CACHE to offline requests before the cache lookup.
            builder.addNetworkInterceptor(cacheInterceptor);
            builder.addInterceptor(cacheInterceptor);
            builder.cache(cache);
        }catch (Exception e){
            e.printStackTrace();
        }
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
      return builder.build();
    }

    /**
     * 创建APIServer实例
     */
    @Provides
    @Singleton
    APIServer provideMttService(@MmtcUrl  Retrofit retrofit) {
        // Retrofit builds a dynamic proxy for APIServer whose calls go through this Retrofit and
        // the client above.
        return retrofit.create(APIServer.class);
    }

    /**
     * 通过builder来创建retrofit的实例
     */
    private   Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String url){
        // Gson maps JSON bodies to the declared types, and the RxJava 2 adapter lets APIServer
        // methods return Rx types. An invalid base URL makes Retrofit throw.
        return builder.baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


}
