package com.lanberel.beautytreasure.mvp.presenter;

import android.os.Looper;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.contract.LoginControl;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** LoginPresenter, as its Dagger factory builds it, takes the backend's answer to its view on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LoginPresenterTest {

    private final ShopBackend backend = new ShopBackend();

    /** The view's part of the contract: what reached it. */
    static class RecordingView implements LoginControl.View {
        LoginBean bean;
        String error;

        public void loginResult(LoginBean loginBean) { bean = loginBean; }
        public void showErrorMsg(String msg) { error = msg; }
        public void sendSmsSuc(Object o) { }
        public void informationEmpty(int informationEmpty) { }
        public void showErrorStatus(int status, String msg) { }
        public void stateError() { }
        public void stateLoading() { }
        public void stateMain() { }

        boolean answered() { return bean != null || error != null; }
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static RecordingView login(String password) throws InterruptedException {
        LoginPresenter presenter = new LoginPresenter(App.getAppComponent().getDataManager());
        RecordingView view = new RecordingView();
        presenter.attachView(view);
        presenter.login("13800000000", password, "");
        for (long end = System.currentTimeMillis() + 10000; !view.answered() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return view;
    }

    @Test
    public void loginAnswerReachesTheView() throws Exception {
        backend.addAccount("13800000000", "secret");
        Constants.HOST = "http://127.0.0.1:" + backend.start(0) + "/";
        App.setAppComponent();

        assertEquals("账号或密码错误", login("wrong").error);
        assertEquals("13800000000", login("secret").bean.getData().getTelephone());
    }
}
