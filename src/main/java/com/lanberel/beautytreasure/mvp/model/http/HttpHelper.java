/*
 * Declares the app's remote calls as one contract. Every method returns an RxJava Flowable whose
 * items are BaseRseponse envelopes. The envelope wraps a bean, a List of beans, a String, a
 * Boolean, or Object where no payload shape is declared. Callers pass plain values, a Map of
 * parameters, a prebuilt okhttp RequestBody, or a whole MultipartBody. RetrofitHelper, the
 * implementation shown, forwards each method to an APIServer method, so a new endpoint needs a
 * declaration here, an override there and a matching APIServer method. The interface holds no
 * state.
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
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 网络请求接口：DataManager 交给 RetrofitHelper 的每个请求
 */
public interface HttpHelper {

    /**
     * In RetrofitHelper the three credentials reach APIServer unchanged and in this order. Nothing
     * at this layer trims, hashes or validates them.
     */
    Flowable<BaseRseponse<LoginBean>> login(String account, String password, String clientDid);

    /**
     * Takes the same three credentials as login, plus deviceid, devicetype and a timestamp typed
     * int. A caller holding a long clock value must narrow it to int before calling.
     */
    Flowable<BaseRseponse<LoginBean>> loginNew(String account, String password, String clientDid,String deviceid,String devicetype,int timestamp);

    /**
     * Takes no arguments, so any session identity this check depends on is not carried through
     * this interface.
     */
    Flowable<BaseRseponse<LoginBean>> checkLogin();

    /**
     * RetrofitHelper sends this to APIServer.searchVerifyCode, not to a method named consumerCode.
     * Renaming either side means editing both.
     */
    Flowable<BaseRseponse<ConsumerCodeBean>> consumerCode(String code);

    /**
     * The payload type is Object, so a caller can read only the BaseRseponse envelope reliably,
     * not a typed result.
     */
    Flowable<BaseRseponse<Object>> verifi(String code);

    /**
     * Carries the same ConsumerCodeBean payload as consumerCode, so both results can go through
     * the same bean-handling code. The implementation calls APIServer.verified.
     */
    Flowable<BaseRseponse<ConsumerCodeBean>> veifyed(String code);

    /**
     * The order id and codeId are both Strings, so swapping them compiles without warning and
     * sends the wrong values.
     */
    Flowable<BaseRseponse<OrderDetailsBean>> loadOrderDetails(String id, String codeId);

    Flowable<BaseRseponse<List<OrderVerifyBean>>> loadOrderVreifyListData(int page, String type);

    /**
     * The first two filters are ints and cancel_status is a String. All three travel in this
     * order.
     */
    Flowable<BaseRseponse<List<OrderManageBane>>> loadObjectOrderList(int operation_status, int account_status, String cancel_status);

    /**
     * type and page are ints and status is a String. RetrofitHelper keeps this order.
     */
    Flowable<BaseRseponse<List<SpellGroupBean>>> loadSpellGroupList(int type, int page, String status);

    Flowable<BaseRseponse<List<PayOrderBean>>> loadPayOrder(int page, String verifyName);

    Flowable<BaseRseponse<BulkOrderDetailBean>> loadBulkDetail(String id);

    /**
     * Returns the same OrderVerifyBean list type as loadOrderVreifyListData, so search results and
     * the plain list can share one display path.
     */
    Flowable<BaseRseponse<List<OrderVerifyBean>>> loadOrderSearch(String keyword, int page, int operation_status, int account_status);

    Flowable<BaseRseponse<BalanceBean>> loadBalance();

    Flowable<BaseRseponse<List<WithdrawalRecordBean>>> loadWithdrawalRecor(int page);

    Flowable<BaseRseponse<WithdrawalInfoMoneyBean>> loadWithdrawDetail(String id);

    Flowable<BaseRseponse<List<WithdrawalInfoBean>>> loadWithdrawInfo(String type);

    Flowable<BaseRseponse<List<TouchBalanceBean>>> loadIncomeList(int page);

    /**
     * searchTime is a String passed as given. No date parsing or formatting happens at this layer.
     */
    Flowable<BaseRseponse<List<BalanceDetailBean>>> loadIncomeDetailOfDate(String searchTime, int page);

    Flowable<BaseRseponse<WithdrawStepBean>> loadWithdrawStep(String id);

