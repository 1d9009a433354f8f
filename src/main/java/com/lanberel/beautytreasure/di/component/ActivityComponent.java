/*
 * Lets each screen class ask Dagger to fill its @Inject members: the generated implementation is
 * built from an AppComponent plus an ActivityModule, and every inject overload resolves its
 * target's dependencies from those two sources. App-wide objects reach a screen only through the
 * provision methods AppComponent exposes. Screen-level objects come from ActivityModule and, when
 * marked @ActivityScope, are shared by everything injected through the same component instance.
 * The AppComponent therefore has to exist before this component is built, and a screen must call
 * its inject overload before reading any injected member, which stays unset until then.
 */
package com.lanberel.beautytreasure.di.component;

import android.app.Activity;

import com.zalsabex.view.HRichEditorView;
import com.lanberel.beautytreasure.di.module.ActivityModule;
import com.lanberel.beautytreasure.di.scope.ActivityScope;
import com.lanberel.beautytreasure.mvp.ui.activity.ATNewCreateActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ATPreviewActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ATProjectActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ATSeenedActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ATSelImgActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ATemplateActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.AboutUsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.AccountManagementActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.AddCardActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.AddCardObjActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.AvailableBalanceActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.BankInfoActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.BindBankActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.BindingPhoneActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.BulkOrderDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.BulkOrderDetailItemActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.BusinessHoursActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CardManageActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CardManagePhotoActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ChangeBindedPhoneActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ChangePwdActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CommoditMaterialLibrarActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CommodityManagementActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CostDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CreateCommodityActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CreateCommodityActivityUp;
import com.lanberel.beautytreasure.mvp.ui.activity.CreateProductActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CreateVouchersActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CustomerChangeActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CustomerDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CustomerFlagActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DPRStaffInfoActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DRPActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DRPDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DRPPromotersActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DRPSetGoodsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DRPStaffRankActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DRPStatisticsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DataClientActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DataStaffActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DatasBusinessActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DatasOrderActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DatasResultsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DetailsPendingStorageActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FeedbackActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialBooksActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialDealFlowActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialRecordOfContactsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialRecordsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialReportActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialSetSecurityCodeActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialVerifyPhoneActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialWithdrawalActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialWithdrawalDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialWithdrawalInfoActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.InputCardDetailsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.InputCardDetailsActivityUP;
import com.lanberel.beautytreasure.mvp.ui.activity.InputVerifyActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.IntoOrOutStorageActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.IntoOrOutTypeActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.InventoryDetailsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.InventoryListActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.JPAlertsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.JPAlertsItemActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.LaunchActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.LoginActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.MeATemplateActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.MenuAllActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.MenuEditActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.OrderDetailsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.OrderManageActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PayOrderDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PaymentCodeActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PaymentNoticeActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PhotoPageActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PicasaToolDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PosterBrowseActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PosterClassifyListActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PosterModeActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PosterPreviewActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PosterPreviewActivityVP;
import com.lanberel.beautytreasure.mvp.ui.activity.ProductPhotoActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QueryVerifiCodeSucceedActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickAddInfoActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickAddInfoUpActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickCardHuaActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickCardInfoActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickOrderActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickPaymentCodeActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickPaymentOtherActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickPendingOrderActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickSelCustomerActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickeSelEmployeeActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.RegisterInfoActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ScanCodeVerifyActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.SearchDetailsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.SelectProductActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.SelecteCityActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.SerachActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.SerachOrderActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ServerPhoneActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.StoreIntroducedActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.StoreManageActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.StoreTagActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.TouchBalanceDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.TouchBalanceListActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeContentDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeMeLockUserActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.TuokeCommissioDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.TuokeCommissionDetailListActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.VIPCreateActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.VIPCreateTUActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.VIPDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.VIPManagerActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.VIPSelBgActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.VIPTUEmployeeActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.VIPTUListActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.VerifyPhoneActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.VerifyRecordActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.VerifyResultActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.WebViewActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.WithdrawStepActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.WithdrawalActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.WithdrawalSubsidiaryActiviyt;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.CertificationStatusDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.CompanyAccountVerifyActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.CompanyAccountVerifyChangeActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.CompanyAccountVerifyIssueActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FixedCodeAskActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FixedCodeBindActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FixedCodeSetingActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FlashVerifyLaunchActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.LoginNewActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.MainBusinessActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.NotificationCotentActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.NotificationListActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.NotificationNewSettActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.NotificationSettingActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.OCRBankInfoActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.OCRBusinessInfoActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.OCRIcCardActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.OpenCashierActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.RegisterActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.SelBranchActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.ShopCertificationStatusActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.UploadInfoActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.VersionChosePayActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.VersionDetailActivity;

