/*
 * Lets a tester pick or type the API host and the HTML host, then stores both and shuts the app
 * down. One OptionsPickerView serves both fields: onClick sets type and loads the matching list,
 * and the select listener uses type to write into the right EditText. Preset buttons fill both
 * fields directly. restart() reads the fields, saves them to the "my_sp" preferences, calls
 * App.setAppComponent, and after two seconds clears the cookie and exits.
 */
package com.lanberel.beautytreasure.mvp.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.weigth.BottonBarBulge;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.LoadingDialog;
import com.lanberel.beautytreasure.weigth.MyTabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 后台地址设置测试
 */
public class TestActivity extends SimpleActivity implements View.OnClickListener {
    private ToolBar mTb;
    private EditText mEtHost;
    private EditText mEtHtmlHost;
    private BottonBarBulge mBottonBarBulge;
    MyTabLayout mMyTabLayout; // bound by TestActivity_ViewBinding

    private List<String> mHostList;
    private List<String> mHtmlHostList;
    private String host = ""; // 用于保存host
    private String html_host = ""; // 用于保存html_host
    private LoadingDialog mLoadingDialog;

    @Override
    protected void initEventAndData() {
        initView();
        // Both host lists come from string-array resources; Arrays.asList gives fixed-size lists
        // backed by those arrays, which the picker only reads.
        String[] host_url = App.getInstance().getResources().getStringArray(R.array.host_url);
        String[] html_host_url = App.getInstance().getResources().getStringArray(R.array.html_host_url);
        mHostList = Arrays.asList(host_url);
        mHtmlHostList = Arrays.asList(html_host_url);

        // The picker is built once per activity instance, and this null check keeps a repeated
        // initEventAndData from replacing it.
        if (mPvCustomOptions == null) {
            //条件选择器初始化
            mPvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // onClick sets type before showing the picker, so options1 indexes the list
                    // that was just loaded; for example, with type 1 and options1 2, html_host
                    // becomes the third html_host_url entry.
                    if (type == 0) {
                        host = mHostList.get(options1);
                        mEtHost.setText(host);
                    } else if (type == 1) {
                        html_host = mHtmlHostList.get(options1);
                        mEtHtmlHost.setText(html_host);
                    }
                }
            }).setLineSpacingMultiplier(2.0F)
                    .build();
        }
    }

    private void initView() {
        mTb = (ToolBar) findViewById(R.id.tb);
        mEtHost = (EditText) findViewById(R.id.et_host);
        mEtHtmlHost = (EditText) findViewById(R.id.et_html_host);
        findViewById(R.id.iv_host).setOnClickListener(this);
        findViewById(R.id.iv_html_host).setOnClickListener(this);

        mBottonBarBulge = (BottonBarBulge) findViewById(R.id.bbb);
        mBottonBarBulge.setBottonBarBulgeItemCheckedListener(new BottonBarBulge.ItemCheckedListener() {
            @Override
            public void onAddClick() {

            }

            @Override
            public void onItemChecked(int curPoi, int lastPoi, boolean isRepeat) {
                // With isRepeat true, only the repeat message is logged here, but the three lines
                // after it log the positions either way.
                Log.e("onItemChecked", isRepeat ? "重复点击" : "\ncurPoi: " + curPoi + "\nlastPoi:" + lastPoi);
                Log.e("onItemChecked", "curPoi: " + curPoi);
                Log.e("onItemChecked", "lastPoi:" + lastPoi);
                Log.e("onItemChecked", "*****************************");
            }
        });
        mBottonBarBulge.setCurrChecked(0);

        mTb.setListener(new ToolBar.OnFinishClickListener() {
            @Override
            public void onFinishClick(View v) {
                finish();
            }
        });
    }

    /**
     * The fields win over any picked or preset value, because host and html_host are read again
     * and trimmed here; an empty field stores an empty string.
     */
    public void restart(View view) {
        mLoadingDialog = new LoadingDialog(TestActivity.this, "请稍后......");
        mLoadingDialog.show();
        host = mEtHost.getText().toString().trim();
        html_host = mEtHtmlHost.getText().toString().trim();

        // Each put uses its own editor and apply(), so the two writes are queued separately rather
        // than in one commit.
        SharedPreferences mySP = getSharedPreferences("my_sp", Context.MODE_PRIVATE);
        if (mySP != null) {
            mySP.edit().putString(Constants.SP_HOST_URL, host).apply();
            mySP.edit().putString(Constants.SP_HTML_HOST_URL, html_host).apply();
        }

        App.setAppComponent();

        // Posting on mEtHost runs exit() 2000 ms later on the main thread while the loading dialog
        // stays visible.
        mEtHost.postDelayed(new Runnable() {
            @Override
            public void run() {
                exit();
            }
        }, 2000);
    }

    /**
     * mLoadingDialog is created only in restart(), so exit() must run after restart(); called any
     * other way, the dismiss would hit a null field.
     */
    private void exit() {
        mLoadingDialog.dismiss();
        App.putCookie("");
        Constants.WEB_COOKIE = 0;
        App.getInstance().exitApp();
    }

    /**
     * Preset that fills both fields without saving; restart() still has to be pressed to store the
     * values.
     */
    public void xiaokang(View view) {
        host = "http://192.168.3.28/";
        html_host = "https://wap.shop.example/merchanth5/";
        initUrl();
    }

    /**
     * Another preset with a different pair of hosts; like the others, it only updates the fields
     * through initUrl().
     */
    public void mingge(View view) {
        host = "http://192.168.3.220:3000/";
        html_host = "http://192.168.1.188:8086/";
        initUrl();
    }


    /**
     * Writing the EditTexts matters because restart() reads the values from the fields, not from
     * host and html_host.
     */
    private void initUrl() {
        mEtHost.setText(host);
        mEtHtmlHost.setText(html_host);
    }

    /**
     * Preset that likewise only fills the fields; nothing is stored until restart().
     */
    public void official(View view) {
        host = "https://app.shop.example/";
        html_host = "https://wap.shop.example/merchanth5/";
        initUrl();
    }


    /**
     * A single picker shared by both lists; onClick swaps its contents before each show.
     */
    private OptionsPickerView<String> mPvCustomOptions;
    /**
     * Selects the field the picker fills: -1 before any icon click, 0 for the API host, 1 for the
     * HTML host.
     */
    private int type = -1;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_host:
                type = 0;
                mPvCustomOptions.setPicker(mHostList);
                break;
            case R.id.iv_html_host:
                type = 1;
                mPvCustomOptions.setPicker(mHtmlHostList);
                break;

        }
        // The picker is shown after the switch. initView registers this listener only on the two
        // host icons, so by this point the picker holds one of the lists.
        mPvCustomOptions.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_test;
    }

}
