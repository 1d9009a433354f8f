/*
 * Shows a fixed layout with no events or data of its own; newInstance gives it an empty argument
 * bundle, and initEventAndData is empty.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleFragment;

public class InventoryVagueCreateFragment extends SimpleFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.inventory_vague_create;
    }

    @Override
    protected void initEventAndData() {

    }

    public static InventoryVagueCreateFragment newInstance(){

        Bundle bundle = new Bundle();
        InventoryVagueCreateFragment fragment = new InventoryVagueCreateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
