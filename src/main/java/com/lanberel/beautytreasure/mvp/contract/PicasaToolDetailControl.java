/*
 * Per-type picture contract: picsOfType takes a type string and its View callback receives a
 * List<String>, while setPicsOfType takes a parameter map and its callback receives an untyped
 * Object.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;

import java.util.List;
import java.util.Map;

public interface PicasaToolDetailControl {
    interface View extends BaseView{
        void picsOfTypeSucceed(List<String> list);
        void setPicsOfTypeSucceed(Object list);
    }
    interface Presenter extends BasePresenter<PicasaToolDetailControl.View> {
        void picsOfType(String type);
        void setPicsOfType(Map<String, Object> map);
    }
}
