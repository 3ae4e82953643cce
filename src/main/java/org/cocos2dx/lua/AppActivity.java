/*
 * The app's Cocos2d-x Lua activity: onCreate publishes it as a static instance and starts
 * ShareSDK, and every activity result is forwarded to ImagePicker. Saved image paths and Alipay
 * results are both handed to Lua through WXTools.handleLuaScript.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;

import cn.brivodor.scmj.ImagePicker;
import cn.brivodor.scmj.ImagePickerListener;
import cn.brivodor.scmj.WXTools;
import cn.sharesdk.framework.ShareSDK;

import com.alipay.sdk.app.PayTask;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity implements ImagePickerListener {
	private static AppActivity instance = null;

	public static AppActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set only here and never cleared, so getInstance() is null before the first onCreate and
		// afterwards refers to the last activity created.
		instance = this;
		ShareSDK.initSDK(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ImagePicker.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onImageSaved(String filepath) {
		Log.v("WXTools", "onImageSaved:" + filepath);
		WXTools.handleLuaScript(filepath);
	}

	public static int getBatteryValue() {
		Intent battery = getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		// Registering a null receiver only returns the last sticky battery intent; level 30 of
		// scale 50 gives 30 * 100 / 50 = 60.
		return level * 100 / scale;
	}

	public int getVersionCode() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public void startPay(final String orderString) {
		// PayTask.pay blocks until the payment ends, so it runs on a new thread, and
		// handleLuaScript is called from that thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = new PayTask(AppActivity.this).pay(orderString, true);
				Log.v("WXTools", "pay result:" + result);
				WXTools.handleLuaScript(result);
			}
		}).start();
	}
}
