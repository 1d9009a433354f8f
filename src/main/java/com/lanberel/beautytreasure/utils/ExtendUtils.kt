/*
 * Builds and shows a help dialog from a layout, setting its content, title and button text, where
 * tapping the button dismisses it; the short form passes fixed title and button text. Also renders
 * any nullable value as a string.
 */
package com.lanberel.beautytreasure.utils

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.weigth.IosDialog

fun showHelpDiaolog(ctx:Context,str:String){
    showHelpDiaolog(ctx,"小贴士","知道了",str)
}

fun showHelpDiaolog(ctx:Context,title:String,btn_text:String,str:String){
    val iosDialog = IosDialog(ctx, R.layout.dialog_financiak_help)
    iosDialog.show()
    val dialog: Dialog =iosDialog
    (dialog.findViewById<TextView>(R.id.tv_help_content)).text=str
    (dialog.findViewById<TextView>(R.id.tv_help_title)).text=title
    (dialog.findViewById<TextView>(R.id.tv_btn_roger)).text=btn_text
    dialog.findViewById<TextView>(R.id.tv_btn_roger).setOnClickListener{
        iosDialog.dismiss()
    }
}


/**
 * A null receiver yields an empty string rather than "null".
 */
fun Any?.toStringNoNull():String = this?.toString()?:""
