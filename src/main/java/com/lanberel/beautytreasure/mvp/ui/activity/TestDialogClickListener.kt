/*
 * Shared singleton click listener that shows a fixed toast for any view.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.view.View
import com.lanberel.beautytreasure.utils.ToastUtil

object TestDialogClickListener:View.OnClickListener{
    override fun onClick(v: View?) {
        ToastUtil.show("测试弹窗重复问题")
    }
}