    /**
     * getCode and getCodeNo expose only the phone number. RetrofitHelper adds a fixed first
     * argument for both, so callers cannot choose that value.
     */
    Flowable<BaseRseponse<Object>> getCode(String phone);

    Flowable<BaseRseponse<Object>> getCodeNo(String phone);

    /**
     * The phone comes first and the code second. Both are Strings, so swapping them still
     * compiles.
     */
    Flowable<BaseRseponse<Object>> startVerify(String phone, String code);

    Flowable<BaseRseponse<Object>> changePwd(String phone);

    Flowable<BaseRseponse<Object>> getBindPhone();

    /**
     * The old number comes first and the new number second. Both are Strings, so swapping them
     * compiles silently.
     */
    Flowable<BaseRseponse<Object>> changeBindedPhone(String oldPhone, String newPhone);

    /**
     * The parameter map goes to APIServer as the same object. Its key names form the caller's
     * contract with the server, and nothing here checks them.
     */
    Flowable<BaseRseponse<Object>> startFeedBack(Map<String, Object> params);

    /**
     * The caller builds the RequestBody and so chooses its media type and content. The reply
     * payload is a single String.
     */
    Flowable<BaseRseponse<String>> updateImage(RequestBody body);

    /**
     * Takes a complete MultipartBody rather than separate parts, so the caller assembles every
     * part before calling. The reply is an UpdateImagesBean.
     */
    Flowable<BaseRseponse<UpdateImagesBean>> uploadFiles(MultipartBody multipartBody);

    Flowable<BaseRseponse<BankBean>> getBank();

    Flowable<BaseRseponse<Object>> saveBank(Map<String, Object> params);

    /**
     * binedPhone comes first and checkCode second. Unlike the phone calls above, no fixed argument
     * is added in RetrofitHelper.
     */
    Flowable<BaseRseponse<Object>> checkCodeAndBinedphone(String binedPhone, String checkCode);

    Flowable<BaseRseponse<Object>> checkCode(String checkCode);

    Flowable<BaseRseponse<Object>> logoff();

    Flowable<BaseRseponse<BulkOrderDetailItemBean>> groupMemberDetail(String userId);

    Flowable<BaseRseponse<List<CityBean>>> getCity();

    Flowable<BaseRseponse<WxPayBean>> getWxPayInfoOfBuyNow(String orderId);

    Flowable<BaseRseponse<String>> checkExamine(String id);

    /**
     * The version string is passed through as given. How it is compared is left to the server.
     */
    Flowable<BaseRseponse<VersionBean>> checkUpdate(String version);

    Flowable<BaseRseponse<StoreManagerBean>> getStoreManager();

    Flowable<BaseRseponse<ScheduleTimesBean>> getScheduleTimes();

    /**
     * One of the few calls with a Boolean payload. If the envelope holds a null Boolean, unboxing
     * it into a boolean throws NullPointerException.
     */
    Flowable<BaseRseponse<Boolean>> setCover(String id);

    /**
     * Typed Map<String, String>, unlike most map-taking calls here, so every value must already be
     * a String. checkCode_f and editPwd share this constraint.
     */
    Flowable<BaseRseponse<Object>> setScheduleTimes(Map<String, String> params);

    Flowable<BaseRseponse<Object>> getSPCheckCode(Map<String, Object> params);

    Flowable<BaseRseponse<Object>> changeServicePhone(Map<String, Object> params);

    /**
     * A single-String variant beside the map-based changeServicePhone. The two go to separate
     * APIServer methods.
     */
    Flowable<BaseRseponse<Object>> changeServicePhone2(String phone);

    Flowable<BaseRseponse<RegisterInfoBean>> getRegisterInfo();

    Flowable<BaseRseponse<Object>> saveAddr(Map<String, Object> params);

    Flowable<BaseRseponse<Object>> saveDetailAddr(String addrDetail);

    Flowable<BaseRseponse<ShopTagBean>> getAllTags();

    Flowable<BaseRseponse<Object>> setShopTags(String tags);

    Flowable<BaseRseponse<Object>> saveImgSrcs(String imgSrc);

    Flowable<BaseRseponse<List<AlbumBean>>> picFigure();

    /**
     * The payload is a plain List of Strings rather than beans, so callers get no per-item
     * structure.
     */
    Flowable<BaseRseponse<List<String>>> picsOfType(String type);

