/*
 * Builds LoginPresenter with the DataManager from App's component and attaches a view that only
 * records a log-in result or an error message. The test calls login, then waits on the host until
 * either answer has arrived. Each call to the login helper makes its own presenter and view, so
 * the two log-ins in the test share no recorded answer.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.contract.LoginControl;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** LoginPresenter, as its Dagger factory builds it, takes the backend's answer to its view on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LoginPresenterTest {

    private final AppHost host = new AppHost();

    /** The view's part of the contract: what reached it. */
    static class RecordingView implements LoginControl.View {
        /**
         * Set by loginResult; stays null when the log-in is refused.
         */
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

        /**
         * The condition settleUntil waits on: the presenter has answered, one way or the other.
         */
        boolean answered() { return bean != null || error != null; }
    }

    @After
    public void stop() {
        host.stop();
    }

    private RecordingView login(String password) {
        LoginPresenter presenter = new LoginPresenter(App.getAppComponent().getDataManager());
        RecordingView view = new RecordingView();
        presenter.attachView(view);
        presenter.login("13800000000", password, "");
        // Waits through the host instead of blocking, because the answer is delivered to the view
        // on the main thread.
        host.settleUntil(view::answered);
        return view;
    }

    @Test
    public void loginAnswerReachesTheView() throws Exception {
        // The backend is started here, inside the test, before both log-ins.
        host.startBackend().addAccount("13800000000", "secret");

        // A wrong password reaches the view as its error message, with no bean.
        assertEquals("账号或密码错误", login("wrong").error);
        assertEquals("13800000000", login("secret").bean.getData().getTelephone());
    }
}
