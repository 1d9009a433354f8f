/*
 * Gives the app's presenters one object for all data access: it implements the remote-call,
 * local-database and preference interfaces together and forwards each call, arguments in the same
 * order, to the same-named method on one of the three helpers passed to the constructor. No method
 * adds caching, retries, threading, validation or merging of sources, so behaviour, errors and
 * timing come entirely from the helper that answers. Remote methods return the helper's Flowable
 * of BaseRseponse as-is without subscribing, database methods return booleans or RealmResults, and
 * preference methods return plain values. The three helpers share no state through this class;
 * keeping them consistent is left to callers.
 */
package com.lanberel.beautytreasure.mvp.model;

import com.lanberel.beautytreasure.mvp.model.bean.ATSeenedbean;
import com.lanberel.beautytreasure.mvp.model.bean.AccountManageBena;
import com.lanberel.beautytreasure.mvp.model.bean.AchievementBean;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityCountBean;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityListBean;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityProjectBean;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityTypeBean;
import com.lanberel.beautytreasure.mvp.model.bean.AddCardBean;
import com.lanberel.beautytreasure.mvp.model.bean.AlbumBean;
import com.lanberel.beautytreasure.mvp.model.bean.BalanceBean;
import com.lanberel.beautytreasure.mvp.model.bean.BalanceDetailBean;
import com.lanberel.beautytreasure.mvp.model.bean.BankBean;
import com.lanberel.beautytreasure.mvp.model.bean.BranchList;
import com.lanberel.beautytreasure.mvp.model.bean.BulkOrderDetailBean;
import com.lanberel.beautytreasure.mvp.model.bean.BulkOrderDetailItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.CMLibrarBean;
import com.lanberel.beautytreasure.mvp.model.bean.CardBgBean;
import com.lanberel.beautytreasure.mvp.model.bean.CardItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.CardObjItem;
import com.lanberel.beautytreasure.mvp.model.bean.CardOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.CardPhotoBean;
import com.lanberel.beautytreasure.mvp.model.bean.CardShareBean;
import com.lanberel.beautytreasure.mvp.model.bean.CardTUBean;
import com.lanberel.beautytreasure.mvp.model.bean.CashierBean;
import com.lanberel.beautytreasure.mvp.model.bean.CategoryParentBean;
import com.lanberel.beautytreasure.mvp.model.bean.CityBean;
import com.lanberel.beautytreasure.mvp.model.bean.CommissinInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.CommodityInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.CommodityTyptListBean;
import com.lanberel.beautytreasure.mvp.model.bean.ConsumerCodeBean;
import com.lanberel.beautytreasure.mvp.model.bean.CostDetailBean;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerBean;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerCashierBean;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerDataBean;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerInfolBean;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerTagBean;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerVipCardType;
import com.lanberel.beautytreasure.mvp.model.bean.DPRStaffGoodsBean;
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsBean;
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsRankBean;
import com.lanberel.beautytreasure.mvp.model.bean.DRPPromotersBean;
import com.lanberel.beautytreasure.mvp.model.bean.DRPResultBean;
import com.lanberel.beautytreasure.mvp.model.bean.DRPShareBean;
import com.lanberel.beautytreasure.mvp.model.bean.DRPStaffBean;
import com.lanberel.beautytreasure.mvp.model.bean.DRPStaffDataInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.DRPStaffRankBean;
import com.lanberel.beautytreasure.mvp.model.bean.DataClientBean;
import com.lanberel.beautytreasure.mvp.model.bean.DataClientItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.DataOrdeItemrBean;
import com.lanberel.beautytreasure.mvp.model.bean.DataOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.DataResultBean;
import com.lanberel.beautytreasure.mvp.model.bean.DataStaffBean;
import com.lanberel.beautytreasure.mvp.model.bean.DatasBusinessBean;
import com.lanberel.beautytreasure.mvp.model.bean.DepotDetailBean;
import com.lanberel.beautytreasure.mvp.model.bean.EditDraftBean;
import com.lanberel.beautytreasure.mvp.model.bean.EditIdentityBank;
import com.lanberel.beautytreasure.mvp.model.bean.EmployeeBean;
import com.lanberel.beautytreasure.mvp.model.bean.FinancialInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.FinancialOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.FinancialRecordsBean;
import com.lanberel.beautytreasure.mvp.model.bean.FinancialReportBean;
import com.lanberel.beautytreasure.mvp.model.bean.FixedCodeBean;
import com.lanberel.beautytreasure.mvp.model.bean.FixedCodeBindedBean;
import com.lanberel.beautytreasure.mvp.model.bean.GoodsInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.IntoOrOutTypeBean;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryCheckBean;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.LockCommissionBean;
import com.lanberel.beautytreasure.mvp.model.bean.LockListBean;
import com.lanberel.beautytreasure.mvp.model.bean.LockUserDataBean;
import com.lanberel.beautytreasure.mvp.model.bean.LockUserImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;
import com.lanberel.beautytreasure.mvp.model.bean.MenuAllBean;
import com.lanberel.beautytreasure.mvp.model.bean.MenuItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.MessageBean;
import com.lanberel.beautytreasure.mvp.model.bean.MessageTypeBean;
import com.lanberel.beautytreasure.mvp.model.bean.ModifyBean;
import com.lanberel.beautytreasure.mvp.model.bean.NewPageBase;
import com.lanberel.beautytreasure.mvp.model.bean.NotificationDevice;
import com.lanberel.beautytreasure.mvp.model.bean.NotificationIndex;
import com.lanberel.beautytreasure.mvp.model.bean.NotificationItem;
import com.lanberel.beautytreasure.mvp.model.bean.NotificationType;
import com.lanberel.beautytreasure.mvp.model.bean.ObjectImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.OpenCashierBean;
import com.lanberel.beautytreasure.mvp.model.bean.OrderDetailsBean;
import com.lanberel.beautytreasure.mvp.model.bean.OrderManageBane;
import com.lanberel.beautytreasure.mvp.model.bean.OrderVerifyBean;
import com.lanberel.beautytreasure.mvp.model.bean.PCLeftBean;
import com.lanberel.beautytreasure.mvp.model.bean.PCRightBean;
import com.lanberel.beautytreasure.mvp.model.bean.PCTypeGroupBean;
import com.lanberel.beautytreasure.mvp.model.bean.PCTypeTemplateBean;
import com.lanberel.beautytreasure.mvp.model.bean.PayOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.PayResultBean;
import com.lanberel.beautytreasure.mvp.model.bean.PayTypeBean;
import com.lanberel.beautytreasure.mvp.model.bean.PendingNumBean;
import com.lanberel.beautytreasure.mvp.model.bean.PendingOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.PosterBrowseBean;
import com.lanberel.beautytreasure.mvp.model.bean.PosterModeBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductTitleBean;
import com.lanberel.beautytreasure.mvp.model.bean.QiNiuBean;
import com.lanberel.beautytreasure.mvp.model.bean.QrcodeBuyBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickCardDetailBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemCardBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickLeftBean;
import com.lanberel.beautytreasure.mvp.model.bean.RegisterInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.SaveActivityBean;
import com.lanberel.beautytreasure.mvp.model.bean.ScheduleTimesBean;
import com.lanberel.beautytreasure.mvp.model.bean.SeachSatateBean;
import com.lanberel.beautytreasure.mvp.model.bean.SelectBean;
import com.lanberel.beautytreasure.mvp.model.bean.SharePopup;
import com.lanberel.beautytreasure.mvp.model.bean.SharePosterBean;
import com.lanberel.beautytreasure.mvp.model.bean.ShopLockUserImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.ShopRegisterInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.ShopTagBean;
import com.lanberel.beautytreasure.mvp.model.bean.SpellGroupBean;
import com.lanberel.beautytreasure.mvp.model.bean.Status;
import com.lanberel.beautytreasure.mvp.model.bean.StockInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.StocksBean;
import com.lanberel.beautytreasure.mvp.model.bean.StoreCardImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.StoreManagerBean;
import com.lanberel.beautytreasure.mvp.model.bean.SwitchBean;
import com.lanberel.beautytreasure.mvp.model.bean.TemplateBean;
import com.lanberel.beautytreasure.mvp.model.bean.TouchBalanceBean;
import com.lanberel.beautytreasure.mvp.model.bean.UnreadMessage;
import com.lanberel.beautytreasure.mvp.model.bean.UpdateImagesBean;
import com.lanberel.beautytreasure.mvp.model.bean.UserTemplateBean;
import com.lanberel.beautytreasure.mvp.model.bean.UserTenpType;
import com.lanberel.beautytreasure.mvp.model.bean.VCardItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.VersionBean;
import com.lanberel.beautytreasure.mvp.model.bean.VersionStatus;
import com.lanberel.beautytreasure.mvp.model.bean.VersionsBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawStepBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalInfoMoneyBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalRecordBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsCompute;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsCountBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsDetailBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsSecure;
import com.lanberel.beautytreasure.mvp.model.bean.WxPayBean;
import com.lanberel.beautytreasure.mvp.model.bean.YLLocation;
import com.lanberel.beautytreasure.mvp.model.bean.YLVerifyBean;
import com.lanberel.beautytreasure.mvp.model.bean.YLVerifyInfoBean;
import com.lanberel.beautytreasure.mvp.model.db.DBHelper;
import com.lanberel.beautytreasure.mvp.model.http.HttpHelper;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.mvp.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;
import io.realm.RealmResults;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//Dispatcher
public class DataManager implements DBHelper, HttpHelper, PreferencesHelper {