    Flowable<BaseRseponse<Object>> setAsImageTypeCover(Map<String, Object> params);

    Flowable<BaseRseponse<Object>> setPicsOfType(Map<String, Object> params);

    /**
     * setIntro and setIntroApp have the same RequestBody shape but go to separate APIServer
     * methods.
     */
    Flowable<BaseRseponse<Object>> setIntro(RequestBody body);

    Flowable<BaseRseponse<Object>> setIntroApp(RequestBody body);

    Flowable<BaseRseponse<String>> showQrcodeApp();

    Flowable<BaseRseponse<Object>> getCheckCode_f(String phone);

    Flowable<BaseRseponse<Object>> checkCode_f(Map<String, String> map);

    Flowable<BaseRseponse<Object>> editPwd(Map<String, String> map);

    /**
     * Returns the nested LoginBean.DataBean, the same payload type that register returns.
     */
    Flowable<BaseRseponse<LoginBean.DataBean>> getMyInfo();

    Flowable<BaseRseponse<List<MessageTypeBean>>> getMessageTypeList();

    /**
     * type comes before page here.
     */
    Flowable<BaseRseponse<List<MessageBean>>> getMessageList(String type,int page);

    Flowable<BaseRseponse<Object>> getMessageInfo(String id);

    Flowable<BaseRseponse<AchievementBean>> getAchievementTotal();

    Flowable<BaseRseponse<QrcodeBuyBean>> showQrcodeBuy(String orderId);

    Flowable<BaseRseponse<UnreadMessage>> getMsg();

    Flowable<BaseRseponse<String>> getQrcodeImg(String type);

    Flowable<BaseRseponse<Object>> unLoad();

    /**
     * getMyCard2 has the same signature and payload type, but RetrofitHelper sends the two to
     * different APIServer methods.
     */
    Flowable<BaseRseponse<List<CardItemBean>>> getMyCard(int page, int limit);

    Flowable<BaseRseponse<Object>> addCardApp(RequestBody body);

    Flowable<BaseRseponse<List<CardObjItem>>> getStoreProject(String id);

    Flowable<BaseRseponse<Object>> setClientTag(String id);

    Flowable<BaseRseponse<List<CardPhotoBean>>> getCover();

    Flowable<BaseRseponse<CardShareBean>> getCardShareImage(String id);

    Flowable<BaseRseponse<AddCardBean>> getShopCardInfo(String id);

    /**
     * page comes first, then shopCardId.
     */
    Flowable<BaseRseponse<List<CardOrderBean>>> getCardOrderList(int page,String shopCardId);

    Flowable<BaseRseponse<List<PosterModeBean>>> getPosterModeList(int page);

    Flowable<BaseRseponse<List<PosterBrowseBean>>> getPosterBrowseList();

    Flowable<BaseRseponse<PosterBrowseBean>> getPosterInfo(String id);

    Flowable<BaseRseponse<List<ActivityListBean>>> getActivityList(Map<String, Object> params);

    Flowable<BaseRseponse<List<ActivityTypeBean>>> getActivityType();

    Flowable<BaseRseponse<List<TemplateBean>>> getTemplateList(String style);

    Flowable<BaseRseponse<List<ActivityListBean>>> getMyTemplists(int page);

    Flowable<BaseRseponse<Object>> delTemp(String id);

    /**
     * The payload is a list of the nested TemplateBean.ActivityBean type, not of TemplateBean
     * itself.
     */
    Flowable<BaseRseponse<List<TemplateBean.ActivityBean>>> getShow();

    /**
     * getBackType returns the same List<UserTenpType> payload from a different APIServer method.
     */
    Flowable<BaseRseponse<List<UserTenpType>>> getTempType();

    Flowable<BaseRseponse<List<UserTemplateBean>>> getUseTemplate(Map<String, Object> params);

    /**
     * Both arguments are ints, so type and id can be swapped without a compile error.
     */
    Flowable<BaseRseponse<List<ActivityProjectBean>>> getItem(int type,int id);

    /**
     * Returns a String payload. The RequestBody-based saveActivity returns Object.
     */
    Flowable<BaseRseponse<String>> addActivity(Map<String, Object> params);

    Flowable<BaseRseponse<Object>> saveActivity(RequestBody requestBody);

