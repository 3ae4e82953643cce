/*
 * Robolectric tests that call the static WXTools methods as Lua would and read the effects from
 * the emulated platform. Lua callbacks appear as log lines under tag Cocos2dxLuaJavaBridge, Umeng
 * calls under UMGameAgent, and WeChat requests as Intents started for package com.tencent.mm.
 * Every test starts with a fresh AppActivity, so AppActivity.getInstance() is set, and with a
 * cleared auth handler.
 */
package cn.brivodor.scmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Environment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

/** Each WXTools call, made as Lua calls it, with AppActivity started as the program starts. */
@RunWith(RobolectricTestRunner.class)
public class WXToolsTest {
	private AppActivity activity;

	@Before
	public void start() {
		// The handler is static, so without this reset a handler registered in one test would be
		// called in the next.
		WXTools.authCodeScriptHandler = 0;
		// setup() runs onCreate, which sets the instance AppActivity.getInstance() returns and
		// initialises ShareSDK.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private List<String> lua(String tag) {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}

	private void installWeChat() {
		PackageInfo info = new PackageInfo();
		// Once the PackageManager knows this package, Platform.isClientValid and isWXAppInstalled
		// treat WeChat as installed.
		info.packageName = "com.tencent.mm";
		shadowOf(activity.getPackageManager()).installPackage(info);
	}

	private Intent sentToWeChat() {
		// Fails the test unless the next started Intent targets WeChat; when nothing was started,
		// getPackage on null throws.
		Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals("com.tencent.mm", intent.getPackage());
		return intent;
	}

	private File file(String name, String text) throws Exception {
		File file = new File(activity.getCacheDir(), name);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void luaCallbackIsCalledOnceThenReleased() {
		WXTools.registerAuthHandler(5);
		// Registering 6 releases 5; the first message calls 6 and then releases it, so the second
		// message finds no handler and leaves no log line.
		WXTools.registerAuthHandler(6);
		WXTools.handleLuaScript("first");
		WXTools.handleLuaScript("second");
		assertEquals(List.of("release 5", "call 6 first", "release 6"), lua("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void weChatCheckSeesTheInstalledApp() {
		assertFalse(WXTools.isWXAppInstalled());
		installWeChat();
		assertTrue(WXTools.isWXAppInstalled());
	}

	@Test
	public void loginWithoutWeChatTellsLuaError() {
		WXTools.registerAuthHandler(1);
		// Without WeChat, Platform reports onError, which Lua receives as the text error.
		WXTools.sendAuthRequest();
		assertEquals("call 1 error", lua("Cocos2dxLuaJavaBridge").get(0));
	}

	@Test
	public void loginForgetsTheOldAuthorisationAndAsksWeChat() {
		// A stale token in the sharesdk preferences that PlatformDb reads; the null token
		// afterwards shows that login cleared it before asking WeChat.
		activity.getSharedPreferences("sharesdk", 0).edit().putString("Wechat.token", "old").commit();
		installWeChat();
		WXTools.sendAuthRequest();
		assertEquals("Wechat", sentToWeChat().getStringExtra("platform"));
		assertNull(ShareSDK.getPlatform(activity, Wechat.NAME).getDb().getToken());
	}

	@Test
	public void appIdIsEmpty() {
		assertEquals("", WXTools.getAppID());
	}

	@Test
	public void recordingStartsAndStops() {
		String path = new File(activity.getCacheDir(), "voice.amr").getPath();
		assertEquals(0, WXTools.startRecord(path));
		assertEquals(0, WXTools.stopRecord());
		// A second stopRecord, with nothing recording, gives 1 instead of 0.
		assertEquals(1, WXTools.stopRecord());
		assertEquals(0, WXTools.startRecord(path));
		assertEquals(0, WXTools.cancelRecord());
	}

	/** A microphone that fails where told to, and throws as a device does when stopped unstarted. */
	@Implements(MediaRecorder.class)
	public static class FailingRecorder extends ShadowMediaRecorder {
		/**
		 * The step that throws: prepare, start or stop; any other value lets every step succeed.
		 * It is static, so it holds across calls within a test.
		 */
		static String fails = "";
		static int released = 0;

		/**
		 * Throws a checked exception without declaring it: the cast to T is erased at run time, so
		 * prepare can throw the IOException that a real MediaRecorder.prepare declares, although
		 * the override has no throws clause.
		 */
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> void raise(Throwable e) throws T {
			throw (T) e;
		}

		@Implementation
		@Override
		protected void prepare() {
			if (fails.equals("prepare")) FailingRecorder.<RuntimeException>raise(new IOException("cannot write"));
			super.prepare();
		}

		@Implementation
		@Override
		protected void start() {
			if (fails.equals("start")) throw new IllegalStateException("microphone busy");
			super.start();
		}

		@Implementation
		@Override
		protected void stop() {
			// Checked before fails, so stopping a recorder that never started throws whichever
			// step is set to fail.
			if (getState() != STATE_RECORDING) throw new IllegalStateException("not started");
			if (fails.equals("stop")) throw new RuntimeException("no audio captured");
			super.stop();
		}

		@Implementation
		@Override
		protected void release() {
			released++;
			super.release();
		}
	}

	@Test
	@Config(shadows = FailingRecorder.class)
	public void failedRecordingReleasesTheMicrophone() {
		String path = new File(activity.getCacheDir(), "voice.amr").getPath();
		// Failing prepare gives -2 and failing start gives -1; after each, stopRecord gives 1, so
		// no recorder was left behind.
		FailingRecorder.fails = "prepare";
		assertEquals(-2, WXTools.startRecord(path));
		assertEquals(1, WXTools.stopRecord());
		FailingRecorder.fails = "start";
		assertEquals(-1, WXTools.startRecord(path));
		assertEquals(1, WXTools.stopRecord());
		FailingRecorder.fails = "stop";
		assertEquals(0, WXTools.startRecord(path));
		assertEquals(1, WXTools.stopRecord());
		// A failed stop gives 1 and still drops the recorder, so the second stop also gives 1;
		// three failures mean three releases.
		assertEquals(1, WXTools.stopRecord());
		assertEquals(3, FailingRecorder.released);
	}

	@Test
	public void playbackIsBusyWhilePlaying() {
		String path = new File(activity.getCacheDir(), "voice.amr").getPath();
		// A 1000 ms entry with no preparation delay lets the shadow player open this path.
		// getPlayAmrStatus gives 1 when idle and 0 while playing, and a path without an entry
		// fails and returns it to 1.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
		assertEquals(1, WXTools.getPlayAmrStatus());
		WXTools.playAmr(path);
		assertEquals(0, WXTools.getPlayAmrStatus());
		WXTools.playAmr(new File(activity.getCacheDir(), "missing.amr").getPath());
		assertEquals(1, WXTools.getPlayAmrStatus());
	}

	@Test
	public void oneKeyShareSendsAWebPageToTheChosenPlatform() {
		installWeChat();
		WXTools.shareSDK("Title", "Content", "http://example.invalid/", "http://example.invalid/i.png");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Item 1 of the latest dialog is the Moments entry, as the platform extra asserted next
		// shows; the customising callback then makes the share a web page with the given text and
		// url.
		shadowOf(dialog).clickOnItem(1);
		Intent intent = sentToWeChat();
		assertEquals("WechatMoments", intent.getStringExtra("platform"));
		assertEquals(String.valueOf(Platform.SHARE_WEBPAGE), intent.getStringExtra("shareType"));
		assertEquals("Content", intent.getStringExtra("text"));
		assertEquals("http://example.invalid/", intent.getStringExtra("url"));
	}

	@Test
	public void screenshotShareCopiesTheImageForWeChat() throws Exception {
		installWeChat();
		File shot = file("shot.png", "png");
		assertEquals(0, WXTools.shareSDKImage("Shot", shot.getPath()));
		Intent intent = sentToWeChat();
		assertEquals(String.valueOf(Platform.SHARE_IMAGE), intent.getStringExtra("shareType"));
		File copy = new File(intent.getStringExtra("imagePath"));
		// The copy sits directly in the external storage root and keeps the source bytes; a
		// missing source makes shareSDKImage give -1.
		assertEquals(Environment.getExternalStorageDirectory(), copy.getParentFile());
		assertEquals("png", read(copy));
		assertEquals(-1, WXTools.shareSDKImage("Shot", new File(activity.getCacheDir(), "none.png").getPath()));
	}

	@Test
	public void momentsShareSendsTheUrlOrTellsLuaError() {
		WXTools.registerAuthHandler(2);
		// Without WeChat the call still returns 0, and the failure reaches Lua only as error.
		assertEquals(0, WXTools.shareWxPYQ("Title", "Content", "http://example.invalid/"));
		assertEquals("call 2 error", lua("Cocos2dxLuaJavaBridge").get(0));
		installWeChat();
		WXTools.shareWxPYQ("Title", "Content", "http://example.invalid/");
		Intent intent = sentToWeChat();
		assertEquals("WechatMoments", intent.getStringExtra("platform"));
		assertEquals("http://example.invalid/", intent.getStringExtra("url"));
	}

	@Test
	public void pickedPhotoIsSavedAndItsPathReachesLua() throws Exception {
		WXTools.registerAuthHandler(3);
		WXTools.openPhoto();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// A cancelled pick reaches ImagePicker through AppActivity but calls nothing, so Lua gets
		// no line.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertTrue(lua("Cocos2dxLuaJavaBridge").isEmpty());
		Uri chosen = Uri.fromFile(file("chosen.jpg", "jpeg"));
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(chosen));
		// The line reads call 3 followed by the copied file's path; cutting off the prefix leaves
		// that path.
		String path = lua("Cocos2dxLuaJavaBridge").get(0).substring("call 3 ".length());
		assertEquals("jpeg", read(new File(path)));
	}

	@Test
	public void copyFileCopiesTheContent() throws Exception {
		File from = file("from.txt", "text");
		File to = new File(activity.getCacheDir(), "to.txt");
		assertTrue(WXTools.copyFile(from.getPath(), to.getPath()));
		assertEquals("text", read(to));
	}

	@Test
	public void weChatPayHandsTheOrderToWeChat() {
		installWeChat();
		// Type 1 selects WeChat pay; only prepayId and sign are checked in the Intent.
		WXTools.sendAppPay(1, "", "", "partner", "prepay", "Sign=WXPay", "nonce", "1", "sign");
		Intent intent = sentToWeChat();
		assertEquals("prepay", intent.getStringExtra("prepayId"));
		assertEquals("sign", intent.getStringExtra("sign"));
	}

	@Test
	public void alipayResultReachesLuaUnpaid() throws Exception {
		WXTools.registerAuthHandler(4);
		WXTools.sendAppPay(2, "order", "", "", "", "", "", "", "");
		// The Alipay path answers on a background thread, so the log is polled up to 100 times at
		// 50 ms, about 5 s, before the assertion.
		for (int i = 0; i < 100 && lua("Cocos2dxLuaJavaBridge").isEmpty(); i++) {
			Thread.sleep(50);
		}
		assertEquals("call 4 resultStatus={6001};memo={not paid};result={}", lua("Cocos2dxLuaJavaBridge").get(0));
	}

	@Test
	public void deviceFactsComeFromTheDevice() {
		// The sticky battery broadcast sets level 30 of scale 50, which getBatteryValue turns into
		// 30 * 100 / 50 = 60.
		activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 50));
		assertEquals("60", WXTools.getDeviceBattery());
		assertEquals("1", WXTools.getAppBuild());
		ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals("WIFI", WXTools.getDeviceNetworkType());
		shadowOf(manager).setActiveNetworkInfo(null);
		assertEquals("none", WXTools.getDeviceNetworkType());
	}

	@Test
	public void umengGetsSignInSignOffAndEvents() {
		// login signs in with the user id, logout signs off, and other names become events, with
		// the third argument appended only when it is not empty, as the four expected lines show.
		WXTools.umengSend("login", "7", "", "");
		WXTools.umengSend("logout", "7", "", "");
		WXTools.umengSend("startgame", "7", "", "");
		WXTools.umengSend("gameover", "7", "win", "");
		assertEquals(List.of("signIn 7", "signOff", "event startgame", "event gameover win"), lua("UMGameAgent"));
	}
}
