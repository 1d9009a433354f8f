/*
 * Declares the HTTP calls of a shop-management backend for Retrofit, which builds the
 * implementation from the annotations. GET calls pass their arguments as @Query or @QueryMap. POST
 * calls send them as form fields, as a JSON @Body with explicit Content-Type and Accept headers,
 * or as multipart parts. Most paths carry _f=2 in the URL itself, but a few send _f as a form
 * field. Paths starting with "/" resolve from the host root and the rest from the base URL's path.
 * Some endpoints are declared twice so that one response can be read as two bean types, such as
 * employeeList and shop/site.
 */
package com.lanberel.beautytreasure.mvp.model.http.api;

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
import com.lanberel.beautytreasure.mvp.model.bean.PayOrderDeatilBean;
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
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface APIServer {

    /**
     * 银行卡OCR识别服务的AppCode
     */
    String AL_OCR_BANK_CODE = "YOUR_APPCODE";

    /**
     * 获取微信预支付订单
     */
    @GET("shopapi/pay/getWxPayInfoOfBuyNow?_f=2")
    Flowable<BaseRseponse<WxPayBean>> getWxPayInfoOfBuyNow(@Query("id") String id);

    /**
     * 支付订单
     */
    @GET("shopapi/Express_order/payOrder?_f=2")
    Flowable<BaseRseponse<PayResultBean>> getPayOrder(@Query("id") String id);

    /**
     * 获取二维码地址APP
     */
    @GET("shopapi/shop/showQrcodeApp?page=pages/home/index&_f=2")
    Flowable<BaseRseponse<String>> showQrcodeApp();

    /**
     * 获取二维码地址
     */
    @GET("/shopapi/shop/showQrcodeBuy?_f=2")
    Flowable<BaseRseponse<QrcodeBuyBean>> showQrcodeBuy(@Query("shop_id") String shopId);

    /**
     * 获取二维码图片地址
     */
    @GET("/shopapi/shop/get_img?_f=2")
    Flowable<BaseRseponse<String>> getQrcodeImg(@Query("shop_id")String shopId);

    /**
     * 展示图片
     */
    @GET("/shopapi/shop/picFigure?_f=2")
    Flowable<BaseRseponse<List<AlbumBean>>> picFigure();

    /**
     * 设置收款码金额
     */
    @GET("shopapi/Express_order/setPaymentcode?_f=2")
    Flowable<BaseRseponse<QrcodeBuyBean>> setPaymentcode(@Query("money") String money);

    /**
     * 查询会员卡详情
     */
    @FormUrlEncoded
    @POST("shopapi/Express_order/cardInfo?_f=2")
    Flowable<BaseRseponse<QuickCardDetailBean>> getCardInfo(@FieldMap Map<String, Object> map);

    /**
     * 查询快捷收银会员卡列表
     */
    @FormUrlEncoded
    @POST("shopapi/Express_order/cardList?_f=2")
    Flowable<BaseRseponse<List<QuickItemCardBean>>> getCardList(@FieldMap Map<String, Object> map);

    /**
     * 查询手机绑定的会员卡
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("shopapi/Express_order/checkCard?_f=2")
    Flowable<BaseRseponse<Object>> checkCard(@Body RequestBody body);

    /**
     * 校验OCR凭证
     */
    @FormUrlEncoded
    @POST("/newmeimei/shopapi/shop2/checkOcr?_f=2")
    Flowable<BaseRseponse<Object>> checkOcr(@Field("ocr_type") String ocrType, @Field("action") String action);

    /**
     * 发送收银短信
     */
    @FormUrlEncoded
    @POST("/newmeimei/shopapi/payment/sendSms?_f=2")
    Flowable<BaseRseponse<Object>> sendCashierSms(@Field("userMobile") String userMobile);

    /**
     * 发送短信
     */
    @GET("newmeimei/shopapi/sms/send?_f=2")
    Flowable<BaseRseponse<Object>> sendSms(@Query("type") String type, @Query("telephone") String telephone, @Query("is_register") int is_register);

    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("/newmeimei/shopapi/payment/userRegister?_f=2")
    Flowable<BaseRseponse<Object>> userRegister(@Field("smsCode") String smsCode);


    /**
     * 开通收银权限
     */
    @GET("newmeimei/shopapi/shop2/openCashier?_f=2")
    Flowable<BaseRseponse<OpenCashierBean>> openCashier();

    /**
     * 获取开关状态
     */
    @GET("shopapi/indx/getSwitch?_f=2")
    Flowable<BaseRseponse<SwitchBean>> getSwitch();

    /**
     * 设置开关状态
     */
    @GET("shopapi/indx/setSwitch?_f=2")
    Flowable<BaseRseponse<Object>> setSwitch(@Query("switch_name") String switch_name,@Query("switch_value") String switch_value);

    /**
     * 获取客户标签
     */
    @GET("shopapi/Customer/getTag?_f=2")
    Flowable<BaseRseponse<List<CustomerTagBean>>> getTag();

    /**
     * 修改客户标签
     */
    @GET("shopapi/Customer/editTag?_f=2")
    Flowable<BaseRseponse<CustomerTagBean>> editTag(@Query("id") String id,@Query("tag") String tag);

    /**
     * 添加客户标签
     */
    @GET("shopapi/Customer/setTag?_f=2")
    Flowable<BaseRseponse<CustomerTagBean>> setTag(@Query("tag") String tag);

    /**
     * 删除客户标签
     */
    @GET("shopapi/Customer/delTag?_f=2")
    Flowable<BaseRseponse<Object>> delTag(@Query("id") String id);

    //-------------银联入账--------------//
    /**
     * 申请验证
     */
    @GET("newmeimei/shopapi/shop2/requestAccountVerify?_f=2")
    Flowable<BaseRseponse<YLVerifyInfoBean>> requestAccountVerify(@Query("shop_id") String shopId);


    /**
     * 对公账户验证
     */
    @FormUrlEncoded
    @POST("newmeimei/shopapi/shop2/companyAccountVerify?_f=2")
    Flowable<BaseRseponse<YLVerifyBean>> companyAccountVerify(@Field("trans_amt") int transAmt, @Field("verify_code") String verifyCode, @Field("shop_id") String shopId);

    /**
     * 查询对公账户验证信息
     */
    @GET("newmeimei/shopapi/shop2/companyAccountVerify2?_f=2")
    Flowable<BaseRseponse<YLVerifyInfoBean>> companyAccountVerify2(@Query("shop_id") String shopId);

    /**
     * 编辑营业执照
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("newmeimei/shopapi/shop3/editLicense?_f=2")
    Flowable<BaseRseponse<Object>> editLicense(@Body RequestBody body);

    /**
     * 提交营业执照
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("newmeimei/shopapi/shop2/editLicense?_f=2")
    Flowable<BaseRseponse<Object>> putEditLicense(@Body RequestBody body);

    /**
     * 编辑企业信息store
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("newmeimei/shopapi/shop3/editShop?_f=2")
    Flowable<BaseRseponse<Object>> editShop(@Body RequestBody body);

    /**
     * 编辑企业信息put
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("newmeimei/shopapi/shop2/editShop?_f=2")
    Flowable<BaseRseponse<Object>> putEditShop(@Body RequestBody body);

    /**
     * 编辑个人信息store
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("newmeimei/shopapi/shop3/editIdentityBank?_f=2")
    Flowable<BaseRseponse<Object>> editIdentityBank(@Body RequestBody body);

    /**
     * 编辑个人信息put
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("newmeimei/shopapi/shop2/editIdentityBank?_f=2")
    Flowable<BaseRseponse<EditIdentityBank>> putIdentityBank(@Body RequestBody body);

    /**
     * 提交银行卡完整地址
     */
    @FormUrlEncoded
    @POST("newmeimei/shopapi/shop2/editShopBank?_f=2")
    Flowable<BaseRseponse<OpenCashierBean>> editShopBank(@FieldMap Map<String, Object> map);

    /**
     * 获取银行列表
     */
    @GET("/newmeimei/shopapi/shop2/getBank?_f=2")
    Flowable<BaseRseponse<List<String>>> getNewBank();

    /**
     * 获取支行列表
     */
    @GET("newmeimei/shopapi/shop2/branch_bank_list?_f=2")
    Flowable<BaseRseponse<BranchList>> getBranchList(@Query("city_id") String city_id, @Query("key") String key);

    /**
     * 获取地区列表
     */
    @GET("shopapi/shop2/get_city?_f=2")
    Flowable<BaseRseponse<List<CityBean>>> getCity();

    /**
     * 获取开户行-地区ID
     */
    @GET("newmeimei/wap/area/getArea3?_f=2")
    Flowable<BaseRseponse<List<YLLocation>>> getArea();

    //-------------银联入账--------------//

    /**
     * 获取客户数据
     */
    @GET("shopapi/Customer/customerData?_f=2")
    Flowable<BaseRseponse<CustomerDataBean>> getCustomerData(@Query("member_id") String id);

    /**
     * 获取客户的会员卡类型
     */
    @GET("shopapi/Membercards/getTypelist?_f=2")
    Flowable<BaseRseponse<List<CustomerVipCardType>>> getVipTypelist(@Query("member_id") String id);

    /**
     * 获取已绑定的商铺码
     */
    @GET("newmeimei/shopapi/shopCode/getCodeAll?_f=2")
    Flowable<BaseRseponse<FixedCodeBindedBean>> getCodeAll();

    /**
     * 绑定商铺码
     */
    @GET("newmeimei/shopapi/shopCode/bindCode?_f=2")
    Flowable<BaseRseponse<Object>> bindGm(@Query("code") String code);

    /**
     * 检验商铺码
     */
    @GET("newmeimei/shopapi/shopCode/checkCode?_f=2")
    Flowable<BaseRseponse<Object>> checkGm(@Query("code") String code);

    /**
     * 保存筛选客户数据
     */
    @FormUrlEncoded
    @POST("shopapi/Customer/setCustomer?_f=2")
    Flowable<BaseRseponse<Object>> setCustomer(@FieldMap Map<String, Object> map);


    /**
     * 检验筛选数据
     */
    @FormUrlEncoded
    @POST("shopapi/Customer/saveCustomer?_f=2")
    Flowable<BaseRseponse<Object>> saveCustomer(@FieldMap Map<String, Object> map);

    /**
     * 检验服务号码
     */
    @FormUrlEncoded
    @POST("/shopapi/shop/changeServicePhone?_f=2")
    Flowable<BaseRseponse<Object>> changeServicePhone(@FieldMap Map<String, Object> map);


    /**
     * 修改服务号码
     */
    @FormUrlEncoded
    @POST("/shopapi/shop/changeServicePhone2?_f=2")
    Flowable<BaseRseponse<Object>> changeServicePhone2(@Field("telephone") String telephone);


    /**
     * 保存详细地址
     */
    @FormUrlEncoded
    @POST("/shopapi/shop/saveAddr?_f=2")
    Flowable<BaseRseponse<Object>> saveAddr(@FieldMap Map<String, Object> map);

    /**
     * 轮播图图库展示
     */
    @GET("/shopapi/shop_manager/picsOfType?_f=2")
    Flowable<BaseRseponse<List<String>>> picsOfType(@Query("type_id") String typeId);

    /**
     * 设置轮播图图库
     */
    @FormUrlEncoded
    @POST("/shopapi/shop_manager/setPicsOfType?_f=2")
    Flowable<BaseRseponse<Object>> setPicsOfType(@FieldMap Map<String, Object> map);


    /**
     * 设置为图片分类封面
     */
    @FormUrlEncoded
    @POST("/shopapi/shop/setAsImageTypeCover?_f=2")
    Flowable<BaseRseponse<Object>> setAsImageTypeCover(@FieldMap Map<String, Object> map);

    /**
     * 设置详细地址
     */
    @FormUrlEncoded
    @POST("/shopapi/shop_manager/saveDetailAddr?_f=2")
    Flowable<BaseRseponse<Object>> saveDetailAddr(@Field("address") String address);

    /**
     * 商铺营业时间设置
     */
    @FormUrlEncoded
    @POST("/shopapi/shop/setScheduleTimes?_f=2")
    Flowable<BaseRseponse<Object>> setScheduleTimes(@FieldMap Map<String, String> map);

    /**
     * 商铺营业时间获取
     */
    @GET("shopapi/shop/getScheduleTimes?_f=2")
    Flowable<BaseRseponse<ScheduleTimesBean>> getScheduleTimes();

    /**
     * 提现验证
     */
    @FormUrlEncoded
    @POST("shopapi/shop/applyCash")
    Flowable<BaseRseponse<Object>> startVerify(@Field("_f") String _f, @Field("code") String code,@Field("withdraw_id") String withdraw_id);

    /**
     * 快速登陆
     */
    @FormUrlEncoded
    @POST("newmeimei/shopapi/flashLogin?_f=2")
    Flowable<BaseRseponse<LoginBean>> flashLogin(@Field("token") String token, @Field("registration_id") String registration_id, @Field("isRegister") int isRegister, @Field("device_name") String device_name, @Field("only_id") String only_id);

    /**
     * 验证登录
     */
    @FormUrlEncoded
    @POST("newmeimei/shopapi/loginValidate2?_f=2")
    Flowable<BaseRseponse<Object>> loginValidate(@Field("only_id") String only_id);

    /**
     * 获取客户列表
     */
    @FormUrlEncoded
    @POST("shopapi/Express_order/customerList?_f=2")
    Flowable<BaseRseponse<List<CustomerBean>>> getCustomerList(@FieldMap Map<String, Object> map);


    /**
     * 获取一级分类
     */
    @GET("newmeimei/shopapi/shop2/categoryParent?_f=2")
    Flowable<BaseRseponse<List<CategoryParentBean>>> getCategoryParent();

    /**
     * 获取员工列表
     */
    @GET("shopapi/Express_order/employeeList?_f=2")
    Flowable<BaseRseponse<List<EmployeeBean>>> getEmployeeList(@Query("page") int page);

    /**
     * 获取员工列表
     */
    @GET("shopapi/Express_order/employeeList?_f=2")
    Flowable<BaseRseponse<List<CustomerCashierBean>>> getCusemployeeList(@Query("page") int page);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("newmeimei/shopapi/login?_f=2")
    Flowable<BaseRseponse<LoginBean>> loginNew(@Field("username") String username, @Field("password") String password, @Field("registration_id") String registration_id, @Field("device_name") String device_name, @Field("only_id") String only_id, @Field("type") int type);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("newmeimei/shopapi/register?_f=2")
    Flowable<BaseRseponse<LoginBean.DataBean>> register(@FieldMap Map<String, Object> map);

    /**
     * 发送注册短信
     */
    @FormUrlEncoded
    @POST("newmeimei/shopapi/registerSms?_f=2")
    Flowable<BaseRseponse<Object>> registerSms(@Field("telephone") String telephone);

    /**
     * 消息通知设备详情
     */
    @GET("newmeimei/shopapi/device/getAll?_f=2")
    Flowable<BaseRseponse<NotificationDevice>> getDeviceAll(@QueryMap Map<String, Object> map);

    /**
     * 设置消息通知设备详情
     */
    @GET("newmeimei/shopapi/device/update?_f=2")
    Flowable<BaseRseponse<Object>> setDeviceUpdate(@Query("id") int id, @Query("command") String command);

    /**
     * 获取功能模块
     */
    @GET("newmeimei/shopapi/edition/getModulenew?_f=2")
    Flowable<BaseRseponse<List<MenuAllBean>>> getModulenew(@Query("v") String v);

    /**
     * 获取版本列表
     */
    @GET("newmeimei/shopapi/edition/getAll?_f=2")
    Flowable<BaseRseponse<VersionsBean>> getVersionAll();

    /**
     * 获取版本状态
     */
    @GET("newmeimei/shopapi/shop2/getStatus?_f=2")
    Flowable<BaseRseponse<VersionStatus>> getVersionStatus();

    /**
     * 获取版本状态结果
     */
    @GET("newmeimei/shopapi/shop2/getStatusFind?_f=2")
    Flowable<BaseRseponse<Status>> getVersionStatusResult();

    /**
     * 购买版本
     */
    @FormUrlEncoded
    @POST("newmeimei/shopapi/pay/payEdition?_f=2")
    Flowable<BaseRseponse<WxPayBean>> payEdition(@Field("edition_id") String orderNo, @Field("discount_code") String discount_code);

    /**
     * 升级版本
     */
    @GET("newmeimei/shopapi/pay/upgradeEdition?_f=2")
    Flowable<BaseRseponse<WxPayBean>> upgradeEdition(@Query("edition_id") int edition_id, @Query("discount_code") String discount_code);

    /**
     * 获取通知列表
     */
    @GET("newmeimei/shopapi/notify/getAll?_f=2")
    Flowable<BaseRseponse<NewPageBase<List<NotificationItem>>>> getNotifyAll(@QueryMap Map<String, Object> map);


    /**
     * 获取通知类型
     */
    @GET("newmeimei/shopapi/notify/getType?_f=2")
    Flowable<BaseRseponse<List<NotificationType>>> getNotifyType();


    /**
     * 获取通知首页
     */
    @GET("newmeimei/shopapi/notify/index?_f=2")
    Flowable<BaseRseponse<List<NotificationIndex>>> getNotifyIndex();

    /**
     * 银行卡OCR识别
     */
    @Headers("Authorization:APPCODE " + AL_OCR_BANK_CODE)
    @POST("https://yhk.market.alicloudapi.com/rest/160601/ocr/ocr_bank_card.json")
    Flowable<BaseRseponse<List<NotificationIndex>>> getAlBankInfo();

    /**
     * 获取验证码
     */
    @GET("shopapi/my/getCheckCode?_f=2")
    Flowable<BaseRseponse<Object>> getSPCheckCode(@QueryMap Map<String, Object> map);

    /**
     * 获取用户手机号
     */
    @GET("shopapi/shop/getBindedPhone?_f=2")
    Flowable<BaseRseponse<Object>> getBindPhone();

    /**
     * 更换绑定
     */
    @FormUrlEncoded
    @POST("shopapi/shop/changeBindedPhone")
    Flowable<BaseRseponse<Object>> changeBindedPhone(@Field("_f") String _f, @Field("telephone") String telephone, @Field("code") String code);

    /**
     * 获取七牛上传凭证
     */
    @GET("api/test_qn/getToken?_f=2")
    Flowable<BaseRseponse<QiNiuBean>> getQiNiuToken();

    /**
     * 获取用户信息
     */
    @GET("shopapi/my/my_info?_f=2")
    Flowable<BaseRseponse<LoginBean.DataBean>> getMyInfo();

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("shopapi/shop/feedback")
    Flowable<BaseRseponse<Object>> startFeedBack(@FieldMap Map<String, Object> map);

    /**
     * 获取版本信息
     */
    @GET("newmeimei/shopapi/public/version?_f=2")
    Flowable<BaseRseponse<VersionBean>> checkUpdate(@Query("no") String no);

    /**
     * 密码修改
     */
    @FormUrlEncoded
    @POST("shopapi/pwd/edit?_f=2")
    Flowable<BaseRseponse<Object>> editPwd(@FieldMap Map<String, String> map);

    /**
     * 修改登录密码
     */
    @FormUrlEncoded
    @POST("shopapi/Editpwd/login")
    Flowable<BaseRseponse<Object>> changePwd(@Field("_f") String _f, @Field("password") String password);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("shopapi/pwd/getCheckCode_f?_f=2")
    Flowable<BaseRseponse<Object>> getCheckCode_f(@Field("phone") String phone);

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("shopapi/pwd/checkCode?_f=2")
    Flowable<BaseRseponse<Object>> checkCode_f(@FieldMap Map<String, String> map);

    /**
     * 获取收银通道状态
     */
    @GET("/newmeimei/shopapi/payment/getChannelStatus?_f=2")
    Flowable<BaseRseponse<CashierBean>> getChannelStatus();

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("shopapi/money/saveBank")
    Flowable<BaseRseponse<Object>> saveBank(@FieldMap Map<String, Object> map);


    /**
     * 获取银行卡信息
     */
    @GET("shopapi/money/getBank?_f=2")
    Flowable<BaseRseponse<BankBean>> getBank();

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/index/getCheckCode?docheck=1")
    Flowable<BaseRseponse<Object>> getCode(@Field("_f") String _f, @Field("telephone") String telephone);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/index/getCheckCode")
    Flowable<BaseRseponse<Object>> getCodeNo(@Field("_f") String _f, @Field("telephone") String telephone);

    /**
     * 获取法人信息
     */
    @GET("newmeimei/shopapi/shopCode/getLegal?_f=2")
    Flowable<BaseRseponse<FixedCodeBean>> getGMLegal();

    /**
     * 验证码检验
     */
    @FormUrlEncoded
    @POST("shopapi/shop/checkCode?_f=2")
    Flowable<BaseRseponse<Object>> checkCode(@Field("code") String code);

    /**
     * 验证码检验
     */
    @FormUrlEncoded
    @POST("shopapi/shop/checkCodeAndBinedphone?_f=2")
    Flowable<BaseRseponse<Object>> checkCodeAndBinedphone(@Field("code") String code,@Field("telephone") String telephone);

    /**
     * 验证码检验
     */
    @FormUrlEncoded
    @POST("newmeimei/shopapi/sms/checkCode?_f=2")
    Flowable<BaseRseponse<Object>> checkCodeNew(@FieldMap Map<String, Object> map);

    /**
     * 查询审核状态
     */
    @GET("shopapi/login/check_examine?_f=2")
    Flowable<BaseRseponse<String>> checkExamine(@Query("shop_id") String shop_id);

    /**
     * 验证登录状态
     */
    @GET("newmeimei/shopapi/loginValidate?_f=2")
    Flowable<BaseRseponse<LoginBean>> checkLogin();


    /**
     * 保存数据
     */
    @GET("newmeimei/shopapi/public/saveData?_f=2")
    Flowable<BaseRseponse<Object>> clickOK(@QueryMap Map<String, Object> paramsMap);

    /**
     * 获取配置信息
     */
    @GET("shopapi/Indx/getModule?_f=2")
    Flowable<BaseRseponse<List<MenuAllBean>>> getModule(@Query("v") String key);

    /**
     * 获取配置信息
     */
    @GET("shopapi/Indx/getShopmodule?_f=2")
    Flowable<BaseRseponse<List<MenuItemBean>>> getShopmodule(@Query("v") String key);

    /**
     * 获取配置信息
     */
    @GET("newmeimei/shopapi/edition/getShopmodulenew?_f=2")
    Flowable<BaseRseponse<List<MenuItemBean>>> getShopmodulenew(@Query("v") String key);

    /**
     * 设置功能模块
     */
    @POST("shopapi/Indx/setModule?_f=2")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Flowable<BaseRseponse<Object>> setModule(@Body RequestBody body);

    /**
     * 拼团成员详情
     */
    @GET("shopapi/shop_manager/groupMemberDetail?_f=2")
    Flowable<BaseRseponse<BulkOrderDetailItemBean>> groupMemberDetail(@Query("id") String id);

    /**
     * 获取商铺交易信息
     */
    @GET("shopapi/shop_manager/index?_f=2")
    Flowable<BaseRseponse<StoreManagerBean>> getStoreManager();

    /**
     * 设置商铺信息
     */
    @POST("/shopapi/shop/setIntro?_f=2")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Flowable<BaseRseponse<Object>> setIntro(@Body RequestBody body);

    /**
     * 设置商铺信息App
     */
    @POST("/shopapi/shop/setIntroApp?_f=2")
    Flowable<BaseRseponse<Object>> setIntroApp(@Body RequestBody body);

    /**
     * 获取全部商铺标签
     */
    @POST("/shopapi/shop/getAllTags?_f=2")
    Flowable<BaseRseponse<ShopTagBean>> getAllTags();

    /**
     * 设置商铺标签
     */
    @FormUrlEncoded
    @POST("/shopapi/shop/setShopTags?_f=2")
    Flowable<BaseRseponse<Object>> setShopTags(@Field("tags") String tags);

    /**
     * 获取会员卡分享图
     */
    @GET("/shopapi/shop/get_share?_f=2")
    Flowable<BaseRseponse<CardShareBean>> getCardShareImage(@Query("card_id") String card_id);

    /**
     * 获取商铺详情
     */
    @GET("newmeimei/shopapi/shop2/getShopAll?_f=2")
    Flowable<BaseRseponse<ShopRegisterInfoBean>> getShopAll();

    /**
     * 获取商铺注册信息
     */
    @GET("shopapi/shop/getRegisterInfo?_f=2")
    Flowable<BaseRseponse<RegisterInfoBean>> getRegisterInfo();

    /**
     * 获取锁客数据
     */
    @GET("shopapi/Lock/gather?_f=2")
    Flowable<BaseRseponse<LockUserDataBean>> getLockUserData(@Query("situation") int type);


    /**
     * 获取商铺锁客分享图
     */
    @GET("api/img/shop_lock_user?_f=2")
    Flowable<BaseRseponse<ShopLockUserImgBean>> getShopLockUserShareImg(@Query("mark") String mark);


    /**
     * 获取锁客分享图
     */
    @GET("/api/img/shop_code?_f=2")
    Flowable<BaseRseponse<LockUserImgBean>> getLockUserShareImg(@Query("mark") String mark);

    /**
     * 锁客列表
     */
    @GET("shopapi/Lock/lockList?_f=2")
    Flowable<BaseRseponse<List<LockListBean>>> getlockList(@Query("type") int type, @Query("page") int page);


    /**
     * 下级商铺列表
     */
    @GET("shopapi/Lock/lowerShop?_f=2")
    Flowable<BaseRseponse<List<LockListBean>>> getlocklowerShop(@Query("type") int type, @Query("page") int page);


    /**
     * 访客列表
     */
    @GET("shopapi/Lock/visitors?_f=2")
    Flowable<BaseRseponse<List<LockListBean>>> getlockVisitors(@Query("page") int page);

    /**
     * 获取销售订单信息
     */
    @GET("shopapi/Lock/saleList?_f=2")
    Flowable<BaseRseponse<List<LockListBean>>> getlockSaleList(@Query("page") int page);

    /**
     * 获取分享弹窗
     */
    @GET("shopapi/Lock/sharePopup?_f=2")
    Flowable<BaseRseponse<SharePopup>> getSharePopup();

    /**
     * 退出登录
     */
    @GET("shopapi/login/logoff?_f=2")
    Flowable<BaseRseponse<Object>> logoff();

    /**
     * 注销登录
     */
    @GET("/shopapi/login/u_load?_f=2")
    Flowable<BaseRseponse<Object>> unLoad();

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("shopapi/login/login?_f=2")
    Flowable<BaseRseponse<LoginBean>> login(@Field("username") String username, @Field("password") String password, @Field("registration_id") String registration_id);

    /**
     * 查询海报选项
     */
    @GET("shopapi/Shop2/getPoster?_f=2")
    Flowable<BaseRseponse<List<SelectBean>>> getSelect();

    /**
     * 添加商品
     */
    @POST("shopapi/Product/addProduct?_f=2")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Flowable<BaseRseponse<Object>> addProduct(@Body RequestBody body);

    /**
     * 富文本编辑
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("shopapi/Product/retAdd?_f=2")
    Flowable<BaseRseponse<Object>> retAdd(@Body RequestBody body);

    /**
     * 上架
     */
    @GET("shopapi/Product/upOn?_f=2")
    Flowable<BaseRseponse<Object>> upOn(@Query("id") String id);

    /**
     * 提交审核
     */
    @GET("shopapi/Product/toExamine?_f=2")
    Flowable<BaseRseponse<Object>> toExamine(@Query("id") String id);

    /**
     * 下架
     */
    @GET("shopapi/Product/downOn?_f=2")
    Flowable<BaseRseponse<Object>> downOn(@Query("id") String id);

    /**
     * 撤销审核
     */
    @GET("shopapi/Product/revokeAuth?_f=2")
    Flowable<BaseRseponse<Object>> revokeAuth(@Query("id") String id);

    /**
     * 删除
     */
    @GET("shopapi/Product/del?_f=2")
    Flowable<BaseRseponse<Object>> delProduct(@Query("id") String id);

    /**
     * 数量统计
     */
    @GET("shopapi/Product/getCount?_f=2")
    Flowable<BaseRseponse<List<ProductTitleBean>>> getCount();

    /**
     * 详细信息
     */
    @GET("shopapi/Product/getProductInfo?_f=2")
    Flowable<BaseRseponse<CommodityInfoBean>> getProductInfo(@Query("id") String id);

    /**
     * 添加商品库商品
     */
    @FormUrlEncoded
    @POST("shopapi/Product/goodsList?_f=2")
    Flowable<BaseRseponse<List<ProductListBean>>> getProductGoodsList(@FieldMap Map<String, Object> map);

    /**
     * 查询商品名称、类型
     */
    @FormUrlEncoded
    @POST("shopapi/Product/productList?_f=2")
    Flowable<BaseRseponse<List<ProductItemBean>>> getProductList(@FieldMap Map<String, Object> map);

    /**
     * 转赠商品列表
     */
    @GET("shopapi/Change/productList?_f=2")
    Flowable<BaseRseponse<List<ProductItemBean>>> getProductListChange(@Query("type") int type, @Query("page") int page);

    /**
     * 获取源头内容
     */
    @FormUrlEncoded
    @POST("shopapi/Product/getSource?_f=2")
    Flowable<BaseRseponse<List<ProductListBean>>> getSource(@FieldMap Map<String, Object> map);

    /**
     * 获取商品类型
     */
    @GET("shopapi/Product/getTypelist?_f=2")
    Flowable<BaseRseponse<List<CommodityTyptListBean>>> getTypelist();

    /**
     * 获取一级商品库
     */
    @GET("shopapi/Product/getTwoType?_f=2")
    Flowable<BaseRseponse<List<CMLibrarBean>>> getTwoType();

    /**
     * 获取二级商品库
     */
    @GET("shopapi/Product/getThreeType?_f=2")
    Flowable<BaseRseponse<List<CMLibrarBean>>> getThreeType(@Query("category_id") String category_id);

    /**
     * 跳转商品详情
     */
    @GET("shopapi/Goods/getGoods?_f=2")
    Flowable<BaseRseponse<GoodsInfoBean>> getGoods(@Query("goods_id") String goods_id);

    /**
     * 跳转商品单位列表显示
     */
    @GET("shopapi/Goods/getUnitList?_f=2")
    Flowable<BaseRseponse<List<IntoOrOutTypeBean>>> getUnitList();

    /**
     * 商品库商品添加
     * */
    @POST("shopapi/Goods/addGoods?_f=2")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Flowable<BaseRseponse<Object>> addGoods(@Body RequestBody body);

    /**
     * 商品库商品删除
     * */
    @GET("shopapi/Goods/delGoods?_f=2")
    Flowable<BaseRseponse<Object>> delGoods(@Query("goods_id") String goods_id);

    /**
     * 卡片封面列表展示
     * */
    @GET("/shopapi/order_card/get_cover?_f=2")
    Flowable<BaseRseponse<List<CardPhotoBean>>> getCover();

    /**
     * 设置封面
     * */
    @FormUrlEncoded
    @POST("/shopapi/shop_manager/setCover?_f=2")
    Flowable<BaseRseponse<Boolean>> setCover(@Field("cover") String s);

    /**
     * 卡片订单列表
     * */
    @GET("/shopapi/shop_manager/cardOrderList?_f=2")
    Flowable<BaseRseponse<List<CardOrderBean>>> getCardOrderList(@Query("p") int current,@Query("kw") String kw);

    /**
     * 支付订单详情
     * */
    @GET("shopapi/shop_manager/orderDetail?_f=2")
    Flowable<BaseRseponse<PayOrderDeatilBean>> loadPayDetail(@Query("id") String card_id);

    /**
     * 获取卡片信息
     * */
    @GET("/shopapi/order_card/shop_card_info_app?_f=2")
    Flowable<BaseRseponse<AddCardBean>> getShopCardInfo(@Query("card_id") String card_id);

    /**
     * 保存图片
     * */
    @FormUrlEncoded
    @POST("/shopapi/shop_manager/saveImgSrcs?_f=2")
    Flowable<BaseRseponse<Object>> saveImgSrcs(@Field("img_srcs") String s);

    /**
     * 添加项目列表
     * */
    @GET("/shopapi/order_card/items?_f=2")
    Flowable<BaseRseponse<List<CardObjItem>>> getStoreProject(@Query("shop_id") String shop_id);

    /**
     * 我的卡片列表
     * */
    @GET("/shopapi/order_card/my_card?_f=2")
    Flowable<BaseRseponse<List<CardItemBean>>> getMyCard(@Query("status") int status,@Query("p") int current);

    /**
     * 添加卡片
     * */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/shopapi/order_card/add_card_app?_f=2")
    Flowable<BaseRseponse<Object>> addCardApp(@Body RequestBody body);

    /**
     * 转赠卡片列表
     * */
    @GET("/shopapi/Change/my_card2?_f=2")
    Flowable<BaseRseponse<List<CardItemBean>>> getMyCard2(@Query("status") int status,@Query("p") int current);



    /**
     * 核销订单信息
     * */
    @GET("/shopapi/verification/orderInfo?_f=2")
    Flowable<BaseRseponse<ConsumerCodeBean>> verified(@Query("id") String id);

    /**
     * 根据消费码查询
     * */
    @FormUrlEncoded
    @POST("shopapi/verification/see?_f=2")
    Flowable<BaseRseponse<ConsumerCodeBean>> searchVerifyCode(@Field("pwd") String pwd);


    /**
     * 核销
     * */
    @GET("shopapi/verification/verification?_f=2")
    Flowable<BaseRseponse<Object>> verifi(@Query("id") String id);

    /**
     * 查询商家余额信息
     */
    @GET("shopapi/money/manage?_f=2")
    Flowable<BaseRseponse<BalanceBean>> loadBalance();

    /**
     * 查询商家收入列表
     * */
    @GET("shopapi/money/incomeList?_f=2")
    Flowable<BaseRseponse<List<TouchBalanceBean>>> loadIncomeList(@Query("p") int page);


    /**
     * 查询商家收取订单
     * */
    @GET("shopapi/money/incomeDetailOfDate?_f=2")
    Flowable<BaseRseponse<List<BalanceDetailBean>>> loadIncomeDetailOfDate(@Query("date") String paramString, @Query("p") int page);


    /**
     * 查询商家提现记录
     * */
    @GET("shopapi/money/listData?_f=2")
    Flowable<BaseRseponse<List<WithdrawalRecordBean>>> loadWithdrawalRecor(@Query("p") int page);


    /**
     * 查询商家提现详情
     * */
    @GET("shopapi/money/withdrawInfo?_f=2")
    Flowable<BaseRseponse<List<WithdrawalInfoBean>>> loadWithdrawInfo(@Query("id") String id);


    /**
     * 查询商家提现详情
     * */
    @GET("shopapi/money/withdrawDetail?_f=2")
    Flowable<BaseRseponse<WithdrawalInfoMoneyBean>> loadWithdrawDetail(@Query("id") String id);


    /**
     * 订单查询展示
     * */
    @GET("shopapi/shop/site?_f=2")
    Flowable<BaseRseponse<List<OrderVerifyBean>>> loadOrderSearch(@Query("kw") String kw,@Query("p") int p,@Query("order_type") int order_type,@Query("type") int type);

    /**
     * 凭证查询展示
     * */
    @GET("shopapi/shop/site?_f=2")
    Flowable<BaseRseponse<List<OrderVerifyBean>>> loadOrderVreifyListData(@Query("p") int p,@Query("kw") String kw);


    /**
     * 店铺订单列表显示
     * */
    @GET("shopapi/shop_manager/itemOrderList?_f=2")
    Flowable<BaseRseponse<List<OrderManageBane>>> loadObjectOrderList(@Query("type") int  type,@Query("p") int current,@Query("kw") String kw);


    /**
     * 支付订单列表显示
     * */
    @GET("shopapi/shop_manager/buyOrderList?_f=2")
    Flowable<BaseRseponse<List<PayOrderBean>>> loadPayOrder(@Query("p") int current,@Query("kw") String kw);

    /**
     * 拼团订单
     */
    @GET("shopapi/shop_manager/groupOrderList?_f=2")
    Flowable<BaseRseponse<List<SpellGroupBean>>> loadSpellGroupList(@Query("type") int  type,@Query("p") int current,@Query("kw") String kw);


    /**
     * 拼团详情
     */
    @GET("shopapi/shop_manager/groupDetail?_f=2")
    Flowable<BaseRseponse<BulkOrderDetailBean>> loadBulkDetail(@Query("id") String id);

    /**
     * 提现进度
     */
    @GET("shopapi/money/withdrawStep?_f=2")
    Flowable<BaseRseponse<WithdrawStepBean>> loadWithdrawStep(@Query("id") String id);

    /**
     * 获取会员卡分享图
     */
    @GET("/api/img/card_img?_f=2")
    Flowable<BaseRseponse<StoreCardImgBean>> getStoreCardShareImg(@Query("card_id") String card_id,@Query("mark") String mark);

    /**
     * 活动海报分享
     */
    @GET("shopapi/Activity/poster?_f=2")
    Flowable<BaseRseponse<SharePosterBean>> sharePoster(@Query("activity_id") String activity_id);

    /**
     * 记录模块点击
     */
    @GET("shopapi/Indx/clickModule?_f=2")
    Flowable<BaseRseponse<Object>> setClickModule(@Query("module_id") String module_id);

    /**
     * 项目分享图
     */
    @GET("/api/img/item_img?_f=2")
    Flowable<BaseRseponse<ObjectImgBean>> getObjectShareImg(@Query("item_id") String item_id,@Query("mark") String mark);

    /**
     * 设置标签
     */
    @FormUrlEncoded
    @POST("/shopapi/Customer/setTag?_f=2")
    Flowable<BaseRseponse<Object>> setClientTag(@Field("tag") String tag);

    /**
     * 获取活动列表
     */
    @FormUrlEncoded
    @POST("shopapi/Activity/lists?_f=2")
    Flowable<BaseRseponse<List<ActivityListBean>>> getActivityList(@FieldMap Map<String, Object> map);

    /**
     * 展示中的活动
     */
    @GET("shopapi/Activity/getShow?_f=2")
    Flowable<BaseRseponse<List<TemplateBean.ActivityBean>>> getShow();

    /**
     * 活动统计
     */
    @GET("shopapi/Activity/activityCount?_f=2")
    Flowable<BaseRseponse<ActivityCountBean>> getActivityCount(@Query("id") String id);

    /**
     * 删除模板
     */
    @GET("shopapi/Activity/delTemp?_f=2")
    Flowable<BaseRseponse<Object>> delTemp(@Query("id") String id);

    /**
     * 删除会员卡
     */
    @GET("shopapi/Membercards/delCard?_f=2")
    Flowable<BaseRseponse<Object>> delCard(@Query("card_id") String card_id);

    /**
     * 编辑活动状态
     */
    @GET("shopapi/Activity/hide?_f=2")
    Flowable<BaseRseponse<Object>> setHide(@Query("activity_id") String activity_id,@Query("show_status") String show_status);

    /**
     * 会员卡详情
     */
    @GET("shopapi/Membercards/cardInfo?_f=2")
    Flowable<BaseRseponse<VCardItemBean>> getVipCardInfo(@Query("card_id") String card_id);

    /**
     * 获取会员卡背景
     */
    @GET("shopapi/Membercards/cardBackgrounds?_f=2")
    Flowable<BaseRseponse<List<CardBgBean>>> getCardBackgrounds();

    /**
     * 更换活动样式
     */
    @GET("shopapi/Activity/changeStyle?_f=2")
    Flowable<BaseRseponse<Object>> changeStyle(@Query("activity_id") String id,@Query("template_id") String template_id);

    /**
     * 获取活动样式
     */
    @GET("shopapi/Activity/style?_f=2")
    Flowable<BaseRseponse<List<UserTemplateBean>>> getStylen(@Query("id") String id);

    /**
     * 活动浏览者
     */
    @GET("shopapi/Activity/getLooker?_f=2")
    Flowable<BaseRseponse<List<ATSeenedbean>>> getLooker(@Query("id") String id,@Query("page") int page);

    /**
     * 删除活动
     */
    @GET("shopapi/Activity/del?_f=2")
    Flowable<BaseRseponse<Object>> del(@Query("activity_id") String activity_id);


    /**
     * 编辑活动获取
     */
    @FormUrlEncoded
    @POST("shopapi/Activity/activityEdit?_f=2")
    Flowable<BaseRseponse<SaveActivityBean>> activityEdit(@Field("id") String id,@Field("create_type")String create_type);

    /**
     * 获取活动类型
     */
    @GET("shopapi/Activity/getActivityType?_f=2")
    Flowable<BaseRseponse<List<ActivityTypeBean>>> getActivityType();

    /**
     * 获取订单详情
     */
    @GET("shopapi/shop_manager/orderDetail?_f=2")
    Flowable<BaseRseponse<OrderDetailsBean>> loadOrderDetails(@Query("id") String id,@Query("info_id") String info_id);

    /**
     * 获取充值判断是否支付操作
     */
    @GET("shopapi/Membercards/payResult?_f=2")
    Flowable<BaseRseponse<PayTypeBean>> payVipResult(@Query("billNo") String billNo);


    /**
     * 获取充值选项列表
     */
    @GET("shopapi/Membercards/rechargeList?_f=2")
    Flowable<BaseRseponse<List<CardTUBean>>> getRechargeList(@Query("card_id") String card_id);

    /**
     * 获取可编辑模板
     */
    @GET("shopapi/Activity/templateList?_f=2")
    Flowable<BaseRseponse<List<TemplateBean>>> getTemplateList(@Query("category_id") String category_id);

    /**
     * 会员卡列表
     */
    @GET("shopapi/Membercards/cardList?_f=2")
    Flowable<BaseRseponse<List<VCardItemBean>>> getCardList();

    /**
     * 保存（完成编辑）
     */
    @GET("shopapi/Activity/saveTemplate?_f=2")
    Flowable<BaseRseponse<Object>> saveTemplate(@Query("activity_id") String activity_id,@Query("template_id") String template_id);


    /**
     * 获取可用模板
     */
    @FormUrlEncoded
    @POST("shopapi/Activity/useTemplate?_f=2")
    Flowable<BaseRseponse<List<UserTemplateBean>>> getUseTemplate(@FieldMap Map<String, Object> map);


    /**
     * 获取背景类型
     */
    @GET("shopapi/Activity/backType?_f=2")
    Flowable<BaseRseponse<List<UserTenpType>>> getBackType();

    /**
     * 活动结束
     */
    @GET("shopapi/Activity/finish?_f=2")
    Flowable<BaseRseponse<Object>> activityFinish(@Query("activity_id") String activity_id);

    /**
     * 获取模板类型
     */
    @GET("shopapi/Activity/getTempType?_f=2")
    Flowable<BaseRseponse<List<UserTenpType>>> getTempType();


    /**
     * 获取草稿箱数据
     */
    @GET("shopapi/Activity/draft?_f=2")
    Flowable<BaseRseponse<EditDraftBean>> getDraft(@Query("activity_id") String activity_id);

    /**
     * 业绩统计
     */
    @GET("shopapi/Achievement/total?_f=2")
    Flowable<BaseRseponse<AchievementBean>> getAchievementTotal();

    /**
     * 我的模板列表
     */
    @GET("shopapi/Activity/myTemplists?_f=2")
    Flowable<BaseRseponse<List<ActivityListBean>>> getMyTemplists(@Query("page") int page);


    /**
     * 获取分享招募信息
     */
    @GET("shopapi/share_recruit/getIndex?_f=2")
    Flowable<BaseRseponse<DRPShareBean>> getIndex();

    /**
     * 分销员列表
     */
    @GET("shopapi/Distribution/distributors?_f=2")
    Flowable<BaseRseponse<List<DRPPromotersBean>>> getDistributors(@Query("type") int type,@Query("page") int page);

    /**
     * 排行榜
     */
    @GET("shopapi/Distribution/distributorRank?_f=2")
    Flowable<BaseRseponse<List<DRPStaffRankBean>>> getDistributorRank(@Query("month") String month,@Query("page") int page);

    /**
     * 设置分销员
     */
    @GET("shopapi/Distribution/setDistributor?_f=2")
    Flowable<BaseRseponse<Object>> setDistributor(@Query("id") String id,@Query("action_type") int action_type);

    /**
     * 设置分销商品
     */
    @FormUrlEncoded
    @POST("shopapi/Distribution/setDisproduct?_f=2")
    Flowable<BaseRseponse<Object>> setDisproduct(@FieldMap Map<String, Object> map);

    /**
     * 可分销商品列表
     */
    @GET("shopapi/Distribution/productList?_f=2")
    Flowable<BaseRseponse<List<DRPGoodsBean>>> getDbProductList(@Query("product_type") int product_type, @Query("page") int page);

    /**
     * 删除分销商品
     */
    @GET("shopapi/Distribution/delDisproduct?_f=2")
    Flowable<BaseRseponse<Object>> delDisproduct(@Query("item_id") String item_id,@Query("product_type") int product_type);

    /**
     * 分销商品列表
     */
    @GET("shopapi/Distribution/disproductList?_f=2")
    Flowable<BaseRseponse<List<DRPGoodsBean>>> getDisproductList(@Query("product_type") int product_type,@Query("page") int page);

    /**
     * 分销商品排行
     */
    @GET("shopapi/Distribution/disproductRank?_f=2")
    Flowable<BaseRseponse<List<DRPGoodsRankBean>>> getDisproductRank(@Query("month") String month, @Query("product_type") int product_type, @Query("page") int page);

    /**
     * 分销统计
     */
    @GET("shopapi/Distribution/disStatistics?_f=2")
    Flowable<BaseRseponse<DRPResultBean>> getDisStatistics(@Query("month") String month);

    /**
     * 推销商分销详情
     */
    @GET("shopapi/Distribution/distributorInfo?_f=2")
    Flowable<BaseRseponse<DRPStaffDataInfoBean>> getDistributorInfo(@Query("distributor_id") String distributor_id);

    /**
     * 推销商分销商品
     */
    @GET("shopapi/Distribution/distributorItems?_f=2")
    Flowable<BaseRseponse<List<DPRStaffGoodsBean>>> getDistributorItems(@Query("distributor_id") String distributor_id,@Query("product_type") int product_type,@Query("page") int page);


    /**
     * 商品分销详情
     */
    @GET("shopapi/Distribution/productDisinfo?_f=2")
    Flowable<BaseRseponse<List<DRPStaffBean>>> getProductDisinfo(@Query("item_id") String item_id,@Query("product_type") int product_type);

    /**
     * 获取快捷支付记录数量
     */
    @GET("shopapi/Express_order/getOrderCount?_f=2")
    Flowable<BaseRseponse<PendingNumBean>> getOrderCount();

    /**
     * 待收款订单
     */
    @GET("shopapi/Express_order/getExpressOrder?_f=2")
    Flowable<BaseRseponse<List<PendingOrderBean>>> getExpressOrder();


    /**
     * 查询支付结果
     */
    @GET("shopapi/Express_order/verifyPay?_f=2")
    Flowable<BaseRseponse<PayTypeBean>> getVerifyPay(@Query("billNo") String billNo);

    /**
     * 删除快捷支付单据
     */
    @GET("shopapi/Express_order/delExpressOrder?_f=2")
    Flowable<BaseRseponse<Object>> delExpressOrder(@Query("id") String id);

    /**
     * 快捷支付
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("shopapi/Express_order/addExpressOrder?_f=2")
    Flowable<BaseRseponse<Object>> addExpressOrder(@Body RequestBody body);

    /**
     * 现金支付
     */
    @FormUrlEncoded
    @POST("shopapi/Express_order/cashPay?_f=2")
    Flowable<BaseRseponse<Object>> cashPay(@FieldMap Map<String, Object> map);




    /**
     * 活动中心---添加活动
     */
    @FormUrlEncoded
    @POST("shopapi/Activity/addActivity?_f=2")
    Flowable<BaseRseponse<String>> addActivity(@FieldMap Map<String, Object> map);

    /**
     * 用于保存用户选择的项目
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("shopapi/Activity/saveActivity?_f=2")
    Flowable<BaseRseponse<Object>> saveActivity(@Body RequestBody body);


    /**
     * 获取活动
     */
    @GET("shopapi/Activity/getItem?_f=2")
    Flowable<BaseRseponse<List<ActivityProjectBean>>> getItem(@Query("page") int page, @Query("type") int type);


    /**
     * 获取消息
     */
    @GET("shopapi/Message/getMsg?_f=2")
    Flowable<BaseRseponse<UnreadMessage>> getMsg();


    /**
     * 上传图片
     */
    @Multipart
    @POST("services/uploader/uploadImg?_f=2")
    Flowable<BaseRseponse<String>> updateImage(@Part("_file_\"; filename=\"android.png\"") RequestBody body);

    /**
     * 上传多张图片
     */
    @POST("/services/uploader/uploadImgs?_f=2")
    Flowable<BaseRseponse<UpdateImagesBean>> uploadFiles(@Body MultipartBody body);

    /**
     * 保存凭证
     */
    @GET("shopapi/Finance/saveSecure?_f=2")
    Flowable<BaseRseponse<Object>> saveSecure(@Query("secureid") String secureid);

   /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("shopapi/Message/lists?_f=2")
    Flowable<BaseRseponse<List<MessageBean>>> getMessageList(@Field("type")String type, @Field("page")int page);

    /**
     * 消息详情
     */
    @FormUrlEncoded
    @POST("shopapi/Message/info?_f=2")
    Flowable<BaseRseponse<Object>> getMessageInfo(@Field("id")String id);

    /**
     * 消息类型列表
     */
    @GET("shopapi/Message/index?_f=2")
    Flowable<BaseRseponse<List<MessageTypeBean>>> getMessageTypeList();


    /**
     * 收货账户列表获取
     */
    @FormUrlEncoded
    @POST("shopapi/Finance/contact?_f=2")
    Flowable<BaseRseponse<List<FinancialOrderBean>>> getFinanceContact(@FieldMap Map<String, Object> map);

    /**
     * 财务列表
     */
    @FormUrlEncoded
    @POST("shopapi/Finance/financeList?_f=2")
    Flowable<BaseRseponse<List<FinancialRecordsBean>>> financeList(@FieldMap Map<String, Object> map);

    /**
     * 财务表
     */
    @GET("shopapi/Finance/financeCount?_f=2")
    Flowable<BaseRseponse<FinancialReportBean>> financeCount();

    /**
     * 财务报表
     */
    @FormUrlEncoded
    @POST("shopapi/Finance/financeStatements?_f=2")
    Flowable<BaseRseponse<FinancialReportBean>> getFinanceStatements(@FieldMap Map<String, Object> map);

    /**
     * 账单详情
     */
    @GET("shopapi/Finance/financeInfo?_f=2")
    Flowable<BaseRseponse<FinancialInfoBean>> getFinanceInfo(@Query("bill_id") String bill_id);


    /**
     * 数据概述
     */
    @GET("shopapi/Management/mgCount?_f=2")
    Flowable<BaseRseponse<DatasBusinessBean>> getMgCount(@Query("start") String start, @Query("end") String end, @Query("type") int type);

    /**
     * 获取交易记录
     */
    @FormUrlEncoded
    @POST("shopapi/Finance/getTransaction?_f=2")
    Flowable<BaseRseponse<FinancialRecordsBean>> getTransaction(@FieldMap Map<String, Object> map);

    /**
     * 验证码检测
     */
    @GET("shopapi/Finance/verifyCode?_f=2")
    Flowable<BaseRseponse<Object>> verifyCode(@Query("code") String code);

    /**
     * 发送验证码
     */
    @GET("shopapi/Finance/sendSMS?_f=2")
    Flowable<BaseRseponse<Object>> sendSMS();

    /**
     * 验证身份证
     */
    @GET("shopapi/Finance/verifyIdentity?_f=2")
    Flowable<BaseRseponse<Object>> verifyIdentity(@Query("legal_identity") String legal_identity);


    /**
     * 获取支付金额 到账账户(银行卡、微信、支付宝)
     */
    @GET("shopapi/Finance/verifySecure?_f=2")
    Flowable<BaseRseponse<WithdrawalsSecure>> verifySecure(@Query("situation") int type,@Query("money") String money,@Query("secureid") String secureid,@Query("code") String code);

    /**
     * 获取支付金额 到账账户(银行卡、微信、支付宝)
     */
    @GET("shopapi/Finance/verifySecure1?_f=2")
    Flowable<BaseRseponse<WithdrawalsSecure>> verifySecure1(@Query("situation") int type,@Query("money") String money,@Query("secureid") String secureid);

    /**
     * 提现统计
     */
    @GET("shopapi/Finance/withdrawalsCount?_f=2")
    Flowable<BaseRseponse<WithdrawalsCountBean>> withdrawalsCount(@Query("situation") int situation);

    /**
     * 获取根据提现方式更改手续费
     */
    @GET("shopapi/Finance/withdrawalsCompute?_f=2")
    Flowable<BaseRseponse<WithdrawalsCompute>> withdrawalsCompute(@Query("situation") int situation,@Query("withdrawals_total") String withdrawals_total);

    /**
     * 显示提现记录
     */
    @GET("shopapi/Finance/withdrawalsList?_f=2")
    Flowable<BaseRseponse<List<WithdrawalsBean>>> withdrawalsList(@Query("type") int type,@Query("page") int page,@Query("situation") int situation,@Query("v") String v);

    /**
     * 提现详情
     */
    @GET("shopapi/Finance/withdrawalsInfo?_f=2")
    Flowable<BaseRseponse<WithdrawalsDetailBean>> withdrawalsInfo(@Query("situation") int situation,@Query("withdrawals_id") String withdrawals_id,@Query("v") String v);

    /**
     * 客户详情
     */
    @GET("shopapi/Customer/getCustomer?_f=2")
    Flowable<BaseRseponse<CustomerInfolBean>> getCustomerDetail(@Query("id") String id);

    /**
     * 出入库详情
     */
    @GET("shopapi/Depot/getStock?_f=2")
    Flowable<BaseRseponse<StocksBean>> getStockDetail(@Query("depot_id") String depot_id);

    /**
     * 商品出入库详情
     */
    @GET("shopapi/Depot/getGoodsStock?_f=2")
    Flowable<BaseRseponse<StocksBean>> getGoodsStockDetail(@Query("depot_id") String depot_id,@Query("goods_id") String goods_id);

    /**
     * 出入库信息
     */
    @GET("shopapi/Depot/getStockInfo?_f=2")
    Flowable<BaseRseponse<StockInfoBean>> getStockInfo(@Query("depot_id") String depot_id);

    /**
     * 成本明细
     */
    @GET("shopapi/Depot/costDetail?_f=2")
    Flowable<BaseRseponse<List<CostDetailBean>>> getCostDetail(@Query("goods_id") String goods_id,@Query("page") int page);

    /**
     * 库存列表
     */
    @FormUrlEncoded
    @POST("shopapi/depot/depotList?_f=2")
    Flowable<BaseRseponse<List<ProductListBean>>> getDepotList(@FieldMap Map<String, Object> map);


    /**
     * 库存入库出库
     */
    @GET("shopapi/Depot/stockTypeList?_f=2")
    Flowable<BaseRseponse<List<IntoOrOutTypeBean>>> getStockTypeList(@Query("type") int type);

    /**
     * 库存入库出库
     */
    @FormUrlEncoded
    @POST("shopapi/Depot/stocks?_f=2")
    Flowable<BaseRseponse<List<StocksBean>>> getStocks(@FieldMap Map<String, Object> map);

    /**
     * 获取盘点数量
     */
    @GET("shopapi/Depot/getInventory?_f=2")
    Flowable<BaseRseponse<List<ProductListBean>>> getInventory(@Query("depot_id") String depot_id);

    /**
     * 确认出入库
     */
    @GET("shopapi/Depot/confirmStock?_f=2")
    Flowable<BaseRseponse<Object>> confirmStock(@Query("depot_id") String depot_id);

    /**
     * 添加入库
     */
    @POST("shopapi/Depot/addPutStock?_f=2")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Flowable<BaseRseponse<Object>> addPutStock(@Body RequestBody body);

    /**
     * 盘点展示
     */
    @GET("shopapi/Depot/inventoryList?_f=2")
    Flowable<BaseRseponse<List<InventoryCheckBean>>> getInventoryList(@Query("page") int page);

    /**
     * 添加商品出库
     */
    @POST("shopapi/Depot/addOutStock?_f=2")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Flowable<BaseRseponse<Object>> addOutStock(@Body RequestBody body);

    /**
     * 添加盘点
     */
    @POST("shopapi/Depot/addInventory?_f=2")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Flowable<BaseRseponse<Object>> addInventory(@Body RequestBody body);

    /**
     * 库存
     */
    @GET("shopapi/Depot/storageInfo?_f=2")
    Flowable<BaseRseponse<InventoryInfoBean>> getStorageInfo();

    /**
     * 添加卡片
     */
    @FormUrlEncoded
    @POST("shopapi/Membercards/addCard?_f=2")
    Flowable<BaseRseponse<Object>> addCard(@FieldMap Map<String, Object> map);

    /**
     * 给会员卡添加充值选项
     */
    @FormUrlEncoded
    @POST("shopapi/Membercards/addRecharge?_f=2")
    Flowable<BaseRseponse<Object>> addRecharge(@FieldMap Map<String, Object> map);

    /**
     * 删除会员卡充值选项
     */
    @GET("shopapi/Membercards/delRecharge?_f=2")
    Flowable<BaseRseponse<Object>> delRecharge(@Query("id") String id);

    /**
     *管理员充值
     */
    @FormUrlEncoded
    @POST("shopapi/Membercards/otherRecharge?_f=2")
    Flowable<BaseRseponse<Object>> otherRecharge(@FieldMap Map<String, Object> map);

    /**
     * 会员卡充值
     */
    @FormUrlEncoded
    @POST("shopapi/Membercards/rechargeCard?_f=2")
    Flowable<BaseRseponse<PayResultBean>> rechargeCard(@FieldMap Map<String, Object> map);

    /**
     * 商品库存列表
     */
    @FormUrlEncoded
    @POST("shopapi/Depot/goodsStocks?_f=2")
    Flowable<BaseRseponse<List<StocksBean>>> getGoodsStocks(@FieldMap Map<String, Object> map);

    /**
     * 库存清单详情
     */
    @GET("shopapi/Depot/depotDetail?_f=2")
    Flowable<BaseRseponse<DepotDetailBean>> getDepotDetail(@Query("goods_id") String goods_id);

    /**
     * 商品列表
     */
    @FormUrlEncoded
    @POST("shopapi/Goods/goodsList?_f=2")
    Flowable<BaseRseponse<List<ProductListBean>>> getGoodsList(@FieldMap Map<String, Object> map);

    /**
     * 商品库存
     */
    @GET("shopapi/Depot/modify?_f=2")
    Flowable<BaseRseponse<ModifyBean>> getModify(@Query("depot_id") String depot_id);

    /**
     * 添加商品单位
     */
    @FormUrlEncoded
    @POST("shopapi/Goods/addUnit?_f=2")
    Flowable<BaseRseponse<Object>> addUnit(@FieldMap Map<String, Object> map);

    /**
     * 删除商品单位
     */
    @GET("shopapi/Goods/delUnit?_f=2")
    Flowable<BaseRseponse<Object>> delUnit(@Query("unit_id") String unit_id);


    /**
     * 添加出入库类型
     */
    @FormUrlEncoded
    @POST("shopapi/Depot/addStockType?_f=2")
    Flowable<BaseRseponse<Object>> addStockType(@FieldMap Map<String, Object> map);


    /**
     * 删除出入库类型
     */
    @GET("shopapi/Depot/delStockType?_f=2")
    Flowable<BaseRseponse<Object>> delStockType(@Query("id") String id);

    /**
     * 佣金详情
     */
    @GET("shopapi/Commission/commissinInfo?_f=2")
    Flowable<BaseRseponse<CommissinInfoBean>> getCommissinInfo(@Query("id") String id);

    /**
     * 佣金列表
     */
    @FormUrlEncoded
    @POST("shopapi/Commission/commissinList?_f=2")
    Flowable<BaseRseponse<LockCommissionBean>> getCommissinList(@FieldMap Map<String, Object> map);

    /**
     * 订单相关佣金
     */
    @GET("shopapi/Commission/commissinRelevant?_f=2")
    Flowable<BaseRseponse<List<CommissinInfoBean>>> getCommissinRelevant(@Query("order_id") String order_id);

    /**
     * 客户列表
     */
    @GET("shopapi/Management/mgCustomerList?_f=2")
    Flowable<BaseRseponse<DataClientBean>> getMgCustomerList(@Query("start") String start,@Query("end") String  end,@Query("type") int type);

    /**
     * 订单列表
     */
    @GET("shopapi/Management/mgOrderlist?_f=2")
    Flowable<BaseRseponse<DataOrderBean>> getMgOrderlist(@Query("start") String start,@Query("end") String end,@Query("type") int type);

    /**
     * 商业贡献
     */
    @FormUrlEncoded
    @POST("shopapi/Management/mgContribution?_f=2")
    Flowable<BaseRseponse<List<DataClientItemBean>>> getMgContribution(@FieldMap Map<String, Object> map);

    /**
     * 员工业绩
     */
    @FormUrlEncoded
    @POST("shopapi/Management/mgStaff?_f=2")
    Flowable<BaseRseponse<List<DataStaffBean>>> getMgStaff(@FieldMap Map<String, Object> map);

    /**
     * 排行榜
     */
    @FormUrlEncoded
    @POST("shopapi/Management/mgRank?_f=2")
    Flowable<BaseRseponse<List<DataOrdeItemrBean>>> getMgRank(@FieldMap Map<String, Object> map);

    /**
     * 营业额趋势
     */
    @GET("shopapi/Management/mgTrend?_f=2")
    Flowable<BaseRseponse<List<DataResultBean>>> getMgTrend();

    /**
     * 产品类别
     */
    @GET("shopapi/Express_order/TypeList?_f=2")
    Flowable<BaseRseponse<List<QuickLeftBean>>> getTypeList();

    /**
     * 产品内容
     */
    @FormUrlEncoded
    @POST("shopapi/Express_order/TypeItems?_f=2")
    Flowable<BaseRseponse<List<QuickItemBean>>> getTypeItems(@FieldMap Map<String, Object> map);

    /**
     * 海报类型
     */
    @GET("shopapi/Poster/getType?_f=2")
    Flowable<BaseRseponse<List<PCLeftBean>>> getPCLeftType();

    /**
     * 二级海报
     */
    @GET("shopapi/Poster/getTwoStage?_f=2")
    Flowable<BaseRseponse<List<PCRightBean>>> getPCRightData(@Query("first") String first);

    /**
     * 二级海报模板
     */
    @GET("shopapi/Poster/getTypeGroup?_f=2")
    Flowable<BaseRseponse<List<PCTypeGroupBean>>> getTypeGroup(@Query("first") String first);

    /**
     * 二级海报模板
     */
    @FormUrlEncoded
    @POST("shopapi/Poster/getTypeTemplate?_f=2")
    Flowable<BaseRseponse<List<PCTypeTemplateBean>>> getTypeTemplate(@FieldMap Map<String, Object> map);

    /**
     * 最近浏览
     */
    @GET("shopapi/poster/recent?_f=2")
    Flowable<BaseRseponse<List<PosterBrowseBean>>> getPosterBrowseList();

    /**
     * 海报列表
     */
    @GET("shopapi/poster/lists?_f=2")
    Flowable<BaseRseponse<List<PosterModeBean>>> getPosterModeList(@Query("page") int page);

    /**
     *海报编辑信息
     */
    @GET("shopapi/poster/info?_f=2")
    Flowable<BaseRseponse<PosterBrowseBean>> getPosterInfo(@Query("id") String id);

    /**
     * 下载文件
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

}
