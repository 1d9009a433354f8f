/*
 * Calls the DataManager that App's component provides, against a local backend that AppHost starts
 * with one account. Each call is read the way presenters read it, through RxUtil.handleMMTCResult,
 * which turns a Flowable of BaseRseponse<T> into a Flowable of T. data blocks for the first item
 * that comes through. refusal runs the call to its end, for at most ten seconds, and returns its
 * first error as an ApiException. @Before starts a fresh backend for every test and @After stops
 * it.
 */
package com.lanberel.beautytreasure.mvp.model;

import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerBean;
import com.lanberel.beautytreasure.mvp.model.http.exception.ApiException;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.utils.RxUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;

import static org.junit.Assert.assertEquals;

/** The app's DataManager (App's component) against the backend stand-in, read as the presenters read it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DataManagerTest {

    private final AppHost host = new AppHost();
    private DataManager dataManager;

    @Before
    public void start() throws Exception {
        host.startBackend().addAccount("13800000000", "secret");
        // Taken from App's component, as the presenters get it, once the backend is up.
        dataManager = App.getAppComponent().getDataManager();
    }

    @After
    public void stop() {
        host.stop();
    }

    private static <T> T data(Flowable<BaseRseponse<T>> call) {
        // blockingFirst waits for the first item and rethrows any error, so a refused call fails
        // the test right here.
        return call.compose(RxUtil.<T>handleMMTCResult()).blockingFirst();
    }

    private static <T> ApiException refusal(Flowable<BaseRseponse<T>> call) {
        // Expects a refusal: if the call succeeded, the error list is empty and get(0) throws,
        // which fails the test; a non-ApiException error fails the cast.
        return (ApiException) call.compose(RxUtil.<T>handleMMTCResult()).test().awaitDone(10, TimeUnit.SECONDS).errors().get(0);
    }

    @Test
    public void loginRefusesWrongPasswordAndStaleTokenGets202() {
        // A wrong password is refused with the backend's message and code 0.
        ApiException wrong = refusal(dataManager.login("13800000000", "wrong", ""));
        assertEquals("账号或密码错误", wrong.getMessage());
        assertEquals(0, wrong.getCode());

        // A token the backend does not know: the list call is then refused with code 202.
        App.putToken("stale");
        assertEquals(202, refusal(dataManager.getCustomerList(new HashMap<String, Object>())).getCode());
    }

    @Test
    public void createdCustomerComesBackInListAndDetail() {
        // Logging in first sets the token the later calls carry; the bean's data holds the
        // logged-in phone.
        assertEquals("13800000000", data(dataManager.login("13800000000", "secret", "")).getData().getTelephone());
        Map<String, Object> customer = new HashMap<>();
        customer.put("username", "张三");
        customer.put("telephone", "13900000001");
        customer.put("sex", 1);
        // setCustomer's data is the new customer's id; String.valueOf puts it in the form that
        // getId on the list rows returns.
        String id = String.valueOf(data(dataManager.setCustomer(customer)));

        Map<String, Object> page = new HashMap<>();
        page.put("keyword", "");
        page.put("page", 1);
        List<CustomerBean> list = data(dataManager.getCustomerList(page));
        // The fresh account has no other customer, so the new one is the only row.
        assertEquals(1, list.size());
        assertEquals(id, list.get(0).getId());
        assertEquals("张三", list.get(0).getUsername());
        assertEquals("13900000001", data(dataManager.getCustomerDetail(id)).getTelephone());
    }
}
