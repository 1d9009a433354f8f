/*
 * Feeds a two-level category picker: each top entry shows its title through getPickerViewText, and
 * getSon gives its second-level entries, each of which has an id besides its shown title.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * A first-level goods category with its second-level ones, as the category picker shows them.
 */
public class CommodityTyptListBean implements IPickerViewData {

    private String title;
    private List<SonBean> son;

    public List<SonBean> getSon() {
        return son;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }

    /**
     * Second-level entry; only its id is readable besides the picker text.
     */
    public static class SonBean implements IPickerViewData {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        @Override
        public String getPickerViewText() {
            return title;
        }
    }
}
