/*
 * Builds the fragment-level dependency graph from a FragmentModule and an AppComponent, and uses
 * that graph to fill the injected members of fragments. The constructor runs initialize and then
 * initialize1, which set every provider and injector field; after that the component only reads
 * those fields. Data flows from AppComponent.getDataManager into each presenter factory, then from
 * each presenter provider into a BaseFragment members injector. From there it passes through a
 * typed forwarding injector that the matching inject overload calls. The Activity from the module
 * is cached on first request, while the DataManager is fetched from the AppComponent again on
 * every request.
 */
package com.lanberel.beautytreasure.di.component;

import android.app.Activity;

import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.base.BaseFragment_MembersInjector;
import com.lanberel.beautytreasure.di.module.FragmentModule;
import com.lanberel.beautytreasure.di.module.FragmentModule_ProvideActivityFactory;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.presenter.ATProjectPresenter;
import com.lanberel.beautytreasure.mvp.presenter.ATProjectPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ActivityListPresenter;
import com.lanberel.beautytreasure.mvp.presenter.ActivityListPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.BulkOrderItemPresenter;
import com.lanberel.beautytreasure.mvp.presenter.BulkOrderItemPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CardManageListPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CardManageListPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CardOrderPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CardOrderPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.CommodityItemPresenter;
import com.lanberel.beautytreasure.mvp.presenter.CommodityItemPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DPRSelectGoodsPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DPRSelectGoodsPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DPRStaffInfoPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DPRStaffInfoPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DRPGoodsPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DRPGoodsPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DRPGoodsRankPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DRPGoodsRankPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DRPPromotersPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DRPPromotersPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DatasClientPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DatasClientPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.DatasOrderItemPresenter;
import com.lanberel.beautytreasure.mvp.presenter.DatasOrderItemPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.FinancialWithdrawalPresenter;
import com.lanberel.beautytreasure.mvp.presenter.FinancialWithdrawalPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.IntoOrOutBillPresenter;
import com.lanberel.beautytreasure.mvp.presenter.IntoOrOutBillPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.IntoOrOutStoragePresenter;
import com.lanberel.beautytreasure.mvp.presenter.IntoOrOutStoragePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.InventoryCheckPresenter;
import com.lanberel.beautytreasure.mvp.presenter.InventoryCheckPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.InventoryInfoPresenter;
import com.lanberel.beautytreasure.mvp.presenter.InventoryInfoPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.LegalPresenter;
import com.lanberel.beautytreasure.mvp.presenter.LegalPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.LockGuestPresenter;
import com.lanberel.beautytreasure.mvp.presenter.LockGuestPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.MeUpPresenter;
import com.lanberel.beautytreasure.mvp.presenter.MeUpPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ModifyRecordPrensenter;
import com.lanberel.beautytreasure.mvp.presenter.ModifyRecordPrensenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ObjectOrderItemPresenter;
import com.lanberel.beautytreasure.mvp.presenter.ObjectOrderItemPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.OrderManagePresenter;
import com.lanberel.beautytreasure.mvp.presenter.OrderManagePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.OrderVerifyPresenter;
import com.lanberel.beautytreasure.mvp.presenter.OrderVerifyPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.PayOrderPresenter;
import com.lanberel.beautytreasure.mvp.presenter.PayOrderPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.PicasaToolPresenter;
import com.lanberel.beautytreasure.mvp.presenter.PicasaToolPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.PosterClassifyListPresenter;
import com.lanberel.beautytreasure.mvp.presenter.PosterClassifyListPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.PosterClassifyPresenter;
import com.lanberel.beautytreasure.mvp.presenter.PosterClassifyPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.PosterModePresenter;
import com.lanberel.beautytreasure.mvp.presenter.PosterModePresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ProductListPresenter;
import com.lanberel.beautytreasure.mvp.presenter.ProductListPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.QuickOrderRightPresenter;
import com.lanberel.beautytreasure.mvp.presenter.QuickOrderRightPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.ShopMainPhotoPresenter;
import com.lanberel.beautytreasure.mvp.presenter.ShopMainPhotoPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.TuoKeContentDetailPresenter;
import com.lanberel.beautytreasure.mvp.presenter.TuoKeContentDetailPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.TuoKeContentListPresenter;
import com.lanberel.beautytreasure.mvp.presenter.TuoKeContentListPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.TuokeCommissionPresenter;
import com.lanberel.beautytreasure.mvp.presenter.TuokeCommissionPresenter_Factory;
import com.lanberel.beautytreasure.mvp.presenter.UploadInfoPresenter;
import com.lanberel.beautytreasure.mvp.presenter.UploadInfoPresenter_Factory;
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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * <p>注入 Fragment
 */
