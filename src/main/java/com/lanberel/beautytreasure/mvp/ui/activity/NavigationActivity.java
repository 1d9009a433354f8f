/*
 * Shows the first-launch welcome screen: a swipeable image carousel matched to the screen's aspect
 * ratio and two buttons that open the verification screen in login or register mode.
 * initEventAndData uses the bound view fields, so the binding class must fill them first. It sets
 * up an edge-to-edge window, picks three images and starts the banner. Button clicks arrive
 * through onViewClicked and pass to startFlash, and the back key is intercepted to ask before
 * leaving the app.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FlashVerifyLaunchActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 开场页
 */
public class NavigationActivity extends SimpleActivity {

	/**
	 * Package-private, not private, because NavigationActivity_ViewBinding assigns these fields
	 * directly and sets them to null in unbind.
	 */
	@BindView(R.id.banner)
	Banner mBanner;
	@BindView(R.id.btn_launch_login)
	Button mBtnLaunchLogin;
	@BindView(R.id.btn_launch_reg)
	Button mBtnLaunchReg;

	@Override
	protected int getLayout() {
		return R.layout.activity_navigation;
	}

	@Override
	protected void initEventAndData() {
		// From Lollipop on, the layout is drawn under a transparent status bar so the guide images
		// fill the whole screen.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			View decorView = getWindow().getDecorView();
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			getWindow().setStatusBarColor(Color.TRANSPARENT);
		}

		List<Integer> data = new ArrayList<>();
		// Height over width picks the image set: 1080x2340 gives 2.17 and the first set, 1080x2040
		// gives 1.89 and the second, and 1080x1920 gives 1.78 and the third. A ratio of exactly
		// 2.0 passes neither test and also takes the third set.
		float rate = (float) App.SCREEN_HEIGHT / (float) App.SCREEN_WIDTH;
		if (rate > 2.0f) {
			data.add(R.mipmap.navi_21_1);
			data.add(R.mipmap.navi_21_2);
			data.add(R.mipmap.navi_21_3);
		} else if (rate >= 1.8 && rate < 2.0f) {
			data.add(R.mipmap.navi_19_1);
			data.add(R.mipmap.navi_19_2);
			data.add(R.mipmap.navi_19_3);
		} else {
			data.add(R.mipmap.navi_16_1);
			data.add(R.mipmap.navi_16_2);
			data.add(R.mipmap.navi_16_3);
		}

		//按屏幕比例选好的引导图配置轮播并启动
		mBanner.setBannerStyle(1)
				.setImages(data)
				.setImageLoader(new GlideImageLoader())
				.isAutoPlay(false)
				.setBannerAnimation(Transformer.Default)
				.start();
	}

	/**
	 * Both buttons share this handler. The binding's click listeners pass in the clicked view, and
	 * its id selects the mode.
	 */
	@OnClick({R.id.btn_launch_login, R.id.btn_launch_reg})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_launch_login:
				startFlash("login");
				break;
			case R.id.btn_launch_reg:
				startFlash("register");
				break;
			default:
				break;
		}
	}

	/**
	 * The mode string goes in the intent's type field, not in an extra.
	 */
	private void startFlash(String type) {
		Intent intent = new Intent(this, FlashVerifyLaunchActivity.class);
		intent.setType(type);
		startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key code 4 is KEYCODE_BACK. The exit dialog is shown and the event is consumed,
		// so default back handling does not run.
		if (keyCode == 4) {
			// Cancel has no listener and only closes the dialog; confirm hands off to the app-wide
			// exit.
			new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage(getResources().getString(R.string.exit_message))
					.setNegativeButton("取消", null)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							App.getInstance().exitApp();
						}
					}).show();
			return true;
		}
		// Other keys return the super result and keep the default
		// behavior.
		return super.onKeyDown(keyCode, event);
	}
}