    /**
     * Answers every method that returns a Flowable. The field is package-private and not final, so
     * code in the same package can replace it. A null here is only noticed as a
     * NullPointerException when one of those methods is called.
     */
    HttpHelper mHttpHelper;
    /**
     * Answers the search-history and saved-account methods near the end of the class; those return
     * booleans, RealmResults or nothing rather than Flowables.
     */
    DBHelper mDbHelper;
    /**
     * Answers every put and get pair for single stored values; those calls return their result
     * directly rather than through a Flowable.
     */
    PreferencesHelper mPreferencesHelper;

    /**
     * Stores the three collaborators without null checks. The parameter types are three different
     * interfaces, so passing them in the wrong order fails to compile instead of sending calls to
     * the wrong store. A DataManager implements all three interfaces and could be passed as any of
     * them; its forwarded calls would then go back into that instance.
     */
    public DataManager(HttpHelper mHttpHelper, DBHelper mDbHelper, PreferencesHelper mPreferencesHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mDbHelper = mDbHelper;
        this.mPreferencesHelper = mPreferencesHelper;
    }

    /**
     * 登录
     *
     * @param account   登录名
     * @param password  密码
     */
    @Override
    public Flowable<BaseRseponse<LoginBean>> login(String account, String password, String clientDid) {
        // clientDid is passed as the third argument even though the Javadoc above documents only
        // the first two. No device id, device type or timestamp goes out on this path, unlike
        // loginNew.
        return mHttpHelper.login(account, password, clientDid);
    }

    /**
     * Returns the same LoginBean wrapper as login but adds device id, device type and a timestamp.
     * Neither login method calls the other; the caller chooses which one to use.
     */
    @Override
    public Flowable<BaseRseponse<LoginBean>> loginNew(String account, String password, String clientDid,String deviceid,String devicetype,int timestamp) {
        // The timestamp is an int, so it can be at most 2,147,483,647. A seconds count fits, but a
        // millisecond count of about 10^12 would not fit once narrowed. The six arguments keep the
        // order of the signature.
        return mHttpHelper.loginNew(account, password, clientDid,deviceid,devicetype,timestamp);
    }

    @Override
    public Flowable<BaseRseponse<LoginBean>> checkLogin() {
        // Nothing is passed, so whatever identifies the session has to come from the HTTP helper's
        // own setup rather than from this call.
        return mHttpHelper.checkLogin();
    }

    /**
     * 消费码核销
     */
    @Override
    public Flowable<BaseRseponse<ConsumerCodeBean>> consumerCode(String code) {
        // consumerCode, verifi and veifyed each take one code string and go to three separate
        // helper methods. Only verifi returns an untyped Object body. This class does not enforce
        // any order between the three calls.
        return mHttpHelper.consumerCode(code);
    }

    @Override
    public Flowable<BaseRseponse<Object>> verifi(String code) {
        return mHttpHelper.verifi(code);
    }

    @Override
    public Flowable<BaseRseponse<ConsumerCodeBean>> veifyed(String code) {
        return mHttpHelper.veifyed(code);
    }

    @Override
    public Flowable<BaseRseponse<OrderDetailsBean>> loadOrderDetails(String id, String codeId) {
        // id and codeId are both Strings, so swapping them still compiles and is only caught by
        // the response. The helper receives them in the order given.
        return mHttpHelper.loadOrderDetails(id, codeId);
    }

    @Override
    public Flowable<BaseRseponse<List<OrderVerifyBean>>> loadOrderVreifyListData(int page, String type) {
        // page is an int and type is a String. The page number is sent unchanged, so whether pages
        // start at 0 or 1 is decided by the caller and the helper.
        return mHttpHelper.loadOrderVreifyListData(page, type);
    }

    @Override
    public Flowable<BaseRseponse<List<OrderManageBane>>> loadObjectOrderList(int operation_status, int account_status, String cancel_status) {
        // The first two filters are ints but cancel_status is a String, so a caller holding an int
        // for the third filter has to convert it first.
        return mHttpHelper.loadObjectOrderList(operation_status, account_status, cancel_status);
    }

    @Override
    public Flowable<BaseRseponse<List<SpellGroupBean>>> loadSpellGroupList(int type, int page, String status) {
        // type and page are both ints and come first, so swapping them compiles without complaint.
        // status, the last argument, is a String.
        return mHttpHelper.loadSpellGroupList(type, page, status);
    }

    @Override
    public Flowable<BaseRseponse<List<PayOrderBean>>> loadPayOrder(int page, String verifyName) {
        // Takes a page number and a verifyName text filter and returns a list of PayOrderBean.
        return mHttpHelper.loadPayOrder(page, verifyName);
    }

    @Override
    public Flowable<BaseRseponse<BulkOrderDetailBean>> loadBulkDetail(String id) {
        // Returns the detail of one bulk order by id. The member-level detail inside such an order
        // comes from groupMemberDetail, which is keyed by user id instead.
        return mHttpHelper.loadBulkDetail(id);
    }

    @Override
    public Flowable<BaseRseponse<List<OrderVerifyBean>>> loadOrderSearch(String keyword, int page, int operation_status, int account_status) {
        // keyword comes first, followed by three ints: page, operation_status and account_status.
        // Because they share a type, getting their order wrong still compiles.
        return mHttpHelper.loadOrderSearch(keyword, page, operation_status, account_status);
    }

    @Override
    public Flowable<BaseRseponse<BalanceBean>> loadBalance() {
        // Takes no arguments. The balance it returns is whatever the HTTP helper reports; this
        // class stores none of it.
        return mHttpHelper.loadBalance();
    }

