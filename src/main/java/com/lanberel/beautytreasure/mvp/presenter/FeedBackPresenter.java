/*
 * Sends a feedback submission to the data layer and reports the outcome to the view. startFeedBack
 * first checks connectivity; when online it passes the params map to DataManager.startFeedBack,
 * runs the result through RxUtil.handleKaiYanResult and rxSchedulerHelper, then subscribes. The
 * view receives exactly one callback per call: submitSucceed on a non-null response, or
 * showErrorMsg otherwise.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.mvp.contract.FeedBackControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class FeedBackPresenter extends RxPresenter<FeedBackControl.View> implements FeedBackControl.Presenter{
    private DataManager mDataManager;

    @Inject
    public FeedBackPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }



    @Override
    public void startFeedBack(Map<String,Object> params) {
        // When offline no request is made at all, and the view gets the no-connection message
        // straight away.
        if(SystemUtil.isNetworkConnected()){
            mDataManager.startFeedBack(params)
                    .compose(RxUtil.handleKaiYanResult())
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Consumer<BaseRseponse<Object>>() {
                        @Override
                        public void accept(BaseRseponse<Object> rseponse) throws Exception {
                            // A null response is treated like a failure and shows the same
                            // submission-failed text as the error path.
                            if (rseponse!=null){
                                mView.submitSucceed(rseponse);
                            }else{
                                mView.showErrorMsg("提交失败");
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any error raised along the chain, whether from the request or from
                            // the result handler, ends here with a generic failure message.
                            mView.showErrorMsg("提交失败");
                        }
                    });


        }else{
            mView.showErrorMsg("当前网络无连接");
        }


    }
}
