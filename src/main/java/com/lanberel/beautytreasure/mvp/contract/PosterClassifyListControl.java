/*
 * Poster template contract: getTypeGroup lists PCTypeGroupBean groups under a first id, and
 * getTypeTemplate pages PCTypeTemplateBean templates from a parameter map with a load-more flag.
 * First and later template pages use separate View callbacks, getTypeTemplate and
 * getTypeTemplateMoreSuc.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.PCTypeGroupBean;
import com.lanberel.beautytreasure.mvp.model.bean.PCTypeTemplateBean;

import java.util.List;
import java.util.Map;

public interface PosterClassifyListControl {
    interface View extends BaseView{
        void getTypeGroupSuc(List<PCTypeGroupBean> list);
        void getTypeTemplate(List<PCTypeTemplateBean> list);
        void getTypeTemplateMoreSuc(List<PCTypeTemplateBean> list);
    }

    interface Presenter extends BasePresenter<PosterClassifyListControl.View> {
        void getTypeGroup(String firstId);
        void getTypeTemplate(Map<String, Object> map, boolean isLoadMore);
    }
}