    @Override
    public Flowable<BaseRseponse<List<WithdrawalRecordBean>>> loadWithdrawalRecor(int page) {
        // Paged by an int page number and returns a list of WithdrawalRecordBean.
        return mHttpHelper.loadWithdrawalRecor(page);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawalInfoMoneyBean>> loadWithdrawDetail(String id) {
        // Looks up one withdrawal by id and answers with WithdrawalInfoMoneyBean, a different type
        // from the WithdrawalInfoBean list that loadWithdrawInfo returns.
        return mHttpHelper.loadWithdrawDetail(id);
    }

    @Override
    public Flowable<BaseRseponse<List<WithdrawalInfoBean>>> loadWithdrawInfo(String type) {
        return mHttpHelper.loadWithdrawInfo(type);
    }

    @Override
    public Flowable<BaseRseponse<List<TouchBalanceBean>>> loadIncomeList(int page) {
        // Paged by page number alone. The day-by-day breakdown comes from loadIncomeDetailOfDate,
        // which adds a searchTime string.
        return mHttpHelper.loadIncomeList(page);
    }

    @Override
    public Flowable<BaseRseponse<List<BalanceDetailBean>>> loadIncomeDetailOfDate(String searchTime, int page) {
        // searchTime is passed as a String in whatever format the caller built; no date parsing or
        // checking happens here.
        return mHttpHelper.loadIncomeDetailOfDate(searchTime, page);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawStepBean>> loadWithdrawStep(String id) {
        // Returns the withdrawal step data for one id as a WithdrawStepBean.
        return mHttpHelper.loadWithdrawStep(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> getCode(String phone) {
        // getCode and getCodeNo both take only a phone number and return an Object body. The
        // result carries no typed payload, so callers judge success from the BaseRseponse wrapper
        // alone.
        return mHttpHelper.getCode(phone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> getCodeNo(String phone) {
        return mHttpHelper.getCodeNo(phone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> startVerify(String phone, String code) {
        // phone and code are both Strings and are forwarded in that order.
        return mHttpHelper.startVerify(phone, code);
    }

    @Override
    public Flowable<BaseRseponse<Object>> changePwd(String phone) {
        // Takes only a phone number; any code or new password for this flow goes through other
        // calls such as startVerify.
        return mHttpHelper.changePwd(phone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> getBindPhone() {
        // The bound phone arrives as an untyped Object body, so a caller must check or cast it
        // before using it as text.
        return mHttpHelper.getBindPhone();
    }

    @Override
    public Flowable<BaseRseponse<Object>> changeBindedPhone(String oldPhone, String newPhone) {
        // oldPhone comes before newPhone and both are Strings; reversing them still compiles.
        return mHttpHelper.changeBindedPhone(oldPhone, newPhone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> startFeedBack(Map<String, Object> params) {
        // The same Map instance the caller built is passed on without being copied here, so
        // changing it after the call could affect a request that has not yet run.
        return mHttpHelper.startFeedBack(params);
    }

    @Override
    public Flowable<BaseRseponse<String>> updateImage(RequestBody body) {
        // Takes a prebuilt RequestBody and returns a String body. uploadFiles, below, takes a
        // MultipartBody and returns UpdateImagesBean, so the two upload paths are not
        // interchangeable.
        return mHttpHelper.updateImage(body);
    }

    @Override
    public Flowable<BaseRseponse<UpdateImagesBean>> uploadFiles(MultipartBody multipartBody) {
        // The MultipartBody is built entirely by the caller; no parts are added or checked here.
        return mHttpHelper.uploadFiles(multipartBody);
    }

    @Override
    public Flowable<BaseRseponse<BankBean>> getBank() {
        // Reads the bank data as a BankBean. saveBank writes it back from a parameter map, and
        // getNewBank returns a plain list of strings instead.
        return mHttpHelper.getBank();
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveBank(Map<String, Object> params) {
        return mHttpHelper.saveBank(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkCodeAndBinedphone(String binedPhone, String checkCode) {
        // binedPhone comes before checkCode. checkCode, below, sends the code on its own without a
        // phone.
        return mHttpHelper.checkCodeAndBinedphone(binedPhone, checkCode);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkCode(String checkCode) {
        return mHttpHelper.checkCode(checkCode);
    }

    @Override
    public Flowable<BaseRseponse<Object>> logoff() {
        // Only forwards the remote call; no stored token, cookie or saved account is cleared here.
        // Any local cleanup has to be done by the caller through the put and delete methods.
        return mHttpHelper.logoff();
    }

    @Override
    public Flowable<BaseRseponse<BulkOrderDetailItemBean>> groupMemberDetail(String userId) {
        return mHttpHelper.groupMemberDetail(userId);
    }

    @Override
    public Flowable<BaseRseponse<List<CityBean>>> getCity() {
        // Returns the list of CityBean. getArea, further down, returns a separate list of
        // YLLocation.
        return mHttpHelper.getCity();
    }

    @Override
    public Flowable<BaseRseponse<WxPayBean>> getWxPayInfoOfBuyNow(String orderId) {
        // Returns a WxPayBean for one order id, the same response type that payEdition and
        // upgradeEdition return.
        return mHttpHelper.getWxPayInfoOfBuyNow(orderId);
    }

    @Override
    public Flowable<BaseRseponse<String>> checkExamine(String id) {
        // Returns a String body for one id.
        return mHttpHelper.checkExamine(id);
    }

    @Override
    public Flowable<BaseRseponse<VersionBean>> checkUpdate(String version) {
        // The app's version string is sent as given; this class does no comparison. getVersionAll
        // and the related methods below return other version types.
        return mHttpHelper.checkUpdate(version);
    }

    @Override
    public Flowable<BaseRseponse<StoreManagerBean>> getStoreManager() {
        return mHttpHelper.getStoreManager();
    }

    @Override
    public Flowable<BaseRseponse<ScheduleTimesBean>> getScheduleTimes() {
        // Reads the schedule as a ScheduleTimesBean; setScheduleTimes writes it back from a string
        // map.
        return mHttpHelper.getScheduleTimes();
    }

    @Override
    public Flowable<BaseRseponse<Boolean>> setCover(String id) {
        // Unlike most setters here, the reply carries a typed Boolean body.
        return mHttpHelper.setCover(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setScheduleTimes(Map<String, String> params) {
        // Takes Map<String, String> rather than the Map<String, Object> most other methods take,
        // so every value must already be a string before the call.
        return mHttpHelper.setScheduleTimes(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> getSPCheckCode(Map<String, Object> params) {
        // getSPCheckCode and changeServicePhone each take a parameter map. changeServicePhone2,
        // below, sends only a phone string.
        return mHttpHelper.getSPCheckCode(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> changeServicePhone(Map<String, Object> params) {
        return mHttpHelper.changeServicePhone(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> changeServicePhone2(String phone) {
        return mHttpHelper.changeServicePhone2(phone);
    }

    @Override
    public Flowable<BaseRseponse<RegisterInfoBean>> getRegisterInfo() {
        // Returns RegisterInfoBean. getShopAll, further down, returns a separate
        // ShopRegisterInfoBean.
        return mHttpHelper.getRegisterInfo();
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveAddr(Map<String, Object> params) {
        // The address parts go in a map; saveDetailAddr, below, sends only the detail line as one
        // String.
        return mHttpHelper.saveAddr(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveDetailAddr(String addrDetail) {
        return mHttpHelper.saveDetailAddr(addrDetail);
    }

    @Override
    public Flowable<BaseRseponse<ShopTagBean>> getAllTags() {
        // Returns the shop-level ShopTagBean, which is separate from the customer tags that getTag
        // and setTag handle.
        return mHttpHelper.getAllTags();
    }

    @Override
    public Flowable<BaseRseponse<Object>> setShopTags(String tags) {
        // All tags go in one String, so if several tags are selected the caller must join them; no
        // joining happens here.
        return mHttpHelper.setShopTags(tags);
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveImgSrcs(String imgSrc) {
        // Sends the image sources as one String, in whatever form the caller assembled.
        return mHttpHelper.saveImgSrcs(imgSrc);
    }

    @Override
    public Flowable<BaseRseponse<List<AlbumBean>>> picFigure() {
        return mHttpHelper.picFigure();
    }

    @Override
    public Flowable<BaseRseponse<List<String>>> picsOfType(String type) {
        // Returns bare strings for one type, whereas picFigure returns structured AlbumBean
        // entries.
        return mHttpHelper.picsOfType(type);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setAsImageTypeCover(Map<String, Object> params) {
        return mHttpHelper.setAsImageTypeCover(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setPicsOfType(Map<String, Object> params) {
        return mHttpHelper.setPicsOfType(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setIntro(RequestBody body) {
        // setIntro and setIntroApp both take a prebuilt RequestBody and go to separate helper
        // methods.
        return mHttpHelper.setIntro(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setIntroApp(RequestBody body) {
        return mHttpHelper.setIntroApp(body);
    }

    @Override
    public Flowable<BaseRseponse<String>> showQrcodeApp() {
        // Returns the QR data as a String body. getQrcodeImg does the same for a given type.
        return mHttpHelper.showQrcodeApp();
    }

    @Override
    public Flowable<BaseRseponse<Object>> getCheckCode_f(String phone) {
        // The _f methods form their own group: a phone for getCheckCode_f, and string maps for
        // checkCode_f and editPwd.
        return mHttpHelper.getCheckCode_f(phone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkCode_f(Map<String, String> map) {
        return mHttpHelper.checkCode_f(map);
    }

    @Override
    public Flowable<BaseRseponse<Object>> editPwd(Map<String, String> map) {
        return mHttpHelper.editPwd(map);
    }

    @Override
    public Flowable<BaseRseponse<LoginBean.DataBean>> getMyInfo() {
        // Returns only the nested LoginBean.DataBean, not the full LoginBean that the login
        // methods return. register returns the same nested type.
        return mHttpHelper.getMyInfo();
    }

    @Override
    public Flowable<BaseRseponse<List<MessageTypeBean>>> getMessageTypeList() {
        return mHttpHelper.getMessageTypeList();
    }

    @Override
    public Flowable<BaseRseponse<List<MessageBean>>> getMessageList(String type,int page) {
        // type comes before page, which matches the order of getMessageTypeList followed by paging
        // within one type.
        return mHttpHelper.getMessageList(type,page);
    }

    @Override
    public Flowable<BaseRseponse<Object>> getMessageInfo(String id) {
        // The message detail comes back as an untyped Object body.
        return mHttpHelper.getMessageInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<AchievementBean>> getAchievementTotal() {
        return mHttpHelper.getAchievementTotal();
    }

    @Override
    public Flowable<BaseRseponse<QrcodeBuyBean>> showQrcodeBuy(String orderId) {
        // Returns a QrcodeBuyBean for an order id; setPaymentcode, further down, returns the same
        // type for a different id.
        return mHttpHelper.showQrcodeBuy(orderId);
    }

    @Override
    public Flowable<BaseRseponse<UnreadMessage>> getMsg() {
        // Returns the unread state as an UnreadMessage.
        return mHttpHelper.getMsg();
    }

    @Override
    public Flowable<BaseRseponse<String>> getQrcodeImg(String type) {
        return mHttpHelper.getQrcodeImg(type);
    }

    /**
     * Another argument-free call with an Object body; like logoff, it does not touch local
     * storage.
     */
    @Override
    public Flowable<BaseRseponse<Object>> unLoad() {
        return mHttpHelper.unLoad();
    }

    @Override
    public Flowable<BaseRseponse<List<CardItemBean>>> getMyCard(int page, int limit) {
        // Paged by page and limit. getMyCard2 has the same parameters and element type but goes to
        // a separate helper method.
        return mHttpHelper.getMyCard(page,limit);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addCardApp(RequestBody body) {
        return mHttpHelper.addCardApp(body);
    }

    @Override
    public Flowable<BaseRseponse<List<CardObjItem>>> getStoreProject(String id) {
        // Returns CardObjItem entries for one store id.
        return mHttpHelper.getStoreProject(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setClientTag(String id) {
        return mHttpHelper.setClientTag(id);
    }

    @Override
    public Flowable<BaseRseponse<List<CardPhotoBean>>> getCover() {
        // Returns the list of CardPhotoBean. setCover, above, returns a Boolean for one id; the
        // two methods share no state here.
        return mHttpHelper.getCover();
    }

    @Override
    public Flowable<BaseRseponse<CardShareBean>> getCardShareImage(String id) {
        return mHttpHelper.getCardShareImage(id);
    }

    @Override
    public Flowable<BaseRseponse<AddCardBean>> getShopCardInfo(String id) {
        return mHttpHelper.getShopCardInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<List<CardOrderBean>>> getCardOrderList(int page,String shopCardId) {
        // page comes before shopCardId.
        return mHttpHelper.getCardOrderList(page,shopCardId);
    }

    @Override
    public Flowable<BaseRseponse<List<PosterModeBean>>> getPosterModeList(int page) {
        // Only the poster-mode list is paged; getPosterBrowseList takes no page number.
        return mHttpHelper.getPosterModeList(page);
    }

    @Override
    public Flowable<BaseRseponse<List<PosterBrowseBean>>> getPosterBrowseList() {
        return mHttpHelper.getPosterBrowseList();
    }

    @Override
    public Flowable<BaseRseponse<PosterBrowseBean>> getPosterInfo(String id) {
        return mHttpHelper.getPosterInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<List<ActivityListBean>>> getActivityList(Map<String, Object> params) {
        // All activity filters go in one map that is passed on as-is; no default keys are added
        // here.
        return mHttpHelper.getActivityList(params);
    }

    @Override
    public Flowable<BaseRseponse<List<ActivityTypeBean>>> getActivityType() {
        return mHttpHelper.getActivityType();
    }

    @Override
    public Flowable<BaseRseponse<List<TemplateBean>>> getTemplateList(String style) {
        // style is passed as a String and selects the list of TemplateBean.
        return mHttpHelper.getTemplateList(style);
    }

    @Override
    public Flowable<BaseRseponse<List<ActivityListBean>>> getMyTemplists(int page) {
        return mHttpHelper.getMyTemplists(page);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delTemp(String id) {
        return mHttpHelper.delTemp(id);
    }

    /**
     * Returns the nested TemplateBean.ActivityBean type directly rather than the wrapper
     * TemplateBean.
     */
    @Override
    public Flowable<BaseRseponse<List<TemplateBean.ActivityBean>>> getShow() {
        return mHttpHelper.getShow();
    }

    @Override
    public Flowable<BaseRseponse<List<UserTenpType>>> getTempType() {
        return mHttpHelper.getTempType();
    }

    @Override
    public Flowable<BaseRseponse<List<UserTemplateBean>>> getUseTemplate(Map<String, Object> params) {
        return mHttpHelper.getUseTemplate(params);
    }

    /**
     * Both arguments are ints here, while most ids in this class are Strings, so a caller holding
     * a string id must convert it first.
     */
    @Override
    public Flowable<BaseRseponse<List<ActivityProjectBean>>> getItem(int type,int id) {
        return mHttpHelper.getItem(type, id);
    }

    /**
     * addActivity returns a String body, but saveActivity, below, returns an Object body and takes
     * a RequestBody instead of a map.
     */
    @Override
    public Flowable<BaseRseponse<String>> addActivity(Map<String, Object> params) {
        return mHttpHelper.addActivity(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveActivity(RequestBody requestBody) {
        return mHttpHelper.saveActivity(requestBody);
    }

    @Override
    public Flowable<BaseRseponse<SaveActivityBean>> activityEdit(String id,String type) {
        // id and type are both Strings; a swap is not caught at compile time.
        return mHttpHelper.activityEdit(id,type);
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveTemplate(String id,String templateName) {
        // id comes before templateName.
        return mHttpHelper.saveTemplate(id,templateName);
    }

    @Override
    public Flowable<BaseRseponse<ActivityCountBean>> getActivityCount(String id) {
        return mHttpHelper.getActivityCount(id);
    }

    @Override
    public Flowable<BaseRseponse<EditDraftBean>> getDraft(String id) {
        return mHttpHelper.getDraft(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> activityFinish(String id) {
        return mHttpHelper.activityFinish(id);
    }

    @Override
    public Flowable<BaseRseponse<List<ATSeenedbean>>> getLooker(String id, int page) {
        // id comes before page and returns the list of ATSeenedbean for that id.
        return mHttpHelper.getLooker(id,page);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setHide(String id, String isHide) {
        // The hide flag is a String rather than a boolean, so its text form is whatever the caller
        // passes.
        return mHttpHelper.setHide(id,isHide);
    }

    @Override
    public Flowable<BaseRseponse<Object>> del(String id) {
        // Deletes by id. delTemp, delCard, delTag and the others are separate helper calls for
        // other kinds of record.
        return mHttpHelper.del(id);
    }

    @Override
    public Flowable<BaseRseponse<SharePosterBean>> sharePoster(String id) {
        return mHttpHelper.sharePoster(id);
    }

    @Override
    public Flowable<BaseRseponse<List<UserTenpType>>> getBackType() {
        // Returns the same element type, UserTenpType, as getTempType, but goes to a different
        // helper method.
        return mHttpHelper.getBackType();
    }

    @Override
    public Flowable<BaseRseponse<List<UserTemplateBean>>> getStylen(String id) {
        // Returns the same UserTemplateBean list type as getUseTemplate, keyed by one id instead
        // of a map.
        return mHttpHelper.getStylen(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> changeStyle(String id, String templateId) {
        // id comes before templateId, and both are Strings.
        return mHttpHelper.changeStyle(id,templateId);
    }

    @Override
    public Flowable<BaseRseponse<List<SelectBean>>> getSelect() {
        return mHttpHelper.getSelect();
    }

    @Override
    public Flowable<BaseRseponse<List<PCLeftBean>>> getPCLeftType() {
        return mHttpHelper.getPCLeftType();
    }

    @Override
    public Flowable<BaseRseponse<List<PCRightBean>>> getPCRightData(String parentId) {
        // The parentId is expected to come from an entry returned by getPCLeftType; no check of
        // that link happens here.
        return mHttpHelper.getPCRightData(parentId);
    }

    @Override
    public Flowable<BaseRseponse<List<PCTypeGroupBean>>> getTypeGroup(String id) {
        return mHttpHelper.getTypeGroup(id);
    }

    @Override
    public Flowable<BaseRseponse<List<PCTypeTemplateBean>>> getTypeTemplate(Map<String, Object> params) {
        // getTypeGroup is keyed by one id, while getTypeTemplate takes its filters in a map.
        return mHttpHelper.getTypeTemplate(params);
    }

    @Override
    public Flowable<BaseRseponse<List<IntoOrOutTypeBean>>> getStockTypeList(int type) {
        // type is an int. The result shares the IntoOrOutTypeBean element type with getUnitList,
        // so the two lists look alike to callers.
        return mHttpHelper.getStockTypeList(type);
    }

    @Override
    public Flowable<BaseRseponse<List<IntoOrOutTypeBean>>> getUnitList() {
        return mHttpHelper.getUnitList();
    }

    @Override
    public Flowable<BaseRseponse<Object>> addStockType(Map<String, Object> params) {
        // addStockType and addUnit take maps, while delUnit and delStockType, below, remove
        // entries by id string.
        return mHttpHelper.addStockType(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addUnit(Map<String, Object> params) {
        return mHttpHelper.addUnit(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delUnit(String id) {
        return mHttpHelper.delUnit(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delStockType(String id) {
        return mHttpHelper.delStockType(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addGoods(RequestBody body) {
        // addGoods, addPutStock and addOutStock each take a prebuilt RequestBody, so the request
        // encoding is decided by the caller.
        return mHttpHelper.addGoods(body);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductListBean>>> getGoodsList(Map<String, Object> params) {
        return mHttpHelper.getGoodsList(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addPutStock(RequestBody body) {
        return mHttpHelper.addPutStock(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addOutStock(RequestBody body) {
        return mHttpHelper.addOutStock(body);
    }

    @Override
    public Flowable<BaseRseponse<DepotDetailBean>> getDepotDetail(String depotId) {
        return mHttpHelper.getDepotDetail(depotId);
    }

    @Override
    public Flowable<BaseRseponse<List<CostDetailBean>>> getCostDetail(String sortid, int page) {
        // sortid comes before page.
        return mHttpHelper.getCostDetail(sortid,page);
    }

    @Override
    public Flowable<BaseRseponse<List<StocksBean>>> getStocks(Map<String, Object> params) {
        // getStocks and getStockDetail have counterparts, getGoodsStocks and getGoodsStockDetail,
        // with the same result types but separate helper methods.
        return mHttpHelper.getStocks(params);
    }

    @Override
    public Flowable<BaseRseponse<StocksBean>> getStockDetail(String goodsId) {
        return mHttpHelper.getStockDetail(goodsId);
    }

    @Override
    public Flowable<BaseRseponse<List<InventoryCheckBean>>> getInventoryList(int page) {
        // Paged by page number and returns the list of InventoryCheckBean.
        return mHttpHelper.getInventoryList(page);
    }

    @Override
    public Flowable<BaseRseponse<InventoryInfoBean>> getStorageInfo() {
        return mHttpHelper.getStorageInfo();
    }

    @Override
    public Flowable<BaseRseponse<Object>> addInventory(RequestBody body) {
        return mHttpHelper.addInventory(body);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductListBean>>> getInventory(String id) {
        // Returns ProductListBean entries, the same element type used by getGoodsList,
        // getDepotList, getSource and getProductGoodsList.
        return mHttpHelper.getInventory(id);
    }

    @Override
    public Flowable<BaseRseponse<ModifyBean>> getModify(String id) {
        // Returns a ModifyBean for one id.
        return mHttpHelper.getModify(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delGoods(String id) {
        return mHttpHelper.delGoods(id);
    }

    @Override
    public Flowable<BaseRseponse<GoodsInfoBean>> getGoods(String id) {
        return mHttpHelper.getGoods(id);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductListBean>>> getDepotList(Map<String, Object> params) {
        return mHttpHelper.getDepotList(params);
    }

    @Override
    public Flowable<BaseRseponse<List<StocksBean>>> getGoodsStocks(Map<String, Object> params) {
        return mHttpHelper.getGoodsStocks(params);
    }

    @Override
    public Flowable<BaseRseponse<StocksBean>> getGoodsStockDetail(String goodsId, String depotId) {
        // goodsId comes before depotId. Both are Strings, so reversing them still compiles.
        return mHttpHelper.getGoodsStockDetail(goodsId, depotId);
    }

    @Override
    public Flowable<BaseRseponse<StockInfoBean>> getStockInfo(String id) {
        return mHttpHelper.getStockInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> confirmStock(String id) {
        // Sends one id; the reply is an untyped Object body.
        return mHttpHelper.confirmStock(id);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductItemBean>>> getProductList(Map<String, Object> params) {
        // Takes a filter map. getProductListChange, further down, returns the same ProductItemBean
        // type but takes page and limit ints.
        return mHttpHelper.getProductList(params);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductTitleBean>>> getCount() {
        return mHttpHelper.getCount();
    }

    @Override
    public Flowable<BaseRseponse<List<CommodityTyptListBean>>> getTypelist() {
        // getTypelist and getTypeList differ only in the case of one letter. This one returns
        // CommodityTyptListBean, the other QuickLeftBean, so an autocomplete slip picks the wrong
        // list.
        return mHttpHelper.getTypelist();
    }

    @Override
    public Flowable<BaseRseponse<Object>> addProduct(RequestBody body) {
        return mHttpHelper.addProduct(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> retAdd(RequestBody body) {
        // addProduct and retAdd both take a RequestBody and return an Object body, but go to
        // separate helper methods.
        return mHttpHelper.retAdd(body);
    }

    @Override
    public Flowable<BaseRseponse<CommodityInfoBean>> getProductInfo(String id) {
        return mHttpHelper.getProductInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> upOn(String shopTicketId) {
        // upOn, downOn, toExamine, revokeAuth and delProduct each take only a shopTicketId. This
        // class does not enforce any order or state change between them.
        return mHttpHelper.upOn(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<Object>> downOn(String shopTicketId) {
        return mHttpHelper.downOn(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<Object>> toExamine(String shopTicketId) {
        return mHttpHelper.toExamine(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<Object>> revokeAuth(String shopTicketId) {
        return mHttpHelper.revokeAuth(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delProduct(String shopTicketId) {
        return mHttpHelper.delProduct(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<List<CMLibrarBean>>> getTwoType() {
        return mHttpHelper.getTwoType();
    }

    @Override
    public Flowable<BaseRseponse<List<CMLibrarBean>>> getThreeType(String parentid) {
        // getTwoType takes no arguments, while getThreeType is narrowed by a parentid; both return
        // CMLibrarBean.
        return mHttpHelper.getThreeType(parentid);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductListBean>>> getSource(Map<String, Object> params) {
        return mHttpHelper.getSource(params);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductListBean>>> getProductGoodsList(Map<String, Object> params) {
        return mHttpHelper.getProductGoodsList(params);
    }

    @Override
    public Flowable<BaseRseponse<List<QuickLeftBean>>> getTypeList() {
        // Returns QuickLeftBean; see the note on getTypelist about the near-identical name.
        return mHttpHelper.getTypeList();
    }

    @Override
    public Flowable<BaseRseponse<List<QuickItemBean>>> getTypeItems(Map<String, Object> params) {
        // The filter map goes to the helper unchanged.
        return mHttpHelper.getTypeItems(params);
    }

    @Override
    public Flowable<BaseRseponse<List<EmployeeBean>>> getEmployeeList(int id) {
        // The id is an int. getCusemployeeList, further down, also takes an int id but returns
        // CustomerCashierBean.
        return mHttpHelper.getEmployeeList(id);
    }

    @Override
    public Flowable<BaseRseponse<List<CustomerBean>>> getCustomerList(Map<String, Object> params) {
        return mHttpHelper.getCustomerList(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setCustomer(Map<String, Object> params) {
        // setCustomer and saveCustomer both take a map and return Object, but go to separate
        // helper methods.
        return mHttpHelper.setCustomer(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addExpressOrder(RequestBody body) {
        // addExpressOrder, getExpressOrder and delExpressOrder handle pending express orders:
        // creation takes a RequestBody and deletion takes an id.
        return mHttpHelper.addExpressOrder(body);
    }

    @Override
    public Flowable<BaseRseponse<List<PendingOrderBean>>> getExpressOrder() {
        return mHttpHelper.getExpressOrder();
    }

    @Override
    public Flowable<BaseRseponse<Object>> delExpressOrder(String id) {
        return mHttpHelper.delExpressOrder(id);
    }

    @Override
    public Flowable<BaseRseponse<PendingNumBean>> getOrderCount() {
        return mHttpHelper.getOrderCount();
    }

    @Override
    public Flowable<BaseRseponse<PayResultBean>> getPayOrder(String id) {
        // Returns a PayResultBean for one order id. getVerifyPay, below, returns PayTypeBean for a
        // different id.
        return mHttpHelper.getPayOrder(id);
    }

    @Override
    public Flowable<BaseRseponse<PayTypeBean>> getVerifyPay(String unionPayOrderId) {
        // The id here is named unionPayOrderId. payVipResult, further down, takes an id with the
        // same role and returns the same PayTypeBean.
        return mHttpHelper.getVerifyPay(unionPayOrderId);
    }

    @Override
    public Flowable<BaseRseponse<Object>> cashPay(Map<String, Object> params) {
        return mHttpHelper.cashPay(params);
    }

    @Override
    public Flowable<BaseRseponse<List<QuickItemCardBean>>> getCardList(Map<String, Object> params) {
        // Overload of getCardList: when given a map it returns QuickItemCardBean, and the
        // no-argument getCardList returns VCardItemBean. The compiler chooses by the argument
        // list.
        return mHttpHelper.getCardList(params);
    }

    @Override
    public Flowable<BaseRseponse<QuickCardDetailBean>> getCardInfo(Map<String, Object> params) {
        // getCardInfo takes a map, and checkCard, below, takes a RequestBody.
        return mHttpHelper.getCardInfo(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkCard(RequestBody body) {
        return mHttpHelper.checkCard(body);
    }

    @Override
    public Flowable<BaseRseponse<FinancialReportBean>> getFinanceStatements(Map<String, Object> params) {
        // getFinanceStatements takes filters in a map, and financeCount takes none; both return
        // FinancialReportBean.
        return mHttpHelper.getFinanceStatements(params);
    }

    @Override
    public Flowable<BaseRseponse<FinancialReportBean>> financeCount() {
        return mHttpHelper.financeCount();
    }

    @Override
    public Flowable<BaseRseponse<List<FinancialRecordsBean>>> financeList(Map<String, Object> params) {
        // financeList returns a list of FinancialRecordsBean, and getTransaction returns a single
        // one of the same type.
        return mHttpHelper.financeList(params);
    }

    @Override
    public Flowable<BaseRseponse<FinancialRecordsBean>> getTransaction(Map<String, Object> params) {
        return mHttpHelper.getTransaction(params);
    }

    @Override
    public Flowable<BaseRseponse<FinancialInfoBean>> getFinanceInfo(String id) {
        return mHttpHelper.getFinanceInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<List<FinancialOrderBean>>> getFinanceContact(Map<String, Object> params) {
        return mHttpHelper.getFinanceContact(params);
    }

    @Override
    public Flowable<BaseRseponse<List<WithdrawalsBean>>> withdrawalsList(int type, int page, int status, String statDate) {
        // type, page and status are all ints, so their order is not checked at compile time;
        // statDate comes last as a String.
        return mHttpHelper.withdrawalsList(type,page,status,statDate);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawalsCountBean>> withdrawalsCount(int type) {
        return mHttpHelper.withdrawalsCount(type);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawalsDetailBean>> withdrawalsInfo(int type, String id, String statDate) {
        // type is an int, followed by id and statDate as Strings.
        return mHttpHelper.withdrawalsInfo(type,id,statDate);
    }

    @Override
    public Flowable<BaseRseponse<Object>> verifyIdentity(String code) {
        // verifyIdentity, verifyCode and saveSecure each send one code string, and sendSMS sends
        // nothing. This class does not sequence these steps.
        return mHttpHelper.verifyIdentity(code);
    }

    @Override
    public Flowable<BaseRseponse<Object>> sendSMS() {
        // sendSMS and sendSms, further down, differ only in case. This one takes no arguments, and
        // the other takes type, phone and region.
        return mHttpHelper.sendSMS();
    }

    @Override
    public Flowable<BaseRseponse<Object>> verifyCode(String code) {
        return mHttpHelper.verifyCode(code);
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveSecure(String code) {
        return mHttpHelper.saveSecure(code);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawalsCompute>> withdrawalsCompute(int type, String id) {
        // Returns WithdrawalsCompute for a type and id.
        return mHttpHelper.withdrawalsCompute(type,id);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawalsSecure>> verifySecure(int type, String id, String code, String money) {
        // money is a String, so its formatting is the caller's job. verifySecure1 is the same call
        // without the code argument.
        return mHttpHelper.verifySecure(type, id, code, money);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawalsSecure>> verifySecure1(int type, String id, String money) {
        return mHttpHelper.verifySecure1(type, id, money);
    }

    @Override
    public Flowable<BaseRseponse<DatasBusinessBean>> getMgCount(String list, String startDate, int timeType) {
        // getMgCount, getMgOrderlist and getMgCustomerList share the signature (list, startDate,
        // timeType), with list as a String and timeType as an int. Each returns a different type.
        return mHttpHelper.getMgCount(list, startDate, timeType);
    }

    @Override
    public Flowable<BaseRseponse<DataOrderBean>> getMgOrderlist(String list, String startDate, int timeType) {
        return mHttpHelper.getMgOrderlist(list, startDate, timeType);
    }

    @Override
    public Flowable<BaseRseponse<List<DataOrdeItemrBean>>> getMgRank(Map<String, Object> params) {
        // getMgRank, getMgContribution and getMgStaff each take a map and return a list.
        return mHttpHelper.getMgRank(params);
    }

    @Override
    public Flowable<BaseRseponse<DataClientBean>> getMgCustomerList(String list, String startDate, int timeType) {
        return mHttpHelper.getMgCustomerList(list, startDate, timeType);
    }

    @Override
    public Flowable<BaseRseponse<List<DataClientItemBean>>> getMgContribution(Map<String, Object> params) {
        return mHttpHelper.getMgContribution(params);
    }

    @Override
    public Flowable<BaseRseponse<List<DataStaffBean>>> getMgStaff(Map<String, Object> params) {
        return mHttpHelper.getMgStaff(params);
    }

    @Override
    public Flowable<BaseRseponse<List<DataResultBean>>> getMgTrend() {
        // Takes no parameters and returns the list of DataResultBean.
        return mHttpHelper.getMgTrend();
    }

    @Override
    public Flowable<BaseRseponse<DRPResultBean>> getDisStatistics(String statDate) {
        return mHttpHelper.getDisStatistics(statDate);
    }

    @Override
    public Flowable<BaseRseponse<List<DRPPromotersBean>>> getDistributors(int page, int search) {
        // search is an int here, while getDistributorRank takes search as a String, so the two
        // filters do not take the same values.
        return mHttpHelper.getDistributors(page,search);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setDistributor(String id, int status) {
        // status is an int that follows the id.
        return mHttpHelper.setDistributor(id,status);
    }

    @Override
    public Flowable<BaseRseponse<List<DRPGoodsBean>>> getDisproductList(int type, int page) {
        // getDisproductList and getDbProductList have the same (type, page) ints and the same
        // DRPGoodsBean result, so only the method name decides which helper method runs.
        return mHttpHelper.getDisproductList(type,page);
    }

    @Override
    public Flowable<BaseRseponse<List<DRPGoodsBean>>> getDbProductList(int type, int page) {
        return mHttpHelper.getDbProductList(type,page);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setDisproduct(Map<String, Object> params) {
        return mHttpHelper.setDisproduct(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delDisproduct(String goodsid, int status) {
        // goodsid is a String and status is an int.
        return mHttpHelper.delDisproduct(goodsid,status);
    }

    @Override
    public Flowable<BaseRseponse<List<DRPStaffRankBean>>> getDistributorRank(String search, int page) {
        return mHttpHelper.getDistributorRank(search,page);
    }

    @Override
    public Flowable<BaseRseponse<List<DRPGoodsRankBean>>> getDisproductRank(String search, int page, int limit) {
        // The search string is followed by page and limit ints.
        return mHttpHelper.getDisproductRank(search,page,limit);
    }

    @Override
    public Flowable<BaseRseponse<DRPStaffDataInfoBean>> getDistributorInfo(String id) {
        return mHttpHelper.getDistributorInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<List<DPRStaffGoodsBean>>> getDistributorItems(String id, int page, int limit) {
        // id is followed by page and limit; the result type is DPRStaffGoodsBean.
        return mHttpHelper.getDistributorItems(id,page,limit);
    }

    @Override
    public Flowable<BaseRseponse<DRPShareBean>> getIndex() {
        return mHttpHelper.getIndex();
    }

    @Override
    public Flowable<BaseRseponse<QrcodeBuyBean>> setPaymentcode(String id) {
        // Returns the same QrcodeBuyBean type as showQrcodeBuy.
        return mHttpHelper.setPaymentcode(id);
    }

    @Override
    public Flowable<BaseRseponse<List<MenuAllBean>>> getModule(String id) {
        // getModule takes an id, while getModulenew, further down, takes a type; both return
        // MenuAllBean.
        return mHttpHelper.getModule(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setModule(RequestBody body) {
        return mHttpHelper.setModule(body);
    }

    @Override
    public Flowable<BaseRseponse<List<MenuItemBean>>> getShopmodule(String id) {
        // getShopmodule and getShopmodulenew both take an id and return MenuItemBean, but go to
        // separate helper methods.
        return mHttpHelper.getShopmodule(id);
    }

    @Override
    public Flowable<BaseRseponse<List< VCardItemBean>>> getCardList() {
        // The no-argument overload of getCardList, returning VCardItemBean rather than
        // QuickItemCardBean.
        return mHttpHelper.getCardList();
    }

    @Override
    public Flowable<BaseRseponse<Object>> addCard(Map<String, Object> params) {
        // addCard takes a map, while getVipCardInfo and delCard are keyed by an id string.
        return mHttpHelper.addCard(params);
    }

    @Override
    public Flowable<BaseRseponse<List<CardBgBean>>> getCardBackgrounds() {
        return mHttpHelper.getCardBackgrounds();
    }

    @Override
    public Flowable<BaseRseponse<VCardItemBean>> getVipCardInfo(String id) {
        return mHttpHelper.getVipCardInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delCard(String id) {
        return mHttpHelper.delCard(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addRecharge(Map<String, Object> params) {
        // addRecharge, getRechargeList and delRecharge handle recharge entries. The list is
        // fetched by an id, and CardTUBean is the element type.
        return mHttpHelper.addRecharge(params);
    }

    @Override
    public Flowable<BaseRseponse<List<CardTUBean>>> getRechargeList(String id) {
        return mHttpHelper.getRechargeList(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delRecharge(String id) {
        return mHttpHelper.delRecharge(id);
    }

    @Override
    public Flowable<BaseRseponse<List<CustomerCashierBean>>> getCusemployeeList(int id) {
        return mHttpHelper.getCusemployeeList(id);
    }

    @Override
    public Flowable<BaseRseponse<CustomerInfolBean>> getCustomerDetail(String id) {
        // getCustomerDetail returns CustomerInfolBean and getCustomerData returns
        // CustomerDataBean, both for the same kind of id.
        return mHttpHelper.getCustomerDetail(id);
    }

    @Override
    public Flowable<BaseRseponse<CustomerDataBean>> getCustomerData(String id) {
        return mHttpHelper.getCustomerData(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveCustomer(Map<String, Object> params) {
        return mHttpHelper.saveCustomer(params);
    }

    @Override
    public Flowable<BaseRseponse<List<CustomerTagBean>>> getTag() {
        return mHttpHelper.getTag();
    }

    @Override
    public Flowable<BaseRseponse<CustomerTagBean>> setTag(String tagName) {
        // setTag and editTag both return the resulting CustomerTagBean, so callers can read the
        // stored tag back. delTag returns only an Object body.
        return mHttpHelper.setTag(tagName);
    }

    @Override
    public Flowable<BaseRseponse<CustomerTagBean>> editTag(String id, String tagName) {
        // id comes before tagName.
        return mHttpHelper.editTag(id,tagName);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delTag(String id) {
        return mHttpHelper.delTag(id);
    }

    @Override
    public Flowable<BaseRseponse<List<CustomerVipCardType>>> getVipTypelist(String id) {
        return mHttpHelper.getVipTypelist(id);
    }

    @Override
    public Flowable<BaseRseponse<PayResultBean>> rechargeCard(Map<String, Object> params) {
        // rechargeCard returns PayResultBean, but otherRecharge returns only an Object body.
        return mHttpHelper.rechargeCard(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> otherRecharge(Map<String, Object> params) {
        return mHttpHelper.otherRecharge(params);
    }

    @Override
    public Flowable<BaseRseponse<PayTypeBean>> payVipResult(String unionpayOrderId) {
        return mHttpHelper.payVipResult(unionpayOrderId);
    }

    @Override
    public Flowable<BaseRseponse<StoreCardImgBean>> getStoreCardShareImg(String id, String shopCardType) {
        // getStoreCardShareImg and getObjectShareImg both take (id, shopCardType) Strings and
        // return different image types.
        return mHttpHelper.getStoreCardShareImg(id, shopCardType);
    }

    @Override
    public Flowable<BaseRseponse<ObjectImgBean>> getObjectShareImg(String id, String shopCardType) {
        return mHttpHelper.getObjectShareImg(id,shopCardType);
    }

    @Override
    public Flowable<BaseRseponse<LockUserImgBean>> getLockUserShareImg(String id) {
        return mHttpHelper.getLockUserShareImg(id);
    }

    @Override
    public Flowable<BaseRseponse<ShopLockUserImgBean>> getShopLockUserShareImg(String id) {
        return mHttpHelper.getShopLockUserShareImg(id);
    }

    @Override
    public Flowable<BaseRseponse<SharePopup>> getSharePopup() {
        return mHttpHelper.getSharePopup();
    }

    @Override
    public Flowable<BaseRseponse<List<CardItemBean>>> getMyCard2(int page, int limit) {
        return mHttpHelper.getMyCard2(page,limit);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductItemBean>>> getProductListChange(int page, int limit) {
        return mHttpHelper.getProductListChange(page,limit);
    }

    @Override
    public Flowable<BaseRseponse<LockUserDataBean>> getLockUserData(int shop_user_id) {
        // shop_user_id is an int, unlike the String ids used by most methods here.
        return mHttpHelper.getLockUserData(shop_user_id);
    }

    @Override
    public Flowable<BaseRseponse<List<LockListBean>>> getlockList(int page, int name) {
        // name is an int here, so a text name cannot be passed without conversion.
        return mHttpHelper.getlockList(page,name);
    }

    @Override
    public Flowable<BaseRseponse<List<LockListBean>>> getlockVisitors(int shop_user_id) {
        // getlockVisitors, getlockSaleList and getlocklowerShop all return LockListBean, the same
        // as getlockList, so their results share one element type.
        return mHttpHelper.getlockVisitors(shop_user_id);
    }

    @Override
    public Flowable<BaseRseponse<List<LockListBean>>> getlockSaleList(int shop_user_id) {
        return mHttpHelper.getlockSaleList(shop_user_id);
    }

    @Override
    public Flowable<BaseRseponse<LockCommissionBean>> getCommissinList(Map<String, Object> params) {
        // The result is a single LockCommissionBean, not a list.
        return mHttpHelper.getCommissinList(params);
    }

    @Override
    public Flowable<BaseRseponse<CommissinInfoBean>> getCommissinInfo(String shopTicketId) {
        // getCommissinInfo returns one CommissinInfoBean, and getCommissinRelevant returns a list
        // of the same type for the same shopTicketId.
        return mHttpHelper.getCommissinInfo(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<List<CommissinInfoBean>>> getCommissinRelevant(String shopTicketId) {
        return mHttpHelper.getCommissinRelevant(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<List<LockListBean>>> getlocklowerShop(int shop_user_id, int type) {
        return mHttpHelper.getlocklowerShop(shop_user_id,type);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setClickModule(String id) {
        return mHttpHelper.setClickModule(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setSwitch(String type, String switchd) {
        // type comes before switchd, and both are Strings. getSwitch reads the state back as a
        // SwitchBean.
        return mHttpHelper.setSwitch(type,switchd);
    }

    @Override
    public Flowable<BaseRseponse<SwitchBean>> getSwitch() {
        return mHttpHelper.getSwitch();
    }

    @Override
    public Flowable<BaseRseponse<QiNiuBean>> getQiNiuToken() {
        // Returns a QiNiuBean and takes no arguments.
        return mHttpHelper.getQiNiuToken();
    }

    @Override
    public Flowable<BaseRseponse<List<CategoryParentBean>>> getCategoryParent() {
        return mHttpHelper.getCategoryParent();
    }

    @Override
    public Flowable<BaseRseponse<List<YLLocation>>> getArea() {
        return mHttpHelper.getArea();
    }

    @Override
    public Flowable<BaseRseponse<Object>> putEditShop(RequestBody nameParts) {
        // putEditShop and putEditLicense take a RequestBody. editShop and editLicense, further
        // down, take the same kind of body but go to separate helper methods.
        return mHttpHelper.putEditShop(nameParts);
    }

    @Override
    public Flowable<BaseRseponse<Object>> putEditLicense(RequestBody body) {
        return mHttpHelper.putEditLicense(body);
    }

    @Override
    public Flowable<BaseRseponse<BranchList>> getBranchList(String type,String text) {
        // type comes before text.
        return mHttpHelper.getBranchList(type,text);
    }

    @Override
    public Flowable<BaseRseponse<EditIdentityBank>> putIdentityBank(RequestBody body) {
        // Returns a typed EditIdentityBank, while editIdentityBank, further down, returns an
        // Object body.
        return mHttpHelper.putIdentityBank(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> sendSms(String type, String phone, int region) {
        // region is an int and follows the type and phone Strings.
        return mHttpHelper.sendSms(type,phone,region);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkCodeNew(Map<String, Object> params) {
        return mHttpHelper.checkCodeNew(params);
    }

    @Override
    public Flowable<BaseRseponse<ShopRegisterInfoBean>> getShopAll() {
        return mHttpHelper.getShopAll();
    }

    @Override
    public Flowable<BaseRseponse<LoginBean.DataBean>> register(Map<String, Object> params) {
        // Takes the registration fields as a map and returns LoginBean.DataBean. The phone-only
        // userRegister returns an Object body instead.
        return mHttpHelper.register(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> registerSms(String phone) {
        return mHttpHelper.registerSms(phone);
    }

    @Override
    public Flowable<BaseRseponse<VersionsBean>> getVersionAll() {
        // getVersionAll returns VersionsBean, getVersionStatus returns VersionStatus and
        // getVersionStatusResult returns Status.
        return mHttpHelper.getVersionAll();
    }

    @Override
    public Flowable<BaseRseponse<WxPayBean>> payEdition(String edition, String type) {
        // edition comes first here, but upgradeEdition takes status first and edition second, so
        // the edition argument sits in different places.
        return mHttpHelper.payEdition(edition,type);
    }

    @Override
    public Flowable<BaseRseponse<VersionStatus>> getVersionStatus() {
        return mHttpHelper.getVersionStatus();
    }

    @Override
    public Flowable<BaseRseponse<Status>> getVersionStatusResult() {
        return mHttpHelper.getVersionStatusResult();
    }

    @Override
    public Flowable<BaseRseponse<List<MenuItemBean>>> getShopmodulenew(String id) {
        return mHttpHelper.getShopmodulenew(id);
    }

    @Override
    public Flowable<BaseRseponse<List<MenuAllBean>>> getModulenew(String type) {
        return mHttpHelper.getModulenew(type);
    }

    @Override
    public Flowable<BaseRseponse<Object>> clickOK(Map<String, Object> params) {
        return mHttpHelper.clickOK(params);
    }

    @Override
    public Flowable<BaseRseponse<YLVerifyBean>> companyAccountVerify(int verifyType,String key, String type) {
        // verifyType is an int, followed by key and type as Strings.
        return mHttpHelper.companyAccountVerify(verifyType,key, type);
    }

    @Override
    public Flowable<BaseRseponse<YLVerifyInfoBean>> companyAccountVerify2(String id) {
        // companyAccountVerify2 and requestAccountVerify both take an id and return
        // YLVerifyInfoBean, but go to separate helper methods.
        return mHttpHelper.companyAccountVerify2(id);
    }

    @Override
    public Flowable<BaseRseponse<OpenCashierBean>> openCashier() {
        // openCashier takes no arguments, and editShopBank takes a map; both return
        // OpenCashierBean.
        return mHttpHelper.openCashier();
    }

    @Override
    public Flowable<BaseRseponse<YLVerifyInfoBean>> requestAccountVerify(String id) {
        return mHttpHelper.requestAccountVerify(id);
    }

    @Override
    public Flowable<BaseRseponse<OpenCashierBean>> editShopBank(Map<String, Object> params) {
        return mHttpHelper.editShopBank(params);
    }

    @Override
    public Flowable<BaseRseponse<WxPayBean>> upgradeEdition(int status, String edition) {
        return mHttpHelper.upgradeEdition(status,edition);
    }

    @Override
    public Flowable<BaseRseponse<Object>> editShop(RequestBody body) {
        return mHttpHelper.editShop(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> editLicense(RequestBody body) {
        return mHttpHelper.editLicense(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> editIdentityBank(RequestBody body) {
        return mHttpHelper.editIdentityBank(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkGm(String id) {
        // checkGm and bindGm each take one id; this class does not enforce calling checkGm before
        // bindGm.
        return mHttpHelper.checkGm(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> bindGm(String id) {
        return mHttpHelper.bindGm(id);
    }

    @Override
    public Flowable<BaseRseponse<FixedCodeBean>> getGMLegal() {
        // getGMLegal returns FixedCodeBean, and getCodeAll returns FixedCodeBindedBean.
        return mHttpHelper.getGMLegal();
    }

    @Override
    public Flowable<BaseRseponse<FixedCodeBindedBean>> getCodeAll() {
        return mHttpHelper.getCodeAll();
    }

    @Override
    public Flowable<BaseRseponse<List<NotificationType>>> getNotifyType() {
        return mHttpHelper.getNotifyType();
    }

    @Override
    public Flowable<BaseRseponse<NewPageBase<List<NotificationItem>>>> getNotifyAll(Map<String, Object> params) {
        // The list of NotificationItem is wrapped in NewPageBase inside BaseRseponse, so any
        // paging data sits one level deeper than in the plain list results elsewhere.
        return mHttpHelper.getNotifyAll(params);
    }

    @Override
    public Flowable<BaseRseponse<NotificationDevice>> getDeviceAll(Map<String, Object> params) {
        return mHttpHelper.getDeviceAll(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setDeviceUpdate(int id, String status) {
        // The id is an int and the status a String.
        return mHttpHelper.setDeviceUpdate(id,status);
    }

    @Override
    public Flowable<BaseRseponse<List<NotificationIndex>>> getNotifyIndex() {
        return mHttpHelper.getNotifyIndex();
    }

    @Override
    public Flowable<BaseRseponse<LoginBean>> flashLogin(String auth_code, String oauth_token, int type,String deviceid,String devicetype) {
        // auth_code comes before oauth_token, and both are Strings, followed by an int type.
        // Unlike loginNew, no timestamp is sent.
        return mHttpHelper.flashLogin(auth_code, oauth_token,type,deviceid,devicetype);
    }

    @Override
    public Flowable<BaseRseponse<Object>> loginValidate(String phone) {
        return mHttpHelper.loginValidate(phone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkOcr(String urlOcr, String front) {
        // urlOcr comes before front, and both are Strings.
        return mHttpHelper.checkOcr(urlOcr,front);
    }

    @Override
    public Flowable<BaseRseponse<List<String>>> getNewBank() {
        // Returns plain strings, unlike the BankBean from getBank.
        return mHttpHelper.getNewBank();
    }

    @Override
    public Flowable<BaseRseponse<CashierBean>> getChannelStatus() {
        // Returns a CashierBean and takes no arguments.
        return mHttpHelper.getChannelStatus();
    }

    @Override
    public Flowable<BaseRseponse<Object>> userRegister(String phone) {
        return mHttpHelper.userRegister( phone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> sendCashierSms(String phone) {
        return mHttpHelper.sendCashierSms(phone);
    }

    @Override
    public Flowable<BaseRseponse<List<DRPStaffBean>>> getProductDisinfo(String id, int page) {
        // id comes before page; the result type is DRPStaffBean.
        return mHttpHelper.getProductDisinfo(id,page);
    }

    @Override
    public void putAccount(String account) {
        // From here on the calls go to the preferences helper and run synchronously: put methods
        // return nothing, and get methods return the stored value directly instead of through a
        // Flowable.
        mPreferencesHelper.putAccount(account);
    }

    @Override
    public String getAccount() {
        return mPreferencesHelper.getAccount();
    }

    @Override
    public void putNickName(String nickName) {
        mPreferencesHelper.putNickName(nickName);
    }

    @Override
    public String getNickName() {
        return mPreferencesHelper.getNickName();
    }

    @Override
    public void putAvatarlUrl(String avatar) {
        // The setter is named putAvatarlUrl and its getter getAvatarUrl; both go to the same-named
        // methods on the preferences helper.
        mPreferencesHelper.putAvatarlUrl(avatar);
    }

    @Override
    public String getAvatarUrl() {
        return mPreferencesHelper.getAvatarUrl();
    }

    @Override
    public void putLevel(int level) {
        // The level is stored as an int, like Is_secure, PayState, Auth_status and Step.
        mPreferencesHelper.putLevel(level);
    }

    @Override
    public int getLevel() {
        return mPreferencesHelper.getLevel();
    }

    @Override
    public void putImagePath(String imagePath) {
        mPreferencesHelper.putImagePath(imagePath);
    }

    @Override
    public String getImagePath() {
        return mPreferencesHelper.getImagePath();
    }

    @Override
    public void putAccountName(String accountName) {
        mPreferencesHelper.putAccountName(accountName);
    }

    @Override
    public String getAccountName() {
        return mPreferencesHelper.getAccountName();
    }

    @Override
    public void putBankName(String bankName) {
        // Account name, bank name, perId and bank number each have their own put and get pair.
        mPreferencesHelper.putBankName(bankName);
    }

    @Override
    public String getBankName() {
        return mPreferencesHelper.getBankName();
    }

    @Override
    public void putPerId(String perId) {
        mPreferencesHelper.putPerId(perId);
    }

    @Override
    public String getPerId() {
        return mPreferencesHelper.getPerId();
    }

    @Override
    public void putBankNo(String bankNo) {
        mPreferencesHelper.putBankNo(bankNo);
    }

    @Override
    public String getBankNo() {
        return mPreferencesHelper.getBankNo();
    }

    @Override
    public void putID(String id) {
        // putID and getID go through the preferences helper. putWebID and getWebId, below, are a
        // separate pair.
        mPreferencesHelper.putID(id);
    }

    @Override
    public String getID() {
        return mPreferencesHelper.getID();
    }

    @Override
    public void putIsExamine(String examine) {
        // The examine flag is a String, not a boolean or int.
        mPreferencesHelper.putIsExamine(examine);
    }

    @Override
    public String getIsExamine() {
        return mPreferencesHelper.getIsExamine();
    }

    @Override
    public void putIs_secure(int status) {
        mPreferencesHelper.putIs_secure(status);
    }

    @Override
    public int getIs_secure() {
        return mPreferencesHelper.getIs_secure();
    }

    @Override
    public void putCookie(String cookie) {
        // putCookie and putWebCookie are separate helper methods, so setting one does not update
        // the other here.
        mPreferencesHelper.putCookie(cookie);
    }

    @Override
    public String getCookie() {
        return mPreferencesHelper.getCookie();
    }

    @Override
    public void putWebCookie(String cookie) {
        mPreferencesHelper.putWebCookie(cookie);
    }

    @Override
    public String getWebCookie() {
        return mPreferencesHelper.getWebCookie();
    }

    @Override
    public void putWebID(String webId) {
        mPreferencesHelper.putWebID(webId);
    }

    @Override
    public String getWebId() {
        return mPreferencesHelper.getWebId();
    }

    @Override
    public void putPayState(int payState) {
        mPreferencesHelper.putPayState(payState);
    }

    @Override
    public int getPayState() {
        return mPreferencesHelper.getPayState();
    }

    @Override
    public void putHostUrl(String host) {
        // The host URL and the HTML host URL are separate values. The second one is read back with
        // getHtmlHost, not getHtmlHostUrl.
        mPreferencesHelper.putHostUrl(host);
    }

    @Override
    public String getHostUrl() {
        return mPreferencesHelper.getHostUrl();
    }

    @Override
    public void putHtmlHostUrl(String host) {
        mPreferencesHelper.putHtmlHostUrl(host);
    }

    @Override
    public String getHtmlHost() {
        return mPreferencesHelper.getHtmlHost();
    }

    @Override
    public void putVoiceState(String state) {
        // The voice state is a String.
        mPreferencesHelper.putVoiceState(state);
    }

    @Override
    public String getVoiceState() {
        return mPreferencesHelper.getVoiceState();
    }

    @Override
    public void putToken(String token) {
        // Only the preference copy of the token is stored. The per-account token in the database
        // changes only through changeToken, so callers must update both if they need to match.
        mPreferencesHelper.putToken(token);
    }

    @Override
    public String getToken() {
        return mPreferencesHelper.getToken();
    }

    @Override
    public void putAuth_status(int states) {
        // Auth_status is an int, while Unionpay_status, below, is a String.
        mPreferencesHelper.putAuth_status(states);
    }

    @Override
    public int getAuth_status() {
        return mPreferencesHelper.getAuth_status();
    }

    @Override
    public void putUnionpay_status(String status) {
        mPreferencesHelper.putUnionpay_status(status);
    }

    @Override
    public String getUnionpay_status() {
        return mPreferencesHelper.getUnionpay_status();
    }

    @Override
    public void putStep(int step) {
        // The step is stored as an int.
        mPreferencesHelper.putStep(step);
    }

    @Override
    public int getStep() {
        return mPreferencesHelper.getStep();
    }

    @Override
    public void insertContent(String content) {
        // From here on the calls go to the database helper. insertContent and queryContent work on
        // the text itself, but deleteSearch needs an id.
        mDbHelper.insertContent(content);
    }

    @Override
    public boolean queryContent(String content) {
        // Returns only whether the content is present; the matching record is not returned.
        return mDbHelper.queryContent(content);
    }

    @Override
    public RealmResults<SeachSatateBean> queryContentAll() {
        // Realm RealmResults are live views tied to the Realm instance and thread that produced
        // them. They are returned here without copying, so they must be used under those
        // conditions.
        return mDbHelper.queryContentAll();
    }

    @Override
    public void deleteSearch(String id) {
        // Deletes by id, so the caller must first get that id from a result of queryContentAll.
        mDbHelper.deleteSearch(id);
    }

    @Override
    public void deleteSearchAll() {
        mDbHelper.deleteSearchAll();
    }

    @Override
    public void insertAccount(AccountManageBena accountManageBena) {
        // Inserts a whole AccountManageBena. The lookups, deletes and updates below are keyed by
        // phone, except queryAccountByID.
        mDbHelper.insertAccount(accountManageBena);
    }

    @Override
    public boolean queryAccount(String phone) {
        // queryAccount checks by phone and queryAccountByID checks by id; both return only a
        // boolean.
        return mDbHelper.queryAccount(phone);
    }

    @Override
    public boolean queryAccountByID(String id) {
        return mDbHelper.queryAccountByID(id);
    }

    @Override
    public RealmResults<AccountManageBena> queryAccountAll() {
        // Returns live RealmResults under the same thread and instance conditions as
        // queryContentAll.
        return mDbHelper.queryAccountAll();
    }

    @Override
    public void deleteAccount(String phone) {
        // Deletes the account matched by phone, the same key that changeAccountName and
        // changeToken use.
        mDbHelper.deleteAccount(phone);
    }

    @Override
    public void deleteAccountAll() {
        mDbHelper.deleteAccountAll();
    }

    @Override
    public void changeAccountName(String phone, String name) {
        // phone comes before name, and both are Strings; swapping them still compiles.
        mDbHelper.changeAccountName(phone,name);
    }

    @Override
    public void changeToken(String phone, String token) {
        // phone comes before token. The token stored in preferences is not updated by this call.
        mDbHelper.changeToken(phone,token);
    }
}
