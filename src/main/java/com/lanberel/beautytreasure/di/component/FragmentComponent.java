/*
 * Declares a Dagger component in the fragment scope that builds on the application component and
 * FragmentModule, so each listed fragment can have its @Inject members filled. Dagger generates
 * the implementation. A caller builds one from the AppComponent instance it depends on and a
 * FragmentModule, then calls the inject overload that matches the fragment's class. Bindings from
 * AppComponent are reachable here only if that component exposes them, and anything scoped
 * @FragmentScope lives as long as the component instance that created it.
 */
package com.lanberel.beautytreasure.di.component;

import android.app.Activity;

import com.lanberel.beautytreasure.di.module.FragmentModule;
import com.lanberel.beautytreasure.di.scope.FragmentScope;
import com.lanberel.beautytreasure.mvp.ui.fragment.ATProjectFragmet;
import com.lanberel.beautytreasure.mvp.ui.fragment.ActivityTemplateItemFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.BulkOrderItemFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.CardManageListItemFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.CardOrderFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.CommodityItemFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.DPRStaffInfoFranment;
import com.lanberel.beautytreasure.mvp.ui.fragment.DRPGoodsFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.DRPGoodsRankFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.DRPPromotersFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.DRPSelecteGoodsFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.DatasClientItemFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.DatasOrderItemFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.FinancialWithdrawalRecordFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.IntoOrOutBillFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.IntoOrOutRecordFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.InventoryCheckFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.InventoryInfoFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.InventoryManagementFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.InventoryRecordItemFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.MeFragmentUp;
import com.lanberel.beautytreasure.mvp.ui.fragment.ObjectOrderItemFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.OrderManageFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.OrderVerifyFragmentUpT;
import com.lanberel.beautytreasure.mvp.ui.fragment.PayOrderFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.PicasaToolFragmet;
import com.lanberel.beautytreasure.mvp.ui.fragment.PosterClassifyFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.PosterClassifyListItemFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.PosterModeFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.QuickOrderRightFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.ShopMainPhotoFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.TuoKeContentListItemFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.TuoKeGuestDetailFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.TuoKeLockGuestFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.TuoKeStoreExtensionFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.TuokeCommissionListFragment;
import com.lanberel.beautytreasure.mvp.ui.kotlin.fragment.BusinessChild1Fragment;
import com.lanberel.beautytreasure.mvp.ui.kotlin.fragment.BusinessChildFragment;
import com.lanberel.beautytreasure.mvp.ui.kotlin.fragment.UploadBasiInfoFragment;
import com.lanberel.beautytreasure.mvp.ui.kotlin.fragment.UploadLegalFragment;

import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment这类组件和Activity的组件同理
 */

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Provision method that returns the Activity bound in this component's graph, so code holding
     * the component can reach the host activity. Dagger rejects the component at compile time
     * unless FragmentModule or the parent component binds Activity.
     */
    Activity getActivity();

    void inject(@NotNull DatasClientItemFragment fragment);

    void inject(@NotNull DatasOrderItemFragment fragment);

    /**
     * A fragment class without an overload here cannot be injected through this component. Adding
     * a new fragment means adding a matching inject method, and two overloads for the same class
     * would clash.
     */
    void inject(ATProjectFragmet fragmet);

    void inject(OrderManageFragment fragment);

    void inject(IntoOrOutBillFragment fragment);

    void inject(PayOrderFragment fragment);

    void inject(ObjectOrderItemFragment fragment);

    void inject(BulkOrderItemFragment fragment);

    void inject(QuickOrderRightFragment fragment);

    void inject(CardOrderFragment fragment);

    void inject(CommodityItemFragment fragment);

    void inject(PosterClassifyFragment fragment);

    void inject(PosterClassifyListItemFragment fragment);

    void inject(@NotNull TuoKeGuestDetailFragment fragment);

    void inject(@NotNull TuoKeStoreExtensionFragment fragment);

    void inject(PicasaToolFragmet fragmet);

    void inject(InventoryCheckFragment fragment);

    void inject(InventoryInfoFragment fragment);

    void inject(InventoryManagementFragment fragment);

    void inject(InventoryRecordItemFragment fragment);

    void inject(ShopMainPhotoFragment fragment);

    void inject(ActivityTemplateItemFragment fragment);

    void inject(OrderVerifyFragmentUpT fragment);

    void inject(IntoOrOutRecordFragment fragment);

    void inject(@NotNull MeFragmentUp fragment);

    void inject(@NotNull CardManageListItemFragment fragment);

    void inject(PosterModeFragment fragment);

    void inject(@NotNull TuoKeContentListItemFragment fragment);

    void inject(@NotNull TuoKeLockGuestFragment fragment);

    /**
     * Fragments written in Kotlin go through the same component. Kotlin callers see these
     * overloads as ordinary methods and must pass the exact fragment class.
     */
    void inject(@NotNull BusinessChildFragment fragment);

    void inject(@NotNull BusinessChild1Fragment fragment);

    void inject(@NotNull UploadBasiInfoFragment fragment);

    void inject(@NotNull UploadLegalFragment fragment);

    void inject(@NotNull DPRStaffInfoFranment fragment);

    void inject(@NotNull DRPGoodsRankFragment fragment);

    void inject(@NotNull DRPGoodsFragment fragment);

    void inject(@NotNull DRPPromotersFragment fragment);

    void inject(@NotNull DRPSelecteGoodsFragment fragment);

    void inject(@NotNull FinancialWithdrawalRecordFragment fragment);

    /**
     * Any new entry follows the same single-parameter void shape, which Dagger treats as members
     * injection rather than provision.
     */
    void inject(@NotNull TuokeCommissionListFragment fragment);
}
