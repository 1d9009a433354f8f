package com.lanberel.beautytreasure.mvp.model;

import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;
import com.lanberel.beautytreasure.mvp.model.db.RealmHelper;
import com.lanberel.beautytreasure.mvp.model.http.RetrofitHelper;
import com.lanberel.beautytreasure.mvp.model.http.api.APIServer;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.ShopBackend;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * DataManager hands each HTTP call to RetrofitHelper, which calls APIServer against Constants.HOST
 * (here the backend stand-in on a free port); the envelope comes back as BaseRseponse.
 */
@RunWith(RobolectricTestRunner.class)
public class DataManagerHttpTest {

    private final ShopBackend backend = new ShopBackend();
    private DataManager dataManager;

    @Before
    public void start() throws Exception {
        backend.addAccount("13800000000", "secret");
        Constants.HOST = "http://127.0.0.1:" + backend.start(0) + "/";
        // the Retrofit HttpModule builds (its interceptors need the App, not in the build yet)
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.HOST)
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        dataManager = new DataManager(new RetrofitHelper(retrofit.create(APIServer.class)), new RealmHelper(), null);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void loginComesBackAsTheBean() {
        BaseRseponse<LoginBean> ok = dataManager.login("13800000000", "secret", "").blockingFirst();
        assertEquals(1, ok.getStatus());
        assertEquals("13800000000", ok.getData().getData().getTelephone());

        BaseRseponse<LoginBean> refused = dataManager.login("13800000000", "wrong", "").blockingFirst();
        assertEquals(0, refused.getStatus());
        assertEquals("账号或密码错误", refused.getMsg());
        assertNull(refused.getData());
    }
}
