/*
 * Template list contract: a paged fetch by start offset with a load-more flag feeds separate first
 * and "More" View callbacks, and a delete by id is answered with an untyped Object.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityListBean;

import java.util.List;

public interface MeATemplateControl {
    interface View extends BaseView{
        void getMyTemplists(List<ActivityListBean> list);
        void getMyTemplistsMore(List<ActivityListBean> list);
        void delTempSuc(Object o);
    }

    interface Presenter extends BasePresenter<MeATemplateControl.View> {
        void getMyTemplists(int  start,boolean loadMore);
        void delTemp(String id);
    }
}
