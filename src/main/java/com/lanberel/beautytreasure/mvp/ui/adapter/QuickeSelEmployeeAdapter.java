/*
 * Lets the user pick several employees: each row shows avatar and name. A tap on a row toggles
 * that employee in a map keyed by employee id and sets the checkbox directly. The map is the whole
 * selection: convert only reads it to set each checkbox, so choices survive scrolling, and callers
 * read the result through getEmployeeBeanHashMap.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.EmployeeBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 关联员工：多选，点一行选中或取消；选中的员工按 id 存在 map 里
 */
public class QuickeSelEmployeeAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {

    /**
     * Keyed by id, so an employee appears at most once. Callers get this same map through the
     * getter, not a copy.
     */
    private final HashMap<String, EmployeeBean> mEmployeeBeanHashMap = new HashMap<>();

    public QuickeSelEmployeeAdapter(int layoutResId, @Nullable List<EmployeeBean> data) {
        super(layoutResId, data);
    }

    /**
     * 调用方已关联的员工，进来时就是选中的
     */
    public void setSelEmployee(List<EmployeeBean> employeeBeans) {
        // Adds to the current selection without clearing it. An id already present has its bean
        // replaced, and a null list throws.
        for (EmployeeBean bean : employeeBeans) {
            mEmployeeBeanHashMap.put(bean.getId(), bean);
        }
    }

    public HashMap<String, EmployeeBean> getEmployeeBeanHashMap() {
        return mEmployeeBeanHashMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, final EmployeeBean item) {
        ImageView ivPhoto = helper.getView(R.id.iv_circle_photo);
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getAvatar()), 45, 45, ivPhoto);
        helper.setText(R.id.tv_name, item.getUsername());
        final CheckBox cbEmployee = helper.getView(R.id.cb_employee);
        // Set on every bind, so a recycled checkbox shows the state of the employee now bound to
        // it.
        cbEmployee.setChecked(mEmployeeBeanHashMap.containsKey(item.getId()));
        // The listener is replaced on each bind and captures this row's item and checkbox, so a
        // recycled row toggles its current employee.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmployeeBeanHashMap.containsKey(item.getId())) {
                    mEmployeeBeanHashMap.remove(item.getId());
                    cbEmployee.setChecked(false);
                } else {
                    mEmployeeBeanHashMap.put(item.getId(), item);
                    cbEmployee.setChecked(true);
                }
            }
        });
    }
}