    Flowable<BaseRseponse<SaveActivityBean>> activityEdit(String id,String type);

    Flowable<BaseRseponse<Object>> saveTemplate(String id,String templateName);

    Flowable<BaseRseponse<ActivityCountBean>> getActivityCount(String id);

    Flowable<BaseRseponse<EditDraftBean>> getDraft(String id);

    Flowable<BaseRseponse<Object>> activityFinish(String id);

    Flowable<BaseRseponse<List<ATSeenedbean>>> getLooker(String id, int page);

    /**
     * isHide is a String, not a boolean, so the caller decides its textual form.
     */
    Flowable<BaseRseponse<Object>> setHide(String id, String isHide);

    /**
     * A short, generic name, forwarded to APIServer.del with the id unchanged.
     */
    Flowable<BaseRseponse<Object>> del(String id);

    Flowable<BaseRseponse<SharePosterBean>> sharePoster(String id);

    Flowable<BaseRseponse<List<UserTenpType>>> getBackType();

    Flowable<BaseRseponse<List<UserTemplateBean>>> getStylen(String id);

    Flowable<BaseRseponse<Object>> changeStyle(String id, String templateId);

    Flowable<BaseRseponse<List<SelectBean>>> getSelect();

    Flowable<BaseRseponse<List<PCLeftBean>>> getPCLeftType();

    Flowable<BaseRseponse<List<PCRightBean>>> getPCRightData(String parentId);

    Flowable<BaseRseponse<List<PCTypeGroupBean>>> getTypeGroup(String id);

    Flowable<BaseRseponse<List<PCTypeTemplateBean>>> getTypeTemplate(Map<String, Object> params);

    /**
     * The int type selects the list. getUnitList returns the same IntoOrOutTypeBean list type with
     * no argument.
     */
    Flowable<BaseRseponse<List<IntoOrOutTypeBean>>> getStockTypeList(int type);

    Flowable<BaseRseponse<List<IntoOrOutTypeBean>>> getUnitList();

    Flowable<BaseRseponse<Object>> addStockType(Map<String, Object> params);

    Flowable<BaseRseponse<Object>> addUnit(Map<String, Object> params);

    Flowable<BaseRseponse<Object>> delUnit(String id);

    Flowable<BaseRseponse<Object>> delStockType(String id);

    Flowable<BaseRseponse<Object>> addGoods(RequestBody body);

    Flowable<BaseRseponse<List<ProductListBean>>> getGoodsList(Map<String, Object> params);

    /**
     * addPutStock and addOutStock both take a prebuilt RequestBody, so the caller serialises the
     * stock movement.
     */
    Flowable<BaseRseponse<Object>> addPutStock(RequestBody body);

    Flowable<BaseRseponse<Object>> addOutStock(RequestBody body);

    Flowable<BaseRseponse<DepotDetailBean>> getDepotDetail(String depotId);

    Flowable<BaseRseponse<List<CostDetailBean>>> getCostDetail(String sortid, int page);

    Flowable<BaseRseponse<List<StocksBean>>> getStocks(Map<String, Object> params);

    /**
     * Looks up by goodsId alone. getGoodsStockDetail also needs a depotId, and both return
     * StocksBean.
     */
    Flowable<BaseRseponse<StocksBean>> getStockDetail(String goodsId);

    Flowable<BaseRseponse<List<InventoryCheckBean>>> getInventoryList(int page);

    Flowable<BaseRseponse<InventoryInfoBean>> getStorageInfo();

    Flowable<BaseRseponse<Object>> addInventory(RequestBody body);

    /**
     * Returns the ProductListBean list type also used by getGoodsList, getDepotList, getSource and
     * getProductGoodsList.
     */
    Flowable<BaseRseponse<List<ProductListBean>>> getInventory(String id);

    Flowable<BaseRseponse<ModifyBean>> getModify(String id);

    Flowable<BaseRseponse<Object>> delGoods(String id);

    Flowable<BaseRseponse<GoodsInfoBean>> getGoods(String id);

    Flowable<BaseRseponse<List<ProductListBean>>> getDepotList(Map<String, Object> params);

    Flowable<BaseRseponse<List<StocksBean>>> getGoodsStocks(Map<String, Object> params);

    Flowable<BaseRseponse<StocksBean>> getGoodsStockDetail(String goodsId, String depotId);