public final class DaggerFragmentComponent implements FragmentComponent {

    /**
     * Static entry point. Each call returns a new, empty Builder, so both fragmentModule and
     * appComponent must be supplied again before build succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the two inputs the graph needs. Their values are read only while build constructs the
     * component. Changing a Builder afterwards does not affect a component already built, and
     * calling build twice gives two independent components, each with its own cached Activity.
     */
    public static final class Builder {
        /**
         * Source of the Activity binding. It stays null until fragmentModule is called, and build
         * checks for that.
         */
        private FragmentModule fragmentModule;
        /**
         * Parent component that supplies the DataManager. The DataManager factory captures it
         * during initialize.
         */
        private AppComponent appComponent;

        /**
         * Private, so the only way to get a Builder is the static builder method.
         */
        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException that names the argument, so a missing
         * module fails at the call site rather than later during injection. A second call replaces
         * the earlier module, and the same Builder is returned for chaining.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            if (fragmentModule == null) {
                throw new NullPointerException("fragmentModule");
            }
            this.fragmentModule = fragmentModule;
            return this;
        }

        /**
         * Same contract as fragmentModule: null throws immediately, a repeat call overwrites the
         * value, and the Builder is returned so calls chain, for example
         * builder().fragmentModule(m).appComponent(c).build().
         */
        public Builder appComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Checks that both setters were called before anything is wired. fragmentModule is tested
         * first, so when neither was set the IllegalStateException names fragmentModule; a missing
         * appComponent only shows up once the module is supplied.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException("fragmentModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }

            // The constructor reads the Builder's fields directly, which is why it takes the whole
            // Builder rather than the two values.
            return new DaggerFragmentComponent(this);
        }
    }

    /**
     * Private; only Builder.build creates instances, and only after it has checked both inputs.
     */
    private DaggerFragmentComponent(Builder builder) {
        // Must run first. It creates getDataManagerProvider, which every presenter factory in
        // initialize1 also receives. If these two calls were swapped, initialize1's factories
        // would be handed a null provider.
        initialize(builder);
        // Wires the remaining presenters and fragment injectors. Two of the BaseFragment injectors
        // built there are reused for more than one fragment type.
        initialize1(builder);
    }

    /**
     * Sets the Activity and DataManager providers, then builds one chain per fragment type for the
     * first block of fragments: a presenter factory, a BaseFragment injector for that presenter,
     * and a forwarding injector typed to the concrete fragment. The unchecked warning is
     * suppressed for the raw MembersInjector and Provider casts passed to
     * BaseFragment_MembersInjector.create.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // DoubleCheck wraps the module factory. The first get call produces the Activity, and
        // every later call on this component returns that same instance, so the module is asked
        // only once per component.
        this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

        // Adapts the parent component into a Provider. It keeps no cache: every get call goes back
        // to appComponent.getDataManager, so any reuse of the DataManager is decided by the
        // AppComponent.
        this.getDataManagerProvider = new Factory<DataManager>() {
            // Copied from the Builder when initialize runs, so this factory keeps the appComponent
            // it was built with even if the Builder changes later.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public DataManager get() {
                // A null DataManager is never passed on. The check throws here, so any presenter
                // built from this provider either gets a non-null DataManager or is not built at
                // all.
                DataManager dataManager = appComponent.getDataManager();
                if (dataManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dataManager;
            }
        };

        // Every presenter in this component follows this pattern: a no-op members injector, so
        // nothing beyond what the factory supplies is set on the presenter, plus the shared
        // DataManager provider. The provider is not wrapped in DoubleCheck, so this component
        // keeps no presenter instance of its own.
        this.orderManagePresenterProvider = OrderManagePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        // Binds BaseFragment's injected members to the OrderManagePresenter provider. The raw
        // casts let the untyped no-op injector and the presenter provider fit the generic
        // parameters of create.
        this.baseFragmentMembersInjector =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) orderManagePresenterProvider);

        // Typed forwarding wrapper. Injecting an OrderManageFragment runs exactly the BaseFragment
        // injector above, so only the members that BaseFragment_MembersInjector fills are set.
        this.orderManageFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);

        // Same chain as OrderManagePresenter, now for ObjectOrderItemPresenter;
        // baseFragmentMembersInjector1 belongs to it.
        this.objectOrderItemPresenterProvider =
                ObjectOrderItemPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector1 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) objectOrderItemPresenterProvider);

        this.objectOrderItemFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector1);
        // BulkOrderItemPresenter chain, using baseFragmentMembersInjector2.
        this.bulkOrderItemPresenterProvider =
                BulkOrderItemPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector2 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) bulkOrderItemPresenterProvider);

        this.bulkOrderItemFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector2);

        // PayOrderPresenter chain. Like every presenter here, it depends only on the shared
        // DataManager provider and not on the Activity provider.
        this.payOrderPresenterProvider =
                PayOrderPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector3 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) payOrderPresenterProvider);

        this.payOrderFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector3);

        // ShopMainPhotoPresenter chain, using baseFragmentMembersInjector4.
        this.shopMainPhotoPresenterProvider =
                ShopMainPhotoPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector4 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) shopMainPhotoPresenterProvider);

        this.shopMainPhotoFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector4);

        this.picasaToolPresenterProvider =
                PicasaToolPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector5 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) picasaToolPresenterProvider);

        // The injector name keeps the fragment's class spelling, PicasaToolFragmet, to match the
        // inject overload that uses it.
        this.picasaToolFragmetMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector5);

        this.cardOrderPresenterProvider =
                CardOrderPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector6 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) cardOrderPresenterProvider);

        this.cardOrderFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector6);

        this.activityListPresenterProvider =
                ActivityListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector7 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) activityListPresenterProvider);

        // ActivityTemplateItemFragment is served by ActivityListPresenter through
        // baseFragmentMembersInjector7. The fragment and presenter names differ, so check this
        // line rather than matching by name when changing either one.
        this.activityTemplateItemFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector7);

        this.aTProjectPresenterProvider =
                ATProjectPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector8 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) aTProjectPresenterProvider);

        // ATProjectFragmet gets ATProjectPresenter through baseFragmentMembersInjector8.
        this.aTProjectFragmetMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector8);


        // The three poster chains (mode, classify, classify list) are wired independently, each
        // with its own presenter provider and its own BaseFragment injector, numbered 9 to 11.
        this.posterModePresenterProvider =
                PosterModePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector9 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) posterModePresenterProvider);

        this.posterModeFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector9);

        this.posterClassifyPresenterProvider =
                PosterClassifyPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector10 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) posterClassifyPresenterProvider);

        this.posterClassifyFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector10);

        this.posterClassifyListPresenterProvider =
                PosterClassifyListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector11 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) posterClassifyListPresenterProvider);

        this.posterClassifyListItemFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector11);

        this.productListPresenterProvider =
                ProductListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector12 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) productListPresenterProvider);

        // InventoryManagementFragment is fed by ProductListPresenter through
        // baseFragmentMembersInjector12; no provider here is named after inventory management.
        this.inventoryManagementFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector12);

        this.intoOrOutStoragePresenterProvider =
                IntoOrOutStoragePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector13 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) intoOrOutStoragePresenterProvider);

        // InventoryRecordItemFragment receives IntoOrOutStoragePresenter through
        // baseFragmentMembersInjector13.
        this.inventoryRecordItemFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector13);

        this.intoOrOutBillPresenterProvider =
                IntoOrOutBillPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector14 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) intoOrOutBillPresenterProvider);

        this.intoOrOutBillFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector14);

        // InventoryCheckPresenter chain, using baseFragmentMembersInjector15.
        this.inventoryCheckPresenterProvider =
                InventoryCheckPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector15 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) inventoryCheckPresenterProvider);

        this.inventoryCheckFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector15);

        // InventoryInfoPresenter chain, using baseFragmentMembersInjector16.
        this.inventoryInfoPresenterProvider =
                InventoryInfoPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector16 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) inventoryInfoPresenterProvider);

        this.inventoryInfoFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector16);

        // ModifyRecordPrensenter keeps this spelling in the factory, the field and the type, so
        // renaming it means changing all three together.
        this.modifyRecordPrensenterProvider =
                ModifyRecordPrensenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector17 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) modifyRecordPrensenterProvider);

        // IntoOrOutRecordFragment is wired to ModifyRecordPrensenter through
        // baseFragmentMembersInjector17, not to either of the IntoOrOut presenters.
        this.intoOrOutRecordFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector17);
        this.commodityItemPresenterProvider =
                CommodityItemPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector18 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) commodityItemPresenterProvider);

        // Last chain built in initialize; the numbering continues at 19 in initialize1.
        this.commodityItemFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector18);
    }

    /**
     * Continues the wiring with BaseFragment injectors 19 to 36, and also builds the forwarding
     * injectors that share a BaseFragment injector with another fragment. It relies on
     * getDataManagerProvider already being set by initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize1(final Builder builder) {
        // First use of the DataManager provider in this method. It is non-null only because the
        // constructor ran initialize beforehand.
        this.quickOrderRightPresenterProvider =
                QuickOrderRightPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector19 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) quickOrderRightPresenterProvider);

        this.quickOrderRightFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector19);
        this.financialWithdrawalPresenterProvider =
                FinancialWithdrawalPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector20 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) financialWithdrawalPresenterProvider);

        // FinancialWithdrawalRecordFragment gets FinancialWithdrawalPresenter through
        // baseFragmentMembersInjector20.
        this.financialWithdrawalRecordFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector20);
        this.datasOrderItemPresenterProvider =
                DatasOrderItemPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector21 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) datasOrderItemPresenterProvider);

        this.datasOrderItemFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector21);
        // DatasClientPresenter chain, consumed by DatasClientItemFragment through
        // baseFragmentMembersInjector22.
        this.datasClientPresenterProvider =
                DatasClientPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector22 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) datasClientPresenterProvider);

        this.datasClientItemFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector22);
        // The DRP group uses four presenters and injectors 23 to 26. The prefixes mix DRP and DPR,
        // and each must be written exactly as its type is named.
        this.dRPPromotersPresenterProvider =
                DRPPromotersPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector23 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) dRPPromotersPresenterProvider);

        this.dRPPromotersFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector23);
        this.dRPGoodsPresenterProvider =
                DRPGoodsPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector24 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) dRPGoodsPresenterProvider);

        this.dRPGoodsFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector24);
        this.dPRSelectGoodsPresenterProvider =
                DPRSelectGoodsPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector25 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) dPRSelectGoodsPresenterProvider);

        // DRPSelecteGoodsFragment is served by DPRSelectGoodsPresenter through
        // baseFragmentMembersInjector25; the fragment and presenter use different prefixes.
        this.dRPSelecteGoodsFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector25);
        this.dRPGoodsRankPresenterProvider =
                DRPGoodsRankPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector26 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) dRPGoodsRankPresenterProvider);

        this.dRPGoodsRankFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector26);
        this.dPRStaffInfoPresenterProvider =
                DPRStaffInfoPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector27 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) dPRStaffInfoPresenterProvider);

        // DPRStaffInfoFranment, spelled as its class is, gets DPRStaffInfoPresenter through
        // baseFragmentMembersInjector27.
        this.dPRStaffInfoFranmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector27);

        // OrderVerifyFragmentUpT and MeFragmentUp come next, each with its own presenter, at
        // injectors 28 and 29.
        this.orderVerifyPresenterProvider =
                OrderVerifyPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector28 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) orderVerifyPresenterProvider);

        this.orderVerifyFragmentUpTMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector28);
        this.meUpPresenterProvider =
                MeUpPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector29 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) meUpPresenterProvider);

        this.meFragmentUpMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector29);

        // CardManageListPresenter chain, consumed by CardManageListItemFragment through
        // baseFragmentMembersInjector30.
        this.cardManageListPresenterProvider =
                CardManageListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector30 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) cardManageListPresenterProvider);

        this.cardManageListItemFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector30);

        // LockGuestPresenter's BaseFragment injector, number 31, is reused below for
        // TuoKeStoreExtensionFragment, so a change to this provider reaches two fragment types.
        this.lockGuestPresenterProvider =
                LockGuestPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector31 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) lockGuestPresenterProvider);

        this.tuoKeLockGuestFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector31);

        // TuoKeContentListPresenter chain, consumed by TuoKeContentListItemFragment through
        // baseFragmentMembersInjector32.
        this.tuoKeContentListPresenterProvider =
                TuoKeContentListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector32 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) tuoKeContentListPresenterProvider);

        this.tuoKeContentListItemFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector32);

        this.tuoKeContentDetailPresenterProvider =
                TuoKeContentDetailPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector33 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) tuoKeContentDetailPresenterProvider);

        // TuoKeGuestDetailFragment is wired to TuoKeContentDetailPresenter through
        // baseFragmentMembersInjector33.
        this.tuoKeGuestDetailFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector33);
        // TuokeCommissionPresenter chain, consumed by TuokeCommissionListFragment through
        // baseFragmentMembersInjector34.
        this.tuokeCommissionPresenterProvider =
                TuokeCommissionPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector34 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) tuokeCommissionPresenterProvider);

        this.tuokeCommissionListFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector34);

        // Has no presenter of its own: TuoKeStoreExtensionFragment forwards to
        // baseFragmentMembersInjector31, so it draws from the LockGuestPresenter provider exactly
        // as TuoKeLockGuestFragment does.
        this.tuoKeStoreExtensionFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector31);
        // UploadInfoPresenter's injector, number 35, is the most shared: three fragment types
        // forward to it.
        this.uploadInfoPresenterProvider =
                UploadInfoPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector35 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) uploadInfoPresenterProvider);
        // UploadBasiInfoFragment is the first of the three fragments on
        // baseFragmentMembersInjector35.
        this.uploadBasiInfoFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector35);

        // BusinessChildFragment has no dedicated presenter provider. It forwards to
        // baseFragmentMembersInjector35 and so draws from the UploadInfoPresenter provider.
        this.businessChildFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector35);

        // BusinessChild1Fragment is wired the same way as BusinessChildFragment, through the same
        // baseFragmentMembersInjector35.
        this.businessChild1FragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector35);


        // LegalPresenter gets its own injector, number 36, used only by UploadLegalFragment;
        // unlike the other upload fragments, that fragment does not share injector 35.
        this.legalPresenterProvider =
                LegalPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector36 =
                BaseFragment_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), (Provider) legalPresenterProvider);
        this.uploadLegalFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector36);
    }

    /**
     * Caching provider for the module's Activity. Only getActivity reads it, since no presenter
     * factory here takes it.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Shared by every presenter factory in this component; it fetches from the AppComponent on
     * each call.
     */
    private Provider<DataManager> getDataManagerProvider;

    /**
     * Presenter providers, BaseFragment injectors and fragment injectors are declared in triples,
     * in the same order they are wired. Each field is assigned once during construction.
     */
    private Provider<OrderManagePresenter> orderManagePresenterProvider;

    /**
     * The unsuffixed BaseFragment injector comes first; suffixes 1 to 36 follow the order of the
     * presenter providers.
     */
    private MembersInjector<BaseFragment<OrderManagePresenter>> baseFragmentMembersInjector;

    private MembersInjector<OrderManageFragment> orderManageFragmentMembersInjector;

    private Provider<ObjectOrderItemPresenter> objectOrderItemPresenterProvider;

    private MembersInjector<BaseFragment<ObjectOrderItemPresenter>> baseFragmentMembersInjector1;

    private MembersInjector<ObjectOrderItemFragment> objectOrderItemFragmentMembersInjector;

    private Provider<BulkOrderItemPresenter> bulkOrderItemPresenterProvider;

    private MembersInjector<BaseFragment<BulkOrderItemPresenter>> baseFragmentMembersInjector2;

    private MembersInjector<BulkOrderItemFragment> bulkOrderItemFragmentMembersInjector;

    private Provider<PayOrderPresenter> payOrderPresenterProvider;

    private MembersInjector<BaseFragment<PayOrderPresenter>> baseFragmentMembersInjector3;

    private MembersInjector<PayOrderFragment> payOrderFragmentMembersInjector;

    private Provider<ShopMainPhotoPresenter> shopMainPhotoPresenterProvider;

    private MembersInjector<BaseFragment<ShopMainPhotoPresenter>> baseFragmentMembersInjector4;

    private MembersInjector<ShopMainPhotoFragment> shopMainPhotoFragmentMembersInjector;

    private Provider<PicasaToolPresenter> picasaToolPresenterProvider;

    private MembersInjector<BaseFragment<PicasaToolPresenter>> baseFragmentMembersInjector5;

    private MembersInjector<PicasaToolFragmet> picasaToolFragmetMembersInjector;

    private Provider<CardOrderPresenter> cardOrderPresenterProvider;

    private MembersInjector<BaseFragment<CardOrderPresenter>> baseFragmentMembersInjector6;

    private MembersInjector<CardOrderFragment> cardOrderFragmentMembersInjector;

    private Provider<ActivityListPresenter> activityListPresenterProvider;

    private MembersInjector<BaseFragment<ActivityListPresenter>> baseFragmentMembersInjector7;

    private MembersInjector<ActivityTemplateItemFragment> activityTemplateItemFragmentMembersInjector;

    private Provider<ATProjectPresenter> aTProjectPresenterProvider;

    private MembersInjector<BaseFragment<ATProjectPresenter>> baseFragmentMembersInjector8;

    private MembersInjector<ATProjectFragmet> aTProjectFragmetMembersInjector;

    private Provider<PosterModePresenter> posterModePresenterProvider;

    private MembersInjector<BaseFragment<PosterModePresenter>> baseFragmentMembersInjector9;

    private MembersInjector<PosterModeFragment> posterModeFragmentMembersInjector;

    private Provider<PosterClassifyPresenter> posterClassifyPresenterProvider;

    private MembersInjector<BaseFragment<PosterClassifyPresenter>> baseFragmentMembersInjector10;

    private MembersInjector<PosterClassifyFragment> posterClassifyFragmentMembersInjector;

    private Provider<PosterClassifyListPresenter> posterClassifyListPresenterProvider;

    private MembersInjector<BaseFragment<PosterClassifyListPresenter>> baseFragmentMembersInjector11;

    private MembersInjector<PosterClassifyListItemFragment> posterClassifyListItemFragmentMembersInjector;

    private Provider<ProductListPresenter> productListPresenterProvider;

    private MembersInjector<BaseFragment<ProductListPresenter>> baseFragmentMembersInjector12;

    /**
     * Typed to InventoryManagementFragment but backed by the ProductListPresenter injector
     * declared just above it.
     */
    private MembersInjector<InventoryManagementFragment> inventoryManagementFragmentMembersInjector;

    private Provider<IntoOrOutStoragePresenter> intoOrOutStoragePresenterProvider;

    private MembersInjector<BaseFragment<IntoOrOutStoragePresenter>> baseFragmentMembersInjector13;

    private MembersInjector<InventoryRecordItemFragment> inventoryRecordItemFragmentMembersInjector;

    private Provider<IntoOrOutBillPresenter> intoOrOutBillPresenterProvider;

    private MembersInjector<BaseFragment<IntoOrOutBillPresenter>> baseFragmentMembersInjector14;

    private MembersInjector<IntoOrOutBillFragment> intoOrOutBillFragmentMembersInjector;

    private Provider<InventoryCheckPresenter> inventoryCheckPresenterProvider;

    private MembersInjector<BaseFragment<InventoryCheckPresenter>> baseFragmentMembersInjector15;

    private MembersInjector<InventoryCheckFragment> inventoryCheckFragmentMembersInjector;

    private Provider<InventoryInfoPresenter> inventoryInfoPresenterProvider;

    private MembersInjector<BaseFragment<InventoryInfoPresenter>> baseFragmentMembersInjector16;

    private MembersInjector<InventoryInfoFragment> inventoryInfoFragmentMembersInjector;

    private Provider<ModifyRecordPrensenter> modifyRecordPrensenterProvider;

    private MembersInjector<BaseFragment<ModifyRecordPrensenter>> baseFragmentMembersInjector17;

    /**
     * Typed to IntoOrOutRecordFragment but backed by the ModifyRecordPrensenter injector.
     */
    private MembersInjector<IntoOrOutRecordFragment> intoOrOutRecordFragmentMembersInjector;

    private Provider<CommodityItemPresenter> commodityItemPresenterProvider;

    private MembersInjector<BaseFragment<CommodityItemPresenter>> baseFragmentMembersInjector18;

    private MembersInjector<CommodityItemFragment> commodityItemFragmentMembersInjector;

    private Provider<QuickOrderRightPresenter> quickOrderRightPresenterProvider;

    private MembersInjector<BaseFragment<QuickOrderRightPresenter>> baseFragmentMembersInjector19;

    private MembersInjector<QuickOrderRightFragment> quickOrderRightFragmentMembersInjector;

    private Provider<FinancialWithdrawalPresenter> financialWithdrawalPresenterProvider;

    private MembersInjector<BaseFragment<FinancialWithdrawalPresenter>> baseFragmentMembersInjector20;

    private MembersInjector<FinancialWithdrawalRecordFragment> financialWithdrawalRecordFragmentMembersInjector;

    private Provider<DatasOrderItemPresenter> datasOrderItemPresenterProvider;

    private MembersInjector<BaseFragment<DatasOrderItemPresenter>> baseFragmentMembersInjector21;

    private MembersInjector<DatasOrderItemFragment> datasOrderItemFragmentMembersInjector;

    private Provider<DatasClientPresenter> datasClientPresenterProvider;

    private MembersInjector<BaseFragment<DatasClientPresenter>> baseFragmentMembersInjector22;

    private MembersInjector<DatasClientItemFragment> datasClientItemFragmentMembersInjector;

    private Provider<DRPPromotersPresenter> dRPPromotersPresenterProvider;

    private MembersInjector<BaseFragment<DRPPromotersPresenter>> baseFragmentMembersInjector23;

    private MembersInjector<DRPPromotersFragment> dRPPromotersFragmentMembersInjector;

    private Provider<DRPGoodsPresenter> dRPGoodsPresenterProvider;

    private MembersInjector<BaseFragment<DRPGoodsPresenter>> baseFragmentMembersInjector24;

    private MembersInjector<DRPGoodsFragment> dRPGoodsFragmentMembersInjector;

    private Provider<DPRSelectGoodsPresenter> dPRSelectGoodsPresenterProvider;

    private MembersInjector<BaseFragment<DPRSelectGoodsPresenter>> baseFragmentMembersInjector25;

    private MembersInjector<DRPSelecteGoodsFragment> dRPSelecteGoodsFragmentMembersInjector;

    private Provider<DRPGoodsRankPresenter> dRPGoodsRankPresenterProvider;

    private MembersInjector<BaseFragment<DRPGoodsRankPresenter>> baseFragmentMembersInjector26;

    private MembersInjector<DRPGoodsRankFragment> dRPGoodsRankFragmentMembersInjector;

    private Provider<DPRStaffInfoPresenter> dPRStaffInfoPresenterProvider;

    private MembersInjector<BaseFragment<DPRStaffInfoPresenter>> baseFragmentMembersInjector27;

    private MembersInjector<DPRStaffInfoFranment> dPRStaffInfoFranmentMembersInjector;


    private Provider<OrderVerifyPresenter> orderVerifyPresenterProvider;

    private MembersInjector<BaseFragment<OrderVerifyPresenter>> baseFragmentMembersInjector28;

    private MembersInjector<OrderVerifyFragmentUpT> orderVerifyFragmentUpTMembersInjector;

    private Provider<MeUpPresenter> meUpPresenterProvider;

    private MembersInjector<BaseFragment<MeUpPresenter>> baseFragmentMembersInjector29;

    private MembersInjector<MeFragmentUp> meFragmentUpMembersInjector;

    private Provider<CardManageListPresenter> cardManageListPresenterProvider;

    private MembersInjector<BaseFragment<CardManageListPresenter>> baseFragmentMembersInjector30;

    private MembersInjector<CardManageListItemFragment> cardManageListItemFragmentMembersInjector;

    private Provider<LockGuestPresenter> lockGuestPresenterProvider;

    /**
     * Also the target of tuoKeStoreExtensionFragmentMembersInjector.
     */
    private MembersInjector<BaseFragment<LockGuestPresenter>> baseFragmentMembersInjector31;

    private MembersInjector<TuoKeLockGuestFragment> tuoKeLockGuestFragmentMembersInjector;

    private Provider<TuoKeContentListPresenter> tuoKeContentListPresenterProvider;

    private MembersInjector<BaseFragment<TuoKeContentListPresenter>> baseFragmentMembersInjector32;

    private MembersInjector<TuoKeContentListItemFragment> tuoKeContentListItemFragmentMembersInjector;

    private Provider<TuoKeContentDetailPresenter> tuoKeContentDetailPresenterProvider;

    private MembersInjector<BaseFragment<TuoKeContentDetailPresenter>> baseFragmentMembersInjector33;

    private MembersInjector<TuoKeGuestDetailFragment> tuoKeGuestDetailFragmentMembersInjector;

    private Provider<TuokeCommissionPresenter> tuokeCommissionPresenterProvider;

    private MembersInjector<BaseFragment<TuokeCommissionPresenter>> baseFragmentMembersInjector34;

    private MembersInjector<TuokeCommissionListFragment> tuokeCommissionListFragmentMembersInjector;

    /**
     * Has no presenter or BaseFragment field of its own; initialize1 points it at
     * baseFragmentMembersInjector31.
     */
    private MembersInjector<TuoKeStoreExtensionFragment> tuoKeStoreExtensionFragmentMembersInjector;

    private Provider<UploadInfoPresenter> uploadInfoPresenterProvider;

    /**
     * Backs three fragment injectors: UploadBasiInfoFragment, BusinessChildFragment and
     * BusinessChild1Fragment.
     */
    private MembersInjector<BaseFragment<UploadInfoPresenter>> baseFragmentMembersInjector35;

    private MembersInjector<UploadBasiInfoFragment> uploadBasiInfoFragmentMembersInjector;

    /**
     * Forwards to baseFragmentMembersInjector35; there is no BusinessChild presenter field.
     */
    private MembersInjector<BusinessChildFragment> businessChildFragmentMembersInjector;

    /**
     * Also forwards to baseFragmentMembersInjector35.
     */
    private MembersInjector<BusinessChild1Fragment> businessChild1FragmentMembersInjector;

    private Provider<LegalPresenter> legalPresenterProvider;

    private MembersInjector<BaseFragment<LegalPresenter>> baseFragmentMembersInjector36;

    /**
     * Backed by baseFragmentMembersInjector36, the only injector for LegalPresenter.
     */
    private MembersInjector<UploadLegalFragment> uploadLegalFragmentMembersInjector;


    /**
     * Returns the Activity held by the caching provider. The module creates it on the first call,
     * and later calls on the same component return that same object.
     */
    @Override
    public Activity getActivity() {

        return provideActivityProvider.get();
    }

    /**
     * Each inject overload hands the fragment to its forwarding injector, which runs the
     * BaseFragment injector for the matching presenter. The overload is chosen from the argument's
     * static type at compile time, so the caller must hold the concrete fragment type. Each call
     * asks the presenter provider again, because this component caches no presenter.
     */
    @Override
    public void inject(OrderManageFragment fragment) {

        orderManageFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ObjectOrderItemFragment fragment) {

        objectOrderItemFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BulkOrderItemFragment fragment) {

        bulkOrderItemFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PayOrderFragment fragment) {

        payOrderFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ShopMainPhotoFragment fragment) {

        shopMainPhotoFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The parameter name fragmet matches the class spelling; the forwarding is the same as in the
     * other overloads.
     */
    @Override
    public void inject(PicasaToolFragmet fragmet) {

        picasaToolFragmetMembersInjector.injectMembers(fragmet);
    }

    @Override
    public void inject(CardOrderFragment fragment) {

        cardOrderFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ActivityTemplateItemFragment fragment) {

        activityTemplateItemFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Goes through the ATProjectPresenter chain.
     */
    @Override
    public void inject(ATProjectFragmet fragmet) {

        aTProjectFragmetMembersInjector.injectMembers(fragmet);
    }

    @Override
    public void inject(PosterModeFragment fragment) {

        posterModeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PosterClassifyFragment fragment) {

        posterClassifyFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PosterClassifyListItemFragment fragment) {

        posterClassifyListItemFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Injects from the ProductListPresenter provider, as wired in initialize.
     */
    @Override
    public void inject(InventoryManagementFragment fragment) {

        inventoryManagementFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Injects from the IntoOrOutStoragePresenter provider.
     */
    @Override
    public void inject(InventoryRecordItemFragment fragment) {

        inventoryRecordItemFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(IntoOrOutBillFragment fragment) {

        intoOrOutBillFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(InventoryCheckFragment fragment) {

        inventoryCheckFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(InventoryInfoFragment fragment) {

        inventoryInfoFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Injects from the ModifyRecordPrensenter provider.
     */
    @Override
    public void inject(IntoOrOutRecordFragment fragment) {

        intoOrOutRecordFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CommodityItemFragment fragment) {

        commodityItemFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(QuickOrderRightFragment fragment) {

        quickOrderRightFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Injects from the FinancialWithdrawalPresenter provider.
     */
    @Override
    public void inject(FinancialWithdrawalRecordFragment fragment) {

        financialWithdrawalRecordFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DatasOrderItemFragment fragment) {

        datasOrderItemFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DatasClientItemFragment fragment) {

        datasClientItemFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DRPPromotersFragment fragment) {

        dRPPromotersFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DRPGoodsFragment fragment) {

        dRPGoodsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Injects from the DPRSelectGoodsPresenter provider.
     */
    @Override
    public void inject(DRPSelecteGoodsFragment fragment) {

        dRPSelecteGoodsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DRPGoodsRankFragment fragment) {

        dRPGoodsRankFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DPRStaffInfoFranment franment) {

        dPRStaffInfoFranmentMembersInjector.injectMembers(franment);
    }


    /**
     * Goes through the OrderVerifyPresenter chain.
     */
    @Override
    public void inject(OrderVerifyFragmentUpT t) {

        orderVerifyFragmentUpTMembersInjector.injectMembers(t);
    }


    /**
     * Goes through the MeUpPresenter chain.
     */
    @Override
    public void inject(MeFragmentUp up) {

        meFragmentUpMembersInjector.injectMembers(up);
    }

    @Override
    public void inject(CardManageListItemFragment fragment) {

        cardManageListItemFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TuoKeLockGuestFragment fragment) {

        tuoKeLockGuestFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TuoKeContentListItemFragment fragment) {

        tuoKeContentListItemFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Injects from the TuoKeContentDetailPresenter provider.
     */
    @Override
    public void inject(TuoKeGuestDetailFragment fragment) {

        tuoKeGuestDetailFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TuokeCommissionListFragment fragment) {

        tuokeCommissionListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses the same BaseFragment injector as inject(TuoKeLockGuestFragment), so both fragment
     * types draw from the LockGuestPresenter provider.
     */
    @Override
    public void inject(TuoKeStoreExtensionFragment fragment) {

        tuoKeStoreExtensionFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses baseFragmentMembersInjector35, which two other fragment types share.
     */
    @Override
    public void inject(UploadBasiInfoFragment fragment) {

        uploadBasiInfoFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Goes through baseFragmentMembersInjector35, like UploadBasiInfoFragment and
     * BusinessChild1Fragment, and draws from the UploadInfoPresenter provider.
     */
    @Override
    public void inject(BusinessChildFragment fragment) {

        businessChildFragmentMembersInjector.injectMembers(fragment);
    }


    /**
     * Same effect as inject(BusinessChildFragment): the same BaseFragment injector and the same
     * presenter provider.
     */
    @Override
    public void inject(BusinessChild1Fragment fragment) {

        businessChild1FragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The only overload backed by the LegalPresenter provider.
     */
    @Override
    public void inject(UploadLegalFragment fragment) {

        uploadLegalFragmentMembersInjector.injectMembers(fragment);
    }
}
