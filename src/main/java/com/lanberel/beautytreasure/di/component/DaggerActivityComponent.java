/*
 * Builds and holds the object graph that hands presenters to screens. A Builder collects an
 * ActivityModule and an AppComponent, and the private constructor then runs six initialize steps
 * that store every provider and injector in a field. Each presenter provider comes from that
 * presenter's factory plus one shared DataManager provider, which asks the AppComponent again on
 * every call. A BaseActivity injector binds each presenter provider, and one or more screen
 * injectors delegate to that BaseActivity injector. Callers get a component through builder(),
 * then call inject with a screen so the matching injector fills in its presenter, or call
 * getActivity for the module's Activity.
 */
package com.lanberel.beautytreasure.di.component;

import android.app.Activity;

import com.lanberel.beautytreasure.mvp.presenter.FlashVerifyPresenter;
import com.lanberel.beautytreasure.mvp.presenter.FlashVerifyPresenter_Factory;

import com.zalsabex.view.HRichEditorView;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.base.BaseActivity_MembersInjector;
import com.lanberel.beautytreasure.di.module.ActivityModule;
import com.lanberel.beautytreasure.di.module.ActivityModule_ProvideActivityFactory;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.presenter.ATNewCreateActivityPresenter;
import com.lanberel.beautytreasure.mvp.presenter.ATNewCreateActivityPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ATPreviewPresenter;
import com.lanberel.beautytreasure.mvp.presenter.ATPreviewPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ATSeenedPresenter;
import com.lanberel.beautytreasure.mvp.presenter.ATSeenedPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ATSelImgPresenter;
import com.lanberel.beautytreasure.mvp.presenter.ATSelImgPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ATemplatePresenter;
import com.lanberel.beautytreasure.mvp.presenter.ATemplatePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.AccountManagementPresenter;
import com.lanberel.beautytreasure.mvp.presenter.AccountManagementPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.AddCardObjPresenter;
import com.lanberel.beautytreasure.mvp.presenter.AddCardObjPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.AddCardPresenter;
import com.lanberel.beautytreasure.mvp.presenter.AddCardPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.AvailableBalancePresenter;
import com.lanberel.beautytreasure.mvp.presenter.AvailableBalancePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.BankInfoPresenter;
import com.lanberel.beautytreasure.mvp.presenter.BankInfoPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.BindBankPresenter;
import com.lanberel.beautytreasure.mvp.presenter.BindBankPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.BindGMPresenter;
import com.lanberel.beautytreasure.mvp.presenter.BindGMPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.BindPhonePresenter;
import com.lanberel.beautytreasure.mvp.presenter.BindPhonePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.BulkOrderDetailItemPresenter;
import com.lanberel.beautytreasure.mvp.presenter.BulkOrderDetailItemPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.BulkOrderDetailPresenter;
import com.lanberel.beautytreasure.mvp.presenter.BulkOrderDetailPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.BusinessHoursPresenter;
import com.lanberel.beautytreasure.mvp.presenter.BusinessHoursPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CardManagePhotoPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CardManagePhotoPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CardManagePresenter;
import com.lanberel.beautytreasure.mvp.presenter.CardManagePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CategoryParentPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CategoryParentPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CertificationResultPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CertificationResultPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ChangeBindedPhonePresenter;
import com.lanberel.beautytreasure.mvp.presenter.ChangeBindedPhonePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ChangePwdPresenter;
import com.lanberel.beautytreasure.mvp.presenter.ChangePwdPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CheckOcrPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CheckOcrPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CommoditMaterialLibrarPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CommoditMaterialLibrarPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CommodityManagementPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CommodityManagementPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CompanyAccountVerifyIssuePresenter;
import com.lanberel.beautytreasure.mvp.presenter.CompanyAccountVerifyIssuePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CompanyAccountVerifyPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CompanyAccountVerifyPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CostDetailPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CostDetailPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CreateCommodityPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CreateCommodityPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CreateProductPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CreateProductPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CreateVouchersPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CreateVouchersPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CustomerChangePresenter;
import com.lanberel.beautytreasure.mvp.presenter.CustomerChangePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CustomerDetailPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CustomerDetailPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CustomerFlagPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CustomerFlagPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DPRSelectGoodsPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DPRSelectGoodsPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DPRStaffInfoPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DPRStaffInfoPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DRPDetailPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DRPDetailPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DRPPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DRPPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DRPPromotersSharePresenter;
import com.lanberel.beautytreasure.mvp.presenter.DRPPromotersSharePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DRPStaffRankPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DRPStaffRankPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DataResultPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DataResultPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DataStaffPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DataStaffPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DatasClientPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DatasClientPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DatasOrderPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DatasOrderPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DetailsPendingStoragePresenter;
import com.lanberel.beautytreasure.mvp.presenter.DetailsPendingStoragePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.FeedBackPresenter;
import com.lanberel.beautytreasure.mvp.presenter.FeedBackPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.FinancialBooksPresenter;
import com.lanberel.beautytreasure.mvp.presenter.FinancialBooksPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.FinancialContactsPresenter;
import com.lanberel.beautytreasure.mvp.presenter.FinancialContactsPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.FinancialDealFlowPresenter;
import com.lanberel.beautytreasure.mvp.presenter.FinancialDealFlowPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.FinancialDetailPresenter;
import com.lanberel.beautytreasure.mvp.presenter.FinancialDetailPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.FinancialReportPresenter;
import com.lanberel.beautytreasure.mvp.presenter.FinancialReportPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.FinancialSetSecurityPresneter;
import com.lanberel.beautytreasure.mvp.presenter.FinancialSetSecurityPresneter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.FinancialVerifyPhonePresenter;
import com.lanberel.beautytreasure.mvp.presenter.FinancialVerifyPhonePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.FinancialWithdrawalDetaiPresenter;
import com.lanberel.beautytreasure.mvp.presenter.FinancialWithdrawalDetaiPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.FinancialWithdrawalInfoPresenter;
import com.lanberel.beautytreasure.mvp.presenter.FinancialWithdrawalInfoPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.FinancialWithdrawalPresenter;
import com.lanberel.beautytreasure.mvp.presenter.FinancialWithdrawalPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.FixedCodeSetingPresenter;
import com.lanberel.beautytreasure.mvp.presenter.FixedCodeSetingPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.HRichEditorPresenter;
import com.lanberel.beautytreasure.mvp.presenter.HRichEditorPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.IntoOrOutStoragePresenter;
import com.lanberel.beautytreasure.mvp.presenter.IntoOrOutStoragePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.IntoOrOutTypePresenter;
import com.lanberel.beautytreasure.mvp.presenter.IntoOrOutTypePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.InventoryDetailsPresenter;
import com.lanberel.beautytreasure.mvp.presenter.InventoryDetailsPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.InventoryListPresenter;
import com.lanberel.beautytreasure.mvp.presenter.InventoryListPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.LoginPresenter;
import com.lanberel.beautytreasure.mvp.presenter.LoginPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.MeATemplatePresenter;
import com.lanberel.beautytreasure.mvp.presenter.MeATemplatePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.MeaagePresenter;
import com.lanberel.beautytreasure.mvp.presenter.MeaagePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.MenuPresenter;
import com.lanberel.beautytreasure.mvp.presenter.MenuPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.NotificationPresenter;
import com.lanberel.beautytreasure.mvp.presenter.NotificationPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.NotificationSetPresenter;
import com.lanberel.beautytreasure.mvp.presenter.NotificationSetPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.OpenCashierPresenter;
import com.lanberel.beautytreasure.mvp.presenter.OpenCashierPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.OrderDetailsPresenter;
import com.lanberel.beautytreasure.mvp.presenter.OrderDetailsPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.OrderManagePresenter;
import com.lanberel.beautytreasure.mvp.presenter.OrderManagePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.OrderVerifyPresenter;
import com.lanberel.beautytreasure.mvp.presenter.OrderVerifyPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.PayPresenter;
import com.lanberel.beautytreasure.mvp.presenter.PayPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.PaymentCodeUpPresenter;
import com.lanberel.beautytreasure.mvp.presenter.PaymentCodeUpPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.PaymentNoticePresenter;
import com.lanberel.beautytreasure.mvp.presenter.PaymentNoticePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.PhotoPagePresenter;
import com.lanberel.beautytreasure.mvp.presenter.PhotoPagePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.PicasaToolDetailPresenter;
import com.lanberel.beautytreasure.mvp.presenter.PicasaToolDetailPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.PosterBrowsePresenter;
import com.lanberel.beautytreasure.mvp.presenter.PosterBrowsePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.PosterClassifyListPresenter;
import com.lanberel.beautytreasure.mvp.presenter.PosterClassifyListPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.PosterPreviewPresenter;
import com.lanberel.beautytreasure.mvp.presenter.PosterPreviewPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ProductListPresenter;
import com.lanberel.beautytreasure.mvp.presenter.ProductListPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.QueryVerifiCodePresenter;
import com.lanberel.beautytreasure.mvp.presenter.QueryVerifiCodePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.QuickAddInfoPresenter;
import com.lanberel.beautytreasure.mvp.presenter.QuickAddInfoPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.QuickCardHuaPresenter;
import com.lanberel.beautytreasure.mvp.presenter.QuickCardHuaPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.QuickCardInfoPresenter;
import com.lanberel.beautytreasure.mvp.presenter.QuickCardInfoPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.QuickOrderActivityPresenter;
import com.lanberel.beautytreasure.mvp.presenter.QuickOrderActivityPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.QuickPaymentCodePresenter;
import com.lanberel.beautytreasure.mvp.presenter.QuickPaymentCodePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.QuickPaymentOtherPresenter;
import com.lanberel.beautytreasure.mvp.presenter.QuickPaymentOtherPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.QuickPendingOrderPresenter;
import com.lanberel.beautytreasure.mvp.presenter.QuickPendingOrderPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.QuickSelCustomerPresenter;
import com.lanberel.beautytreasure.mvp.presenter.QuickSelCustomerPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.QuickeSelEmployeePresenter;
import com.lanberel.beautytreasure.mvp.presenter.QuickeSelEmployeePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.RegisterInfoPresenter;
import com.lanberel.beautytreasure.mvp.presenter.RegisterInfoPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.RegisterPresenter;
import com.lanberel.beautytreasure.mvp.presenter.RegisterPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.SearchDetailPresenter;
import com.lanberel.beautytreasure.mvp.presenter.SearchDetailPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.SelBranchPresenter;
import com.lanberel.beautytreasure.mvp.presenter.SelBranchPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.SelecteCityPresenter;
import com.lanberel.beautytreasure.mvp.presenter.SelecteCityPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.SerachPresenter;
import com.lanberel.beautytreasure.mvp.presenter.SerachPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ServerPhonePresenter;
import com.lanberel.beautytreasure.mvp.presenter.ServerPhonePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ShopStatusPresenter;
import com.lanberel.beautytreasure.mvp.presenter.ShopStatusPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.StoreIntroducedPresenter;
import com.lanberel.beautytreasure.mvp.presenter.StoreIntroducedPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.StoreManagePresenter;
import com.lanberel.beautytreasure.mvp.presenter.StoreManagePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.StoreTagPresenter;
import com.lanberel.beautytreasure.mvp.presenter.StoreTagPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.TouchBalanceDetailPresenter;
import com.lanberel.beautytreasure.mvp.presenter.TouchBalanceDetailPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.TouchBalanceListPresenter;
import com.lanberel.beautytreasure.mvp.presenter.TouchBalanceListPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.TuoKeContentDetailPresenter;
import com.lanberel.beautytreasure.mvp.presenter.TuoKeContentDetailPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.TuoKeMeLockUsePresenter;
import com.lanberel.beautytreasure.mvp.presenter.TuoKeMeLockUsePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.TuokeCommissioDetailPresenter;
import com.lanberel.beautytreasure.mvp.presenter.TuokeCommissioDetailPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.UploadAllInfoPresenter;
import com.lanberel.beautytreasure.mvp.presenter.UploadAllInfoPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.VIPCreatePresenter;
import com.lanberel.beautytreasure.mvp.presenter.VIPCreatePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.VIPDetailPresenter;
import com.lanberel.beautytreasure.mvp.presenter.VIPDetailPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.VIPManagerPresenter;
import com.lanberel.beautytreasure.mvp.presenter.VIPManagerPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.VIPSelBgPresenter;
import com.lanberel.beautytreasure.mvp.presenter.VIPSelBgPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.VIPTUEmployeePresenter;
import com.lanberel.beautytreasure.mvp.presenter.VIPTUEmployeePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.VIPTUListPresenter;
import com.lanberel.beautytreasure.mvp.presenter.VIPTUListPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.VerifiResultPresenter;
import com.lanberel.beautytreasure.mvp.presenter.VerifiResultPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.VersionChosePresenter;
import com.lanberel.beautytreasure.mvp.presenter.VersionChosePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.VersionPresenter;
import com.lanberel.beautytreasure.mvp.presenter.VersionPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.WithdrawStepPresenter;
import com.lanberel.beautytreasure.mvp.presenter.WithdrawStepPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.WithdrawalPresenter;
import com.lanberel.beautytreasure.mvp.presenter.WithdrawalPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.WithdrawalSubsidiaryPresenter;
import com.lanberel.beautytreasure.mvp.presenter.WithdrawalSubsidiaryPresenter_Factory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements ActivityComponent with one inject overload per screen type. Java picks the overload
 * from the argument's static type, so a screen held in a variable of a wider type reaches a
 * different overload or does not compile. Fields are assigned only inside the initialize steps and
 * are read-only afterward. Several screens share one BaseActivity injector, so they receive
 * presenters of the same type.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wraps the AppComponent's getDataManager. Every presenter factory in this component receives
   * this provider. Nothing caches the result, so each presenter built asks the AppComponent again.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Feeds both LoginActivity and LoginNewActivity, because both screen injectors delegate to the
   * unsuffixed baseActivityMembersInjector below.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Index zero of the BaseActivity injector series. The numbered fields 1 to 120 follow in wiring
   * order, one per presenter type, and each screen injector names the index it delegates to.
   */
  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<QueryVerifiCodePresenter> queryVerifiCodePresenterProvider;

  private MembersInjector<BaseActivity<QueryVerifiCodePresenter>> baseActivityMembersInjector1;

  private MembersInjector<InputVerifyActivity> inputVerifyActivityMembersInjector;

  /**
   * Delegates to baseActivityMembersInjector1 like inputVerifyActivityMembersInjector, so both
   * verification-entry screens get a QueryVerifiCodePresenter.
   */
  private MembersInjector<ScanCodeVerifyActivity> scanCodeVerifyActivityMembersInjector;

  private Provider<VerifiResultPresenter> verifiResultPresenterProvider;

  private MembersInjector<BaseActivity<VerifiResultPresenter>> baseActivityMembersInjector2;

  private MembersInjector<QueryVerifiCodeSucceedActivity> queryVerifiCodeSucceedActivityMembersInjector;

  private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  private MembersInjector<BaseActivity<OrderDetailsPresenter>> baseActivityMembersInjector3;

  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  private Provider<BulkOrderDetailPresenter> bulkOrderDetailPresenterProvider;

  private MembersInjector<BaseActivity<BulkOrderDetailPresenter>> baseActivityMembersInjector4;

  private MembersInjector<BulkOrderDetailActivity> bulkOrderDetailActivityMembersInjector;

  private Provider<SerachPresenter> serachPresenterProvider;

  private MembersInjector<BaseActivity<SerachPresenter>> baseActivityMembersInjector5;

  private MembersInjector<SerachActivity> serachActivityMembersInjector;

  private Provider<SearchDetailPresenter> searchDetailPresenterProvider;

  private MembersInjector<BaseActivity<SearchDetailPresenter>> baseActivityMembersInjector6;

  private MembersInjector<SearchDetailsActivity> searchDetailsActivityMembersInjector;

  /**
   * Has no presenter field of its own: it reuses baseActivityMembersInjector3, the
   * OrderDetailsPresenter binding.
   */
  private MembersInjector<PayOrderDetailActivity> payOrderDetailActivityMembersInjector;

  private Provider<AvailableBalancePresenter> availableBalancePresenterProvider;

  private MembersInjector<BaseActivity<AvailableBalancePresenter>> baseActivityMembersInjector7;

  private MembersInjector<AvailableBalanceActivity> availableBalanceActivityMembersInjector;

  private Provider<TouchBalanceListPresenter> touchBalanceListPresenterProvider;

  private MembersInjector<BaseActivity<TouchBalanceListPresenter>> baseActivityMembersInjector8;

  private MembersInjector<TouchBalanceListActivity> touchBalanceListActivityMembersInjector;

  private Provider<TouchBalanceDetailPresenter> touchBalanceDetailPresenterProvider;

  private MembersInjector<BaseActivity<TouchBalanceDetailPresenter>> baseActivityMembersInjector9;

  private MembersInjector<TouchBalanceDetailActivity> touchBalanceDetailActivityMembersInjector;

  private Provider<WithdrawalSubsidiaryPresenter> withdrawalSubsidiaryPresenterProvider;

  private MembersInjector<BaseActivity<WithdrawalSubsidiaryPresenter>> baseActivityMembersInjector10;

  private MembersInjector<WithdrawalSubsidiaryActiviyt> withdrawalSubsidiaryActiviytMembersInjector;

  private Provider<WithdrawStepPresenter> withdrawStepPresenterProvider;

  private MembersInjector<BaseActivity<WithdrawStepPresenter>> baseActivityMembersInjector11;

  private MembersInjector<WithdrawStepActivity> withdrawStepActivityMembersInjector;

  private Provider<WithdrawalPresenter> withdrawalPresenterProvider;

  private MembersInjector<BaseActivity<WithdrawalPresenter>> baseActivityMembersInjector12;

  private MembersInjector<WithdrawalActivity> withdrawalActivityMembersInjector;

  /**
   * Reuses baseActivityMembersInjector12, so this screen is given a WithdrawalPresenter rather
   * than a phone-specific presenter.
   */
  private MembersInjector<VerifyPhoneActivity> verifyPhoneActivityMembersInjector;

  private Provider<ChangePwdPresenter> changePwdPresenterProvider;

  private MembersInjector<BaseActivity<ChangePwdPresenter>> baseActivityMembersInjector13;

  private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;

  private Provider<BindPhonePresenter> bindPhonePresenterProvider;

  private MembersInjector<BaseActivity<BindPhonePresenter>> baseActivityMembersInjector14;

  private MembersInjector<BindingPhoneActivity> bindingPhoneActivityMembersInjector;

  private Provider<FeedBackPresenter> feedBackPresenterProvider;

  private MembersInjector<BaseActivity<FeedBackPresenter>> baseActivityMembersInjector15;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private Provider<BankInfoPresenter> bankInfoPresenterProvider;

  private MembersInjector<BaseActivity<BankInfoPresenter>> baseActivityMembersInjector16;

  private MembersInjector<BankInfoActivity> bankInfoActivityMembersInjector;

  private Provider<BindBankPresenter> bindBankPresenterProvider;

  private MembersInjector<BaseActivity<BindBankPresenter>> baseActivityMembersInjector17;

  private MembersInjector<BindBankActivity> bindBankActivityMembersInjector;

  private Provider<BulkOrderDetailItemPresenter> bulkOrderDetailItemPresenterProvider;

  private MembersInjector<BaseActivity<BulkOrderDetailItemPresenter>> baseActivityMembersInjector18;

  private MembersInjector<BulkOrderDetailItemActivity> bulkOrderDetailItemActivityMembersInjector;

  private Provider<ChangeBindedPhonePresenter> changeBindedPhonePresenterProvider;

  private MembersInjector<BaseActivity<ChangeBindedPhonePresenter>> baseActivityMembersInjector19;

  private MembersInjector<ChangeBindedPhoneActivity> changeBindedPhoneActivityMembersInjector;

  private Provider<SelecteCityPresenter> selecteCityPresenterProvider;

  private MembersInjector<BaseActivity<SelecteCityPresenter>> baseActivityMembersInjector20;

  private MembersInjector<SelecteCityActivity> selecteCityActivityMembersInjector;

  private Provider<PayPresenter> payPresenterProvider;

  private MembersInjector<BaseActivity<PayPresenter>> baseActivityMembersInjector21;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private Provider<VersionPresenter> versionPresenterProvider;

  private MembersInjector<BaseActivity<VersionPresenter>> baseActivityMembersInjector22;

  private MembersInjector<LaunchActivity> launchActivityMembersInjector;

  private Provider<StoreManagePresenter> storeManagePresenterProvider;

  private MembersInjector<BaseActivity<StoreManagePresenter>> baseActivityMembersInjector23;

  private MembersInjector<StoreManageActivity> storeManageActivityMembersInjector;

  private Provider<BusinessHoursPresenter> businessHoursPresenterProvider;

  private MembersInjector<BaseActivity<BusinessHoursPresenter>> baseActivityMembersInjector24;

  private MembersInjector<BusinessHoursActivity> businessHoursActivityMembersInjector;

  private Provider<ServerPhonePresenter> serverPhonePresenterProvider;

  private MembersInjector<BaseActivity<ServerPhonePresenter>> baseActivityMembersInjector25;

  private MembersInjector<ServerPhoneActivity> serverPhoneActivityMembersInjector;

  private Provider<RegisterInfoPresenter> registerInfoPresenterProvider;

  private MembersInjector<BaseActivity<RegisterInfoPresenter>> baseActivityMembersInjector26;

  private MembersInjector<RegisterInfoActivity> registerInfoActivityMembersInjector;

  private Provider<StoreTagPresenter> storeTagPresenterProvider;

  private MembersInjector<BaseActivity<StoreTagPresenter>> baseActivityMembersInjector27;

  private MembersInjector<StoreTagActivity> storeTagActivityMembersInjector;

  private Provider<PicasaToolDetailPresenter> picasaToolDetailPresenterProvider;

  private MembersInjector<BaseActivity<PicasaToolDetailPresenter>> baseActivityMembersInjector28;

  private MembersInjector<PicasaToolDetailActivity> picasaToolDetailActivityMembersInjector;

  private Provider<PhotoPagePresenter> photoPagePresenterProvider;

  private MembersInjector<BaseActivity<PhotoPagePresenter>> baseActivityMembersInjector29;

  private MembersInjector<PhotoPageActivity> photoPageActivityMembersInjector;

  private Provider<StoreIntroducedPresenter> storeIntroducedPresenterProvider;

  private MembersInjector<BaseActivity<StoreIntroducedPresenter>> baseActivityMembersInjector30;

  private MembersInjector<StoreIntroducedActivity> storeIntroducedActivityMembersInjector;

  private Provider<OrderVerifyPresenter> orderVerifyPresenterProvider;

  private MembersInjector<BaseActivity<OrderVerifyPresenter>> baseActivityMembersInjector31;

  private MembersInjector<VerifyRecordActivity> verifyRecordActivityMembersInjector;

  private Provider<OrderManagePresenter> orderManagePresenterProvider;

  private MembersInjector<BaseActivity<OrderManagePresenter>> baseActivityMembersInjector32;

  private MembersInjector<OrderManageActivity> orderManageActivityMembersInjector;

  private Provider<MeaagePresenter> meaagePresenterProvider;

  private MembersInjector<BaseActivity<MeaagePresenter>> baseActivityMembersInjector33;

  /**
   * Shares baseActivityMembersInjector33 with jPAlertsItemActivityMembersInjector; both screens
   * get a MeaagePresenter.
   */
  private MembersInjector<JPAlertsActivity> jPAlertsActivityMembersInjector;

  /**
   * Second consumer of baseActivityMembersInjector33, declared without a presenter provider of its
   * own.
   */
  private MembersInjector<JPAlertsItemActivity> jPAlertsItemActivityMembersInjector;

  private Provider<PaymentNoticePresenter> paymentNoticePresenterProvider;

  private MembersInjector<BaseActivity<PaymentNoticePresenter>> baseActivityMembersInjector34;

  private MembersInjector<PaymentNoticeActivity> paymentNoticeActivityMembersInjector;

  private Provider<PaymentCodeUpPresenter> paymentCodeUpPresenterProvider;

  private MembersInjector<BaseActivity<PaymentCodeUpPresenter>> baseActivityMembersInjector35;

  private MembersInjector<PaymentCodeActivity> paymentCodeActivityMembersInjector;

  /**
   * Reuses baseActivityMembersInjector22, the VersionPresenter binding that LaunchActivity also
   * uses.
   */
  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private Provider<AccountManagementPresenter> accountManagementPresenterProvider;

  private MembersInjector<BaseActivity<AccountManagementPresenter>> baseActivityMembersInjector36;

  private MembersInjector<AccountManagementActivity> accountManagementActivityMembersInjector;

  /**
   * Reuses baseActivityMembersInjector30, so this screen gets a StoreIntroducedPresenter.
   */
  private MembersInjector<InputCardDetailsActivity> inputCardDetailsActivityMembersInjector;

  private Provider<CardManagePhotoPresenter> cardManagePhotoPresenterProvider;

  private MembersInjector<BaseActivity<CardManagePhotoPresenter>> baseActivityMembersInjector37;

  private MembersInjector<CardManagePhotoActivity> cardManagePhotoActivityMembersInjector;

  private Provider<CardManagePresenter> cardManagePresenterProvider;

  private MembersInjector<BaseActivity<CardManagePresenter>> baseActivityMembersInjector38;

  private MembersInjector<CardManageActivity> cardManageActivityMembersInjector;

  private Provider<AddCardPresenter> addCardPresenterProvider;

  private MembersInjector<BaseActivity<AddCardPresenter>> baseActivityMembersInjector39;

  private MembersInjector<AddCardActivity> addCardActivityMembersInjector;

  private Provider<AddCardObjPresenter> addCardObjPresenterProvider;

  private MembersInjector<BaseActivity<AddCardObjPresenter>> baseActivityMembersInjector40;

  private MembersInjector<AddCardObjActivity> addCardObjActivityMembersInjector;

  /**
   * Also reuses baseActivityMembersInjector30, matching InputCardDetailsActivity, so both
   * card-detail screens get the same presenter type.
   */
  private MembersInjector<InputCardDetailsActivityUP> inputCardDetailsActivityUPMembersInjector;

  private Provider<PosterBrowsePresenter> posterBrowsePresenterProvider;

  private MembersInjector<BaseActivity<PosterBrowsePresenter>> baseActivityMembersInjector41;

  private MembersInjector<PosterBrowseActivity> posterBrowseActivityMembersInjector;

  private Provider<PosterPreviewPresenter> posterPreviewPresenterProvider;

  private MembersInjector<BaseActivity<PosterPreviewPresenter>> baseActivityMembersInjector42;

  private MembersInjector<PosterPreviewActivity> posterPreviewActivityMembersInjector;

  /**
   * Shares baseActivityMembersInjector42 with posterPreviewActivityMembersInjector, so it is given
   * a PosterPreviewPresenter.
   */
  private MembersInjector<PosterPreviewActivityVP> posterPreviewActivityVPMembersInjector;

  private Provider<ATemplatePresenter> aTemplatePresenterProvider;

  private MembersInjector<BaseActivity<ATemplatePresenter>> baseActivityMembersInjector43;

  private MembersInjector<ATemplateActivity> aTemplateActivityMembersInjector;

  private Provider<MeATemplatePresenter> meATemplatePresenterProvider;

  private MembersInjector<BaseActivity<MeATemplatePresenter>> baseActivityMembersInjector44;

  private MembersInjector<MeATemplateActivity> meATemplateActivityMembersInjector;

  private Provider<ATSelImgPresenter> aTSelImgPresenterProvider;

  private MembersInjector<BaseActivity<ATSelImgPresenter>> baseActivityMembersInjector45;

  private MembersInjector<ATSelImgActivity> aTSelImgActivityMembersInjector;

  private Provider<HRichEditorPresenter> hRichEditorPresenterProvider;

  private MembersInjector<BaseActivity<HRichEditorPresenter>> baseActivityMembersInjector46;

  /**
   * Injects a view type, not an activity. It delegates to the BaseActivity<HRichEditorPresenter>
   * injector, which the type bound of delegatingTo allows only if HRichEditorView is a subtype of
   * that BaseActivity.
   */
  private MembersInjector<HRichEditorView> hRichEditorViewMembersInjector;

  private Provider<ATNewCreateActivityPresenter> aTNewCreateActivityPresenterProvider;

  private MembersInjector<BaseActivity<ATNewCreateActivityPresenter>> baseActivityMembersInjector47;

  private MembersInjector<ATNewCreateActivity> aTNewCreateActivityMembersInjector;

  private Provider<ATSeenedPresenter> aTSeenedPresenterProvider;

  private MembersInjector<BaseActivity<ATSeenedPresenter>> baseActivityMembersInjector48;

  private MembersInjector<ATSeenedActivity> aTSeenedActivityMembersInjector;

  private Provider<ATPreviewPresenter> aTPreviewPresenterProvider;

  private MembersInjector<BaseActivity<ATPreviewPresenter>> baseActivityMembersInjector49;

  private MembersInjector<ATPreviewActivity> aTPreviewActivityMembersInjector;

  private Provider<PosterClassifyListPresenter> posterClassifyListPresenterProvider;

  private MembersInjector<BaseActivity<PosterClassifyListPresenter>> baseActivityMembersInjector50;

  private MembersInjector<PosterClassifyListActivity> posterClassifyListActivityMembersInjector;

  private Provider<CreateProductPresenter> createProductPresenterProvider;

  private MembersInjector<BaseActivity<CreateProductPresenter>> baseActivityMembersInjector51;

  private MembersInjector<CreateProductActivity> createProductActivityMembersInjector;

  /**
   * Shares baseActivityMembersInjector51 with createProductActivityMembersInjector, so it is given
   * a CreateProductPresenter.
   */
  private MembersInjector<ProductPhotoActivity> productPhotoActivityMembersInjector;

  private Provider<IntoOrOutTypePresenter> intoOrOutTypePresenterProvider;

  private MembersInjector<BaseActivity<IntoOrOutTypePresenter>> baseActivityMembersInjector52;

  private MembersInjector<IntoOrOutTypeActivity> intoOrOutTypeActivityMembersInjector;

  private Provider<ProductListPresenter> productListPresenterProvider;

  private MembersInjector<BaseActivity<ProductListPresenter>> baseActivityMembersInjector53;

  private MembersInjector<SelectProductActivity> selectProductActivityMembersInjector;

  private Provider<CreateVouchersPresenter> createVouchersPresenterProvider;

  private MembersInjector<BaseActivity<CreateVouchersPresenter>> baseActivityMembersInjector54;

  private MembersInjector<CreateVouchersActivity> createVouchersActivityMembersInjector;

  private Provider<InventoryDetailsPresenter> inventoryDetailsPresenterProvider;

  private MembersInjector<BaseActivity<InventoryDetailsPresenter>> baseActivityMembersInjector55;

  private MembersInjector<InventoryDetailsActivity> inventoryDetailsActivityMembersInjector;

  private Provider<CostDetailPresenter> costDetailPresenterProvider;

  private MembersInjector<BaseActivity<CostDetailPresenter>> baseActivityMembersInjector56;

  private MembersInjector<CostDetailActivity> costDetailActivityMembersInjector;

  private Provider<IntoOrOutStoragePresenter> intoOrOutStoragePresenterProvider;

  private MembersInjector<BaseActivity<IntoOrOutStoragePresenter>> baseActivityMembersInjector57;

  private MembersInjector<IntoOrOutStorageActivity> intoOrOutStorageActivityMembersInjector;

  private Provider<InventoryListPresenter> inventoryListPresenterProvider;

  private MembersInjector<BaseActivity<InventoryListPresenter>> baseActivityMembersInjector58;

  private MembersInjector<InventoryListActivity> inventoryListActivityMembersInjector;

  private Provider<DetailsPendingStoragePresenter> detailsPendingStoragePresenterProvider;

  private MembersInjector<BaseActivity<DetailsPendingStoragePresenter>> baseActivityMembersInjector59;

  private MembersInjector<DetailsPendingStorageActivity> detailsPendingStorageActivityMembersInjector;

  private Provider<CommodityManagementPresenter> commodityManagementPresenterProvider;

  private MembersInjector<BaseActivity<CommodityManagementPresenter>> baseActivityMembersInjector60;

  private MembersInjector<CommodityManagementActivity> commodityManagementActivityMembersInjector;

  private Provider<CreateCommodityPresenter> createCommodityPresenterProvider;

  private MembersInjector<BaseActivity<CreateCommodityPresenter>> baseActivityMembersInjector61;

  private MembersInjector<CreateCommodityActivity> createCommodityActivityMembersInjector;

  private Provider<CommoditMaterialLibrarPresenter> commoditMaterialLibrarPresenterProvider;

  private MembersInjector<BaseActivity<CommoditMaterialLibrarPresenter>> baseActivityMembersInjector62;

  private MembersInjector<CommoditMaterialLibrarActivity> commoditMaterialLibrarActivityMembersInjector;

  private Provider<QuickOrderActivityPresenter> quickOrderActivityPresenterProvider;

  private MembersInjector<BaseActivity<QuickOrderActivityPresenter>> baseActivityMembersInjector63;

  private MembersInjector<QuickOrderActivity> quickOrderActivityMembersInjector;

  private Provider<QuickSelCustomerPresenter> quickSelCustomerPresenterProvider;

  private MembersInjector<BaseActivity<QuickSelCustomerPresenter>> baseActivityMembersInjector64;

  private MembersInjector<QuickSelCustomerActivity> quickSelCustomerActivityMembersInjector;

  private Provider<QuickeSelEmployeePresenter> quickeSelEmployeePresenterProvider;

  private MembersInjector<BaseActivity<QuickeSelEmployeePresenter>> baseActivityMembersInjector65;

  private MembersInjector<QuickeSelEmployeeActivity> quickeSelEmployeeActivityMembersInjector;

  private Provider<QuickAddInfoPresenter> quickAddInfoPresenterProvider;

  private MembersInjector<BaseActivity<QuickAddInfoPresenter>> baseActivityMembersInjector66;

  private MembersInjector<QuickAddInfoActivity> quickAddInfoActivityMembersInjector;

  private Provider<QuickPendingOrderPresenter> quickPendingOrderPresenterProvider;

  private MembersInjector<BaseActivity<QuickPendingOrderPresenter>> baseActivityMembersInjector67;

  private MembersInjector<QuickPendingOrderActivity> quickPendingOrderActivityMembersInjector;

  private Provider<QuickPaymentCodePresenter> quickPaymentCodePresenterProvider;

  private MembersInjector<BaseActivity<QuickPaymentCodePresenter>> baseActivityMembersInjector68;

  private MembersInjector<QuickPaymentCodeActivity> quickPaymentCodeActivityMembersInjector;

  private Provider<QuickPaymentOtherPresenter> quickPaymentOtherPresenterProvider;

  private MembersInjector<BaseActivity<QuickPaymentOtherPresenter>> baseActivityMembersInjector69;

  private MembersInjector<QuickPaymentOtherActivity> quickPaymentOtherActivityMembersInjector;

  private Provider<QuickCardInfoPresenter> quickCardInfoPresenterProvider;

  private MembersInjector<BaseActivity<QuickCardInfoPresenter>> baseActivityMembersInjector70;

  private MembersInjector<QuickCardInfoActivity> quickCardInfoActivityMembersInjector;

  private Provider<QuickCardHuaPresenter> quickCardHuaPresenterProvider;

  private MembersInjector<BaseActivity<QuickCardHuaPresenter>> baseActivityMembersInjector71;

  private MembersInjector<QuickCardHuaActivity> quickCardHuaActivityMembersInjector;

  private Provider<FinancialReportPresenter> financialReportPresenterProvider;

  private MembersInjector<BaseActivity<FinancialReportPresenter>> baseActivityMembersInjector72;

  private MembersInjector<FinancialReportActivity> financialReportActivityMembersInjector;

  private Provider<FinancialBooksPresenter> financialBooksPresenterProvider;

  private MembersInjector<BaseActivity<FinancialBooksPresenter>> baseActivityMembersInjector73;

  private MembersInjector<FinancialBooksActivity> financialBooksActivityMembersInjector;

  /**
   * Shares baseActivityMembersInjector73 with the FinancialBooksActivity injector, so it gets a
   * FinancialBooksPresenter.
   */
  private MembersInjector<FinancialRecordsActivity> financialRecordsActivityMembersInjector;

  private Provider<FinancialDealFlowPresenter> financialDealFlowPresenterProvider;

  private MembersInjector<BaseActivity<FinancialDealFlowPresenter>> baseActivityMembersInjector74;

  private MembersInjector<FinancialDealFlowActivity> financialDealFlowActivityMembersInjector;

  private Provider<FinancialContactsPresenter> financialContactsPresenterProvider;

  private MembersInjector<BaseActivity<FinancialContactsPresenter>> baseActivityMembersInjector75;

  private MembersInjector<FinancialRecordOfContactsActivity> financialRecordOfContactsActivityMembersInjector;

  private Provider<FinancialWithdrawalPresenter> financialWithdrawalPresenterProvider;

  private MembersInjector<BaseActivity<FinancialWithdrawalPresenter>> baseActivityMembersInjector76;

  private MembersInjector<FinancialWithdrawalActivity> financialWithdrawalActivityMembersInjector;

  private Provider<FinancialWithdrawalDetaiPresenter> financialWithdrawalDetaiPresenterProvider;

  private MembersInjector<BaseActivity<FinancialWithdrawalDetaiPresenter>> baseActivityMembersInjector77;

  private MembersInjector<FinancialWithdrawalDetailActivity> financialWithdrawalDetailActivityMembersInjector;

  private Provider<FinancialSetSecurityPresneter> financialSetSecurityPresneterProvider;

  private MembersInjector<BaseActivity<FinancialSetSecurityPresneter>> baseActivityMembersInjector78;

  private MembersInjector<FinancialSetSecurityCodeActivity> financialSetSecurityCodeActivityMembersInjector;

  private Provider<FinancialWithdrawalInfoPresenter> financialWithdrawalInfoPresenterProvider;

  private MembersInjector<BaseActivity<FinancialWithdrawalInfoPresenter>> baseActivityMembersInjector79;

  private MembersInjector<FinancialWithdrawalInfoActivity> financialWithdrawalInfoActivityMembersInjector;

  private Provider<FinancialVerifyPhonePresenter> financialVerifyPhonePresenterProvider;

  private MembersInjector<BaseActivity<FinancialVerifyPhonePresenter>> baseActivityMembersInjector80;

  private MembersInjector<FinancialVerifyPhoneActivity> financialVerifyPhoneActivityMembersInjector;

  private Provider<DatasOrderPresenter> datasOrderPresenterProvider;

  private MembersInjector<BaseActivity<DatasOrderPresenter>> baseActivityMembersInjector81;

  private MembersInjector<DatasOrderActivity> datasOrderActivityMembersInjector;

  /**
   * Shares baseActivityMembersInjector81, so the business data screen gets the same
   * DatasOrderPresenter type as DatasOrderActivity.
   */
  private MembersInjector<DatasBusinessActivity> datasBusinessActivityMembersInjector;

  private Provider<DatasClientPresenter> datasClientPresenterProvider;

  private MembersInjector<BaseActivity<DatasClientPresenter>> baseActivityMembersInjector82;

  private MembersInjector<DataClientActivity> dataClientActivityMembersInjector;

  private Provider<DataStaffPresenter> dataStaffPresenterProvider;

  private MembersInjector<BaseActivity<DataStaffPresenter>> baseActivityMembersInjector83;

  private MembersInjector<DataStaffActivity> dataStaffActivityMembersInjector;

  private Provider<DataResultPresenter> dataResultPresenterProvider;

  private MembersInjector<BaseActivity<DataResultPresenter>> baseActivityMembersInjector84;

  private MembersInjector<DatasResultsActivity> datasResultsActivityMembersInjector;

  private Provider<DRPPresenter> dRPPresenterProvider;

  private MembersInjector<BaseActivity<DRPPresenter>> baseActivityMembersInjector85;

  private MembersInjector<DRPActivity> dRPActivityMembersInjector;

  /**
   * Shares baseActivityMembersInjector85 with dRPActivityMembersInjector, so it is given a
   * DRPPresenter.
   */
  private MembersInjector<DRPStatisticsActivity> dRPStatisticsActivityMembersInjector;

  private Provider<DRPPromotersSharePresenter> dRPPromotersSharePresenterProvider;

  private MembersInjector<BaseActivity<DRPPromotersSharePresenter>> baseActivityMembersInjector86;

  private MembersInjector<DRPPromotersActivity> dRPPromotersActivityMembersInjector;

  private Provider<DPRSelectGoodsPresenter> dPRSelectGoodsPresenterProvider;

  private MembersInjector<BaseActivity<DPRSelectGoodsPresenter>> baseActivityMembersInjector87;

  private MembersInjector<DRPSetGoodsActivity> dRPSetGoodsActivityMembersInjector;

  private Provider<DRPDetailPresenter> dRPDetailPresenterProvider;

  private MembersInjector<BaseActivity<DRPDetailPresenter>> baseActivityMembersInjector88;

  private MembersInjector<DRPDetailActivity> dRPDetailActivityMembersInjector;

  private Provider<DRPStaffRankPresenter> dRPStaffRankPresenterProvider;

  private MembersInjector<BaseActivity<DRPStaffRankPresenter>> baseActivityMembersInjector89;

  private MembersInjector<DRPStaffRankActivity> dRPStaffRankActivityMembersInjector;

  private Provider<DPRStaffInfoPresenter> dPRStaffInfoPresenterProvider;

  private MembersInjector<BaseActivity<DPRStaffInfoPresenter>> baseActivityMembersInjector90;

  private MembersInjector<DPRStaffInfoActivity> dPRStaffInfoActivityMembersInjector;

  private Provider<FinancialDetailPresenter> financialDetailPresenterProvider;

  private MembersInjector<BaseActivity<FinancialDetailPresenter>> baseActivityMembersInjector91;

  private MembersInjector<FinancialDetailActivity> financialDetailActivityMembersInjector;

  private Provider<MenuPresenter> menuPresenterProvider;

  private MembersInjector<BaseActivity<MenuPresenter>> baseActivityMembersInjector92;

  private MembersInjector<MenuAllActivity> menuAllActivityMembersInjector;

  /**
   * Shares baseActivityMembersInjector92 with menuAllActivityMembersInjector; both menu screens
   * get a MenuPresenter.
   */
  private MembersInjector<MenuEditActivity> menuEditActivityMembersInjector;

  private Provider<VIPManagerPresenter> vIPManagerPresenterProvider;

  private MembersInjector<BaseActivity<VIPManagerPresenter>> baseActivityMembersInjector93;

  private MembersInjector<VIPManagerActivity> vIPManagerActivityMembersInjector;

  private Provider<VIPDetailPresenter> vIPDetailPresenterProvider;

  private MembersInjector<BaseActivity<VIPDetailPresenter>> baseActivityMembersInjector94;

  private MembersInjector<VIPDetailActivity> vIPDetailActivityMembersInjector;

  private Provider<VIPCreatePresenter> vIPCreatePresenterProvider;

  private MembersInjector<BaseActivity<VIPCreatePresenter>> baseActivityMembersInjector95;

  private MembersInjector<VIPCreateActivity> vIPCreateActivityMembersInjector;

  private Provider<VIPSelBgPresenter> vIPSelBgPresenterProvider;

  private MembersInjector<BaseActivity<VIPSelBgPresenter>> baseActivityMembersInjector96;

  private MembersInjector<VIPSelBgActivity> vIPSelBgActivityMembersInjector;

  private Provider<VIPTUListPresenter> vIPTUListPresenterProvider;

  private MembersInjector<BaseActivity<VIPTUListPresenter>> baseActivityMembersInjector97;

  private MembersInjector<VIPTUListActivity> vIPTUListActivityMembersInjector;

  /**
   * Shares baseActivityMembersInjector97 with vIPTUListActivityMembersInjector, so it is given a
   * VIPTUListPresenter.
   */
  private MembersInjector<VIPCreateTUActivity> vIPCreateTUActivityMembersInjector;

  private Provider<CustomerDetailPresenter> customerDetailPresenterProvider;

  private MembersInjector<BaseActivity<CustomerDetailPresenter>> baseActivityMembersInjector98;

  private MembersInjector<CustomerDetailActivity> customerDetailActivityMembersInjector;

  private Provider<CustomerFlagPresenter> customerFlagPresenterProvider;

  private MembersInjector<BaseActivity<CustomerFlagPresenter>> baseActivityMembersInjector99;

  private MembersInjector<CustomerFlagActivity> customerFlagActivityMembersInjector;

  private Provider<CustomerChangePresenter> customerChangePresenterProvider;

  private MembersInjector<BaseActivity<CustomerChangePresenter>> baseActivityMembersInjector100;

  private MembersInjector<CustomerChangeActivity> customerChangeActivityMembersInjector;

  private Provider<VIPTUEmployeePresenter> vIPTUEmployeePresenterProvider;

  private MembersInjector<BaseActivity<VIPTUEmployeePresenter>> baseActivityMembersInjector101;

  private MembersInjector<VIPTUEmployeeActivity> vIPTUEmployeeActivityMembersInjector;

  /**
   * Reuses baseActivityMembersInjector66, so it gets a QuickAddInfoPresenter like
   * QuickAddInfoActivity. It is assigned in initialize4, after initialize2 has set index 66.
   */
  private MembersInjector<QuickAddInfoUpActivity> quickAddInfoUpActivityMembersInjector;

  private Provider<TuoKeMeLockUsePresenter> tuoKeMeLockUsePresenterProvider;

  private MembersInjector<BaseActivity<TuoKeMeLockUsePresenter>> baseActivityMembersInjector102;

  private MembersInjector<TuoKeMeLockUserActivity> tuoKeMeLockUserActivityMembersInjector;

  private Provider<TuoKeContentDetailPresenter> tuoKeContentDetailPresenterProvider;

  private MembersInjector<BaseActivity<TuoKeContentDetailPresenter>> baseActivityMembersInjector103;

  private MembersInjector<TuoKeContentDetailActivity> tuoKeContentDetailActivityMembersInjector;

  private Provider<TuokeCommissioDetailPresenter> tuokeCommissioDetailPresenterProvider;

  private MembersInjector<BaseActivity<TuokeCommissioDetailPresenter>> baseActivityMembersInjector104;

  private MembersInjector<TuokeCommissioDetailActivity> tuokeCommissioDetailActivityMembersInjector;

  /**
   * Shares baseActivityMembersInjector104, so the list screen gets a TuokeCommissioDetailPresenter
   * like the detail screen.
   */
  private MembersInjector<TuokeCommissionDetailListActivity> tuokeCommissionDetailListActivityMembersInjector;

  private Provider<CategoryParentPresenter> categoryParentPresenterProvider;

  private MembersInjector<BaseActivity<CategoryParentPresenter>> baseActivityMembersInjector105;

  private MembersInjector<MainBusinessActivity> mainBusinessActivityMembersInjector;

  /**
   * Reuses the unsuffixed baseActivityMembersInjector, so LoginNewActivity gets a LoginPresenter,
   * the same type as LoginActivity.
   */
  private MembersInjector<LoginNewActivity> loginNewActivityMembersInjector;

  private Provider<SelBranchPresenter> selBranchPresenterProvider;

  private MembersInjector<BaseActivity<SelBranchPresenter>> baseActivityMembersInjector106;

  private MembersInjector<SelBranchActivity> selBranchActivityMembersInjector;

  private Provider<UploadAllInfoPresenter> uploadAllInfoPresenterProvider;

  private MembersInjector<BaseActivity<UploadAllInfoPresenter>> baseActivityMembersInjector107;

  private MembersInjector<UploadInfoActivity> uploadInfoActivityMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<BaseActivity<RegisterPresenter>> baseActivityMembersInjector108;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<VersionChosePresenter> versionChosePresenterProvider;

  private MembersInjector<BaseActivity<VersionChosePresenter>> baseActivityMembersInjector109;

  private MembersInjector<VersionChosePayActivity> versionChosePayActivityMembersInjector;

  private Provider<CertificationResultPresenter> certificationResultPresenterProvider;

  private MembersInjector<BaseActivity<CertificationResultPresenter>> baseActivityMembersInjector110;

  private MembersInjector<CertificationStatusDetailActivity> certificationStatusDetailActivityMembersInjector;

  private Provider<CompanyAccountVerifyPresenter> companyAccountVerifyPresenterProvider;

  private MembersInjector<BaseActivity<CompanyAccountVerifyPresenter>> baseActivityMembersInjector111;

  private MembersInjector<CompanyAccountVerifyActivity> companyAccountVerifyActivityMembersInjector;

  private Provider<CompanyAccountVerifyIssuePresenter> companyAccountVerifyIssuePresenterProvider;

  private MembersInjector<BaseActivity<CompanyAccountVerifyIssuePresenter>> baseActivityMembersInjector112;

  private MembersInjector<CompanyAccountVerifyIssueActivity> companyAccountVerifyIssueActivityMembersInjector;

  /**
   * Shares baseActivityMembersInjector112 with the issue screen, so it is given a
   * CompanyAccountVerifyIssuePresenter.
   */
  private MembersInjector<CompanyAccountVerifyChangeActivity> companyAccountVerifyChangeActivityMembersInjector;

  private Provider<ShopStatusPresenter> shopStatusPresenterProvider;

  private MembersInjector<BaseActivity<ShopStatusPresenter>> baseActivityMembersInjector113;

  private MembersInjector<ShopCertificationStatusActivity> shopCertificationStatusActivityMembersInjector;

  /**
   * Reuses baseActivityMembersInjector109, so it gets a VersionChosePresenter like
   * VersionChosePayActivity.
   */
  private MembersInjector<VersionDetailActivity> versionDetailActivityMembersInjector;

  /**
   * Reuses baseActivityMembersInjector61, so it gets a CreateCommodityPresenter like
   * CreateCommodityActivity.
   */
  private MembersInjector<CreateCommodityActivityUp> createCommodityActivityUpMembersInjector;

  private Provider<FixedCodeSetingPresenter> fixedCodeSetingPresenterProvider;

  private MembersInjector<BaseActivity<FixedCodeSetingPresenter>> baseActivityMembersInjector114;

  private MembersInjector<FixedCodeSetingActivity> fixedCodeSetingActivityMembersInjector;

  private Provider<BindGMPresenter> bindGMPresenterProvider;

  private MembersInjector<BaseActivity<BindGMPresenter>> baseActivityMembersInjector115;

  /**
   * Shares baseActivityMembersInjector115 with fixedCodeBindActivityMembersInjector; both screens
   * get a BindGMPresenter.
   */
  private MembersInjector<FixedCodeAskActivity> fixedCodeAskActivityMembersInjector;

  /**
   * Second consumer of baseActivityMembersInjector115, with no presenter provider of its own.
   */
  private MembersInjector<FixedCodeBindActivity> fixedCodeBindActivityMembersInjector;

  private Provider<NotificationPresenter> notificationPresenterProvider;

  private MembersInjector<BaseActivity<NotificationPresenter>> baseActivityMembersInjector116;

  private MembersInjector<NotificationCotentActivity> notificationCotentActivityMembersInjector;

  private Provider<NotificationSetPresenter> notificationSetPresenterProvider;

  private MembersInjector<BaseActivity<NotificationSetPresenter>> baseActivityMembersInjector117;

  private MembersInjector<NotificationNewSettActivity> notificationNewSettActivityMembersInjector;

  /**
   * Reuses baseActivityMembersInjector116, so it gets a NotificationPresenter like
   * NotificationCotentActivity.
   */
  private MembersInjector<NotificationListActivity> notificationListActivityMembersInjector;

  /**
   * Reuses baseActivityMembersInjector117, so it gets a NotificationSetPresenter like
   * NotificationNewSettActivity.
   */
  private MembersInjector<NotificationSettingActivity> notificationSettingActivityMembersInjector;

  private Provider<FlashVerifyPresenter> flashVerifyPresenterProvider;

  private MembersInjector<BaseActivity<FlashVerifyPresenter>> baseActivityMembersInjector118;

  private MembersInjector<FlashVerifyLaunchActivity> flashVerifyLaunchActivityMembersInjector;

  private Provider<OpenCashierPresenter> openCashierPresenterProvider;

  private MembersInjector<BaseActivity<OpenCashierPresenter>> baseActivityMembersInjector119;

  private MembersInjector<OpenCashierActivity> openCashierActivityMembersInjector;

  private Provider<CheckOcrPresenter> checkOcrPresenterProvider;

  private MembersInjector<BaseActivity<CheckOcrPresenter>> baseActivityMembersInjector120;

  /**
   * One of the three OCR screen injectors that all delegate to baseActivityMembersInjector120, so
   * each gets a CheckOcrPresenter.
   */
  private MembersInjector<OCRIcCardActivity> oCRIcCardActivityMembersInjector;

  /**
   * Delegates to baseActivityMembersInjector120 like the other OCR screens.
   */
  private MembersInjector<OCRBankInfoActivity> oCRBankInfoActivityMembersInjector;

  /**
   * The third OCR screen on baseActivityMembersInjector120.
   */
  private MembersInjector<OCRBusinessInfoActivity> oCRBusinessInfoActivityMembersInjector;

  /**
   * The only provider here wrapped in DoubleCheck. getActivity therefore returns one remembered
   * Activity instead of asking the module each time.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private, so a component exists only through Builder.build, which has already checked that
   * activityModule and appComponent are both set.
   */
  private DaggerActivityComponent(Builder builder) {
    // The six steps must run in this order because later steps read injector fields that earlier
    // steps assigned. For example, initialize1 starts by reading baseActivityMembersInjector16
    // from initialize. If the calls were reordered, those reads would see fields that are still
    // null.
    initialize(builder);
    // initialize1 opens with the BankInfoActivity injector, whose delegate was the last field set
    // by initialize.
    initialize1(builder);
    // initialize2 starts from baseActivityMembersInjector50, the last field set by initialize1.
    initialize2(builder);
    // initialize3 first reads baseActivityMembersInjector75, set at the end of initialize2.
    initialize3(builder);
    // initialize4 reads baseActivityMembersInjector66 and 61 from initialize2 and the unsuffixed
    // injector from initialize, for screens that reuse those presenter types.
    initialize4(builder);
    // initialize5 touches nothing assigned by initialize1 to initialize4. Of the earlier steps it
    // needs only getDataManagerProvider, which initialize sets.
    initialize5(builder);
  }

  /**
   * Entry point for callers. It returns an empty Builder, and both activityModule and appComponent
   * must be set on it before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the Activity provider and the shared DataManager provider, then wires presenters from
   * LoginPresenter through BankInfoPresenter. It is the only step that reads the builder, taking
   * its activityModule and appComponent.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module factory is created from builder.activityModule. DoubleCheck calls it on the first
    // get and returns that same Activity on every later call.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // An anonymous Factory adapts AppComponent.getDataManager to the Provider type that presenter
    // factories take. It keeps no instance, so each get calls the AppComponent again.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Captured once when this provider is created. Builder.build has already rejected a null
          // appComponent, so this field is not null.
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public DataManager get() {
            DataManager dataManager = appComponent.getDataManager();
            // A null from the AppComponent becomes a NullPointerException right here, so no
            // presenter built through this provider is handed a null DataManager.
            if (dataManager == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return dataManager;
          }
        };
    // Presenter factories here all take a no-op members injector, so a presenter gets only what
    // its constructor receives, which is the DataManager provider. Nothing in this component
    // caches presenters, so each get goes back to the factory.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), getDataManagerProvider);
    // Binds loginPresenterProvider to the members BaseActivity declares for injection. The no-op
    // first argument means no supertype of BaseActivity adds injected members of its own.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<LoginPresenter>>noOp(), loginPresenterProvider);
    // delegatingTo reuses the BaseActivity injector for the subclass, so LoginActivity receives
    // only BaseActivity's members. Trace: inject(LoginActivity) calls this injector, which calls
    // baseActivityMembersInjector, which calls loginPresenterProvider.get(), which calls
    // getDataManagerProvider.get(), which calls appComponent.getDataManager().
    this.loginActivityMembersInjector =
        MembersInjectors.<LoginActivity>delegatingTo(baseActivityMembersInjector);
    // QueryVerifiCodePresenter backs two screens, InputVerifyActivity and ScanCodeVerifyActivity,
    // both through baseActivityMembersInjector1.
    this.queryVerifiCodePresenterProvider =
        QueryVerifiCodePresenter_Factory.create(
            MembersInjectors.<QueryVerifiCodePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector1 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<QueryVerifiCodePresenter>>noOp(),
            queryVerifiCodePresenterProvider);
    // First of the two screens on baseActivityMembersInjector1. Each injection calls
    // queryVerifiCodePresenterProvider, so this screen and the scanning screen never get one
    // cached presenter from this component.
    this.inputVerifyActivityMembersInjector =
        MembersInjectors.<InputVerifyActivity>delegatingTo(baseActivityMembersInjector1);
    // ScanCodeVerifyActivity carries no wiring of its own and reuses the QueryVerifiCodePresenter
    // binding set up two statements earlier.
    this.scanCodeVerifyActivityMembersInjector =
        MembersInjectors.<ScanCodeVerifyActivity>delegatingTo(baseActivityMembersInjector1);
    // VerifiResultPresenter is wired only to QueryVerifiCodeSucceedActivity. VerifyResultActivity,
    // despite its similar name, gets a no-op inject further down and receives nothing from this
    // component.
    this.verifiResultPresenterProvider =
        VerifiResultPresenter_Factory.create(
            MembersInjectors.<VerifiResultPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector2 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<VerifiResultPresenter>>noOp(),
            verifiResultPresenterProvider);
    // The only screen on baseActivityMembersInjector2.
    this.queryVerifiCodeSucceedActivityMembersInjector =
        MembersInjectors.<QueryVerifiCodeSucceedActivity>delegatingTo(baseActivityMembersInjector2);
    // OrderDetailsPresenter serves OrderDetailsActivity here and, a few statements later,
    // PayOrderDetailActivity, both through baseActivityMembersInjector3.
    this.orderDetailsPresenterProvider =
        OrderDetailsPresenter_Factory.create(
            MembersInjectors.<OrderDetailsPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector3 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<OrderDetailsPresenter>>noOp(),
            orderDetailsPresenterProvider);
    // Delegates to baseActivityMembersInjector3, which must already be assigned; that is why it
    // follows the statement above.
    this.orderDetailsActivityMembersInjector =
        MembersInjectors.<OrderDetailsActivity>delegatingTo(baseActivityMembersInjector3);
    // BulkOrderDetailPresenter is a separate type from BulkOrderDetailItemPresenter (initialize1),
    // so the bulk order screen and its item screen get different presenters.
    this.bulkOrderDetailPresenterProvider =
        BulkOrderDetailPresenter_Factory.create(
            MembersInjectors.<BulkOrderDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector4 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<BulkOrderDetailPresenter>>noOp(),
            bulkOrderDetailPresenterProvider);
    // The only screen wired to baseActivityMembersInjector4.
    this.bulkOrderDetailActivityMembersInjector =
        MembersInjectors.<BulkOrderDetailActivity>delegatingTo(baseActivityMembersInjector4);
    // SerachPresenter is bound to SerachActivity only. SerachOrderActivity has no presenter
    // wiring, and its inject does nothing.
    this.serachPresenterProvider =
        SerachPresenter_Factory.create(MembersInjectors.<SerachPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector5 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SerachPresenter>>noOp(), serachPresenterProvider);
    // Delegates to baseActivityMembersInjector5, so SerachActivity's BaseActivity members get a
    // SerachPresenter.
    this.serachActivityMembersInjector =
        MembersInjectors.<SerachActivity>delegatingTo(baseActivityMembersInjector5);
    // SearchDetailPresenter backs SearchDetailsActivity, whose class name is plural while the
    // presenter name is singular.
    this.searchDetailPresenterProvider =
        SearchDetailPresenter_Factory.create(
            MembersInjectors.<SearchDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector6 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SearchDetailPresenter>>noOp(), searchDetailPresenterProvider);
    // The only consumer of baseActivityMembersInjector6.
    this.searchDetailsActivityMembersInjector =
        MembersInjectors.<SearchDetailsActivity>delegatingTo(baseActivityMembersInjector6);
    // PayOrderDetailActivity has no presenter of its own here and reuses
    // baseActivityMembersInjector3. Because delegatingTo takes an injector of a supertype,
    // PayOrderDetailActivity must be a BaseActivity<OrderDetailsPresenter> subtype to compile.
    this.payOrderDetailActivityMembersInjector =
        MembersInjectors.<PayOrderDetailActivity>delegatingTo(baseActivityMembersInjector3);
    // AvailableBalancePresenter backs only AvailableBalanceActivity.
    this.availableBalancePresenterProvider =
        AvailableBalancePresenter_Factory.create(
            MembersInjectors.<AvailableBalancePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector7 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AvailableBalancePresenter>>noOp(),
            availableBalancePresenterProvider);
    // Sits on baseActivityMembersInjector7, the binding for AvailableBalancePresenter.
    this.availableBalanceActivityMembersInjector =
        MembersInjectors.<AvailableBalanceActivity>delegatingTo(baseActivityMembersInjector7);
    // TouchBalanceListPresenter and TouchBalanceDetailPresenter are separate types, so the list
    // screen and the detail screen get different presenters.
    this.touchBalanceListPresenterProvider =
        TouchBalanceListPresenter_Factory.create(
            MembersInjectors.<TouchBalanceListPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector8 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<TouchBalanceListPresenter>>noOp(),
            touchBalanceListPresenterProvider);
    // The only consumer of baseActivityMembersInjector8.
    this.touchBalanceListActivityMembersInjector =
        MembersInjectors.<TouchBalanceListActivity>delegatingTo(baseActivityMembersInjector8);
    // Wiring for the touch balance detail screen. Like every presenter here, it is built with the
    // shared DataManager provider.
    this.touchBalanceDetailPresenterProvider =
        TouchBalanceDetailPresenter_Factory.create(
            MembersInjectors.<TouchBalanceDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector9 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<TouchBalanceDetailPresenter>>noOp(),
            touchBalanceDetailPresenterProvider);
    // The only consumer of baseActivityMembersInjector9.
    this.touchBalanceDetailActivityMembersInjector =
        MembersInjectors.<TouchBalanceDetailActivity>delegatingTo(baseActivityMembersInjector9);
    // WithdrawalSubsidiaryPresenter backs the screen class WithdrawalSubsidiaryActiviyt, whose
    // name is spelled that way in its import.
    this.withdrawalSubsidiaryPresenterProvider =
        WithdrawalSubsidiaryPresenter_Factory.create(
            MembersInjectors.<WithdrawalSubsidiaryPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector10 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<WithdrawalSubsidiaryPresenter>>noOp(),
            withdrawalSubsidiaryPresenterProvider);
    // Delegates to baseActivityMembersInjector10 for the WithdrawalSubsidiaryActiviyt type.
    this.withdrawalSubsidiaryActiviytMembersInjector =
        MembersInjectors.<WithdrawalSubsidiaryActiviyt>delegatingTo(baseActivityMembersInjector10);
    // WithdrawStepPresenter is a separate type from WithdrawalPresenter, so the step screen and
    // the withdrawal screen get different presenters.
    this.withdrawStepPresenterProvider =
        WithdrawStepPresenter_Factory.create(
            MembersInjectors.<WithdrawStepPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector11 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<WithdrawStepPresenter>>noOp(), withdrawStepPresenterProvider);
    // The only consumer of baseActivityMembersInjector11.
    this.withdrawStepActivityMembersInjector =
        MembersInjectors.<WithdrawStepActivity>delegatingTo(baseActivityMembersInjector11);
    // WithdrawalPresenter backs two screens: WithdrawalActivity and VerifyPhoneActivity.
    this.withdrawalPresenterProvider =
        WithdrawalPresenter_Factory.create(MembersInjectors.<WithdrawalPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector12 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<WithdrawalPresenter>>noOp(), withdrawalPresenterProvider);
    // First consumer of baseActivityMembersInjector12.
    this.withdrawalActivityMembersInjector =
        MembersInjectors.<WithdrawalActivity>delegatingTo(baseActivityMembersInjector12);
    // VerifyPhoneActivity gets a WithdrawalPresenter through baseActivityMembersInjector12. The
    // other phone screens, BindingPhoneActivity, ChangeBindedPhoneActivity and
    // FinancialVerifyPhoneActivity, each use a dedicated presenter type instead.
    this.verifyPhoneActivityMembersInjector =
        MembersInjectors.<VerifyPhoneActivity>delegatingTo(baseActivityMembersInjector12);
    // ChangePwdPresenter backs only ChangePwdActivity.
    this.changePwdPresenterProvider =
        ChangePwdPresenter_Factory.create(MembersInjectors.<ChangePwdPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector13 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChangePwdPresenter>>noOp(), changePwdPresenterProvider);
    // Delegates to baseActivityMembersInjector13.
    this.changePwdActivityMembersInjector =
        MembersInjectors.<ChangePwdActivity>delegatingTo(baseActivityMembersInjector13);
    // BindPhonePresenter is consumed by BindingPhoneActivity; the presenter and screen names
    // differ.
    this.bindPhonePresenterProvider =
        BindPhonePresenter_Factory.create(MembersInjectors.<BindPhonePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector14 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<BindPhonePresenter>>noOp(), bindPhonePresenterProvider);
    // The only consumer of baseActivityMembersInjector14.
    this.bindingPhoneActivityMembersInjector =
        MembersInjectors.<BindingPhoneActivity>delegatingTo(baseActivityMembersInjector14);
    // FeedBackPresenter backs FeedbackActivity; the two names differ in capitalization.
    this.feedBackPresenterProvider =
        FeedBackPresenter_Factory.create(MembersInjectors.<FeedBackPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector15 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FeedBackPresenter>>noOp(), feedBackPresenterProvider);
    // Delegates to baseActivityMembersInjector15.
    this.feedbackActivityMembersInjector =
        MembersInjectors.<FeedbackActivity>delegatingTo(baseActivityMembersInjector15);
    // Last presenter created by initialize. Its screen injector, bankInfoActivityMembersInjector,
    // is created at the start of initialize1.
    this.bankInfoPresenterProvider =
        BankInfoPresenter_Factory.create(MembersInjectors.<BankInfoPresenter>noOp(), getDataManagerProvider);
    // Must be assigned before initialize1 runs, because initialize1 passes this field to
    // delegatingTo in its first statement.
    this.baseActivityMembersInjector16 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<BankInfoPresenter>>noOp(), bankInfoPresenterProvider);
  }

  /**
   * Continues the wiring from BankInfoActivity through PosterClassifyListPresenter. It reads
   * injector fields that initialize left assigned, and it reads nothing from its builder argument.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {
    // Reads baseActivityMembersInjector16, which initialize set in its last statement.
    this.bankInfoActivityMembersInjector =
        MembersInjectors.<BankInfoActivity>delegatingTo(baseActivityMembersInjector16);
    // BindBankPresenter backs only BindBankActivity.
    this.bindBankPresenterProvider =
        BindBankPresenter_Factory.create(MembersInjectors.<BindBankPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector17 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<BindBankPresenter>>noOp(), bindBankPresenterProvider);
    // Delegates to baseActivityMembersInjector17.
    this.bindBankActivityMembersInjector =
        MembersInjectors.<BindBankActivity>delegatingTo(baseActivityMembersInjector17);
    // Gives the bulk order item screen a presenter type separate from BulkOrderDetailPresenter.
    this.bulkOrderDetailItemPresenterProvider =
        BulkOrderDetailItemPresenter_Factory.create(
            MembersInjectors.<BulkOrderDetailItemPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector18 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<BulkOrderDetailItemPresenter>>noOp(),
            bulkOrderDetailItemPresenterProvider);
    // The only consumer of baseActivityMembersInjector18.
    this.bulkOrderDetailItemActivityMembersInjector =
        MembersInjectors.<BulkOrderDetailItemActivity>delegatingTo(baseActivityMembersInjector18);
    // ChangeBindedPhonePresenter backs only ChangeBindedPhoneActivity.
    this.changeBindedPhonePresenterProvider =
        ChangeBindedPhonePresenter_Factory.create(
            MembersInjectors.<ChangeBindedPhonePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector19 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChangeBindedPhonePresenter>>noOp(),
            changeBindedPhonePresenterProvider);
    // Delegates to baseActivityMembersInjector19.
    this.changeBindedPhoneActivityMembersInjector =
        MembersInjectors.<ChangeBindedPhoneActivity>delegatingTo(baseActivityMembersInjector19);
    // SelecteCityPresenter backs only SelecteCityActivity.
    this.selecteCityPresenterProvider =
        SelecteCityPresenter_Factory.create(
            MembersInjectors.<SelecteCityPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector20 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SelecteCityPresenter>>noOp(), selecteCityPresenterProvider);
    // Delegates to baseActivityMembersInjector20.
    this.selecteCityActivityMembersInjector =
        MembersInjectors.<SelecteCityActivity>delegatingTo(baseActivityMembersInjector20);
    // PayPresenter is bound to a single screen, WebViewActivity; no screen named for payment uses
    // it in this component.
    this.payPresenterProvider =
        PayPresenter_Factory.create(MembersInjectors.<PayPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector21 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PayPresenter>>noOp(), payPresenterProvider);
    // WebViewActivity receives a PayPresenter through baseActivityMembersInjector21.
    this.webViewActivityMembersInjector =
        MembersInjectors.<WebViewActivity>delegatingTo(baseActivityMembersInjector21);
    // VersionPresenter backs LaunchActivity here and AboutUsActivity later in this step, both
    // through baseActivityMembersInjector22.
    this.versionPresenterProvider =
        VersionPresenter_Factory.create(MembersInjectors.<VersionPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector22 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<VersionPresenter>>noOp(), versionPresenterProvider);
    // First consumer of baseActivityMembersInjector22.
    this.launchActivityMembersInjector =
        MembersInjectors.<LaunchActivity>delegatingTo(baseActivityMembersInjector22);
    // StoreManagePresenter backs only StoreManageActivity.
    this.storeManagePresenterProvider =
        StoreManagePresenter_Factory.create(
            MembersInjectors.<StoreManagePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector23 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<StoreManagePresenter>>noOp(), storeManagePresenterProvider);
    // Delegates to baseActivityMembersInjector23.
    this.storeManageActivityMembersInjector =
        MembersInjectors.<StoreManageActivity>delegatingTo(baseActivityMembersInjector23);
    // BusinessHoursPresenter backs only BusinessHoursActivity.
    this.businessHoursPresenterProvider =
        BusinessHoursPresenter_Factory.create(
            MembersInjectors.<BusinessHoursPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector24 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<BusinessHoursPresenter>>noOp(), businessHoursPresenterProvider);
    // Delegates to baseActivityMembersInjector24.
    this.businessHoursActivityMembersInjector =
        MembersInjectors.<BusinessHoursActivity>delegatingTo(baseActivityMembersInjector24);
    // ServerPhonePresenter backs only ServerPhoneActivity.
    this.serverPhonePresenterProvider =
        ServerPhonePresenter_Factory.create(
            MembersInjectors.<ServerPhonePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector25 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ServerPhonePresenter>>noOp(), serverPhonePresenterProvider);
    // Delegates to baseActivityMembersInjector25.
    this.serverPhoneActivityMembersInjector =
        MembersInjectors.<ServerPhoneActivity>delegatingTo(baseActivityMembersInjector25);
    // RegisterInfoPresenter is distinct from RegisterPresenter, which initialize4 wires to
    // RegisterActivity, so the two registration screens get different presenter types.
    this.registerInfoPresenterProvider =
        RegisterInfoPresenter_Factory.create(
            MembersInjectors.<RegisterInfoPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector26 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<RegisterInfoPresenter>>noOp(), registerInfoPresenterProvider);
    // Delegates to baseActivityMembersInjector26.
    this.registerInfoActivityMembersInjector =
        MembersInjectors.<RegisterInfoActivity>delegatingTo(baseActivityMembersInjector26);
    // StoreTagPresenter backs only StoreTagActivity.
    this.storeTagPresenterProvider =
        StoreTagPresenter_Factory.create(MembersInjectors.<StoreTagPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector27 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<StoreTagPresenter>>noOp(), storeTagPresenterProvider);
    // Delegates to baseActivityMembersInjector27.
    this.storeTagActivityMembersInjector =
        MembersInjectors.<StoreTagActivity>delegatingTo(baseActivityMembersInjector27);
    // PicasaToolDetailPresenter backs only PicasaToolDetailActivity.
    this.picasaToolDetailPresenterProvider =
        PicasaToolDetailPresenter_Factory.create(
            MembersInjectors.<PicasaToolDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector28 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PicasaToolDetailPresenter>>noOp(),
            picasaToolDetailPresenterProvider);
    // Delegates to baseActivityMembersInjector28.
    this.picasaToolDetailActivityMembersInjector =
        MembersInjectors.<PicasaToolDetailActivity>delegatingTo(baseActivityMembersInjector28);
    // PhotoPagePresenter backs only PhotoPageActivity.
    this.photoPagePresenterProvider =
        PhotoPagePresenter_Factory.create(MembersInjectors.<PhotoPagePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector29 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PhotoPagePresenter>>noOp(), photoPagePresenterProvider);
    // Delegates to baseActivityMembersInjector29.
    this.photoPageActivityMembersInjector =
        MembersInjectors.<PhotoPageActivity>delegatingTo(baseActivityMembersInjector29);
    // StoreIntroducedPresenter backs three screens: StoreIntroducedActivity,
    // InputCardDetailsActivity and InputCardDetailsActivityUP, all through
    // baseActivityMembersInjector30.
    this.storeIntroducedPresenterProvider =
        StoreIntroducedPresenter_Factory.create(
            MembersInjectors.<StoreIntroducedPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector30 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<StoreIntroducedPresenter>>noOp(),
            storeIntroducedPresenterProvider);
    // First of the three consumers of baseActivityMembersInjector30.
    this.storeIntroducedActivityMembersInjector =
        MembersInjectors.<StoreIntroducedActivity>delegatingTo(baseActivityMembersInjector30);
    // OrderVerifyPresenter is consumed by VerifyRecordActivity; the names do not match.
    this.orderVerifyPresenterProvider =
        OrderVerifyPresenter_Factory.create(
            MembersInjectors.<OrderVerifyPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector31 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<OrderVerifyPresenter>>noOp(), orderVerifyPresenterProvider);
    // Delegates to baseActivityMembersInjector31.
    this.verifyRecordActivityMembersInjector =
        MembersInjectors.<VerifyRecordActivity>delegatingTo(baseActivityMembersInjector31);
    // OrderManagePresenter backs only OrderManageActivity.
    this.orderManagePresenterProvider =
        OrderManagePresenter_Factory.create(
            MembersInjectors.<OrderManagePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector32 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<OrderManagePresenter>>noOp(), orderManagePresenterProvider);
    // Delegates to baseActivityMembersInjector32.
    this.orderManageActivityMembersInjector =
        MembersInjectors.<OrderManageActivity>delegatingTo(baseActivityMembersInjector32);
    // MeaagePresenter backs both JPAlertsActivity and JPAlertsItemActivity.
    this.meaagePresenterProvider =
        MeaagePresenter_Factory.create(MembersInjectors.<MeaagePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector33 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<MeaagePresenter>>noOp(), meaagePresenterProvider);
    // First consumer of baseActivityMembersInjector33.
    this.jPAlertsActivityMembersInjector =
        MembersInjectors.<JPAlertsActivity>delegatingTo(baseActivityMembersInjector33);
    // Second consumer of baseActivityMembersInjector33. Each injection calls
    // meaagePresenterProvider separately.
    this.jPAlertsItemActivityMembersInjector =
        MembersInjectors.<JPAlertsItemActivity>delegatingTo(baseActivityMembersInjector33);
    // PaymentNoticePresenter backs only PaymentNoticeActivity.
    this.paymentNoticePresenterProvider =
        PaymentNoticePresenter_Factory.create(
            MembersInjectors.<PaymentNoticePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector34 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PaymentNoticePresenter>>noOp(), paymentNoticePresenterProvider);
    // Delegates to baseActivityMembersInjector34.
    this.paymentNoticeActivityMembersInjector =
        MembersInjectors.<PaymentNoticeActivity>delegatingTo(baseActivityMembersInjector34);
    // PaymentCodeUpPresenter is consumed by PaymentCodeActivity.
    this.paymentCodeUpPresenterProvider =
        PaymentCodeUpPresenter_Factory.create(
            MembersInjectors.<PaymentCodeUpPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector35 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PaymentCodeUpPresenter>>noOp(), paymentCodeUpPresenterProvider);
    // Delegates to baseActivityMembersInjector35.
    this.paymentCodeActivityMembersInjector =
        MembersInjectors.<PaymentCodeActivity>delegatingTo(baseActivityMembersInjector35);
    // AboutUsActivity reuses baseActivityMembersInjector22, so it receives a VersionPresenter.
    // That field was set earlier in this same step, so the order within initialize1 matters here
    // too.
    this.aboutUsActivityMembersInjector =
        MembersInjectors.<AboutUsActivity>delegatingTo(baseActivityMembersInjector22);
    // AccountManagementPresenter backs only AccountManagementActivity.
    this.accountManagementPresenterProvider =
        AccountManagementPresenter_Factory.create(
            MembersInjectors.<AccountManagementPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector36 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AccountManagementPresenter>>noOp(),
            accountManagementPresenterProvider);
    // Delegates to baseActivityMembersInjector36.
    this.accountManagementActivityMembersInjector =
        MembersInjectors.<AccountManagementActivity>delegatingTo(baseActivityMembersInjector36);
    // InputCardDetailsActivity reuses baseActivityMembersInjector30 and receives a
    // StoreIntroducedPresenter rather than a card presenter.
    this.inputCardDetailsActivityMembersInjector =
        MembersInjectors.<InputCardDetailsActivity>delegatingTo(baseActivityMembersInjector30);
    // CardManagePhotoPresenter and CardManagePresenter are separate types, so the card photo
    // screen and the card manage screen get different presenters.
    this.cardManagePhotoPresenterProvider =
        CardManagePhotoPresenter_Factory.create(
            MembersInjectors.<CardManagePhotoPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector37 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CardManagePhotoPresenter>>noOp(),
            cardManagePhotoPresenterProvider);
    // Delegates to baseActivityMembersInjector37.
    this.cardManagePhotoActivityMembersInjector =
        MembersInjectors.<CardManagePhotoActivity>delegatingTo(baseActivityMembersInjector37);
    // Wiring for CardManageActivity.
    this.cardManagePresenterProvider =
        CardManagePresenter_Factory.create(
            MembersInjectors.<CardManagePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector38 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CardManagePresenter>>noOp(), cardManagePresenterProvider);
    // Delegates to baseActivityMembersInjector38.
    this.cardManageActivityMembersInjector =
        MembersInjectors.<CardManageActivity>delegatingTo(baseActivityMembersInjector38);
    // AddCardPresenter backs only AddCardActivity.
    this.addCardPresenterProvider =
        AddCardPresenter_Factory.create(MembersInjectors.<AddCardPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector39 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddCardPresenter>>noOp(), addCardPresenterProvider);
    // Delegates to baseActivityMembersInjector39.
    this.addCardActivityMembersInjector =
        MembersInjectors.<AddCardActivity>delegatingTo(baseActivityMembersInjector39);
    // AddCardObjPresenter backs only AddCardObjActivity.
    this.addCardObjPresenterProvider =
        AddCardObjPresenter_Factory.create(
            MembersInjectors.<AddCardObjPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector40 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddCardObjPresenter>>noOp(), addCardObjPresenterProvider);
    // Delegates to baseActivityMembersInjector40.
    this.addCardObjActivityMembersInjector =
        MembersInjectors.<AddCardObjActivity>delegatingTo(baseActivityMembersInjector40);
    // The UP variant follows InputCardDetailsActivity onto baseActivityMembersInjector30, so both
    // get a StoreIntroducedPresenter.
    this.inputCardDetailsActivityUPMembersInjector =
        MembersInjectors.<InputCardDetailsActivityUP>delegatingTo(baseActivityMembersInjector30);
    // PosterBrowsePresenter backs only PosterBrowseActivity.
    this.posterBrowsePresenterProvider =
        PosterBrowsePresenter_Factory.create(
            MembersInjectors.<PosterBrowsePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector41 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PosterBrowsePresenter>>noOp(), posterBrowsePresenterProvider);
    // Delegates to baseActivityMembersInjector41.
    this.posterBrowseActivityMembersInjector =
        MembersInjectors.<PosterBrowseActivity>delegatingTo(baseActivityMembersInjector41);
    // PosterPreviewPresenter backs PosterPreviewActivity and PosterPreviewActivityVP.
    this.posterPreviewPresenterProvider =
        PosterPreviewPresenter_Factory.create(
            MembersInjectors.<PosterPreviewPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector42 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PosterPreviewPresenter>>noOp(), posterPreviewPresenterProvider);
    // First consumer of baseActivityMembersInjector42.
    this.posterPreviewActivityMembersInjector =
        MembersInjectors.<PosterPreviewActivity>delegatingTo(baseActivityMembersInjector42);
    // The VP screen reuses baseActivityMembersInjector42, so it also gets a
    // PosterPreviewPresenter.
    this.posterPreviewActivityVPMembersInjector =
        MembersInjectors.<PosterPreviewActivityVP>delegatingTo(baseActivityMembersInjector42);
    // ATemplatePresenter backs only ATemplateActivity. ATProjectActivity has no wiring here.
    this.aTemplatePresenterProvider =
        ATemplatePresenter_Factory.create(MembersInjectors.<ATemplatePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector43 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ATemplatePresenter>>noOp(), aTemplatePresenterProvider);
    // Delegates to baseActivityMembersInjector43.
    this.aTemplateActivityMembersInjector =
        MembersInjectors.<ATemplateActivity>delegatingTo(baseActivityMembersInjector43);
    // MeATemplatePresenter is a separate type from ATemplatePresenter.
    this.meATemplatePresenterProvider =
        MeATemplatePresenter_Factory.create(MembersInjectors.<MeATemplatePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector44 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<MeATemplatePresenter>>noOp(), meATemplatePresenterProvider);
    // Delegates to baseActivityMembersInjector44.
    this.meATemplateActivityMembersInjector =
        MembersInjectors.<MeATemplateActivity>delegatingTo(baseActivityMembersInjector44);
    // ATSelImgPresenter backs only ATSelImgActivity.
    this.aTSelImgPresenterProvider =
        ATSelImgPresenter_Factory.create(MembersInjectors.<ATSelImgPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector45 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ATSelImgPresenter>>noOp(), aTSelImgPresenterProvider);
    // Delegates to baseActivityMembersInjector45.
    this.aTSelImgActivityMembersInjector =
        MembersInjectors.<ATSelImgActivity>delegatingTo(baseActivityMembersInjector45);
    // HRichEditorPresenter feeds HRichEditorView, the one non-activity target in this component.
    this.hRichEditorPresenterProvider =
        HRichEditorPresenter_Factory.create(
            MembersInjectors.<HRichEditorPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector46 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<HRichEditorPresenter>>noOp(), hRichEditorPresenterProvider);
    // Compiles only because HRichEditorView is a subtype of BaseActivity<HRichEditorPresenter>, as
    // the supertype bound of delegatingTo requires.
    this.hRichEditorViewMembersInjector =
        MembersInjectors.<HRichEditorView>delegatingTo(baseActivityMembersInjector46);
    // ATNewCreateActivityPresenter backs only ATNewCreateActivity.
    this.aTNewCreateActivityPresenterProvider =
        ATNewCreateActivityPresenter_Factory.create(
            MembersInjectors.<ATNewCreateActivityPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector47 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ATNewCreateActivityPresenter>>noOp(),
            aTNewCreateActivityPresenterProvider);
    // Delegates to baseActivityMembersInjector47.
    this.aTNewCreateActivityMembersInjector =
        MembersInjectors.<ATNewCreateActivity>delegatingTo(baseActivityMembersInjector47);
    // ATSeenedPresenter backs only ATSeenedActivity.
    this.aTSeenedPresenterProvider =
        ATSeenedPresenter_Factory.create(MembersInjectors.<ATSeenedPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector48 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ATSeenedPresenter>>noOp(), aTSeenedPresenterProvider);
    // Delegates to baseActivityMembersInjector48.
    this.aTSeenedActivityMembersInjector =
        MembersInjectors.<ATSeenedActivity>delegatingTo(baseActivityMembersInjector48);
    // ATPreviewPresenter backs only ATPreviewActivity.
    this.aTPreviewPresenterProvider =
        ATPreviewPresenter_Factory.create(MembersInjectors.<ATPreviewPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector49 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ATPreviewPresenter>>noOp(), aTPreviewPresenterProvider);
    // Delegates to baseActivityMembersInjector49.
    this.aTPreviewActivityMembersInjector =
        MembersInjectors.<ATPreviewActivity>delegatingTo(baseActivityMembersInjector49);
    // Last presenter in initialize1. The matching screen injector is created in the first
    // statement of initialize2.
    this.posterClassifyListPresenterProvider =
        PosterClassifyListPresenter_Factory.create(
            MembersInjectors.<PosterClassifyListPresenter>noOp(), getDataManagerProvider);
    // Must be set before initialize2 runs, because initialize2 reads this field in its first
    // statement.
    this.baseActivityMembersInjector50 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PosterClassifyListPresenter>>noOp(),
            posterClassifyListPresenterProvider);
  }

  /**
   * Continues the wiring from PosterClassifyListActivity through FinancialContactsPresenter:
   * product, inventory, commodity, quick-order and financial screens. It reads nothing from its
   * builder argument.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Reads baseActivityMembersInjector50 from the end of initialize1.
    this.posterClassifyListActivityMembersInjector =
        MembersInjectors.<PosterClassifyListActivity>delegatingTo(baseActivityMembersInjector50);
    // CreateProductPresenter backs CreateProductActivity and ProductPhotoActivity.
    this.createProductPresenterProvider =
        CreateProductPresenter_Factory.create(
            MembersInjectors.<CreateProductPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector51 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CreateProductPresenter>>noOp(), createProductPresenterProvider);
    // First consumer of baseActivityMembersInjector51.
    this.createProductActivityMembersInjector =
        MembersInjectors.<CreateProductActivity>delegatingTo(baseActivityMembersInjector51);
    // ProductPhotoActivity reuses baseActivityMembersInjector51 and receives a
    // CreateProductPresenter.
    this.productPhotoActivityMembersInjector =
        MembersInjectors.<ProductPhotoActivity>delegatingTo(baseActivityMembersInjector51);
    // IntoOrOutTypePresenter is a separate type from IntoOrOutStoragePresenter.
    this.intoOrOutTypePresenterProvider =
        IntoOrOutTypePresenter_Factory.create(
            MembersInjectors.<IntoOrOutTypePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector52 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<IntoOrOutTypePresenter>>noOp(), intoOrOutTypePresenterProvider);
    // Delegates to baseActivityMembersInjector52.
    this.intoOrOutTypeActivityMembersInjector =
        MembersInjectors.<IntoOrOutTypeActivity>delegatingTo(baseActivityMembersInjector52);
    // ProductListPresenter is consumed by SelectProductActivity; the names do not match.
    this.productListPresenterProvider =
        ProductListPresenter_Factory.create(
            MembersInjectors.<ProductListPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector53 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ProductListPresenter>>noOp(), productListPresenterProvider);
    // Delegates to baseActivityMembersInjector53.
    this.selectProductActivityMembersInjector =
        MembersInjectors.<SelectProductActivity>delegatingTo(baseActivityMembersInjector53);
    // CreateVouchersPresenter backs only CreateVouchersActivity.
    this.createVouchersPresenterProvider =
        CreateVouchersPresenter_Factory.create(
            MembersInjectors.<CreateVouchersPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector54 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CreateVouchersPresenter>>noOp(), createVouchersPresenterProvider);
    // Delegates to baseActivityMembersInjector54.
    this.createVouchersActivityMembersInjector =
        MembersInjectors.<CreateVouchersActivity>delegatingTo(baseActivityMembersInjector54);
    // InventoryDetailsPresenter is separate from InventoryListPresenter, so the detail and list
    // screens get different presenters.
    this.inventoryDetailsPresenterProvider =
        InventoryDetailsPresenter_Factory.create(
            MembersInjectors.<InventoryDetailsPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector55 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<InventoryDetailsPresenter>>noOp(),
            inventoryDetailsPresenterProvider);
    // Delegates to baseActivityMembersInjector55.
    this.inventoryDetailsActivityMembersInjector =
        MembersInjectors.<InventoryDetailsActivity>delegatingTo(baseActivityMembersInjector55);
    // CostDetailPresenter backs only CostDetailActivity.
    this.costDetailPresenterProvider =
        CostDetailPresenter_Factory.create(MembersInjectors.<CostDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector56 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CostDetailPresenter>>noOp(), costDetailPresenterProvider);
    // Delegates to baseActivityMembersInjector56.
    this.costDetailActivityMembersInjector =
        MembersInjectors.<CostDetailActivity>delegatingTo(baseActivityMembersInjector56);
    // IntoOrOutStoragePresenter backs only IntoOrOutStorageActivity.
    this.intoOrOutStoragePresenterProvider =
        IntoOrOutStoragePresenter_Factory.create(
            MembersInjectors.<IntoOrOutStoragePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector57 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<IntoOrOutStoragePresenter>>noOp(),
            intoOrOutStoragePresenterProvider);
    // Delegates to baseActivityMembersInjector57.
    this.intoOrOutStorageActivityMembersInjector =
        MembersInjectors.<IntoOrOutStorageActivity>delegatingTo(baseActivityMembersInjector57);
    // Wiring for InventoryListActivity.
    this.inventoryListPresenterProvider =
        InventoryListPresenter_Factory.create(
            MembersInjectors.<InventoryListPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector58 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<InventoryListPresenter>>noOp(), inventoryListPresenterProvider);
    // Delegates to baseActivityMembersInjector58.
    this.inventoryListActivityMembersInjector =
        MembersInjectors.<InventoryListActivity>delegatingTo(baseActivityMembersInjector58);
    // DetailsPendingStoragePresenter backs only DetailsPendingStorageActivity.
    this.detailsPendingStoragePresenterProvider =
        DetailsPendingStoragePresenter_Factory.create(
            MembersInjectors.<DetailsPendingStoragePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector59 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DetailsPendingStoragePresenter>>noOp(),
            detailsPendingStoragePresenterProvider);
    // Delegates to baseActivityMembersInjector59.
    this.detailsPendingStorageActivityMembersInjector =
        MembersInjectors.<DetailsPendingStorageActivity>delegatingTo(baseActivityMembersInjector59);
    // CommodityManagementPresenter backs only CommodityManagementActivity.
    this.commodityManagementPresenterProvider =
        CommodityManagementPresenter_Factory.create(
            MembersInjectors.<CommodityManagementPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector60 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CommodityManagementPresenter>>noOp(),
            commodityManagementPresenterProvider);
    // Delegates to baseActivityMembersInjector60.
    this.commodityManagementActivityMembersInjector =
        MembersInjectors.<CommodityManagementActivity>delegatingTo(baseActivityMembersInjector60);
    // CreateCommodityPresenter backs CreateCommodityActivity here and CreateCommodityActivityUp in
    // initialize4, both through baseActivityMembersInjector61.
    this.createCommodityPresenterProvider =
        CreateCommodityPresenter_Factory.create(
            MembersInjectors.<CreateCommodityPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector61 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CreateCommodityPresenter>>noOp(), createCommodityPresenterProvider);
    // First consumer of baseActivityMembersInjector61.
    this.createCommodityActivityMembersInjector =
        MembersInjectors.<CreateCommodityActivity>delegatingTo(baseActivityMembersInjector61);
    // CommoditMaterialLibrarPresenter backs only CommoditMaterialLibrarActivity.
    this.commoditMaterialLibrarPresenterProvider =
        CommoditMaterialLibrarPresenter_Factory.create(
            MembersInjectors.<CommoditMaterialLibrarPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector62 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CommoditMaterialLibrarPresenter>>noOp(),
            commoditMaterialLibrarPresenterProvider);
    // Delegates to baseActivityMembersInjector62.
    this.commoditMaterialLibrarActivityMembersInjector =
        MembersInjectors.<CommoditMaterialLibrarActivity>delegatingTo(baseActivityMembersInjector62);
    // QuickOrderActivityPresenter backs only QuickOrderActivity.
    this.quickOrderActivityPresenterProvider =
        QuickOrderActivityPresenter_Factory.create(
            MembersInjectors.<QuickOrderActivityPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector63 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<QuickOrderActivityPresenter>>noOp(),
            quickOrderActivityPresenterProvider);
    // Delegates to baseActivityMembersInjector63.
    this.quickOrderActivityMembersInjector =
        MembersInjectors.<QuickOrderActivity>delegatingTo(baseActivityMembersInjector63);
    // QuickSelCustomerPresenter backs only QuickSelCustomerActivity.
    this.quickSelCustomerPresenterProvider =
        QuickSelCustomerPresenter_Factory.create(
            MembersInjectors.<QuickSelCustomerPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector64 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<QuickSelCustomerPresenter>>noOp(),
            quickSelCustomerPresenterProvider);
    // Delegates to baseActivityMembersInjector64.
    this.quickSelCustomerActivityMembersInjector =
        MembersInjectors.<QuickSelCustomerActivity>delegatingTo(baseActivityMembersInjector64);
    // QuickeSelEmployeePresenter backs only QuickeSelEmployeeActivity.
    this.quickeSelEmployeePresenterProvider =
        QuickeSelEmployeePresenter_Factory.create(
            MembersInjectors.<QuickeSelEmployeePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector65 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<QuickeSelEmployeePresenter>>noOp(),
            quickeSelEmployeePresenterProvider);
    // Delegates to baseActivityMembersInjector65.
    this.quickeSelEmployeeActivityMembersInjector =
        MembersInjectors.<QuickeSelEmployeeActivity>delegatingTo(baseActivityMembersInjector65);
    // QuickAddInfoPresenter backs QuickAddInfoActivity here and QuickAddInfoUpActivity in
    // initialize4, both through baseActivityMembersInjector66.
    this.quickAddInfoPresenterProvider =
        QuickAddInfoPresenter_Factory.create(
            MembersInjectors.<QuickAddInfoPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector66 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<QuickAddInfoPresenter>>noOp(), quickAddInfoPresenterProvider);
    // First consumer of baseActivityMembersInjector66.
    this.quickAddInfoActivityMembersInjector =
        MembersInjectors.<QuickAddInfoActivity>delegatingTo(baseActivityMembersInjector66);
    // QuickPendingOrderPresenter backs only QuickPendingOrderActivity.
    this.quickPendingOrderPresenterProvider =
        QuickPendingOrderPresenter_Factory.create(
            MembersInjectors.<QuickPendingOrderPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector67 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<QuickPendingOrderPresenter>>noOp(),
            quickPendingOrderPresenterProvider);
    // Delegates to baseActivityMembersInjector67.
    this.quickPendingOrderActivityMembersInjector =
        MembersInjectors.<QuickPendingOrderActivity>delegatingTo(baseActivityMembersInjector67);
    // QuickPaymentCodePresenter and QuickPaymentOtherPresenter are separate types, so the two
    // quick payment screens get different presenters.
    this.quickPaymentCodePresenterProvider =
        QuickPaymentCodePresenter_Factory.create(
            MembersInjectors.<QuickPaymentCodePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector68 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<QuickPaymentCodePresenter>>noOp(),
            quickPaymentCodePresenterProvider);
    // Delegates to baseActivityMembersInjector68.
    this.quickPaymentCodeActivityMembersInjector =
        MembersInjectors.<QuickPaymentCodeActivity>delegatingTo(baseActivityMembersInjector68);
    // Wiring for QuickPaymentOtherActivity.
    this.quickPaymentOtherPresenterProvider =
        QuickPaymentOtherPresenter_Factory.create(
            MembersInjectors.<QuickPaymentOtherPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector69 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<QuickPaymentOtherPresenter>>noOp(),
            quickPaymentOtherPresenterProvider);
    // Delegates to baseActivityMembersInjector69.
    this.quickPaymentOtherActivityMembersInjector =
        MembersInjectors.<QuickPaymentOtherActivity>delegatingTo(baseActivityMembersInjector69);
    // QuickCardInfoPresenter backs only QuickCardInfoActivity.
    this.quickCardInfoPresenterProvider =
        QuickCardInfoPresenter_Factory.create(
            MembersInjectors.<QuickCardInfoPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector70 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<QuickCardInfoPresenter>>noOp(), quickCardInfoPresenterProvider);
    // Delegates to baseActivityMembersInjector70.
    this.quickCardInfoActivityMembersInjector =
        MembersInjectors.<QuickCardInfoActivity>delegatingTo(baseActivityMembersInjector70);
    // QuickCardHuaPresenter backs only QuickCardHuaActivity.
    this.quickCardHuaPresenterProvider =
        QuickCardHuaPresenter_Factory.create(
            MembersInjectors.<QuickCardHuaPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector71 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<QuickCardHuaPresenter>>noOp(), quickCardHuaPresenterProvider);
    // Delegates to baseActivityMembersInjector71.
    this.quickCardHuaActivityMembersInjector =
        MembersInjectors.<QuickCardHuaActivity>delegatingTo(baseActivityMembersInjector71);
    // FinancialReportPresenter backs only FinancialReportActivity.
    this.financialReportPresenterProvider =
        FinancialReportPresenter_Factory.create(
            MembersInjectors.<FinancialReportPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector72 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FinancialReportPresenter>>noOp(), financialReportPresenterProvider);
    // Delegates to baseActivityMembersInjector72.
    this.financialReportActivityMembersInjector =
        MembersInjectors.<FinancialReportActivity>delegatingTo(baseActivityMembersInjector72);
    // FinancialBooksPresenter backs FinancialBooksActivity and FinancialRecordsActivity.
    this.financialBooksPresenterProvider =
        FinancialBooksPresenter_Factory.create(
            MembersInjectors.<FinancialBooksPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector73 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FinancialBooksPresenter>>noOp(), financialBooksPresenterProvider);
    // First consumer of baseActivityMembersInjector73.
    this.financialBooksActivityMembersInjector =
        MembersInjectors.<FinancialBooksActivity>delegatingTo(baseActivityMembersInjector73);
    // FinancialRecordsActivity reuses baseActivityMembersInjector73 and receives a
    // FinancialBooksPresenter.
    this.financialRecordsActivityMembersInjector =
        MembersInjectors.<FinancialRecordsActivity>delegatingTo(baseActivityMembersInjector73);
    // FinancialDealFlowPresenter backs only FinancialDealFlowActivity.
    this.financialDealFlowPresenterProvider =
        FinancialDealFlowPresenter_Factory.create(
            MembersInjectors.<FinancialDealFlowPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector74 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FinancialDealFlowPresenter>>noOp(),
            financialDealFlowPresenterProvider);
    // Delegates to baseActivityMembersInjector74.
    this.financialDealFlowActivityMembersInjector =
        MembersInjectors.<FinancialDealFlowActivity>delegatingTo(baseActivityMembersInjector74);
    // Last presenter in initialize2. Its consumer, FinancialRecordOfContactsActivity, is wired at
    // the start of initialize3.
    this.financialContactsPresenterProvider =
        FinancialContactsPresenter_Factory.create(
            MembersInjectors.<FinancialContactsPresenter>noOp(), getDataManagerProvider);
    // Must be set before initialize3, whose first statement reads this field.
    this.baseActivityMembersInjector75 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FinancialContactsPresenter>>noOp(),
            financialContactsPresenterProvider);
  }

  /**
   * Continues the wiring from FinancialRecordOfContactsActivity through VIPDetailPresenter:
   * withdrawal, data, DRP and menu screens. It reads nothing from its builder argument.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // Reads baseActivityMembersInjector75 from the end of initialize2.
    // FinancialRecordOfContactsActivity thereby gets a FinancialContactsPresenter.
    this.financialRecordOfContactsActivityMembersInjector =
        MembersInjectors.<FinancialRecordOfContactsActivity>delegatingTo(baseActivityMembersInjector75);
    // FinancialWithdrawalPresenter backs only FinancialWithdrawalActivity. It is a separate type
    // from the WithdrawalPresenter used by WithdrawalActivity.
    this.financialWithdrawalPresenterProvider =
        FinancialWithdrawalPresenter_Factory.create(
            MembersInjectors.<FinancialWithdrawalPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector76 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FinancialWithdrawalPresenter>>noOp(),
            financialWithdrawalPresenterProvider);
    // Delegates to baseActivityMembersInjector76.
    this.financialWithdrawalActivityMembersInjector =
        MembersInjectors.<FinancialWithdrawalActivity>delegatingTo(baseActivityMembersInjector76);
    // FinancialWithdrawalDetaiPresenter, named as it stands, is consumed by
    // FinancialWithdrawalDetailActivity.
    this.financialWithdrawalDetaiPresenterProvider =
        FinancialWithdrawalDetaiPresenter_Factory.create(
            MembersInjectors.<FinancialWithdrawalDetaiPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector77 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FinancialWithdrawalDetaiPresenter>>noOp(),
            financialWithdrawalDetaiPresenterProvider);
    // Delegates to baseActivityMembersInjector77.
    this.financialWithdrawalDetailActivityMembersInjector =
        MembersInjectors.<FinancialWithdrawalDetailActivity>delegatingTo(baseActivityMembersInjector77);
    // FinancialSetSecurityPresneter, named as it stands, is consumed by
    // FinancialSetSecurityCodeActivity.
    this.financialSetSecurityPresneterProvider =
        FinancialSetSecurityPresneter_Factory.create(
            MembersInjectors.<FinancialSetSecurityPresneter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector78 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FinancialSetSecurityPresneter>>noOp(),
            financialSetSecurityPresneterProvider);
    // Delegates to baseActivityMembersInjector78.
    this.financialSetSecurityCodeActivityMembersInjector =
        MembersInjectors.<FinancialSetSecurityCodeActivity>delegatingTo(baseActivityMembersInjector78);
    // FinancialWithdrawalInfoPresenter backs only FinancialWithdrawalInfoActivity.
    this.financialWithdrawalInfoPresenterProvider =
        FinancialWithdrawalInfoPresenter_Factory.create(
            MembersInjectors.<FinancialWithdrawalInfoPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector79 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FinancialWithdrawalInfoPresenter>>noOp(),
            financialWithdrawalInfoPresenterProvider);
    // Delegates to baseActivityMembersInjector79.
    this.financialWithdrawalInfoActivityMembersInjector =
        MembersInjectors.<FinancialWithdrawalInfoActivity>delegatingTo(baseActivityMembersInjector79);
    // FinancialVerifyPhonePresenter is wired only to FinancialVerifyPhoneActivity.
    // VerifyPhoneActivity uses the WithdrawalPresenter binding instead.
    this.financialVerifyPhonePresenterProvider =
        FinancialVerifyPhonePresenter_Factory.create(
            MembersInjectors.<FinancialVerifyPhonePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector80 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FinancialVerifyPhonePresenter>>noOp(),
            financialVerifyPhonePresenterProvider);
    // Delegates to baseActivityMembersInjector80.
    this.financialVerifyPhoneActivityMembersInjector =
        MembersInjectors.<FinancialVerifyPhoneActivity>delegatingTo(baseActivityMembersInjector80);
    // DatasOrderPresenter backs DatasOrderActivity and DatasBusinessActivity.
    this.datasOrderPresenterProvider =
        DatasOrderPresenter_Factory.create(MembersInjectors.<DatasOrderPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector81 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DatasOrderPresenter>>noOp(), datasOrderPresenterProvider);
    // First consumer of baseActivityMembersInjector81.
    this.datasOrderActivityMembersInjector =
        MembersInjectors.<DatasOrderActivity>delegatingTo(baseActivityMembersInjector81);
    // DatasBusinessActivity reuses baseActivityMembersInjector81 and receives a
    // DatasOrderPresenter.
    this.datasBusinessActivityMembersInjector =
        MembersInjectors.<DatasBusinessActivity>delegatingTo(baseActivityMembersInjector81);
    // DatasClientPresenter is consumed by DataClientActivity; the prefixes differ.
    this.datasClientPresenterProvider =
        DatasClientPresenter_Factory.create(
            MembersInjectors.<DatasClientPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector82 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DatasClientPresenter>>noOp(), datasClientPresenterProvider);
    // Delegates to baseActivityMembersInjector82.
    this.dataClientActivityMembersInjector =
        MembersInjectors.<DataClientActivity>delegatingTo(baseActivityMembersInjector82);
    // DataStaffPresenter backs only DataStaffActivity.
    this.dataStaffPresenterProvider =
        DataStaffPresenter_Factory.create(MembersInjectors.<DataStaffPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector83 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DataStaffPresenter>>noOp(), dataStaffPresenterProvider);
    // Delegates to baseActivityMembersInjector83.
    this.dataStaffActivityMembersInjector =
        MembersInjectors.<DataStaffActivity>delegatingTo(baseActivityMembersInjector83);
    // DataResultPresenter is consumed by DatasResultsActivity.
    this.dataResultPresenterProvider =
        DataResultPresenter_Factory.create(MembersInjectors.<DataResultPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector84 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DataResultPresenter>>noOp(), dataResultPresenterProvider);
    // Delegates to baseActivityMembersInjector84.
    this.datasResultsActivityMembersInjector =
        MembersInjectors.<DatasResultsActivity>delegatingTo(baseActivityMembersInjector84);
    // DRPPresenter backs DRPActivity and DRPStatisticsActivity.
    this.dRPPresenterProvider = DRPPresenter_Factory.create(MembersInjectors.<DRPPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector85 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DRPPresenter>>noOp(), dRPPresenterProvider);
    // First consumer of baseActivityMembersInjector85.
    this.dRPActivityMembersInjector = MembersInjectors.<DRPActivity>delegatingTo(baseActivityMembersInjector85);
    // DRPStatisticsActivity reuses baseActivityMembersInjector85 and receives a DRPPresenter.
    this.dRPStatisticsActivityMembersInjector =
        MembersInjectors.<DRPStatisticsActivity>delegatingTo(baseActivityMembersInjector85);
    // DRPPromotersSharePresenter is consumed by DRPPromotersActivity.
    this.dRPPromotersSharePresenterProvider =
        DRPPromotersSharePresenter_Factory.create(
            MembersInjectors.<DRPPromotersSharePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector86 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DRPPromotersSharePresenter>>noOp(),
            dRPPromotersSharePresenterProvider);
    // Delegates to baseActivityMembersInjector86.
    this.dRPPromotersActivityMembersInjector =
        MembersInjectors.<DRPPromotersActivity>delegatingTo(baseActivityMembersInjector86);
    // DPRSelectGoodsPresenter, with its DPR prefix as it stands, is consumed by
    // DRPSetGoodsActivity.
    this.dPRSelectGoodsPresenterProvider =
        DPRSelectGoodsPresenter_Factory.create(
            MembersInjectors.<DPRSelectGoodsPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector87 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DPRSelectGoodsPresenter>>noOp(), dPRSelectGoodsPresenterProvider);
    // Delegates to baseActivityMembersInjector87.
    this.dRPSetGoodsActivityMembersInjector =
        MembersInjectors.<DRPSetGoodsActivity>delegatingTo(baseActivityMembersInjector87);
    // DRPDetailPresenter backs only DRPDetailActivity.
    this.dRPDetailPresenterProvider =
        DRPDetailPresenter_Factory.create(MembersInjectors.<DRPDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector88 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DRPDetailPresenter>>noOp(), dRPDetailPresenterProvider);
    // Delegates to baseActivityMembersInjector88.
    this.dRPDetailActivityMembersInjector =
        MembersInjectors.<DRPDetailActivity>delegatingTo(baseActivityMembersInjector88);
    // DRPStaffRankPresenter backs only DRPStaffRankActivity.
    this.dRPStaffRankPresenterProvider =
        DRPStaffRankPresenter_Factory.create(
            MembersInjectors.<DRPStaffRankPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector89 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DRPStaffRankPresenter>>noOp(), dRPStaffRankPresenterProvider);
    // Delegates to baseActivityMembersInjector89.
    this.dRPStaffRankActivityMembersInjector =
        MembersInjectors.<DRPStaffRankActivity>delegatingTo(baseActivityMembersInjector89);
    // DPRStaffInfoPresenter backs only DPRStaffInfoActivity.
    this.dPRStaffInfoPresenterProvider =
        DPRStaffInfoPresenter_Factory.create(
            MembersInjectors.<DPRStaffInfoPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector90 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DPRStaffInfoPresenter>>noOp(), dPRStaffInfoPresenterProvider);
    // Delegates to baseActivityMembersInjector90.
    this.dPRStaffInfoActivityMembersInjector =
        MembersInjectors.<DPRStaffInfoActivity>delegatingTo(baseActivityMembersInjector90);
    // FinancialDetailPresenter backs only FinancialDetailActivity.
    this.financialDetailPresenterProvider =
        FinancialDetailPresenter_Factory.create(
            MembersInjectors.<FinancialDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector91 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FinancialDetailPresenter>>noOp(), financialDetailPresenterProvider);
    // Delegates to baseActivityMembersInjector91.
    this.financialDetailActivityMembersInjector =
        MembersInjectors.<FinancialDetailActivity>delegatingTo(baseActivityMembersInjector91);
    // MenuPresenter backs MenuAllActivity and MenuEditActivity.
    this.menuPresenterProvider = MenuPresenter_Factory.create(MembersInjectors.<MenuPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector92 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<MenuPresenter>>noOp(), menuPresenterProvider);
    // First consumer of baseActivityMembersInjector92.
    this.menuAllActivityMembersInjector =
        MembersInjectors.<MenuAllActivity>delegatingTo(baseActivityMembersInjector92);
    // MenuEditActivity reuses baseActivityMembersInjector92 and receives a MenuPresenter.
    this.menuEditActivityMembersInjector =
        MembersInjectors.<MenuEditActivity>delegatingTo(baseActivityMembersInjector92);
    // VIPManagerPresenter backs only VIPManagerActivity.
    this.vIPManagerPresenterProvider =
        VIPManagerPresenter_Factory.create(MembersInjectors.<VIPManagerPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector93 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<VIPManagerPresenter>>noOp(), vIPManagerPresenterProvider);
    // Delegates to baseActivityMembersInjector93.
    this.vIPManagerActivityMembersInjector =
        MembersInjectors.<VIPManagerActivity>delegatingTo(baseActivityMembersInjector93);
    // VIPDetailPresenter backs only VIPDetailActivity.
    this.vIPDetailPresenterProvider =
        VIPDetailPresenter_Factory.create(MembersInjectors.<VIPDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector94 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<VIPDetailPresenter>>noOp(), vIPDetailPresenterProvider);
    // Delegates to baseActivityMembersInjector94.
    this.vIPDetailActivityMembersInjector =
        MembersInjectors.<VIPDetailActivity>delegatingTo(baseActivityMembersInjector94);
  }

  /**
   * Continues the wiring from VIPCreatePresenter through CreateCommodityActivityUp. Several
   * screens here reuse injectors from initialize and initialize2, so this step must run after
   * both.
   */
  @SuppressWarnings("unchecked")
  private void initialize4(final Builder builder) {
    // VIPCreatePresenter backs only VIPCreateActivity. VIPCreateTUActivity uses the VIPTUList
    // binding instead.
    this.vIPCreatePresenterProvider =
        VIPCreatePresenter_Factory.create(MembersInjectors.<VIPCreatePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector95 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<VIPCreatePresenter>>noOp(), vIPCreatePresenterProvider);
    // Delegates to baseActivityMembersInjector95.
    this.vIPCreateActivityMembersInjector =
        MembersInjectors.<VIPCreateActivity>delegatingTo(baseActivityMembersInjector95);
    // VIPSelBgPresenter backs only VIPSelBgActivity.
    this.vIPSelBgPresenterProvider =
        VIPSelBgPresenter_Factory.create(MembersInjectors.<VIPSelBgPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector96 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<VIPSelBgPresenter>>noOp(), vIPSelBgPresenterProvider);
    // Delegates to baseActivityMembersInjector96.
    this.vIPSelBgActivityMembersInjector =
        MembersInjectors.<VIPSelBgActivity>delegatingTo(baseActivityMembersInjector96);
    // VIPTUListPresenter backs VIPTUListActivity and VIPCreateTUActivity.
    this.vIPTUListPresenterProvider =
        VIPTUListPresenter_Factory.create(MembersInjectors.<VIPTUListPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector97 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<VIPTUListPresenter>>noOp(), vIPTUListPresenterProvider);
    // First consumer of baseActivityMembersInjector97.
    this.vIPTUListActivityMembersInjector =
        MembersInjectors.<VIPTUListActivity>delegatingTo(baseActivityMembersInjector97);
    // VIPCreateTUActivity reuses baseActivityMembersInjector97, so it gets a VIPTUListPresenter
    // rather than a VIPCreatePresenter.
    this.vIPCreateTUActivityMembersInjector =
        MembersInjectors.<VIPCreateTUActivity>delegatingTo(baseActivityMembersInjector97);
    // CustomerDetailPresenter backs only CustomerDetailActivity.
    this.customerDetailPresenterProvider =
        CustomerDetailPresenter_Factory.create(
            MembersInjectors.<CustomerDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector98 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CustomerDetailPresenter>>noOp(),
            customerDetailPresenterProvider);
    // Delegates to baseActivityMembersInjector98.
    this.customerDetailActivityMembersInjector =
        MembersInjectors.<CustomerDetailActivity>delegatingTo(baseActivityMembersInjector98);
    // CustomerFlagPresenter backs only CustomerFlagActivity.
    this.customerFlagPresenterProvider =
        CustomerFlagPresenter_Factory.create(
            MembersInjectors.<CustomerFlagPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector99 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CustomerFlagPresenter>>noOp(), customerFlagPresenterProvider);
    // Delegates to baseActivityMembersInjector99.
    this.customerFlagActivityMembersInjector =
        MembersInjectors.<CustomerFlagActivity>delegatingTo(baseActivityMembersInjector99);
    // CustomerChangePresenter backs only CustomerChangeActivity.
    this.customerChangePresenterProvider =
        CustomerChangePresenter_Factory.create(
            MembersInjectors.<CustomerChangePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector100 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CustomerChangePresenter>>noOp(), customerChangePresenterProvider);
    // Delegates to baseActivityMembersInjector100.
    this.customerChangeActivityMembersInjector =
        MembersInjectors.<CustomerChangeActivity>delegatingTo(baseActivityMembersInjector100);
    // VIPTUEmployeePresenter backs only VIPTUEmployeeActivity.
    this.vIPTUEmployeePresenterProvider =
        VIPTUEmployeePresenter_Factory.create(
            MembersInjectors.<VIPTUEmployeePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector101 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<VIPTUEmployeePresenter>>noOp(), vIPTUEmployeePresenterProvider);
    // Delegates to baseActivityMembersInjector101.
    this.vIPTUEmployeeActivityMembersInjector =
        MembersInjectors.<VIPTUEmployeeActivity>delegatingTo(baseActivityMembersInjector101);
    // Reads baseActivityMembersInjector66 from initialize2, so QuickAddInfoUpActivity receives a
    // QuickAddInfoPresenter.
    this.quickAddInfoUpActivityMembersInjector =
        MembersInjectors.<QuickAddInfoUpActivity>delegatingTo(baseActivityMembersInjector66);
    // TuoKeMeLockUsePresenter is consumed by TuoKeMeLockUserActivity.
    this.tuoKeMeLockUsePresenterProvider =
        TuoKeMeLockUsePresenter_Factory.create(
            MembersInjectors.<TuoKeMeLockUsePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector102 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<TuoKeMeLockUsePresenter>>noOp(),
            tuoKeMeLockUsePresenterProvider);
    // Delegates to baseActivityMembersInjector102.
    this.tuoKeMeLockUserActivityMembersInjector =
        MembersInjectors.<TuoKeMeLockUserActivity>delegatingTo(baseActivityMembersInjector102);
    // TuoKeContentDetailPresenter backs only TuoKeContentDetailActivity.
    this.tuoKeContentDetailPresenterProvider =
        TuoKeContentDetailPresenter_Factory.create(
            MembersInjectors.<TuoKeContentDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector103 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<TuoKeContentDetailPresenter>>noOp(),
            tuoKeContentDetailPresenterProvider);
    // Delegates to baseActivityMembersInjector103.
    this.tuoKeContentDetailActivityMembersInjector =
        MembersInjectors.<TuoKeContentDetailActivity>delegatingTo(baseActivityMembersInjector103);
    // TuokeCommissioDetailPresenter backs TuokeCommissioDetailActivity and
    // TuokeCommissionDetailListActivity.
    this.tuokeCommissioDetailPresenterProvider =
        TuokeCommissioDetailPresenter_Factory.create(
            MembersInjectors.<TuokeCommissioDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector104 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<TuokeCommissioDetailPresenter>>noOp(),
            tuokeCommissioDetailPresenterProvider);
    // First consumer of baseActivityMembersInjector104.
    this.tuokeCommissioDetailActivityMembersInjector =
        MembersInjectors.<TuokeCommissioDetailActivity>delegatingTo(baseActivityMembersInjector104);
    // The list screen reuses baseActivityMembersInjector104 and receives a
    // TuokeCommissioDetailPresenter.
    this.tuokeCommissionDetailListActivityMembersInjector =
        MembersInjectors.<TuokeCommissionDetailListActivity>delegatingTo(baseActivityMembersInjector104);
    // CategoryParentPresenter is consumed by MainBusinessActivity.
    this.categoryParentPresenterProvider =
        CategoryParentPresenter_Factory.create(
            MembersInjectors.<CategoryParentPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector105 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CategoryParentPresenter>>noOp(), categoryParentPresenterProvider);
    // Delegates to baseActivityMembersInjector105.
    this.mainBusinessActivityMembersInjector =
        MembersInjectors.<MainBusinessActivity>delegatingTo(baseActivityMembersInjector105);
    // Reads the unsuffixed baseActivityMembersInjector from initialize, so LoginNewActivity gets a
    // LoginPresenter. Trace: inject(LoginNewActivity) leads to loginPresenterProvider.get() and
    // then to appComponent.getDataManager().
    this.loginNewActivityMembersInjector =
        MembersInjectors.<LoginNewActivity>delegatingTo(baseActivityMembersInjector);
    // SelBranchPresenter backs only SelBranchActivity.
    this.selBranchPresenterProvider =
        SelBranchPresenter_Factory.create(MembersInjectors.<SelBranchPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector106 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SelBranchPresenter>>noOp(), selBranchPresenterProvider);
    // Delegates to baseActivityMembersInjector106.
    this.selBranchActivityMembersInjector =
        MembersInjectors.<SelBranchActivity>delegatingTo(baseActivityMembersInjector106);
    // UploadAllInfoPresenter is consumed by UploadInfoActivity.
    this.uploadAllInfoPresenterProvider =
        UploadAllInfoPresenter_Factory.create(
            MembersInjectors.<UploadAllInfoPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector107 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<UploadAllInfoPresenter>>noOp(), uploadAllInfoPresenterProvider);
    // Delegates to baseActivityMembersInjector107.
    this.uploadInfoActivityMembersInjector =
        MembersInjectors.<UploadInfoActivity>delegatingTo(baseActivityMembersInjector107);
    // RegisterPresenter backs only RegisterActivity; RegisterInfoActivity uses
    // RegisterInfoPresenter.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(MembersInjectors.<RegisterPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector108 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<RegisterPresenter>>noOp(), registerPresenterProvider);
    // Delegates to baseActivityMembersInjector108.
    this.registerActivityMembersInjector =
        MembersInjectors.<RegisterActivity>delegatingTo(baseActivityMembersInjector108);
    // VersionChosePresenter backs VersionChosePayActivity here and VersionDetailActivity later in
    // this step.
    this.versionChosePresenterProvider =
        VersionChosePresenter_Factory.create(
            MembersInjectors.<VersionChosePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector109 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<VersionChosePresenter>>noOp(), versionChosePresenterProvider);
    // First consumer of baseActivityMembersInjector109.
    this.versionChosePayActivityMembersInjector =
        MembersInjectors.<VersionChosePayActivity>delegatingTo(baseActivityMembersInjector109);
    // CertificationResultPresenter is consumed by CertificationStatusDetailActivity.
    this.certificationResultPresenterProvider =
        CertificationResultPresenter_Factory.create(
            MembersInjectors.<CertificationResultPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector110 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CertificationResultPresenter>>noOp(),
            certificationResultPresenterProvider);
    // Delegates to baseActivityMembersInjector110.
    this.certificationStatusDetailActivityMembersInjector =
        MembersInjectors.<CertificationStatusDetailActivity>delegatingTo(baseActivityMembersInjector110);
    // CompanyAccountVerifyPresenter backs only CompanyAccountVerifyActivity. The issue and change
    // screens use the Issue presenter.
    this.companyAccountVerifyPresenterProvider =
        CompanyAccountVerifyPresenter_Factory.create(
            MembersInjectors.<CompanyAccountVerifyPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector111 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CompanyAccountVerifyPresenter>>noOp(),
            companyAccountVerifyPresenterProvider);
    // Delegates to baseActivityMembersInjector111.
    this.companyAccountVerifyActivityMembersInjector =
        MembersInjectors.<CompanyAccountVerifyActivity>delegatingTo(baseActivityMembersInjector111);
    // CompanyAccountVerifyIssuePresenter backs CompanyAccountVerifyIssueActivity and
    // CompanyAccountVerifyChangeActivity.
    this.companyAccountVerifyIssuePresenterProvider =
        CompanyAccountVerifyIssuePresenter_Factory.create(
            MembersInjectors.<CompanyAccountVerifyIssuePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector112 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CompanyAccountVerifyIssuePresenter>>noOp(),
            companyAccountVerifyIssuePresenterProvider);
    // First consumer of baseActivityMembersInjector112.
    this.companyAccountVerifyIssueActivityMembersInjector =
        MembersInjectors.<CompanyAccountVerifyIssueActivity>delegatingTo(baseActivityMembersInjector112);
    // The change screen reuses baseActivityMembersInjector112 and receives a
    // CompanyAccountVerifyIssuePresenter.
    this.companyAccountVerifyChangeActivityMembersInjector =
        MembersInjectors.<CompanyAccountVerifyChangeActivity>delegatingTo(baseActivityMembersInjector112);
    // ShopStatusPresenter is consumed by ShopCertificationStatusActivity.
    this.shopStatusPresenterProvider =
        ShopStatusPresenter_Factory.create(MembersInjectors.<ShopStatusPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector113 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ShopStatusPresenter>>noOp(), shopStatusPresenterProvider);
    // Delegates to baseActivityMembersInjector113.
    this.shopCertificationStatusActivityMembersInjector =
        MembersInjectors.<ShopCertificationStatusActivity>delegatingTo(baseActivityMembersInjector113);
    // Reuses baseActivityMembersInjector109, set earlier in this step, so VersionDetailActivity
    // gets a VersionChosePresenter.
    this.versionDetailActivityMembersInjector =
        MembersInjectors.<VersionDetailActivity>delegatingTo(baseActivityMembersInjector109);
    // Reads baseActivityMembersInjector61 from initialize2, so CreateCommodityActivityUp gets a
    // CreateCommodityPresenter like CreateCommodityActivity.
    this.createCommodityActivityUpMembersInjector =
        MembersInjectors.<CreateCommodityActivityUp>delegatingTo(baseActivityMembersInjector61);
  }

  /**
   * Wires the fixed-code, notification, flash-verify, cashier and OCR screens. Apart from
   * getDataManagerProvider, it reads only fields assigned inside this step.
   */
  @SuppressWarnings("unchecked")
  private void initialize5(final Builder builder) {
    // FixedCodeSetingPresenter backs only FixedCodeSetingActivity.
    this.fixedCodeSetingPresenterProvider =
        FixedCodeSetingPresenter_Factory.create(
            MembersInjectors.<FixedCodeSetingPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector114 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FixedCodeSetingPresenter>>noOp(), fixedCodeSetingPresenterProvider);
    // Delegates to baseActivityMembersInjector114.
    this.fixedCodeSetingActivityMembersInjector =
        MembersInjectors.<FixedCodeSetingActivity>delegatingTo(baseActivityMembersInjector114);
    // BindGMPresenter backs FixedCodeAskActivity and FixedCodeBindActivity.
    this.bindGMPresenterProvider =
        BindGMPresenter_Factory.create(MembersInjectors.<BindGMPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector115 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<BindGMPresenter>>noOp(), bindGMPresenterProvider);
    // First consumer of baseActivityMembersInjector115.
    this.fixedCodeAskActivityMembersInjector =
        MembersInjectors.<FixedCodeAskActivity>delegatingTo(baseActivityMembersInjector115);
    // FixedCodeBindActivity reuses baseActivityMembersInjector115 and receives a BindGMPresenter.
    this.fixedCodeBindActivityMembersInjector =
        MembersInjectors.<FixedCodeBindActivity>delegatingTo(baseActivityMembersInjector115);
    // NotificationPresenter backs NotificationCotentActivity and NotificationListActivity.
    this.notificationPresenterProvider =
        NotificationPresenter_Factory.create(
            MembersInjectors.<NotificationPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector116 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<NotificationPresenter>>noOp(), notificationPresenterProvider);
    // First consumer of baseActivityMembersInjector116.
    this.notificationCotentActivityMembersInjector =
        MembersInjectors.<NotificationCotentActivity>delegatingTo(baseActivityMembersInjector116);
    // NotificationSetPresenter backs NotificationNewSettActivity and NotificationSettingActivity.
    this.notificationSetPresenterProvider =
        NotificationSetPresenter_Factory.create(
            MembersInjectors.<NotificationSetPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector117 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<NotificationSetPresenter>>noOp(), notificationSetPresenterProvider);
    // First consumer of baseActivityMembersInjector117.
    this.notificationNewSettActivityMembersInjector =
        MembersInjectors.<NotificationNewSettActivity>delegatingTo(baseActivityMembersInjector117);
    // NotificationListActivity reuses baseActivityMembersInjector116, so the list screen and the
    // content screen both get a NotificationPresenter.
    this.notificationListActivityMembersInjector =
        MembersInjectors.<NotificationListActivity>delegatingTo(baseActivityMembersInjector116);
    // NotificationSettingActivity reuses baseActivityMembersInjector117, matching
    // NotificationNewSettActivity.
    this.notificationSettingActivityMembersInjector =
        MembersInjectors.<NotificationSettingActivity>delegatingTo(baseActivityMembersInjector117);
    // FlashVerifyPresenter backs only FlashVerifyLaunchActivity.
    this.flashVerifyPresenterProvider =
        FlashVerifyPresenter_Factory.create(MembersInjectors.<FlashVerifyPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector118 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FlashVerifyPresenter>>noOp(), flashVerifyPresenterProvider);
    // Delegates to baseActivityMembersInjector118.
    this.flashVerifyLaunchActivityMembersInjector =
        MembersInjectors.<FlashVerifyLaunchActivity>delegatingTo(baseActivityMembersInjector118);
    // OpenCashierPresenter backs only OpenCashierActivity.
    this.openCashierPresenterProvider =
        OpenCashierPresenter_Factory.create(MembersInjectors.<OpenCashierPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector119 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<OpenCashierPresenter>>noOp(), openCashierPresenterProvider);
    // Delegates to baseActivityMembersInjector119.
    this.openCashierActivityMembersInjector =
        MembersInjectors.<OpenCashierActivity>delegatingTo(baseActivityMembersInjector119);
    // CheckOcrPresenter backs all three OCR screens: IC card, bank info and business info.
    this.checkOcrPresenterProvider =
        CheckOcrPresenter_Factory.create(MembersInjectors.<CheckOcrPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector120 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CheckOcrPresenter>>noOp(), checkOcrPresenterProvider);
    // First of three consumers of baseActivityMembersInjector120.
    this.oCRIcCardActivityMembersInjector =
        MembersInjectors.<OCRIcCardActivity>delegatingTo(baseActivityMembersInjector120);
    // Second OCR consumer; it gets a CheckOcrPresenter like the IC card screen.
    this.oCRBankInfoActivityMembersInjector =
        MembersInjectors.<OCRBankInfoActivity>delegatingTo(baseActivityMembersInjector120);
    // Third OCR consumer of baseActivityMembersInjector120.
    this.oCRBusinessInfoActivityMembersInjector =
        MembersInjectors.<OCRBusinessInfoActivity>delegatingTo(baseActivityMembersInjector120);
  }

  /**
   * Returns the module's Activity through the DoubleCheck wrapper. The first call asks
   * ActivityModule, and every later call on this component returns the same object.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Fills the BaseActivity members of a LoginActivity with a LoginPresenter from
   * loginPresenterProvider. That provider asks the AppComponent for a DataManager on every call.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Builds a no-op injector on each call, so the argument is left untouched. SerachOrderActivity
   * has no presenter wiring in this component.
   */
  @Override
  public void inject(SerachOrderActivity fragment) {
    MembersInjectors.<SerachOrderActivity>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(InputVerifyActivity activity) {
    inputVerifyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op like the SerachOrderActivity overload. VerifyResultActivity gets nothing, while
   * QueryVerifiCodeSucceedActivity is the screen wired to VerifiResultPresenter.
   */
  @Override
  public void inject(VerifyResultActivity activity) {
    MembersInjectors.<VerifyResultActivity>noOp().injectMembers(activity);
  }

  /**
   * Goes through baseActivityMembersInjector1, the same path as InputVerifyActivity, so the screen
   * ends up with a QueryVerifiCodePresenter.
   */
  @Override
  public void inject(ScanCodeVerifyActivity activity) {
    scanCodeVerifyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The VerifiResultPresenter path: this injector, then baseActivityMembersInjector2, then
   * verifiResultPresenterProvider.get().
   */
  @Override
  public void inject(QueryVerifiCodeSucceedActivity activity) {
    queryVerifiCodeSucceedActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an OrderDetailsPresenter through baseActivityMembersInjector3, the same path
   * PayOrderDetailActivity takes.
   */
  @Override
  public void inject(OrderDetailsActivity activity) {
    orderDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a BulkOrderDetailPresenter through baseActivityMembersInjector4.
   */
  @Override
  public void inject(BulkOrderDetailActivity activity) {
    bulkOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a SerachPresenter through baseActivityMembersInjector5. Unlike SerachOrderActivity,
   * this screen does receive a presenter.
   */
  @Override
  public void inject(SerachActivity activity) {
    serachActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a SearchDetailPresenter through baseActivityMembersInjector6.
   */
  @Override
  public void inject(SearchDetailsActivity activity) {
    searchDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the OrderDetailsPresenter path (baseActivityMembersInjector3) rather than PayPresenter,
   * which is bound to WebViewActivity.
   */
  @Override
  public void inject(PayOrderDetailActivity activity) {
    payOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an AvailableBalancePresenter through baseActivityMembersInjector7.
   */
  @Override
  public void inject(AvailableBalanceActivity activity) {
    availableBalanceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a TouchBalanceListPresenter through baseActivityMembersInjector8.
   */
  @Override
  public void inject(TouchBalanceListActivity activity) {
    touchBalanceListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a TouchBalanceDetailPresenter through baseActivityMembersInjector9.
   */
  @Override
  public void inject(TouchBalanceDetailActivity activity) {
    touchBalanceDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a WithdrawalSubsidiaryPresenter through baseActivityMembersInjector10.
   */
  @Override
  public void inject(WithdrawalSubsidiaryActiviyt activity) {
    withdrawalSubsidiaryActiviytMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a WithdrawStepPresenter through baseActivityMembersInjector11.
   */
  @Override
  public void inject(WithdrawStepActivity activity) {
    withdrawStepActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a WithdrawalPresenter through baseActivityMembersInjector12.
   */
  @Override
  public void inject(WithdrawalActivity activity) {
    withdrawalActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Also lands on baseActivityMembersInjector12, so the phone verification screen receives a
   * WithdrawalPresenter.
   */
  @Override
  public void inject(VerifyPhoneActivity activity) {
    verifyPhoneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a ChangePwdPresenter through baseActivityMembersInjector13.
   */
  @Override
  public void inject(ChangePwdActivity activity) {
    changePwdActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a BindPhonePresenter through baseActivityMembersInjector14.
   */
  @Override
  public void inject(BindingPhoneActivity activity) {
    bindingPhoneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a FeedBackPresenter through baseActivityMembersInjector15.
   */
  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a BankInfoPresenter through baseActivityMembersInjector16. That field is assigned in
   * initialize and delegated to in initialize1.
   */
  @Override
  public void inject(BankInfoActivity activity) {
    bankInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a BindBankPresenter through baseActivityMembersInjector17.
   */
  @Override
  public void inject(BindBankActivity activity) {
    bindBankActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a BulkOrderDetailItemPresenter, not the bulk order presenter, through
   * baseActivityMembersInjector18.
   */
  @Override
  public void inject(BulkOrderDetailItemActivity activity) {
    bulkOrderDetailItemActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a ChangeBindedPhonePresenter through baseActivityMembersInjector19.
   */
  @Override
  public void inject(ChangeBindedPhoneActivity activity) {
    changeBindedPhoneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a SelecteCityPresenter through baseActivityMembersInjector20.
   */
  @Override
  public void inject(SelecteCityActivity activity) {
    selecteCityActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a PayPresenter through baseActivityMembersInjector21; this is the only screen wired to
   * that presenter.
   */
  @Override
  public void inject(WebViewActivity activity) {
    webViewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a VersionPresenter through baseActivityMembersInjector22, the same path
   * AboutUsActivity uses.
   */
  @Override
  public void inject(LaunchActivity activity) {
    launchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a StoreManagePresenter through baseActivityMembersInjector23.
   */
  @Override
  public void inject(StoreManageActivity activity) {
    storeManageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a BusinessHoursPresenter through baseActivityMembersInjector24.
   */
  @Override
  public void inject(BusinessHoursActivity activity) {
    businessHoursActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a ServerPhonePresenter through baseActivityMembersInjector25.
   */
  @Override
  public void inject(ServerPhoneActivity activity) {
    serverPhoneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a RegisterInfoPresenter through baseActivityMembersInjector26.
   */
  @Override
  public void inject(RegisterInfoActivity activity) {
    registerInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a StoreTagPresenter through baseActivityMembersInjector27.
   */
  @Override
  public void inject(StoreTagActivity activity) {
    storeTagActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a PicasaToolDetailPresenter through baseActivityMembersInjector28.
   */
  @Override
  public void inject(PicasaToolDetailActivity activity) {
    picasaToolDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a PhotoPagePresenter through baseActivityMembersInjector29.
   */
  @Override
  public void inject(PhotoPageActivity activity) {
    photoPageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a StoreIntroducedPresenter through baseActivityMembersInjector30, which both
   * card-detail screens share.
   */
  @Override
  public void inject(StoreIntroducedActivity activity) {
    storeIntroducedActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an OrderVerifyPresenter through baseActivityMembersInjector31.
   */
  @Override
  public void inject(VerifyRecordActivity activity) {
    verifyRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an OrderManagePresenter through baseActivityMembersInjector32.
   */
  @Override
  public void inject(OrderManageActivity activity) {
    orderManageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a MeaagePresenter through baseActivityMembersInjector33.
   */
  @Override
  public void inject(JPAlertsActivity activity) {
    jPAlertsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Shares baseActivityMembersInjector33 with JPAlertsActivity, so the item screen also gets a
   * MeaagePresenter.
   */
  @Override
  public void inject(JPAlertsItemActivity activity) {
    jPAlertsItemActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a PaymentNoticePresenter through baseActivityMembersInjector34.
   */
  @Override
  public void inject(PaymentNoticeActivity activity) {
    paymentNoticeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a PaymentCodeUpPresenter through baseActivityMembersInjector35.
   */
  @Override
  public void inject(PaymentCodeActivity activity) {
    paymentCodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector22, so the screen gets a VersionPresenter from
   * versionPresenterProvider.
   */
  @Override
  public void inject(AboutUsActivity activity) {
    aboutUsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an AccountManagementPresenter through baseActivityMembersInjector36.
   */
  @Override
  public void inject(AccountManagementActivity activity) {
    accountManagementActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector30, so the screen gets a StoreIntroducedPresenter.
   */
  @Override
  public void inject(InputCardDetailsActivity activity) {
    inputCardDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CardManagePhotoPresenter through baseActivityMembersInjector37.
   */
  @Override
  public void inject(CardManagePhotoActivity activity) {
    cardManagePhotoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CardManagePresenter through baseActivityMembersInjector38.
   */
  @Override
  public void inject(CardManageActivity activity) {
    cardManageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an AddCardPresenter through baseActivityMembersInjector39.
   */
  @Override
  public void inject(AddCardActivity activity) {
    addCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an AddCardObjPresenter through baseActivityMembersInjector40.
   */
  @Override
  public void inject(AddCardObjActivity activity) {
    addCardObjActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Same path as InputCardDetailsActivity: baseActivityMembersInjector30, ending in a
   * StoreIntroducedPresenter.
   */
  @Override
  public void inject(InputCardDetailsActivityUP activity) {
    inputCardDetailsActivityUPMembersInjector.injectMembers(activity);
  }

  /**
   * No-op: PosterModeActivity has no presenter wiring here, and the call leaves the argument
   * unchanged.
   */
  @Override
  public void inject(PosterModeActivity activity) {
    MembersInjectors.<PosterModeActivity>noOp().injectMembers(activity);
  }

  /**
   * Injects a PosterBrowsePresenter through baseActivityMembersInjector41.
   */
  @Override
  public void inject(PosterBrowseActivity activity) {
    posterBrowseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a PosterPreviewPresenter through baseActivityMembersInjector42.
   */
  @Override
  public void inject(PosterPreviewActivity activity) {
    posterPreviewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Shares baseActivityMembersInjector42 with PosterPreviewActivity.
   */
  @Override
  public void inject(PosterPreviewActivityVP activity) {
    posterPreviewActivityVPMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an ATemplatePresenter through baseActivityMembersInjector43.
   */
  @Override
  public void inject(ATemplateActivity activity) {
    aTemplateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a MeATemplatePresenter through baseActivityMembersInjector44.
   */
  @Override
  public void inject(MeATemplateActivity activity) {
    meATemplateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an ATSelImgPresenter through baseActivityMembersInjector45.
   */
  @Override
  public void inject(ATSelImgActivity activity) {
    aTSelImgActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op: ATProjectActivity has no presenter wiring, unlike the other AT screens around it.
   */
  @Override
  public void inject(ATProjectActivity activity) {
    MembersInjectors.<ATProjectActivity>noOp().injectMembers(activity);
  }

  /**
   * Takes a view, even though the parameter is named activity. It injects an HRichEditorPresenter
   * through baseActivityMembersInjector46.
   */
  @Override
  public void inject(HRichEditorView activity) {
    hRichEditorViewMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an ATNewCreateActivityPresenter through baseActivityMembersInjector47.
   */
  @Override
  public void inject(ATNewCreateActivity activity) {
    aTNewCreateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an ATSeenedPresenter through baseActivityMembersInjector48.
   */
  @Override
  public void inject(ATSeenedActivity activity) {
    aTSeenedActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an ATPreviewPresenter through baseActivityMembersInjector49.
   */
  @Override
  public void inject(ATPreviewActivity activity) {
    aTPreviewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a PosterClassifyListPresenter through baseActivityMembersInjector50. That field is
   * assigned in initialize1 and delegated to in initialize2.
   */
  @Override
  public void inject(PosterClassifyListActivity activity) {
    posterClassifyListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CreateProductPresenter through baseActivityMembersInjector51.
   */
  @Override
  public void inject(CreateProductActivity activity) {
    createProductActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector51, so the photo screen gets a CreateProductPresenter.
   */
  @Override
  public void inject(ProductPhotoActivity activity) {
    productPhotoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an IntoOrOutTypePresenter through baseActivityMembersInjector52.
   */
  @Override
  public void inject(IntoOrOutTypeActivity activity) {
    intoOrOutTypeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a ProductListPresenter through baseActivityMembersInjector53.
   */
  @Override
  public void inject(SelectProductActivity activity) {
    selectProductActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CreateVouchersPresenter through baseActivityMembersInjector54.
   */
  @Override
  public void inject(CreateVouchersActivity activity) {
    createVouchersActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an InventoryDetailsPresenter through baseActivityMembersInjector55.
   */
  @Override
  public void inject(InventoryDetailsActivity activity) {
    inventoryDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CostDetailPresenter through baseActivityMembersInjector56.
   */
  @Override
  public void inject(CostDetailActivity activity) {
    costDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an IntoOrOutStoragePresenter through baseActivityMembersInjector57.
   */
  @Override
  public void inject(IntoOrOutStorageActivity activity) {
    intoOrOutStorageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an InventoryListPresenter through baseActivityMembersInjector58.
   */
  @Override
  public void inject(InventoryListActivity activity) {
    inventoryListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a DetailsPendingStoragePresenter through baseActivityMembersInjector59.
   */
  @Override
  public void inject(DetailsPendingStorageActivity activity) {
    detailsPendingStorageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CommodityManagementPresenter through baseActivityMembersInjector60.
   */
  @Override
  public void inject(CommodityManagementActivity activity) {
    commodityManagementActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CreateCommodityPresenter through baseActivityMembersInjector61, shared with
   * CreateCommodityActivityUp.
   */
  @Override
  public void inject(CreateCommodityActivity activity) {
    createCommodityActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CommoditMaterialLibrarPresenter through baseActivityMembersInjector62.
   */
  @Override
  public void inject(CommoditMaterialLibrarActivity activity) {
    commoditMaterialLibrarActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a QuickOrderActivityPresenter through baseActivityMembersInjector63.
   */
  @Override
  public void inject(QuickOrderActivity activity) {
    quickOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a QuickSelCustomerPresenter through baseActivityMembersInjector64.
   */
  @Override
  public void inject(QuickSelCustomerActivity activity) {
    quickSelCustomerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a QuickeSelEmployeePresenter through baseActivityMembersInjector65.
   */
  @Override
  public void inject(QuickeSelEmployeeActivity activity) {
    quickeSelEmployeeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a QuickAddInfoPresenter through baseActivityMembersInjector66, shared with
   * QuickAddInfoUpActivity.
   */
  @Override
  public void inject(QuickAddInfoActivity activity) {
    quickAddInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a QuickPendingOrderPresenter through baseActivityMembersInjector67.
   */
  @Override
  public void inject(QuickPendingOrderActivity activity) {
    quickPendingOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a QuickPaymentCodePresenter through baseActivityMembersInjector68.
   */
  @Override
  public void inject(QuickPaymentCodeActivity activity) {
    quickPaymentCodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a QuickPaymentOtherPresenter through baseActivityMembersInjector69.
   */
  @Override
  public void inject(QuickPaymentOtherActivity activity) {
    quickPaymentOtherActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a QuickCardInfoPresenter through baseActivityMembersInjector70.
   */
  @Override
  public void inject(QuickCardInfoActivity activity) {
    quickCardInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a QuickCardHuaPresenter through baseActivityMembersInjector71.
   */
  @Override
  public void inject(QuickCardHuaActivity activity) {
    quickCardHuaActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a FinancialReportPresenter through baseActivityMembersInjector72.
   */
  @Override
  public void inject(FinancialReportActivity activity) {
    financialReportActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a FinancialBooksPresenter through baseActivityMembersInjector73.
   */
  @Override
  public void inject(FinancialBooksActivity activity) {
    financialBooksActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector73, so the records screen gets a FinancialBooksPresenter.
   */
  @Override
  public void inject(FinancialRecordsActivity activity) {
    financialRecordsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a FinancialDealFlowPresenter through baseActivityMembersInjector74.
   */
  @Override
  public void inject(FinancialDealFlowActivity activity) {
    financialDealFlowActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a FinancialContactsPresenter through baseActivityMembersInjector75. That field is
   * assigned in initialize2 and delegated to in initialize3.
   */
  @Override
  public void inject(FinancialRecordOfContactsActivity activity) {
    financialRecordOfContactsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a FinancialWithdrawalPresenter through baseActivityMembersInjector76.
   */
  @Override
  public void inject(FinancialWithdrawalActivity activity) {
    financialWithdrawalActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a FinancialWithdrawalDetaiPresenter through baseActivityMembersInjector77.
   */
  @Override
  public void inject(FinancialWithdrawalDetailActivity activity) {
    financialWithdrawalDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a FinancialSetSecurityPresneter through baseActivityMembersInjector78.
   */
  @Override
  public void inject(FinancialSetSecurityCodeActivity activity) {
    financialSetSecurityCodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a FinancialWithdrawalInfoPresenter through baseActivityMembersInjector79.
   */
  @Override
  public void inject(FinancialWithdrawalInfoActivity activity) {
    financialWithdrawalInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a FinancialVerifyPhonePresenter through baseActivityMembersInjector80.
   */
  @Override
  public void inject(FinancialVerifyPhoneActivity activity) {
    financialVerifyPhoneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a DatasOrderPresenter through baseActivityMembersInjector81.
   */
  @Override
  public void inject(DatasOrderActivity activity) {
    datasOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector81, so the business data screen gets a DatasOrderPresenter.
   */
  @Override
  public void inject(DatasBusinessActivity activity) {
    datasBusinessActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a DatasClientPresenter through baseActivityMembersInjector82.
   */
  @Override
  public void inject(DataClientActivity activity) {
    dataClientActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a DataStaffPresenter through baseActivityMembersInjector83.
   */
  @Override
  public void inject(DataStaffActivity activity) {
    dataStaffActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a DataResultPresenter through baseActivityMembersInjector84.
   */
  @Override
  public void inject(DatasResultsActivity activity) {
    datasResultsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a DRPPresenter through baseActivityMembersInjector85.
   */
  @Override
  public void inject(DRPActivity activity) {
    dRPActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector85, so the statistics screen gets a DRPPresenter.
   */
  @Override
  public void inject(DRPStatisticsActivity activity) {
    dRPStatisticsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a DRPPromotersSharePresenter through baseActivityMembersInjector86.
   */
  @Override
  public void inject(DRPPromotersActivity activity) {
    dRPPromotersActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a DPRSelectGoodsPresenter through baseActivityMembersInjector87.
   */
  @Override
  public void inject(DRPSetGoodsActivity activity) {
    dRPSetGoodsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a DRPDetailPresenter through baseActivityMembersInjector88.
   */
  @Override
  public void inject(DRPDetailActivity activity) {
    dRPDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a DRPStaffRankPresenter through baseActivityMembersInjector89.
   */
  @Override
  public void inject(DRPStaffRankActivity activity) {
    dRPStaffRankActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a DPRStaffInfoPresenter through baseActivityMembersInjector90.
   */
  @Override
  public void inject(DPRStaffInfoActivity activity) {
    dPRStaffInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a FinancialDetailPresenter through baseActivityMembersInjector91.
   */
  @Override
  public void inject(FinancialDetailActivity activity) {
    financialDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a MenuPresenter through baseActivityMembersInjector92.
   */
  @Override
  public void inject(MenuAllActivity activity) {
    menuAllActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector92, so the edit screen also gets a MenuPresenter.
   */
  @Override
  public void inject(MenuEditActivity activity) {
    menuEditActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a VIPManagerPresenter through baseActivityMembersInjector93.
   */
  @Override
  public void inject(VIPManagerActivity activity) {
    vIPManagerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a VIPDetailPresenter through baseActivityMembersInjector94.
   */
  @Override
  public void inject(VIPDetailActivity activity) {
    vIPDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a VIPCreatePresenter through baseActivityMembersInjector95.
   */
  @Override
  public void inject(VIPCreateActivity activity) {
    vIPCreateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a VIPSelBgPresenter through baseActivityMembersInjector96.
   */
  @Override
  public void inject(VIPSelBgActivity activity) {
    vIPSelBgActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a VIPTUListPresenter through baseActivityMembersInjector97.
   */
  @Override
  public void inject(VIPTUListActivity activity) {
    vIPTUListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector97, so this create screen gets a VIPTUListPresenter.
   */
  @Override
  public void inject(VIPCreateTUActivity activity) {
    vIPCreateTUActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CustomerDetailPresenter through baseActivityMembersInjector98.
   */
  @Override
  public void inject(CustomerDetailActivity activity) {
    customerDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CustomerFlagPresenter through baseActivityMembersInjector99.
   */
  @Override
  public void inject(CustomerFlagActivity activity) {
    customerFlagActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CustomerChangePresenter through baseActivityMembersInjector100.
   */
  @Override
  public void inject(CustomerChangeActivity activity) {
    customerChangeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a VIPTUEmployeePresenter through baseActivityMembersInjector101.
   */
  @Override
  public void inject(VIPTUEmployeeActivity activity) {
    vIPTUEmployeeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector66, so the screen gets a QuickAddInfoPresenter.
   */
  @Override
  public void inject(QuickAddInfoUpActivity activity) {
    quickAddInfoUpActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a TuoKeMeLockUsePresenter through baseActivityMembersInjector102.
   */
  @Override
  public void inject(TuoKeMeLockUserActivity activity) {
    tuoKeMeLockUserActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a TuoKeContentDetailPresenter through baseActivityMembersInjector103.
   */
  @Override
  public void inject(TuoKeContentDetailActivity activity) {
    tuoKeContentDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a TuokeCommissioDetailPresenter through baseActivityMembersInjector104.
   */
  @Override
  public void inject(TuokeCommissioDetailActivity activity) {
    tuokeCommissioDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector104, so the list screen gets a
   * TuokeCommissioDetailPresenter.
   */
  @Override
  public void inject(TuokeCommissionDetailListActivity activity) {
    tuokeCommissionDetailListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CategoryParentPresenter through baseActivityMembersInjector105.
   */
  @Override
  public void inject(MainBusinessActivity activity) {
    mainBusinessActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches the unsuffixed baseActivityMembersInjector, so this screen gets a LoginPresenter
   * exactly as LoginActivity does.
   */
  @Override
  public void inject(LoginNewActivity activity) {
    loginNewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a SelBranchPresenter through baseActivityMembersInjector106.
   */
  @Override
  public void inject(SelBranchActivity activity) {
    selBranchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an UploadAllInfoPresenter through baseActivityMembersInjector107.
   */
  @Override
  public void inject(UploadInfoActivity activity) {
    uploadInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a RegisterPresenter through baseActivityMembersInjector108.
   */
  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a VersionChosePresenter through baseActivityMembersInjector109.
   */
  @Override
  public void inject(VersionChosePayActivity activity) {
    versionChosePayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CertificationResultPresenter through baseActivityMembersInjector110.
   */
  @Override
  public void inject(CertificationStatusDetailActivity activity) {
    certificationStatusDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CompanyAccountVerifyPresenter through baseActivityMembersInjector111.
   */
  @Override
  public void inject(CompanyAccountVerifyActivity activity) {
    companyAccountVerifyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CompanyAccountVerifyIssuePresenter through baseActivityMembersInjector112.
   */
  @Override
  public void inject(CompanyAccountVerifyIssueActivity activity) {
    companyAccountVerifyIssueActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector112, so the change screen gets a
   * CompanyAccountVerifyIssuePresenter.
   */
  @Override
  public void inject(CompanyAccountVerifyChangeActivity activity) {
    companyAccountVerifyChangeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a ShopStatusPresenter through baseActivityMembersInjector113.
   */
  @Override
  public void inject(ShopCertificationStatusActivity activity) {
    shopCertificationStatusActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector109, so the detail screen gets a VersionChosePresenter.
   */
  @Override
  public void inject(VersionDetailActivity activity) {
    versionDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector61, so the screen gets a CreateCommodityPresenter.
   */
  @Override
  public void inject(CreateCommodityActivityUp activity) {
    createCommodityActivityUpMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a FixedCodeSetingPresenter through baseActivityMembersInjector114.
   */
  @Override
  public void inject(FixedCodeSetingActivity activity) {
    fixedCodeSetingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a BindGMPresenter through baseActivityMembersInjector115.
   */
  @Override
  public void inject(FixedCodeAskActivity activity) {
    fixedCodeAskActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector115, the same BindGMPresenter path as the ask screen.
   */
  @Override
  public void inject(FixedCodeBindActivity activity) {
    fixedCodeBindActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a NotificationPresenter through baseActivityMembersInjector116.
   */
  @Override
  public void inject(NotificationCotentActivity activity) {
    notificationCotentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a NotificationSetPresenter through baseActivityMembersInjector117.
   */
  @Override
  public void inject(NotificationNewSettActivity activity) {
    notificationNewSettActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector116, so the list screen gets a NotificationPresenter.
   */
  @Override
  public void inject(NotificationListActivity activity) {
    notificationListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector117, so the settings screen gets a
   * NotificationSetPresenter.
   */
  @Override
  public void inject(NotificationSettingActivity activity) {
    notificationSettingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a FlashVerifyPresenter through baseActivityMembersInjector118.
   */
  @Override
  public void inject(FlashVerifyLaunchActivity activity) {
    flashVerifyLaunchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an OpenCashierPresenter through baseActivityMembersInjector119.
   */
  @Override
  public void inject(OpenCashierActivity activity) {
    openCashierActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a CheckOcrPresenter through baseActivityMembersInjector120.
   */
  @Override
  public void inject(OCRIcCardActivity activity) {
    oCRIcCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector120 like the other OCR screens.
   */
  @Override
  public void inject(OCRBankInfoActivity activity) {
    oCRBankInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reaches baseActivityMembersInjector120, completing the three OCR screens that share one
   * presenter type.
   */
  @Override
  public void inject(OCRBusinessInfoActivity activity) {
    oCRBusinessInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two dependencies the component needs. Both setters reject null at once and build
   * rejects a missing one, so no component can be built with only one of them set.
   */
  public static final class Builder {
    /**
     * Source of the Activity that getActivity returns, through
     * ActivityModule_ProvideActivityFactory in initialize.
     */
    private ActivityModule activityModule;

    /**
     * Source of the DataManager handed to every presenter factory through getDataManagerProvider.
     */
    private AppComponent appComponent;

    /**
     * Private, so builders come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Each call builds a new component from the current fields, so one Builder can produce several
     * components that share the same module and AppComponent.
     */
    public ActivityComponent build() {
      // activityModule is checked first, so a Builder with neither value set reports the module.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Fails fast with a NullPointerException naming the parameter and returns this for chaining. A
     * second call replaces the module set earlier.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same contract as activityModule: null is rejected immediately, a later call replaces the
     * stored AppComponent, and the Builder is returned for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