    Flowable<BaseRseponse<StockInfoBean>> getStockInfo(String id);

    Flowable<BaseRseponse<Object>> confirmStock(String id);

    Flowable<BaseRseponse<List<ProductItemBean>>> getProductList(Map<String, Object> params);

    /**
     * Despite the name, the payload is a List of ProductTitleBean, not a number.
     */
    Flowable<BaseRseponse<List<ProductTitleBean>>> getCount();

    Flowable<BaseRseponse<List<CommodityTyptListBean>>> getTypelist();

    Flowable<BaseRseponse<Object>> addProduct(RequestBody body);

    Flowable<BaseRseponse<Object>> retAdd(RequestBody body);

    Flowable<BaseRseponse<CommodityInfoBean>> getProductInfo(String id);

    /**
     * upOn, downOn, toExamine, revokeAuth and delProduct each take one shopTicketId String and
     * return an untyped payload.
     */
    Flowable<BaseRseponse<Object>> upOn(String shopTicketId);

    Flowable<BaseRseponse<Object>> downOn(String shopTicketId);

    Flowable<BaseRseponse<Object>> toExamine(String shopTicketId);

    Flowable<BaseRseponse<Object>> revokeAuth(String shopTicketId);

    Flowable<BaseRseponse<Object>> delProduct(String shopTicketId);

    Flowable<BaseRseponse<List<CMLibrarBean>>> getTwoType();

    /**
     * Needs a parentid, while getTwoType takes no argument.
     */
    Flowable<BaseRseponse<List<CMLibrarBean>>> getThreeType(String parentid);

    Flowable<BaseRseponse<List<ProductListBean>>> getSource(Map<String, Object> params);

    Flowable<BaseRseponse<List<ProductListBean>>> getProductGoodsList(Map<String, Object> params);

    Flowable<BaseRseponse<List<QuickLeftBean>>> getTypeList();

    Flowable<BaseRseponse<List<QuickItemBean>>> getTypeItems(Map<String, Object> params);

    /**
     * The id is an int here and in getCusemployeeList, while most ids in this interface are
     * Strings.
     */
    Flowable<BaseRseponse<List<EmployeeBean>>> getEmployeeList(int id);

    Flowable<BaseRseponse<List<CustomerBean>>> getCustomerList(Map<String, Object> params);

    Flowable<BaseRseponse<Object>> setCustomer(Map<String, Object> params);

    Flowable<BaseRseponse<Object>> addExpressOrder(RequestBody body);

    Flowable<BaseRseponse<List<PendingOrderBean>>> getExpressOrder();

    Flowable<BaseRseponse<Object>> delExpressOrder(String id);

    Flowable<BaseRseponse<PendingNumBean>> getOrderCount();

    Flowable<BaseRseponse<PayResultBean>> getPayOrder(String id);

    Flowable<BaseRseponse<PayTypeBean>> getVerifyPay(String unionPayOrderId);

    Flowable<BaseRseponse<Object>> cashPay(Map<String, Object> params);

    /**
     * Overloaded: this getCardList takes a Map and yields QuickItemCardBean items. The no-argument
     * getCardList yields VCardItemBean items.
     */
    Flowable<BaseRseponse<List<QuickItemCardBean>>> getCardList(Map<String, Object> params);

    Flowable<BaseRseponse<QuickCardDetailBean>> getCardInfo(Map<String, Object> params);

    Flowable<BaseRseponse<Object>> checkCard(RequestBody body);

    Flowable<BaseRseponse<FinancialReportBean>> getFinanceStatements(Map<String, Object> params);

    /**
     * No-argument form that yields the same FinancialReportBean as the map-based
     * getFinanceStatements.
     */
    Flowable<BaseRseponse<FinancialReportBean>> financeCount();

    Flowable<BaseRseponse<List<FinancialRecordsBean>>> financeList(Map<String, Object> params);

    Flowable<BaseRseponse<FinancialRecordsBean>> getTransaction(Map<String, Object> params);

    Flowable<BaseRseponse<FinancialInfoBean>> getFinanceInfo(String id);

    Flowable<BaseRseponse<List<FinancialOrderBean>>> getFinanceContact(Map<String, Object> params);

    /**
     * type, page and status are ints and statDate is a String. All four are kept in this order.
     */
    Flowable<BaseRseponse<List<WithdrawalsBean>>> withdrawalsList(int type, int page, int status, String statDate);

