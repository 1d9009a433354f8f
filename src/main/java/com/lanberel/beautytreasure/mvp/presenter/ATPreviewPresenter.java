/*
 * Presenter for the activity preview screen: it sends single requests that act on one activity or
 * fetch its template and style choices, and reports each result to the view. Every method builds
 * the same chain. The DataManager call comes first, then RxUtil.handleMMTCResult unwraps the reply
 * into the payload type, then RxUtil.rxSchedulerHelper is applied, and finally a CommonSubscriber
 * tied to mView, whose onNext calls one view callback. The presenter keeps no state besides the
 * injected DataManager and imposes no order on these calls.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.ATPreviewControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.SharePosterBean;
import com.lanberel.beautytreasure.mvp.model.bean.UserTemplateBean;
import com.lanberel.beautytreasure.mvp.model.bean.UserTenpType;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 活动预览
 */

public class ATPreviewPresenter extends RxPresenter<ATPreviewControl.View>
        implements ATPreviewControl.Presenter {
    /**
     * The only collaborator; it is set once by the injected constructor and used by every request.
     */
    private DataManager mDataManager;

    @Inject
    public ATPreviewPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    /**
     * Both arguments go to DataManager unchanged; the untyped Object payload is passed to
     * setHideResult without inspection.
     */
    @Override
    public void setHide(String id, String hide) {
        mDataManager.setHide(id, hide)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.setHideResult(object);
                    }
                });
    }

    @Override
    public void activityFinish(String id) {
        mDataManager.activityFinish(id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.activityFinishSuc(object);
                    }
                });
    }

    /**
     * The view's delSuc is called only after the reply passes handleMMTCResult; failures are left
     * to CommonSubscriber, because only onNext is overridden.
     */
    @Override
    public void del(String id) {
        mDataManager.del(id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.delSuc(object);
                    }
                });
    }

    @Override
    public void sharePoster(String id) {
        mDataManager.sharePoster(id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<SharePosterBean>(mView) {
                    @Override
                    public void onNext(SharePosterBean bean) {
                        mView.getPosterSuc(bean);
                    }
                });
    }

    /**
     * The activity id and template id are sent together; saveTemplateSuc receives whatever Object
     * payload the server returns.
     */
    @Override
    public void saveTemplate(String id, String templateId) {
            mDataManager.saveTemplate(id, templateId)
                    .compose(RxUtil.handleMMTCResult())
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<Object>(mView) {
                        @Override
                        public void onNext(Object object) {
                            mView.saveTemplateSuc(object);
                        }
                    });
    }

    /**
     * Takes no id, unlike the other requests; the whole list of types is passed to getBaxkTypeSuc.
     */
    @Override
    public void getBackType() {
        mDataManager.getBackType()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<UserTenpType>>(mView) {
                    @Override
                    public void onNext(List<UserTenpType> list) {
                        mView.getBaxkTypeSuc(list);
                    }
                });
    }

    /**
     * The style list is passed straight through, so any filtering or handling of an empty list is
     * up to getStylenSuc.
     */
    @Override
    public void getStylen(String id) {
        mDataManager.getStylen(id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<UserTemplateBean>>(mView) {
                    @Override
                    public void onNext(List<UserTemplateBean> list) {
                        mView.getStylenSuc(list);
                    }
                });
    }

    /**
     * Sends the chosen style id for the given activity; changeStyleSuc gets the raw payload.
     */
    @Override
    public void changeStyle(String id, String styleId) {
        mDataManager.changeStyle(id, styleId)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.changeStyleSuc(object);
                    }
                });
    }
}
