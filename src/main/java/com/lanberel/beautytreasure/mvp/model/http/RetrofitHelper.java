/*
 * Implements HttpHelper with one injected APIServer and returns that server's Flowable from each
 * override. The data and errors a caller sees therefore come straight from APIServer. Most
 * overrides forward their arguments unchanged and in the same order to a same-named APIServer
 * method. consumerCode and veifyed are routed to differently named APIServer methods. Five
 * phone-related calls prepend a fixed "2" argument. The only state is the APIServer reference set
 * by the constructor, and the class adds no caching, retries, scheduling or error mapping.
 */
package com.lanberel.beautytreasure.mvp.model.http;

import com.lanberel.beautytreasure.mvp.model.bean.ATSeenedbean;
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
import com.lanberel.beautytreasure.mvp.model.http.api.APIServer;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import javax.inject.Inject;

/**
 * HttpHelper 的实现：每个请求交给 Retrofit 生成的 APIServer
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * The only field. It is assigned once in the constructor and never reassigned in this class.
     * Every override dereferences it, so a null passed to the constructor would make each call
     * throw NullPointerException when invoked, not at construction.
     */
    private APIServer mAPIServer;

    @Inject
    public RetrofitHelper(APIServer apiServer) {
        // Stores the given reference itself, without wrapping it, so every Flowable returned later
        // comes from this same instance.
        this.mAPIServer = apiServer;
    }

    @Override
    public Flowable<BaseRseponse<LoginBean>> login(String account, String password, String clientDid) {
        // The Flowable comes back exactly as APIServer built it. No subscribeOn, observeOn or
        // error operator is added, so the subscriber decides threading and handles failures.
        return mAPIServer.login(account, password, clientDid);
    }

    @Override
    public Flowable<BaseRseponse<LoginBean>> loginNew(String account, String password, String clientDid,String deviceid,String devicetype,int timestamp) {
        // The argument order matches the interface. Swapping deviceid and devicetype here would
        // compile silently because both are Strings.
        return mAPIServer.loginNew(account, password, clientDid, deviceid, devicetype, timestamp);
    }

    @Override
    public Flowable<BaseRseponse<LoginBean>> checkLogin() {
        // With no arguments to forward, this override only chooses the APIServer method.
        return mAPIServer.checkLogin();
    }

    @Override
    public Flowable<BaseRseponse<ConsumerCodeBean>> consumerCode(String code) {
        // The name changes at this point: consumerCode calls searchVerifyCode. A search for
        // consumerCode inside APIServer finds nothing.
        return mAPIServer.searchVerifyCode(code);
    }

    @Override
    public Flowable<BaseRseponse<Object>> verifi(String code) {
        // A same-named call that returns an untyped payload.
        return mAPIServer.verifi(code);
    }

    @Override
    public Flowable<BaseRseponse<ConsumerCodeBean>> veifyed(String code) {
        // veifyed calls APIServer.verified. The two spellings differ, so a text search for one
        // name misses the other.
        return mAPIServer.verified(code);
    }

    @Override
    public Flowable<BaseRseponse<OrderDetailsBean>> loadOrderDetails(String id, String codeId) {
        // id and codeId reach APIServer in the order received, so a swap by the caller passes
        // through unnoticed.
        return mAPIServer.loadOrderDetails(id, codeId);
    }

    @Override
    public Flowable<BaseRseponse<List<OrderVerifyBean>>> loadOrderVreifyListData(int page, String type) {
        return mAPIServer.loadOrderVreifyListData(page, type);
    }

    @Override
    public Flowable<BaseRseponse<List<OrderManageBane>>> loadObjectOrderList(int operation_status, int account_status, String cancel_status) {
        // Two int filters and a String are forwarded without conversion, so cancel_status keeps
        // whatever text the caller gave.
        return mAPIServer.loadObjectOrderList(operation_status, account_status, cancel_status);
    }

    @Override
    public Flowable<BaseRseponse<List<SpellGroupBean>>> loadSpellGroupList(int type, int page, String status) {
        // No defaults are filled in. Each of type, page and status is the caller's value.
        return mAPIServer.loadSpellGroupList(type, page, status);
    }

    @Override
    public Flowable<BaseRseponse<List<PayOrderBean>>> loadPayOrder(int page, String verifyName) {
        return mAPIServer.loadPayOrder(page, verifyName);
    }

    @Override
    public Flowable<BaseRseponse<BulkOrderDetailBean>> loadBulkDetail(String id) {
        return mAPIServer.loadBulkDetail(id);
    }

    @Override
    public Flowable<BaseRseponse<List<OrderVerifyBean>>> loadOrderSearch(String keyword, int page, int operation_status, int account_status) {
        // Four arguments in the same order as the interface, with the keyword String first.
        return mAPIServer.loadOrderSearch(keyword, page, operation_status, account_status);
    }

    @Override
    public Flowable<BaseRseponse<BalanceBean>> loadBalance() {
        return mAPIServer.loadBalance();
    }

    @Override
    public Flowable<BaseRseponse<List<WithdrawalRecordBean>>> loadWithdrawalRecor(int page) {
        // The page int is forwarded as given. No lower bound is enforced here, so zero or a
        // negative value reaches APIServer.
        return mAPIServer.loadWithdrawalRecor(page);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawalInfoMoneyBean>> loadWithdrawDetail(String id) {
        return mAPIServer.loadWithdrawDetail(id);
    }

    @Override
    public Flowable<BaseRseponse<List<WithdrawalInfoBean>>> loadWithdrawInfo(String type) {
        return mAPIServer.loadWithdrawInfo(type);
    }

    @Override
    public Flowable<BaseRseponse<List<TouchBalanceBean>>> loadIncomeList(int page) {
        return mAPIServer.loadIncomeList(page);
    }

    @Override
    public Flowable<BaseRseponse<List<BalanceDetailBean>>> loadIncomeDetailOfDate(String searchTime, int page) {
        // searchTime travels as a raw String. Any date format rule lives outside this class.
        return mAPIServer.loadIncomeDetailOfDate(searchTime, page);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawStepBean>> loadWithdrawStep(String id) {
        return mAPIServer.loadWithdrawStep(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> getCode(String phone) {
        // Prepends the literal "2" as APIServer's first argument. Because the interface exposes
        // only phone, every getCode call sends that same value. For example, getCode(p) becomes
        // mAPIServer.getCode("2", p).
        return mAPIServer.getCode("2", phone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> getCodeNo(String phone) {
        // Follows the same pattern as getCode: "2" goes first and phone second, so getCodeNo(p)
        // becomes mAPIServer.getCodeNo("2", p).
        return mAPIServer.getCodeNo("2", phone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> startVerify(String phone, String code) {
        // "2" goes first, then phone and code, so startVerify(p, c) becomes
        // mAPIServer.startVerify("2", p, c).
        return mAPIServer.startVerify("2", phone, code);
    }

    @Override
    public Flowable<BaseRseponse<Object>> changePwd(String phone) {
        // changePwd(p) becomes mAPIServer.changePwd("2", p). The caller cannot change the first
        // argument.
        return mAPIServer.changePwd("2", phone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> getBindPhone() {
        // Unlike the neighbouring phone calls, no fixed "2" is added here.
        return mAPIServer.getBindPhone();
    }

    @Override
    public Flowable<BaseRseponse<Object>> changeBindedPhone(String oldPhone, String newPhone) {
        // changeBindedPhone(a, b) becomes mAPIServer.changeBindedPhone("2", a, b). The old number
        // stays ahead of the new one.
        return mAPIServer.changeBindedPhone("2", oldPhone, newPhone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> startFeedBack(Map<String, Object> params) {
        // The caller's Map is handed on as the same object, not copied in this class.
        return mAPIServer.startFeedBack(params);
    }

    @Override
    public Flowable<BaseRseponse<String>> updateImage(RequestBody body) {
        // The RequestBody is forwarded untouched, so its media type and content are exactly what
        // the caller built.
        return mAPIServer.updateImage(body);
    }

    @Override
    public Flowable<BaseRseponse<UpdateImagesBean>> uploadFiles(MultipartBody multipartBody) {
        // The whole MultipartBody goes through as one argument. This class neither adds nor
        // removes parts.
        return mAPIServer.uploadFiles(multipartBody);
    }

    @Override
    public Flowable<BaseRseponse<BankBean>> getBank() {
        return mAPIServer.getBank();
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveBank(Map<String, Object> params) {
        // The map reaches APIServer as the same object. No keys are added here.
        return mAPIServer.saveBank(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkCodeAndBinedphone(String binedPhone, String checkCode) {
        // binedPhone comes first and checkCode second, with no fixed argument added.
        return mAPIServer.checkCodeAndBinedphone(binedPhone, checkCode);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkCode(String checkCode) {
        return mAPIServer.checkCode(checkCode);
    }

    @Override
    public Flowable<BaseRseponse<Object>> logoff() {
        return mAPIServer.logoff();
    }

    @Override
    public Flowable<BaseRseponse<BulkOrderDetailItemBean>> groupMemberDetail(String userId) {
        return mAPIServer.groupMemberDetail(userId);
    }

    @Override
    public Flowable<BaseRseponse<List<CityBean>>> getCity() {
        return mAPIServer.getCity();
    }

    @Override
    public Flowable<BaseRseponse<WxPayBean>> getWxPayInfoOfBuyNow(String orderId) {
        return mAPIServer.getWxPayInfoOfBuyNow(orderId);
    }

    @Override
    public Flowable<BaseRseponse<String>> checkExamine(String id) {
        // The reply payload is a String, passed back inside the envelope with no conversion.
        return mAPIServer.checkExamine(id);
    }

    @Override
    public Flowable<BaseRseponse<VersionBean>> checkUpdate(String version) {
        // The version String is forwarded as given. Nothing here reads the app's own version.
        return mAPIServer.checkUpdate(version);
    }

    @Override
    public Flowable<BaseRseponse<StoreManagerBean>> getStoreManager() {
        return mAPIServer.getStoreManager();
    }

    @Override
    public Flowable<BaseRseponse<ScheduleTimesBean>> getScheduleTimes() {
        return mAPIServer.getScheduleTimes();
    }

    @Override
    public Flowable<BaseRseponse<Boolean>> setCover(String id) {
        // The Boolean payload is not unboxed here, so a null inside the envelope is the
        // subscriber's concern.
        return mAPIServer.setCover(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setScheduleTimes(Map<String, String> params) {
        // Forwards a Map<String, String>. The value type is narrower than in most map calls, and
        // the map object itself is handed on.
        return mAPIServer.setScheduleTimes(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> getSPCheckCode(Map<String, Object> params) {
        return mAPIServer.getSPCheckCode(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> changeServicePhone(Map<String, Object> params) {
        return mAPIServer.changeServicePhone(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> changeServicePhone2(String phone) {
        // The single-phone variant goes to its own APIServer method, separate from the map-based
        // changeServicePhone above.
        return mAPIServer.changeServicePhone2(phone);
    }

    @Override
    public Flowable<BaseRseponse<RegisterInfoBean>> getRegisterInfo() {
        return mAPIServer.getRegisterInfo();
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveAddr(Map<String, Object> params) {
        return mAPIServer.saveAddr(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveDetailAddr(String addrDetail) {
        return mAPIServer.saveDetailAddr(addrDetail);
    }

    @Override
    public Flowable<BaseRseponse<ShopTagBean>> getAllTags() {
        return mAPIServer.getAllTags();
    }

    @Override
    public Flowable<BaseRseponse<Object>> setShopTags(String tags) {
        return mAPIServer.setShopTags(tags);
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveImgSrcs(String imgSrc) {
        return mAPIServer.saveImgSrcs(imgSrc);
    }

    @Override
    public Flowable<BaseRseponse<List<AlbumBean>>> picFigure() {
        return mAPIServer.picFigure();
    }

    @Override
    public Flowable<BaseRseponse<List<String>>> picsOfType(String type) {
        // The List<String> payload is returned as APIServer supplies it.
        return mAPIServer.picsOfType(type);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setAsImageTypeCover(Map<String, Object> params) {
        return mAPIServer.setAsImageTypeCover(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setPicsOfType(Map<String, Object> params) {
        return mAPIServer.setPicsOfType(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setIntro(RequestBody body) {
        // setIntro and setIntroApp forward identical RequestBody shapes to two different APIServer
        // methods.
        return mAPIServer.setIntro(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setIntroApp(RequestBody body) {
        return mAPIServer.setIntroApp(body);
    }

    @Override
    public Flowable<BaseRseponse<String>> showQrcodeApp() {
        return mAPIServer.showQrcodeApp();
    }

    @Override
    public Flowable<BaseRseponse<Object>> getCheckCode_f(String phone) {
        return mAPIServer.getCheckCode_f(phone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkCode_f(Map<String, String> map) {
        // checkCode_f and editPwd both forward a Map<String, String> unchanged.
        return mAPIServer.checkCode_f(map);
    }

    @Override
    public Flowable<BaseRseponse<Object>> editPwd(Map<String, String> map) {
        return mAPIServer.editPwd(map);
    }

    @Override
    public Flowable<BaseRseponse<LoginBean.DataBean>> getMyInfo() {
        // The payload is the nested LoginBean.DataBean, also used by register.
        return mAPIServer.getMyInfo();
    }

    @Override
    public Flowable<BaseRseponse<List<MessageTypeBean>>> getMessageTypeList() {
        return mAPIServer.getMessageTypeList();
    }

    @Override
    public Flowable<BaseRseponse<List<MessageBean>>> getMessageList(String type,int page) {
        // type stays ahead of page.
        return mAPIServer.getMessageList(type, page);
    }

    @Override
    public Flowable<BaseRseponse<Object>> getMessageInfo(String id) {
        return mAPIServer.getMessageInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<AchievementBean>> getAchievementTotal() {
        return mAPIServer.getAchievementTotal();
    }

    @Override
    public Flowable<BaseRseponse<QrcodeBuyBean>> showQrcodeBuy(String orderId) {
        return mAPIServer.showQrcodeBuy(orderId);
    }

    @Override
    public Flowable<BaseRseponse<UnreadMessage>> getMsg() {
        return mAPIServer.getMsg();
    }

    @Override
    public Flowable<BaseRseponse<String>> getQrcodeImg(String type) {
        return mAPIServer.getQrcodeImg(type);
    }

    @Override
    public Flowable<BaseRseponse<Object>> unLoad() {
        // A no-argument call whose payload is untyped.
        return mAPIServer.unLoad();
    }

    @Override
    public Flowable<BaseRseponse<List<CardItemBean>>> getMyCard(int page, int limit) {
        // Goes to APIServer.getMyCard. getMyCard2 further down has the same arguments but calls a
        // different APIServer method.
        return mAPIServer.getMyCard(page, limit);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addCardApp(RequestBody body) {
        return mAPIServer.addCardApp(body);
    }

    @Override
    public Flowable<BaseRseponse<List<CardObjItem>>> getStoreProject(String id) {
        return mAPIServer.getStoreProject(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setClientTag(String id) {
        return mAPIServer.setClientTag(id);
    }

    @Override
    public Flowable<BaseRseponse<List<CardPhotoBean>>> getCover() {
        return mAPIServer.getCover();
    }

    @Override
    public Flowable<BaseRseponse<CardShareBean>> getCardShareImage(String id) {
        return mAPIServer.getCardShareImage(id);
    }

    @Override
    public Flowable<BaseRseponse<AddCardBean>> getShopCardInfo(String id) {
        return mAPIServer.getShopCardInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<List<CardOrderBean>>> getCardOrderList(int page,String shopCardId) {
        // page comes first, then shopCardId, as in the interface.
        return mAPIServer.getCardOrderList(page, shopCardId);
    }

    @Override
    public Flowable<BaseRseponse<List<PosterModeBean>>> getPosterModeList(int page) {
        return mAPIServer.getPosterModeList(page);
    }

    @Override
    public Flowable<BaseRseponse<List<PosterBrowseBean>>> getPosterBrowseList() {
        return mAPIServer.getPosterBrowseList();
    }

    @Override
    public Flowable<BaseRseponse<PosterBrowseBean>> getPosterInfo(String id) {
        return mAPIServer.getPosterInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<List<ActivityListBean>>> getActivityList(Map<String, Object> params) {
        // The activity filter map is forwarded as the same object.
        return mAPIServer.getActivityList(params);
    }

    @Override
    public Flowable<BaseRseponse<List<ActivityTypeBean>>> getActivityType() {
        return mAPIServer.getActivityType();
    }

    @Override
    public Flowable<BaseRseponse<List<TemplateBean>>> getTemplateList(String style) {
        return mAPIServer.getTemplateList(style);
    }

    @Override
    public Flowable<BaseRseponse<List<ActivityListBean>>> getMyTemplists(int page) {
        return mAPIServer.getMyTemplists(page);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delTemp(String id) {
        return mAPIServer.delTemp(id);
    }

    @Override
    public Flowable<BaseRseponse<List<TemplateBean.ActivityBean>>> getShow() {
        // The payload is a list of the nested TemplateBean.ActivityBean type.
        return mAPIServer.getShow();
    }

    @Override
    public Flowable<BaseRseponse<List<UserTenpType>>> getTempType() {
        return mAPIServer.getTempType();
    }

    @Override
    public Flowable<BaseRseponse<List<UserTemplateBean>>> getUseTemplate(Map<String, Object> params) {
        return mAPIServer.getUseTemplate(params);
    }

    @Override
    public Flowable<BaseRseponse<List<ActivityProjectBean>>> getItem(int type,int id) {
        // Both arguments are ints, so a swapped type and id would pass through unnoticed.
        return mAPIServer.getItem(type, id);
    }

    @Override
    public Flowable<BaseRseponse<String>> addActivity(Map<String, Object> params) {
        // Returns a String payload. The RequestBody-based saveActivity below returns Object.
        return mAPIServer.addActivity(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveActivity(RequestBody requestBody) {
        return mAPIServer.saveActivity(requestBody);
    }

    @Override
    public Flowable<BaseRseponse<SaveActivityBean>> activityEdit(String id,String type) {
        return mAPIServer.activityEdit(id, type);
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveTemplate(String id,String templateName) {
        return mAPIServer.saveTemplate(id, templateName);
    }

    @Override
    public Flowable<BaseRseponse<ActivityCountBean>> getActivityCount(String id) {
        return mAPIServer.getActivityCount(id);
    }

    @Override
    public Flowable<BaseRseponse<EditDraftBean>> getDraft(String id) {
        return mAPIServer.getDraft(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> activityFinish(String id) {
        return mAPIServer.activityFinish(id);
    }

    @Override
    public Flowable<BaseRseponse<List<ATSeenedbean>>> getLooker(String id, int page) {
        return mAPIServer.getLooker(id, page);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setHide(String id, String isHide) {
        // isHide is forwarded as a String, so whatever text the caller used is what APIServer
        // sees.
        return mAPIServer.setHide(id, isHide);
    }

    @Override
    public Flowable<BaseRseponse<Object>> del(String id) {
        // The generic name del is kept on both sides, and the id is forwarded unchanged.
        return mAPIServer.del(id);
    }

    @Override
    public Flowable<BaseRseponse<SharePosterBean>> sharePoster(String id) {
        return mAPIServer.sharePoster(id);
    }

    @Override
    public Flowable<BaseRseponse<List<UserTenpType>>> getBackType() {
        // Returns the same UserTenpType list type as getTempType, from a different APIServer
        // method.
        return mAPIServer.getBackType();
    }

    @Override
    public Flowable<BaseRseponse<List<UserTemplateBean>>> getStylen(String id) {
        return mAPIServer.getStylen(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> changeStyle(String id, String templateId) {
        return mAPIServer.changeStyle(id, templateId);
    }

    @Override
    public Flowable<BaseRseponse<List<SelectBean>>> getSelect() {
        return mAPIServer.getSelect();
    }

    @Override
    public Flowable<BaseRseponse<List<PCLeftBean>>> getPCLeftType() {
        return mAPIServer.getPCLeftType();
    }

    @Override
    public Flowable<BaseRseponse<List<PCRightBean>>> getPCRightData(String parentId) {
        return mAPIServer.getPCRightData(parentId);
    }

    @Override
    public Flowable<BaseRseponse<List<PCTypeGroupBean>>> getTypeGroup(String id) {
        return mAPIServer.getTypeGroup(id);
    }

    @Override
    public Flowable<BaseRseponse<List<PCTypeTemplateBean>>> getTypeTemplate(Map<String, Object> params) {
        return mAPIServer.getTypeTemplate(params);
    }

    @Override
    public Flowable<BaseRseponse<List<IntoOrOutTypeBean>>> getStockTypeList(int type) {
        // The int type is passed through as given, without range checks.
        return mAPIServer.getStockTypeList(type);
    }

    @Override
    public Flowable<BaseRseponse<List<IntoOrOutTypeBean>>> getUnitList() {
        return mAPIServer.getUnitList();
    }

    @Override
    public Flowable<BaseRseponse<Object>> addStockType(Map<String, Object> params) {
        return mAPIServer.addStockType(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addUnit(Map<String, Object> params) {
        return mAPIServer.addUnit(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delUnit(String id) {
        return mAPIServer.delUnit(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delStockType(String id) {
        return mAPIServer.delStockType(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addGoods(RequestBody body) {
        return mAPIServer.addGoods(body);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductListBean>>> getGoodsList(Map<String, Object> params) {
        return mAPIServer.getGoodsList(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addPutStock(RequestBody body) {
        // addPutStock and addOutStock each forward a caller-built RequestBody to their own
        // APIServer method.
        return mAPIServer.addPutStock(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addOutStock(RequestBody body) {
        return mAPIServer.addOutStock(body);
    }

    @Override
    public Flowable<BaseRseponse<DepotDetailBean>> getDepotDetail(String depotId) {
        return mAPIServer.getDepotDetail(depotId);
    }

    @Override
    public Flowable<BaseRseponse<List<CostDetailBean>>> getCostDetail(String sortid, int page) {
        return mAPIServer.getCostDetail(sortid, page);
    }

    @Override
    public Flowable<BaseRseponse<List<StocksBean>>> getStocks(Map<String, Object> params) {
        return mAPIServer.getStocks(params);
    }

    @Override
    public Flowable<BaseRseponse<StocksBean>> getStockDetail(String goodsId) {
        // Passes only goodsId. getGoodsStockDetail below adds a depotId.
        return mAPIServer.getStockDetail(goodsId);
    }

    @Override
    public Flowable<BaseRseponse<List<InventoryCheckBean>>> getInventoryList(int page) {
        return mAPIServer.getInventoryList(page);
    }

    @Override
    public Flowable<BaseRseponse<InventoryInfoBean>> getStorageInfo() {
        return mAPIServer.getStorageInfo();
    }

    @Override
    public Flowable<BaseRseponse<Object>> addInventory(RequestBody body) {
        return mAPIServer.addInventory(body);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductListBean>>> getInventory(String id) {
        // Yields ProductListBean items, the same type as several list calls in this class.
        return mAPIServer.getInventory(id);
    }

    @Override
    public Flowable<BaseRseponse<ModifyBean>> getModify(String id) {
        return mAPIServer.getModify(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delGoods(String id) {
        return mAPIServer.delGoods(id);
    }

    @Override
    public Flowable<BaseRseponse<GoodsInfoBean>> getGoods(String id) {
        return mAPIServer.getGoods(id);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductListBean>>> getDepotList(Map<String, Object> params) {
        return mAPIServer.getDepotList(params);
    }

    @Override
    public Flowable<BaseRseponse<List<StocksBean>>> getGoodsStocks(Map<String, Object> params) {
        return mAPIServer.getGoodsStocks(params);
    }

    @Override
    public Flowable<BaseRseponse<StocksBean>> getGoodsStockDetail(String goodsId, String depotId) {
        // goodsId comes before depotId. Both are Strings, so order errors compile.
        return mAPIServer.getGoodsStockDetail(goodsId, depotId);
    }

    @Override
    public Flowable<BaseRseponse<StockInfoBean>> getStockInfo(String id) {
        return mAPIServer.getStockInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> confirmStock(String id) {
        return mAPIServer.confirmStock(id);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductItemBean>>> getProductList(Map<String, Object> params) {
        return mAPIServer.getProductList(params);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductTitleBean>>> getCount() {
        // The payload is a list of ProductTitleBean, passed through unchanged.
        return mAPIServer.getCount();
    }

    @Override
    public Flowable<BaseRseponse<List<CommodityTyptListBean>>> getTypelist() {
        return mAPIServer.getTypelist();
    }

    @Override
    public Flowable<BaseRseponse<Object>> addProduct(RequestBody body) {
        return mAPIServer.addProduct(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> retAdd(RequestBody body) {
        return mAPIServer.retAdd(body);
    }

    @Override
    public Flowable<BaseRseponse<CommodityInfoBean>> getProductInfo(String id) {
        return mAPIServer.getProductInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> upOn(String shopTicketId) {
        // upOn, downOn, toExamine, revokeAuth and delProduct each forward one shopTicketId to a
        // same-named APIServer method.
        return mAPIServer.upOn(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<Object>> downOn(String shopTicketId) {
        return mAPIServer.downOn(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<Object>> toExamine(String shopTicketId) {
        return mAPIServer.toExamine(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<Object>> revokeAuth(String shopTicketId) {
        return mAPIServer.revokeAuth(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delProduct(String shopTicketId) {
        return mAPIServer.delProduct(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<List<CMLibrarBean>>> getTwoType() {
        return mAPIServer.getTwoType();
    }

    @Override
    public Flowable<BaseRseponse<List<CMLibrarBean>>> getThreeType(String parentid) {
        // getThreeType requires parentid, while getTwoType above forwards nothing.
        return mAPIServer.getThreeType(parentid);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductListBean>>> getSource(Map<String, Object> params) {
        return mAPIServer.getSource(params);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductListBean>>> getProductGoodsList(Map<String, Object> params) {
        return mAPIServer.getProductGoodsList(params);
    }

    @Override
    public Flowable<BaseRseponse<List<QuickLeftBean>>> getTypeList() {
        return mAPIServer.getTypeList();
    }

    @Override
    public Flowable<BaseRseponse<List<QuickItemBean>>> getTypeItems(Map<String, Object> params) {
        return mAPIServer.getTypeItems(params);
    }

    @Override
    public Flowable<BaseRseponse<List<EmployeeBean>>> getEmployeeList(int id) {
        // The id is an int here, unlike most id parameters in this class.
        return mAPIServer.getEmployeeList(id);
    }

    @Override
    public Flowable<BaseRseponse<List<CustomerBean>>> getCustomerList(Map<String, Object> params) {
        return mAPIServer.getCustomerList(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setCustomer(Map<String, Object> params) {
        return mAPIServer.setCustomer(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addExpressOrder(RequestBody body) {
        return mAPIServer.addExpressOrder(body);
    }

    @Override
    public Flowable<BaseRseponse<List<PendingOrderBean>>> getExpressOrder() {
        return mAPIServer.getExpressOrder();
    }

    @Override
    public Flowable<BaseRseponse<Object>> delExpressOrder(String id) {
        return mAPIServer.delExpressOrder(id);
    }

    @Override
    public Flowable<BaseRseponse<PendingNumBean>> getOrderCount() {
        return mAPIServer.getOrderCount();
    }

    @Override
    public Flowable<BaseRseponse<PayResultBean>> getPayOrder(String id) {
        return mAPIServer.getPayOrder(id);
    }

    @Override
    public Flowable<BaseRseponse<PayTypeBean>> getVerifyPay(String unionPayOrderId) {
        return mAPIServer.getVerifyPay(unionPayOrderId);
    }

    @Override
    public Flowable<BaseRseponse<Object>> cashPay(Map<String, Object> params) {
        return mAPIServer.cashPay(params);
    }

    @Override
    public Flowable<BaseRseponse<List<QuickItemCardBean>>> getCardList(Map<String, Object> params) {
        // Overload resolution picks this getCardList when a Map is passed. The no-argument
        // getCardList further down yields VCardItemBean items instead.
        return mAPIServer.getCardList(params);
    }

    @Override
    public Flowable<BaseRseponse<QuickCardDetailBean>> getCardInfo(Map<String, Object> params) {
        return mAPIServer.getCardInfo(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkCard(RequestBody body) {
        // The card-check RequestBody is forwarded untouched.
        return mAPIServer.checkCard(body);
    }

    @Override
    public Flowable<BaseRseponse<FinancialReportBean>> getFinanceStatements(Map<String, Object> params) {
        return mAPIServer.getFinanceStatements(params);
    }

    @Override
    public Flowable<BaseRseponse<FinancialReportBean>> financeCount() {
        // The no-argument counterpart to getFinanceStatements, with the same FinancialReportBean
        // payload.
        return mAPIServer.financeCount();
    }

    @Override
    public Flowable<BaseRseponse<List<FinancialRecordsBean>>> financeList(Map<String, Object> params) {
        return mAPIServer.financeList(params);
    }

    @Override
    public Flowable<BaseRseponse<FinancialRecordsBean>> getTransaction(Map<String, Object> params) {
        return mAPIServer.getTransaction(params);
    }

    @Override
    public Flowable<BaseRseponse<FinancialInfoBean>> getFinanceInfo(String id) {
        return mAPIServer.getFinanceInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<List<FinancialOrderBean>>> getFinanceContact(Map<String, Object> params) {
        return mAPIServer.getFinanceContact(params);
    }

    @Override
    public Flowable<BaseRseponse<List<WithdrawalsBean>>> withdrawalsList(int type, int page, int status, String statDate) {
        // type, page and status stay ints and statDate stays a String, in the interface's order.
        return mAPIServer.withdrawalsList(type, page, status, statDate);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawalsCountBean>> withdrawalsCount(int type) {
        return mAPIServer.withdrawalsCount(type);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawalsDetailBean>> withdrawalsInfo(int type, String id, String statDate) {
        // type is an int, while id and statDate are Strings.
        return mAPIServer.withdrawalsInfo(type, id, statDate);
    }

    @Override
    public Flowable<BaseRseponse<Object>> verifyIdentity(String code) {
        return mAPIServer.verifyIdentity(code);
    }

    @Override
    public Flowable<BaseRseponse<Object>> sendSMS() {
        return mAPIServer.sendSMS();
    }

    @Override
    public Flowable<BaseRseponse<Object>> verifyCode(String code) {
        return mAPIServer.verifyCode(code);
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveSecure(String code) {
        return mAPIServer.saveSecure(code);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawalsCompute>> withdrawalsCompute(int type, String id) {
        return mAPIServer.withdrawalsCompute(type, id);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawalsSecure>> verifySecure(int type, String id, String code, String money) {
        // Forwards type, id, code and money. money is a String, so no numeric rounding happens in
        // this class.
        return mAPIServer.verifySecure(type, id, code, money);
    }

    @Override
    public Flowable<BaseRseponse<WithdrawalsSecure>> verifySecure1(int type, String id, String money) {
        // The same call shape as verifySecure without the code. It calls the separate APIServer
        // method verifySecure1.
        return mAPIServer.verifySecure1(type, id, money);
    }

    @Override
    public Flowable<BaseRseponse<DatasBusinessBean>> getMgCount(String list, String startDate, int timeType) {
        // getMgCount, getMgOrderlist and getMgCustomerList each forward list, startDate and
        // timeType in that order.
        return mAPIServer.getMgCount(list, startDate, timeType);
    }

    @Override
    public Flowable<BaseRseponse<DataOrderBean>> getMgOrderlist(String list, String startDate, int timeType) {
        return mAPIServer.getMgOrderlist(list, startDate, timeType);
    }

    @Override
    public Flowable<BaseRseponse<List<DataOrdeItemrBean>>> getMgRank(Map<String, Object> params) {
        return mAPIServer.getMgRank(params);
    }

    @Override
    public Flowable<BaseRseponse<DataClientBean>> getMgCustomerList(String list, String startDate, int timeType) {
        return mAPIServer.getMgCustomerList(list, startDate, timeType);
    }

    @Override
    public Flowable<BaseRseponse<List<DataClientItemBean>>> getMgContribution(Map<String, Object> params) {
        return mAPIServer.getMgContribution(params);
    }

    @Override
    public Flowable<BaseRseponse<List<DataStaffBean>>> getMgStaff(Map<String, Object> params) {
        return mAPIServer.getMgStaff(params);
    }

    @Override
    public Flowable<BaseRseponse<List<DataResultBean>>> getMgTrend() {
        return mAPIServer.getMgTrend();
    }

    @Override
    public Flowable<BaseRseponse<DRPResultBean>> getDisStatistics(String statDate) {
        return mAPIServer.getDisStatistics(statDate);
    }

    @Override
    public Flowable<BaseRseponse<List<DRPPromotersBean>>> getDistributors(int page, int search) {
        // search is forwarded as an int here, while getDistributorRank forwards a String search.
        return mAPIServer.getDistributors(page, search);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setDistributor(String id, int status) {
        return mAPIServer.setDistributor(id, status);
    }

    @Override
    public Flowable<BaseRseponse<List<DRPGoodsBean>>> getDisproductList(int type, int page) {
        return mAPIServer.getDisproductList(type, page);
    }

    @Override
    public Flowable<BaseRseponse<List<DRPGoodsBean>>> getDbProductList(int type, int page) {
        return mAPIServer.getDbProductList(type, page);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setDisproduct(Map<String, Object> params) {
        return mAPIServer.setDisproduct(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delDisproduct(String goodsid, int status) {
        // goodsid and the int status go through in this order.
        return mAPIServer.delDisproduct(goodsid, status);
    }

    @Override
    public Flowable<BaseRseponse<List<DRPStaffRankBean>>> getDistributorRank(String search, int page) {
        return mAPIServer.getDistributorRank(search, page);
    }

    @Override
    public Flowable<BaseRseponse<List<DRPGoodsRankBean>>> getDisproductRank(String search, int page, int limit) {
        // search, page and limit are forwarded as given. No limit default is supplied.
        return mAPIServer.getDisproductRank(search, page, limit);
    }

    @Override
    public Flowable<BaseRseponse<DRPStaffDataInfoBean>> getDistributorInfo(String id) {
        return mAPIServer.getDistributorInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<List<DPRStaffGoodsBean>>> getDistributorItems(String id, int page, int limit) {
        // id, page and limit are forwarded as given, with no default for limit.
        return mAPIServer.getDistributorItems(id, page, limit);
    }

    @Override
    public Flowable<BaseRseponse<DRPShareBean>> getIndex() {
        return mAPIServer.getIndex();
    }

    @Override
    public Flowable<BaseRseponse<QrcodeBuyBean>> setPaymentcode(String id) {
        // Yields QrcodeBuyBean, the same type as showQrcodeBuy.
        return mAPIServer.setPaymentcode(id);
    }

    @Override
    public Flowable<BaseRseponse<List<MenuAllBean>>> getModule(String id) {
        return mAPIServer.getModule(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setModule(RequestBody body) {
        return mAPIServer.setModule(body);
    }

    @Override
    public Flowable<BaseRseponse<List<MenuItemBean>>> getShopmodule(String id) {
        return mAPIServer.getShopmodule(id);
    }

    @Override
    public Flowable<BaseRseponse<List< VCardItemBean>>> getCardList() {
        // The no-argument getCardList overload. Its VCardItemBean list differs from the
        // QuickItemCardBean list of the Map overload.
        return mAPIServer.getCardList();
    }

    @Override
    public Flowable<BaseRseponse<Object>> addCard(Map<String, Object> params) {
        return mAPIServer.addCard(params);
    }

    @Override
    public Flowable<BaseRseponse<List<CardBgBean>>> getCardBackgrounds() {
        return mAPIServer.getCardBackgrounds();
    }

    @Override
    public Flowable<BaseRseponse<VCardItemBean>> getVipCardInfo(String id) {
        return mAPIServer.getVipCardInfo(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delCard(String id) {
        return mAPIServer.delCard(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> addRecharge(Map<String, Object> params) {
        return mAPIServer.addRecharge(params);
    }

    @Override
    public Flowable<BaseRseponse<List<CardTUBean>>> getRechargeList(String id) {
        return mAPIServer.getRechargeList(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delRecharge(String id) {
        return mAPIServer.delRecharge(id);
    }

    @Override
    public Flowable<BaseRseponse<List<CustomerCashierBean>>> getCusemployeeList(int id) {
        // The int id is forwarded as given, like getEmployeeList.
        return mAPIServer.getCusemployeeList(id);
    }

    @Override
    public Flowable<BaseRseponse<CustomerInfolBean>> getCustomerDetail(String id) {
        return mAPIServer.getCustomerDetail(id);
    }

    @Override
    public Flowable<BaseRseponse<CustomerDataBean>> getCustomerData(String id) {
        return mAPIServer.getCustomerData(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> saveCustomer(Map<String, Object> params) {
        return mAPIServer.saveCustomer(params);
    }

    @Override
    public Flowable<BaseRseponse<List<CustomerTagBean>>> getTag() {
        return mAPIServer.getTag();
    }

    @Override
    public Flowable<BaseRseponse<CustomerTagBean>> setTag(String tagName) {
        // setTag and editTag return a CustomerTagBean payload straight from APIServer.
        return mAPIServer.setTag(tagName);
    }

    @Override
    public Flowable<BaseRseponse<CustomerTagBean>> editTag(String id, String tagName) {
        return mAPIServer.editTag(id, tagName);
    }

    @Override
    public Flowable<BaseRseponse<Object>> delTag(String id) {
        return mAPIServer.delTag(id);
    }

    @Override
    public Flowable<BaseRseponse<List<CustomerVipCardType>>> getVipTypelist(String id) {
        return mAPIServer.getVipTypelist(id);
    }

    @Override
    public Flowable<BaseRseponse<PayResultBean>> rechargeCard(Map<String, Object> params) {
        return mAPIServer.rechargeCard(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> otherRecharge(Map<String, Object> params) {
        return mAPIServer.otherRecharge(params);
    }

    @Override
    public Flowable<BaseRseponse<PayTypeBean>> payVipResult(String unionpayOrderId) {
        // Yields PayTypeBean, the same type getVerifyPay returns.
        return mAPIServer.payVipResult(unionpayOrderId);
    }

    @Override
    public Flowable<BaseRseponse<StoreCardImgBean>> getStoreCardShareImg(String id, String shopCardType) {
        // getStoreCardShareImg and getObjectShareImg both take an id and shopCardType but yield
        // different bean types.
        return mAPIServer.getStoreCardShareImg(id, shopCardType);
    }

    @Override
    public Flowable<BaseRseponse<ObjectImgBean>> getObjectShareImg(String id, String shopCardType) {
        return mAPIServer.getObjectShareImg(id, shopCardType);
    }

    @Override
    public Flowable<BaseRseponse<LockUserImgBean>> getLockUserShareImg(String id) {
        return mAPIServer.getLockUserShareImg(id);
    }

    @Override
    public Flowable<BaseRseponse<ShopLockUserImgBean>> getShopLockUserShareImg(String id) {
        return mAPIServer.getShopLockUserShareImg(id);
    }

    @Override
    public Flowable<BaseRseponse<SharePopup>> getSharePopup() {
        return mAPIServer.getSharePopup();
    }

    @Override
    public Flowable<BaseRseponse<List<CardItemBean>>> getMyCard2(int page, int limit) {
        // Same arguments as getMyCard, but this calls APIServer.getMyCard2, so the two can hit
        // different endpoints.
        return mAPIServer.getMyCard2(page, limit);
    }

    @Override
    public Flowable<BaseRseponse<List<ProductItemBean>>> getProductListChange(int page, int limit) {
        return mAPIServer.getProductListChange(page, limit);
    }

    @Override
    public Flowable<BaseRseponse<LockUserDataBean>> getLockUserData(int shop_user_id) {
        return mAPIServer.getLockUserData(shop_user_id);
    }

    @Override
    public Flowable<BaseRseponse<List<LockListBean>>> getlockList(int page, int name) {
        // Both ints are forwarded as given, with page first.
        return mAPIServer.getlockList(page, name);
    }

    @Override
    public Flowable<BaseRseponse<List<LockListBean>>> getlockVisitors(int shop_user_id) {
        return mAPIServer.getlockVisitors(shop_user_id);
    }

    @Override
    public Flowable<BaseRseponse<List<LockListBean>>> getlockSaleList(int shop_user_id) {
        return mAPIServer.getlockSaleList(shop_user_id);
    }

    @Override
    public Flowable<BaseRseponse<LockCommissionBean>> getCommissinList(Map<String, Object> params) {
        return mAPIServer.getCommissinList(params);
    }

    @Override
    public Flowable<BaseRseponse<CommissinInfoBean>> getCommissinInfo(String shopTicketId) {
        return mAPIServer.getCommissinInfo(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<List<CommissinInfoBean>>> getCommissinRelevant(String shopTicketId) {
        return mAPIServer.getCommissinRelevant(shopTicketId);
    }

    @Override
    public Flowable<BaseRseponse<List<LockListBean>>> getlocklowerShop(int shop_user_id, int type) {
        // shop_user_id comes first, then type.
        return mAPIServer.getlocklowerShop(shop_user_id, type);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setClickModule(String id) {
        return mAPIServer.setClickModule(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setSwitch(String type, String switchd) {
        // type and switchd are both Strings forwarded in this order.
        return mAPIServer.setSwitch(type, switchd);
    }

    @Override
    public Flowable<BaseRseponse<SwitchBean>> getSwitch() {
        return mAPIServer.getSwitch();
    }

    @Override
    public Flowable<BaseRseponse<QiNiuBean>> getQiNiuToken() {
        return mAPIServer.getQiNiuToken();
    }

    @Override
    public Flowable<BaseRseponse<List<CategoryParentBean>>> getCategoryParent() {
        return mAPIServer.getCategoryParent();
    }

    @Override
    public Flowable<BaseRseponse<List<YLLocation>>> getArea() {
        return mAPIServer.getArea();
    }

    @Override
    public Flowable<BaseRseponse<Object>> putEditShop(RequestBody nameParts) {
        // The parameter name nameParts aside, this is a single RequestBody forwarded as received.
        return mAPIServer.putEditShop(nameParts);
    }

    @Override
    public Flowable<BaseRseponse<Object>> putEditLicense(RequestBody body) {
        return mAPIServer.putEditLicense(body);
    }

    @Override
    public Flowable<BaseRseponse<BranchList>> getBranchList(String type,String text) {
        return mAPIServer.getBranchList(type, text);
    }

    @Override
    public Flowable<BaseRseponse<EditIdentityBank>> putIdentityBank(RequestBody body) {
        // Yields an EditIdentityBank bean. editIdentityBank below yields an untyped payload from a
        // separate APIServer method.
        return mAPIServer.putIdentityBank(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> sendSms(String type, String phone, int region) {
        // type and phone are Strings and region is an int, all forwarded in this order.
        return mAPIServer.sendSms(type, phone, region);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkCodeNew(Map<String, Object> params) {
        return mAPIServer.checkCodeNew(params);
    }

    @Override
    public Flowable<BaseRseponse<ShopRegisterInfoBean>> getShopAll() {
        return mAPIServer.getShopAll();
    }

    @Override
    public Flowable<BaseRseponse<LoginBean.DataBean>> register(Map<String, Object> params) {
        // Yields the nested LoginBean.DataBean, the same type as getMyInfo.
        return mAPIServer.register(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> registerSms(String phone) {
        return mAPIServer.registerSms(phone);
    }

    @Override
    public Flowable<BaseRseponse<VersionsBean>> getVersionAll() {
        return mAPIServer.getVersionAll();
    }

    @Override
    public Flowable<BaseRseponse<WxPayBean>> payEdition(String edition, String type) {
        // Yields WxPayBean, as upgradeEdition and getWxPayInfoOfBuyNow also do.
        return mAPIServer.payEdition(edition, type);
    }

    @Override
    public Flowable<BaseRseponse<VersionStatus>> getVersionStatus() {
        return mAPIServer.getVersionStatus();
    }

    @Override
    public Flowable<BaseRseponse<Status>> getVersionStatusResult() {
        return mAPIServer.getVersionStatusResult();
    }

    @Override
    public Flowable<BaseRseponse<List<MenuItemBean>>> getShopmodulenew(String id) {
        return mAPIServer.getShopmodulenew(id);
    }

    @Override
    public Flowable<BaseRseponse<List<MenuAllBean>>> getModulenew(String type) {
        return mAPIServer.getModulenew(type);
    }

    @Override
    public Flowable<BaseRseponse<Object>> clickOK(Map<String, Object> params) {
        return mAPIServer.clickOK(params);
    }

    @Override
    public Flowable<BaseRseponse<YLVerifyBean>> companyAccountVerify(int verifyType,String key, String type) {
        // verifyType is an int and key and type are Strings, forwarded in this order.
        return mAPIServer.companyAccountVerify(verifyType, key, type);
    }

    @Override
    public Flowable<BaseRseponse<YLVerifyInfoBean>> companyAccountVerify2(String id) {
        return mAPIServer.companyAccountVerify2(id);
    }

    @Override
    public Flowable<BaseRseponse<OpenCashierBean>> openCashier() {
        return mAPIServer.openCashier();
    }

    @Override
    public Flowable<BaseRseponse<YLVerifyInfoBean>> requestAccountVerify(String id) {
        return mAPIServer.requestAccountVerify(id);
    }

    @Override
    public Flowable<BaseRseponse<OpenCashierBean>> editShopBank(Map<String, Object> params) {
        return mAPIServer.editShopBank(params);
    }

    @Override
    public Flowable<BaseRseponse<WxPayBean>> upgradeEdition(int status, String edition) {
        // The int status comes ahead of the edition String.
        return mAPIServer.upgradeEdition(status, edition);
    }

    @Override
    public Flowable<BaseRseponse<Object>> editShop(RequestBody body) {
        // editShop, editLicense and editIdentityBank forward RequestBodies to APIServer methods
        // separate from the put-prefixed ones.
        return mAPIServer.editShop(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> editLicense(RequestBody body) {
        return mAPIServer.editLicense(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> editIdentityBank(RequestBody body) {
        return mAPIServer.editIdentityBank(body);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkGm(String id) {
        return mAPIServer.checkGm(id);
    }

    @Override
    public Flowable<BaseRseponse<Object>> bindGm(String id) {
        return mAPIServer.bindGm(id);
    }

    @Override
    public Flowable<BaseRseponse<FixedCodeBean>> getGMLegal() {
        return mAPIServer.getGMLegal();
    }

    @Override
    public Flowable<BaseRseponse<FixedCodeBindedBean>> getCodeAll() {
        return mAPIServer.getCodeAll();
    }

    @Override
    public Flowable<BaseRseponse<List<NotificationType>>> getNotifyType() {
        return mAPIServer.getNotifyType();
    }

    @Override
    public Flowable<BaseRseponse<NewPageBase<List<NotificationItem>>>> getNotifyAll(Map<String, Object> params) {
        // The nested NewPageBase<List<NotificationItem>> payload is returned without unwrapping.
        return mAPIServer.getNotifyAll(params);
    }

    @Override
    public Flowable<BaseRseponse<NotificationDevice>> getDeviceAll(Map<String, Object> params) {
        return mAPIServer.getDeviceAll(params);
    }

    @Override
    public Flowable<BaseRseponse<Object>> setDeviceUpdate(int id, String status) {
        // The int id and String status go through unchanged.
        return mAPIServer.setDeviceUpdate(id, status);
    }

    @Override
    public Flowable<BaseRseponse<List<NotificationIndex>>> getNotifyIndex() {
        return mAPIServer.getNotifyIndex();
    }

    @Override
    public Flowable<BaseRseponse<LoginBean>> flashLogin(String auth_code, String oauth_token, int type,String deviceid,String devicetype) {
        // Forwards five arguments, with the int type between the token Strings and the device
        // Strings.
        return mAPIServer.flashLogin(auth_code, oauth_token, type, deviceid, devicetype);
    }

    @Override
    public Flowable<BaseRseponse<Object>> loginValidate(String phone) {
        return mAPIServer.loginValidate(phone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> checkOcr(String urlOcr, String front) {
        // urlOcr and front are both Strings, so swapping them compiles silently.
        return mAPIServer.checkOcr(urlOcr, front);
    }

    @Override
    public Flowable<BaseRseponse<List<String>>> getNewBank() {
        return mAPIServer.getNewBank();
    }

    @Override
    public Flowable<BaseRseponse<CashierBean>> getChannelStatus() {
        return mAPIServer.getChannelStatus();
    }

    @Override
    public Flowable<BaseRseponse<Object>> userRegister(String phone) {
        return mAPIServer.userRegister(phone);
    }

    @Override
    public Flowable<BaseRseponse<Object>> sendCashierSms(String phone) {
        return mAPIServer.sendCashierSms(phone);
    }

    @Override
    public Flowable<BaseRseponse<List<DRPStaffBean>>> getProductDisinfo(String id, int page) {
        // The String id comes ahead of the int page. This is the last pass-through in the class.
        return mAPIServer.getProductDisinfo(id, page);
    }
}