    Flowable<BaseRseponse<WithdrawalsCountBean>> withdrawalsCount(int type);

    Flowable<BaseRseponse<WithdrawalsDetailBean>> withdrawalsInfo(int type, String id, String statDate);

    Flowable<BaseRseponse<Object>> verifyIdentity(String code);

    Flowable<BaseRseponse<Object>> sendSMS();

    Flowable<BaseRseponse<Object>> verifyCode(String code);

    Flowable<BaseRseponse<Object>> saveSecure(String code);

    Flowable<BaseRseponse<WithdrawalsCompute>> withdrawalsCompute(int type, String id);

    /**
     * verifySecure sends a code. verifySecure1 takes the same arguments minus the code, and both
     * yield WithdrawalsSecure.
     */
    Flowable<BaseRseponse<WithdrawalsSecure>> verifySecure(int type, String id, String code, String money);

    Flowable<BaseRseponse<WithdrawalsSecure>> verifySecure1(int type, String id, String money);

    /**
     * getMgCount, getMgOrderlist and getMgCustomerList share the arguments list, startDate and
     * timeType. Each returns its own bean.
     */
    Flowable<BaseRseponse<DatasBusinessBean>> getMgCount(String list, String startDate, int timeType);

    Flowable<BaseRseponse<DataOrderBean>> getMgOrderlist(String list, String startDate, int timeType);

    Flowable<BaseRseponse<List<DataOrdeItemrBean>>> getMgRank(Map<String, Object> params);

    Flowable<BaseRseponse<DataClientBean>> getMgCustomerList(String list, String startDate, int timeType);

    Flowable<BaseRseponse<List<DataClientItemBean>>> getMgContribution(Map<String, Object> params);

    Flowable<BaseRseponse<List<DataStaffBean>>> getMgStaff(Map<String, Object> params);

    Flowable<BaseRseponse<List<DataResultBean>>> getMgTrend();

    Flowable<BaseRseponse<DRPResultBean>> getDisStatistics(String statDate);

    /**
     * search is an int here, while getDistributorRank takes search as a String.
     */
    Flowable<BaseRseponse<List<DRPPromotersBean>>> getDistributors(int page, int search);

    Flowable<BaseRseponse<Object>> setDistributor(String id, int status);

    Flowable<BaseRseponse<List<DRPGoodsBean>>> getDisproductList(int type, int page);

    Flowable<BaseRseponse<List<DRPGoodsBean>>> getDbProductList(int type, int page);

    Flowable<BaseRseponse<Object>> setDisproduct(Map<String, Object> params);

    /**
     * goodsid is sent with an int status.
     */
    Flowable<BaseRseponse<Object>> delDisproduct(String goodsid, int status);

    Flowable<BaseRseponse<List<DRPStaffRankBean>>> getDistributorRank(String search, int page);

    /**
     * Takes an explicit limit beside page. getDistributorRank has no limit parameter.
     */
    Flowable<BaseRseponse<List<DRPGoodsRankBean>>> getDisproductRank(String search, int page, int limit);

    Flowable<BaseRseponse<DRPStaffDataInfoBean>> getDistributorInfo(String id);

    Flowable<BaseRseponse<List<DPRStaffGoodsBean>>> getDistributorItems(String id, int page, int limit);

    Flowable<BaseRseponse<DRPShareBean>> getIndex();

    /**
     * Yields the same QrcodeBuyBean type as showQrcodeBuy.
     */
    Flowable<BaseRseponse<QrcodeBuyBean>> setPaymentcode(String id);

    Flowable<BaseRseponse<List<MenuAllBean>>> getModule(String id);

    Flowable<BaseRseponse<Object>> setModule(RequestBody body);

    Flowable<BaseRseponse<List<MenuItemBean>>> getShopmodule(String id);

    /**
     * The no-argument overload of getCardList, returning VCardItemBean items.
     */
    Flowable<BaseRseponse<List< VCardItemBean>>> getCardList();

    Flowable<BaseRseponse<Object>> addCard(Map<String, Object> params);

    Flowable<BaseRseponse<List<CardBgBean>>> getCardBackgrounds();

    Flowable<BaseRseponse<VCardItemBean>> getVipCardInfo(String id);