import dagger.Component;

import org.jetbrains.annotations.NotNull;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Having no arguments and returning a value makes this a provision method, while the void
     * one-argument methods below are members-injection methods; Dagger tells them apart by that
     * shape. AppComponent exposes no Activity, so the returned instance has to be bound by
     * ActivityModule.
     */
    Activity getActivity();
    void inject(TouchBalanceDetailActivity activity);
    void inject(TouchBalanceListActivity activity);
    void inject(VerifyRecordActivity activity);
    void inject(WithdrawalSubsidiaryActiviyt activity);
    void inject(AvailableBalanceActivity activity);
    void inject(ScanCodeVerifyActivity activity);
    void inject(CreateVouchersActivity activity);
    void inject(VerifyResultActivity activity);
    void inject(InputVerifyActivity activity);
    void inject(VerifyPhoneActivity activity);
    void inject(QueryVerifiCodeSucceedActivity activity);
    void inject(IntoOrOutTypeActivity activity);
    void inject(IntoOrOutStorageActivity activity);
    void inject(InputCardDetailsActivity activity);
    void inject(InventoryDetailsActivity activity);
    void inject(SearchDetailsActivity activity);
    void inject(InventoryListActivity activity);
    void inject(StoreTagActivity activity);
    void inject(CommodityManagementActivity activity);
    void inject(CommoditMaterialLibrarActivity activity);
    void inject(ProductPhotoActivity activity);
    void inject(WithdrawalActivity activity);
    void inject(LoginActivity activity);
    void inject(LaunchActivity activity);
    void inject(RegisterInfoActivity activity);
    void inject(CreateCommodityActivity activity);
    /**
     * Similarly named variants are distinct parameter types, and each one gets its own generated
     * injector, so an overload for one class does not cover another unless it is the other's
     * supertype.
     */
    void inject(InputCardDetailsActivityUP activity);
    void inject(CreateCommodityActivityUp activity);
    /**
     * A new screen that calls inject(this) needs its own overload here; otherwise compilation
     * fails, unless the class is a subtype of a listed type, in which case only that listed type's
     * members get injected.
     */
    void inject(WithdrawStepActivity  activity);
    void inject(ServerPhoneActivity activity);
    void inject(FeedbackActivity  activity);
    void inject(ChangeBindedPhoneActivity  activity);
    void inject(ChangePwdActivity  activity);
    void inject(BindBankActivity  activity);
    void inject(BindingPhoneActivity  activity);
    void inject(AddCardActivity activity);
    void inject(AddCardObjActivity activity);
    void inject(CardManageActivity activity);
    void inject(AccountManagementActivity activity);
    void inject(QuickCardInfoActivity  activity);
    void inject(BankInfoActivity   activity);
    void inject(CardManagePhotoActivity activity);
    void inject(BusinessHoursActivity  activity);
    void inject(FinancialBooksActivity  activity);
    void inject(FinancialRecordsActivity activity);
    void inject(CostDetailActivity  activity);
    void inject(CreateProductActivity activity);
    void inject(StoreManageActivity activity);
    void inject(MeATemplateActivity activity);
    void inject(PosterBrowseActivity activity);
    void inject(PosterClassifyListActivity activity);
    void inject(PosterModeActivity activity);
    void inject(PosterPreviewActivity activity);
    void inject(PosterPreviewActivityVP activity);
    void inject(PicasaToolDetailActivity activity);
    void inject(AboutUsActivity activity);
    void inject(PayOrderDetailActivity activity);
    void inject(PhotoPageActivity activity);
    void inject(SerachOrderActivity activity);
    void inject(QuickAddInfoActivity activity);
    void inject(OrderDetailsActivity activity);
    void inject(QuickAddInfoUpActivity activity);
    void inject(SerachActivity activity);
    void inject(QuickSelCustomerActivity activity);
    void inject(OrderManageActivity activity);
    void inject(QuickPaymentCodeActivity activity);
    void inject(QuickeSelEmployeeActivity activity);
    void inject(QuickPaymentOtherActivity activity);
    void inject(QuickPendingOrderActivity activity);
    void inject(DetailsPendingStorageActivity activity);
    void inject(QuickOrderActivity activity);
    void inject(QuickCardHuaActivity activity);
    void inject(SelecteCityActivity activity);
    void inject(StoreIntroducedActivity activity);
    void inject(PaymentNoticeActivity activity);
    void inject(PaymentCodeActivity activity);
    void inject(BulkOrderDetailActivity activity);
    void inject(SelectProductActivity activity);
    void inject(BulkOrderDetailItemActivity activity);
    void inject(WebViewActivity activity);
    void inject(JPAlertsActivity activity);
    void inject(JPAlertsItemActivity activity);
    void inject(@NotNull DRPActivity activity);
    void inject(@NotNull DRPDetailActivity activity);
    void inject(@NotNull DRPSetGoodsActivity activity);
    void inject(@NotNull DRPStaffRankActivity activity);
    //tuoke
    void inject(@NotNull TuokeCommissionDetailListActivity activity);
    void inject(@NotNull TuoKeContentDetailActivity activity);
    void inject(@NotNull TuoKeMeLockUserActivity activity);
    void inject(@NotNull TuokeCommissioDetailActivity activity);

    // 模板
    void inject(ATNewCreateActivity activity);
    void inject(ATemplateActivity activity);
    void inject(ATPreviewActivity activity);
    void inject(ATProjectActivity activity);
    void inject(ATSelImgActivity activity);
    void inject(ATSeenedActivity activity);
    /**
     * Members injection is not limited to activities: this custom View can be injected too, and it
     * receives the activity-scoped instances held by whichever component instance is used to call
     * this method.
     */
    void inject(HRichEditorView view);

    void inject(@NotNull VIPSelBgActivity activity);
    void inject(@NotNull VIPTUListActivity activity);
    void inject(@NotNull VIPCreateTUActivity activity);
    void inject(@NotNull VIPTUEmployeeActivity activity);
    void inject(@NotNull VIPCreateActivity activity);
    void inject(@NotNull VIPManagerActivity activity);

    void inject(@NotNull CustomerDetailActivity activity);
    void inject(@NotNull VIPDetailActivity activity);
    void inject(@NotNull DRPPromotersActivity activity);
    void inject(@NotNull DRPStatisticsActivity activity);
    void inject(@NotNull DataStaffActivity activity);
    void inject(@NotNull FinancialReportActivity activity);
    void inject(@NotNull FinancialWithdrawalActivity activity);
    void inject(@NotNull FinancialWithdrawalDetailActivity activity);
    void inject(@NotNull FinancialDealFlowActivity activity);
    void inject(@NotNull FinancialDetailActivity activity);
    void inject(@NotNull DatasOrderActivity activity);
    void inject(@NotNull DPRStaffInfoActivity activity);

    /**
     * The parameter name plays no part; overloads are told apart only by parameter type, and two
     * overloads for the same type would not compile.
     */
    void inject(@NotNull FinancialWithdrawalInfoActivity financialWithdrawalInfoActivity);
    void inject(@NotNull FinancialRecordOfContactsActivity activity);
    void inject(@NotNull FinancialSetSecurityCodeActivity activity);
    void inject(@NotNull FinancialVerifyPhoneActivity activity);
    //客流
    void inject(@NotNull DataClientActivity activity);
    //数据概览
    void inject(@NotNull DatasResultsActivity activity);
    //项目业务占比
    void inject(@NotNull DatasBusinessActivity activity);

    void inject(@NotNull MenuAllActivity activity);
    void inject(@NotNull MenuEditActivity activity);
    // 通知
    void inject(@NotNull NotificationCotentActivity activity);
    void inject(@NotNull NotificationListActivity activity);
    void inject(@NotNull NotificationNewSettActivity activity);
    void inject(@NotNull NotificationSettingActivity activity);
    /* 极点闪验 */
    void inject(@NotNull FlashVerifyLaunchActivity activity);

    /* 极点闪验 */
    void inject(@NotNull LoginNewActivity activity);

    void inject(@NotNull CertificationStatusDetailActivity activity);

    //企业账户打款验证发起
    void inject(@NotNull CompanyAccountVerifyIssueActivity activity);

    //企业账户打款验证状态改变
    void inject(@NotNull CompanyAccountVerifyChangeActivity activity);

    //企业账户打款验证
    void inject(@NotNull CompanyAccountVerifyActivity activity);

    //顾客转换 parentid
    void inject(@NotNull CustomerChangeActivity customerChangeActivity);

    //经营主体注册
    void inject(@NotNull RegisterActivity registerActivity);

    void inject(@NotNull VersionDetailActivity versionDetailActivity);

    void inject(@NotNull ShopCertificationStatusActivity statusActivity);

    void inject(@NotNull SelBranchActivity selBranchActivity);

    void inject(@NotNull UploadInfoActivity uploadInfoActivity);

    void inject(@NotNull OCRIcCardActivity ocrIcCardActivity);

    void inject(@NotNull OCRBusinessInfoActivity activity);

    void inject(@NotNull OCRBankInfoActivity activity);

    void inject(@NotNull OpenCashierActivity activity);

    void inject(@NotNull CustomerFlagActivity activity);

    void inject(@NotNull VersionChosePayActivity activity);

    void inject(@NotNull FixedCodeAskActivity activity);

    void inject(@NotNull FixedCodeBindActivity activity);

    void inject(@NotNull FixedCodeSetingActivity activity);

    /**
     * New overloads may go anywhere in the interface; their order has no effect on the generated
     * component.
     */
    void inject(@NotNull MainBusinessActivity mainBusinessActivity);
}
