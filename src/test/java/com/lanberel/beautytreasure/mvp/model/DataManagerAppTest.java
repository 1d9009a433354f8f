package com.lanberel.beautytreasure.mvp.model;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;
import com.lanberel.beautytreasure.mvp.model.http.exception.ApiException;
import com.lanberel.beautytreasure.utils.RxUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The DataManager the app builds (DaggerAppComponent with AppModule and HttpModule) talks to the
 * backend stand-in at Constants.HOST; RxUtil.handleMMTCResult turns the envelope into the bean or
 * into an ApiException.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DataManagerAppTest {

    private final ShopBackend backend = new ShopBackend();

    @Before
    public void start() throws Exception {
        backend.addAccount("13800000000", "secret");
        Constants.HOST = "http://127.0.0.1:" + backend.start(0) + "/";
        App.setAppComponent();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void loginAndRefusal() {
        DataManager dataManager = App.getAppComponent().getDataManager();
        assertSame(dataManager, App.getAppComponent().getDataManager());

        LoginBean bean = dataManager.login("13800000000", "secret", "")
                .compose(RxUtil.<LoginBean>handleMMTCResult())
                .blockingFirst();
        assertEquals("13800000000", bean.getData().getTelephone());
        // the token the server sent is kept for the next calls
        assertFalse(App.getToken().isEmpty());

        List<Throwable> errors = dataManager.login("13800000000", "wrong", "")
                .compose(RxUtil.<LoginBean>handleMMTCResult())
                .test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors();
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof ApiException);
        assertEquals("账号或密码错误", errors.get(0).getMessage());
        assertEquals(0, ((ApiException) errors.get(0)).getCode());
    }
}