    Flowable<BaseRseponse<Object>> delCard(String id);

    Flowable<BaseRseponse<Object>> addRecharge(Map<String, Object> params);

    Flowable<BaseRseponse<List<CardTUBean>>> getRechargeList(String id);

    Flowable<BaseRseponse<Object>> delRecharge(String id);

    Flowable<BaseRseponse<List<CustomerCashierBean>>> getCusemployeeList(int id);

    Flowable<BaseRseponse<CustomerInfolBean>> getCustomerDetail(String id);

    Flowable<BaseRseponse<CustomerDataBean>> getCustomerData(String id);

    Flowable<BaseRseponse<Object>> saveCustomer(Map<String, Object> params);

    Flowable<BaseRseponse<List<CustomerTagBean>>> getTag();

    /**
     * setTag and editTag both yield a CustomerTagBean. delTag yields only an untyped payload.
     */
    Flowable<BaseRseponse<CustomerTagBean>> setTag(String tagName);

    Flowable<BaseRseponse<CustomerTagBean>> editTag(String id, String tagName);

    Flowable<BaseRseponse<Object>> delTag(String id);

    Flowable<BaseRseponse<List<CustomerVipCardType>>> getVipTypelist(String id);

    Flowable<BaseRseponse<PayResultBean>> rechargeCard(Map<String, Object> params);

    Flowable<BaseRseponse<Object>> otherRecharge(Map<String, Object> params);

    /**
     * Yields PayTypeBean from a union-pay order id String, the same shape as getVerifyPay.
     */
    Flowable<BaseRseponse<PayTypeBean>> payVipResult(String unionpayOrderId);

    Flowable<BaseRseponse<StoreCardImgBean>> getStoreCardShareImg(String id, String shopCardType);

    Flowable<BaseRseponse<ObjectImgBean>> getObjectShareImg(String id, String shopCardType);

    Flowable<BaseRseponse<LockUserImgBean>> getLockUserShareImg(String id);

    Flowable<BaseRseponse<ShopLockUserImgBean>> getShopLockUserShareImg(String id);

    Flowable<BaseRseponse<SharePopup>> getSharePopup();

    Flowable<BaseRseponse<List<CardItemBean>>> getMyCard2(int page, int limit);

    Flowable<BaseRseponse<List<ProductItemBean>>> getProductListChange(int page, int limit);

    Flowable<BaseRseponse<LockUserDataBean>> getLockUserData(int shop_user_id);

    /**
     * Both arguments are ints, with page first.
     */
    Flowable<BaseRseponse<List<LockListBean>>> getlockList(int page, int name);

    Flowable<BaseRseponse<List<LockListBean>>> getlockVisitors(int shop_user_id);

    Flowable<BaseRseponse<List<LockListBean>>> getlockSaleList(int shop_user_id);

    Flowable<BaseRseponse<LockCommissionBean>> getCommissinList(Map<String, Object> params);

    Flowable<BaseRseponse<CommissinInfoBean>> getCommissinInfo(String shopTicketId);

    Flowable<BaseRseponse<List<CommissinInfoBean>>> getCommissinRelevant(String shopTicketId);

    Flowable<BaseRseponse<List<LockListBean>>> getlocklowerShop(int shop_user_id, int type);

    Flowable<BaseRseponse<Object>> setClickModule(String id);

    /**
     * Both type and switchd are Strings, so the caller chooses their textual values.
     */
    Flowable<BaseRseponse<Object>> setSwitch(String type, String switchd);

    Flowable<BaseRseponse<SwitchBean>> getSwitch();

    Flowable<BaseRseponse<QiNiuBean>> getQiNiuToken();

    Flowable<BaseRseponse<List<CategoryParentBean>>> getCategoryParent();

    Flowable<BaseRseponse<List<YLLocation>>> getArea();

    /**
     * The parameter is named nameParts but is a single RequestBody, forwarded as is.
     */
    Flowable<BaseRseponse<Object>> putEditShop(RequestBody nameParts);

    Flowable<BaseRseponse<Object>> putEditLicense(RequestBody body);

    Flowable<BaseRseponse<BranchList>> getBranchList(String type,String text);

    /**
     * putIdentityBank yields an EditIdentityBank bean. editIdentityBank further down yields an
     * untyped payload.
     */
    Flowable<BaseRseponse<EditIdentityBank>> putIdentityBank(RequestBody body);

    /**
     * type and phone are Strings and region is an int. All three are forwarded in this order.
     */
    Flowable<BaseRseponse<Object>> sendSms(String type, String phone, int region);

    Flowable<BaseRseponse<Object>> checkCodeNew(Map<String, Object> params);

    Flowable<BaseRseponse<ShopRegisterInfoBean>> getShopAll();

    Flowable<BaseRseponse<LoginBean.DataBean>> register(Map<String, Object> params);

    Flowable<BaseRseponse<Object>> registerSms(String phone);

    Flowable<BaseRseponse<VersionsBean>> getVersionAll();

    /**
     * payEdition and upgradeEdition yield the same WxPayBean type as getWxPayInfoOfBuyNow.
     */
    Flowable<BaseRseponse<WxPayBean>> payEdition(String edition, String type);

    Flowable<BaseRseponse<VersionStatus>> getVersionStatus();

    Flowable<BaseRseponse<Status>> getVersionStatusResult();

    Flowable<BaseRseponse<List<MenuItemBean>>> getShopmodulenew(String id);

    Flowable<BaseRseponse<List<MenuAllBean>>> getModulenew(String type);

    Flowable<BaseRseponse<Object>> clickOK(Map<String, Object> params);

    /**
     * verifyType is an int while key and type are Strings.
     */
    Flowable<BaseRseponse<YLVerifyBean>> companyAccountVerify(int verifyType,String key, String type);

    Flowable<BaseRseponse<YLVerifyInfoBean>> companyAccountVerify2(String id);

    Flowable<BaseRseponse<OpenCashierBean>> openCashier();

    Flowable<BaseRseponse<YLVerifyInfoBean>> requestAccountVerify(String id);

    Flowable<BaseRseponse<OpenCashierBean>> editShopBank(Map<String, Object> params);

    Flowable<BaseRseponse<WxPayBean>> upgradeEdition(int status, String edition);

    /**
     * editShop, editLicense and editIdentityBank have the same RequestBody shape as the
     * put-prefixed calls above but go to separate APIServer methods.
     */
    Flowable<BaseRseponse<Object>> editShop(RequestBody body);

    Flowable<BaseRseponse<Object>> editLicense(RequestBody body);

    Flowable<BaseRseponse<Object>> editIdentityBank(RequestBody body);

    Flowable<BaseRseponse<Object>> checkGm(String id);

    Flowable<BaseRseponse<Object>> bindGm(String id);

    Flowable<BaseRseponse<FixedCodeBean>> getGMLegal();

    Flowable<BaseRseponse<FixedCodeBindedBean>> getCodeAll();

    Flowable<BaseRseponse<List<NotificationType>>> getNotifyType();

    /**
     * The only call whose payload is wrapped in NewPageBase, here around a List of
     * NotificationItem.
     */
    Flowable<BaseRseponse<NewPageBase<List<NotificationItem>>>> getNotifyAll(Map<String, Object> params);

    Flowable<BaseRseponse<NotificationDevice>> getDeviceAll(Map<String, Object> params);

    /**
     * The id is an int and the status is a String.
     */
    Flowable<BaseRseponse<Object>> setDeviceUpdate(int id, String status);

    Flowable<BaseRseponse<List<NotificationIndex>>> getNotifyIndex();

    /**
     * Yields the same LoginBean as login, but from auth_code and oauth_token plus an int type and
     * two device Strings.
     */
    Flowable<BaseRseponse<LoginBean>> flashLogin(String auth_code, String oauth_token, int type,String deviceid,String devicetype);

    Flowable<BaseRseponse<Object>> loginValidate(String phone);

    Flowable<BaseRseponse<Object>> checkOcr(String urlOcr, String front);

    /**
     * Like picsOfType, the payload is a plain List of Strings.
     */
    Flowable<BaseRseponse<List<String>>> getNewBank();

    Flowable<BaseRseponse<CashierBean>> getChannelStatus();

    Flowable<BaseRseponse<Object>> userRegister(String phone);

    Flowable<BaseRseponse<Object>> sendCashierSms(String phone);

    /**
     * Ends the contract. The String id comes before the int page.
     */
    Flowable<BaseRseponse<List<DRPStaffBean>>> getProductDisinfo(String id, int page);
}
