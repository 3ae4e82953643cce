/*
 * Static helpers that connect the game's Lua side to Android services: WeChat login and sharing
 * through ShareSDK, voice recording and playback through the AudioRecorder singleton, WeChat or
 * alternate payment, device battery, network and build queries, and Umeng game analytics. The only
 * shared state is authCodeScriptHandler, a single Lua function handle. registerAuthHandler should
 * be called before sendAuthRequest so that a later handleLuaScript call has a callback to deliver
 * to. Delivery is one-shot: the handle is released afterwards, so each new result needs a fresh
 * registration. Most methods return 0 at once and report real outcomes later through listener
 * objects.
 */
package cn.brivodor.scmj;

import android.os.Environment;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.game.UMGameAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;

public class WXTools {
	/**
	 * Lua function handle waiting for the auth result; 0 means none is registered, and at most one
	 * is held at a time.
	 */
	static public int authCodeScriptHandler = 0;

	public static void registerAuthHandler(int scriptHandler) 
	{
		Log.v("WXTools", "registerGetAuthCodeHandler"+scriptHandler);
		// The old handle is released before it is overwritten, so registering twice drops the
		// first callback without ever calling it.
		if(authCodeScriptHandler != 0)
		{
			Cocos2dxLuaJavaBridge.releaseLuaFunction(authCodeScriptHandler);
			authCodeScriptHandler = 0;
		}
		authCodeScriptHandler = scriptHandler;
	} 
	
	public static void handleLuaScript(String script)
	{
		Log.v("WXTools", "handleLuaScript:"+script);
		// With no handler registered, the script string is only logged and then discarded.
		if (authCodeScriptHandler!=0)
		{
			Cocos2dxLuaJavaBridge.callLuaFunctionWithString(authCodeScriptHandler, script);
			// Release and reset follow the call, so a second handleLuaScript does nothing until
			// registerAuthHandler runs again.
			Cocos2dxLuaJavaBridge.releaseLuaFunction(authCodeScriptHandler);
			authCodeScriptHandler = 0;
		}
	}
	
	public static boolean isWXAppInstalled() {
		Log.v("WXTools", "isWXAppInstalled");
		Platform wechat = ShareSDK.getPlatform(AppActivity.getContext(), Wechat.NAME);
		return wechat.isClientValid();
	}
	
	public static void sendAuthRequest() {
		Log.v("WXTools", "sendAuthRequest");
		ShareSDK.deleteCache();
		Platform weixin = ShareSDK.getPlatform(AppActivity.getContext(), Wechat.NAME);
		// The auth result comes back through WXActionListener, not through this method, which
		// returns nothing.
		weixin.setPlatformActionListener(new WXActionListener());
		weixin.SSOSetting(true);
		weixin.authorize();
	}
	
	public static String getAppID()
	{
		return "";
	}
	public static int startRecord(String filepath)
	{
		Log.v("WXTools", "startRecord");
		// The target file must be set on the shared recorder before startRecord, and the
		// recorder's error code is passed back unchanged.
		AudioRecorder.getInstance().setRecordFile(filepath); 
		
		int errorCode = AudioRecorder.getInstance().startRecord();
		Log.v("WXTools", "startRecord"+errorCode);
		return errorCode;
	}
	public static int cancelRecord()
	{
		Log.v("WXTools", "cancelRecord");
		// Makes the same recorder call as stopRecord below; nothing here deletes the recorded
		// file.
		int errorCode = AudioRecorder.getInstance().stopRecord();
		Log.v("WXTools", "cancelRecord"+errorCode);
		return errorCode;
	}
	public static int stopRecord()
	{
		Log.v("WXTools", "stopRecord");
		int errorCode = AudioRecorder.getInstance().stopRecord();
		Log.v("WXTools", "stopRecord"+errorCode);
		return errorCode;
	}
	public static int playAmr(String filepath)
	{
		Log.v("WXTools", "filepath"+filepath);
		AudioRecorder.getInstance().play(filepath);
		// Always returns 0; the playback state has to be polled through getPlayAmrStatus.
		return 0;
	}
	public static int getPlayAmrStatus()
	{
		return AudioRecorder.getInstance().getStatus();
	}
	
	public static int shareSDK(String title, String content, String url,String imageUrl)
	{
		Log.v("WXTools", "shareSDK:"+title+","+content+","+url);
		OnekeyShare oks = new OnekeyShare();
		//关闭sso授权
		oks.disableSSOWhenAuthorize();
		// title标题
		oks.setTitle(title);
		// titleUrl是标题的网络链接
		oks.setTitleUrl(url);
		// text是分享文本
		oks.setText(content);
		oks.setImageUrl(imageUrl);
		// The same url serves as the title link, the content link and the site address.
		oks.setUrl(url);
		// comment是我对这条分享的评论
		oks.setComment("");
		// site是分享此内容的网站名称
		oks.setSite(title);
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl(url);
		
		// The customize callback receives the raw title, content and url; share results go to
		// OneShareCallbackLua instead of the return value, which is always 0.
		OneShareActionLisener action = new OneShareActionLisener(title,content,url);
		oks.setShareContentCustomizeCallback(action);
		
		oks.setCallback(new OneShareCallbackLua());
	
		oks.show(Cocos2dxActivity.getContext());
		
		return 0;
	}
	
	public static int shareSDKImage(String title,String url)
	{
		Log.v("WXTools", "shareSDKImage:"+title+","+url);
		// Uses a fixed file name on external storage, so every call overwrites the previous copy.
		String newPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/yq_CaptureScreen.png";
		// If the source is missing or the copy throws, -1 is returned and nothing is shared.
		boolean isSucced = copyFile(url, newPath);
		if(isSucced)
		{ 
			Wechat.ShareParams sp = new Wechat.ShareParams();
			sp.setShareType(Platform.SHARE_IMAGE);
			sp.setTitle(title);  
			sp.setText(title);
			sp.setImagePath(newPath);
			Platform snsPlatform=ShareSDK.getPlatform(Wechat.NAME);
			snsPlatform.setPlatformActionListener(new OneShareCallbackLua());
			snsPlatform.share(sp);
			return 0;
		}
		else
		{
			Log.v("WXTools", "shareSDKImage failed;copy error!");
			return -1;
		}

	}
	
	public static int shareWxPYQ(String title, String content, String url){

		Log.v("WXTools", "shareSDKImage:"+title+","+url);
		Wechat.ShareParams sp = new Wechat.ShareParams();
			// Shares a web page to WeChat Moments using Wechat.ShareParams; it returns 0 before
			// the share completes.
			sp.setShareType(Platform.SHARE_WEBPAGE);
			sp.setTitle(title);  
			sp.setText(content);
			sp.setUrl(url);
			Platform snsPlatform=ShareSDK.getPlatform(WechatMoments.NAME);
			snsPlatform.setPlatformActionListener(new OneShareCallbackLua());
			snsPlatform.share(sp);
			return 0;
	}
	
	public static void openPhoto()
	{
		ImagePicker.openPhoto();
	}
	
	/**
	 * Streams the file through a 1444-byte buffer. It returns true only when the source exists and
	 * the loop reaches end of stream; a missing source or any exception gives false.
	 */
	public static boolean copyFile(String oldPath, String newPath) {   
		boolean ret = false;
        try {   
            int bytesum = 0;   
            int byteread = 0;   
            File oldfile = new File(oldPath);   
            if (oldfile.exists()) { //文件存在时   
                InputStream inStream = new FileInputStream(oldPath); //读入原文件   
                FileOutputStream fs = new FileOutputStream(newPath);   
                byte[] buffer = new byte[1444];   
                while ( (byteread = inStream.read(buffer)) != -1) {   
                    // The running byte total is only printed and does not affect the result.
                    bytesum += byteread; //字节数 文件大小   
                    System.out.println(bytesum);   
                    fs.write(buffer, 0, byteread);   
                }   
                fs.close();   
                inStream.close();   
                ret  = true;
            }   
        }   
        catch (Exception e) {   
            System.out.println("复制单个文件操作出错");   
            e.printStackTrace();   


        }   
        return ret ;
    }      
	
	public static void sendAppPay(int type, 
			String orderString, 
			String appid, 
			String partnerId, 
			String prepayId, 
			String packageValue,
			String nonceStr,
			String timeStamp,
			String sign) {
		Log.v("WxTools", "startPay type = " + type);
		Log.v("WxTools", "orderString:" + orderString);
		Log.v("WxTools", "prepayId:" + prepayId);
		Log.v("WxTools", "sign:" + sign);

		// Type 1 builds a WeChat PayReq from the order fields passed in, type 2 hands orderString
		// to AppActivity.startPay, and any other type does nothing.
		if (type == 1) {
			IWXAPI api = WXAPIFactory.createWXAPI(AppActivity.getContext(), "");
			PayReq request = new PayReq();
			request.appId = "";
			request.partnerId = partnerId;
			request.prepayId = prepayId;
			request.packageValue = packageValue;
			request.nonceStr = nonceStr;
			request.timeStamp = timeStamp;
			request.sign = sign;
			api.sendReq(request);
			
		} else if (type == 2) {
			AppActivity.getInstance().startPay(orderString);
		}
	}
	
	public static String getDeviceBattery() {
		// Concatenating with an empty string turns the battery value into text.
		return AppActivity.getBatteryValue() + "";
	}
	
	public static String getDeviceNetworkType() {
		int type = IntenetUtil.getNetworkState(AppActivity.getContext());
		String netType = "none";
		// Code 1 maps to "WIFI"; any code outside 1 to 5 keeps the default "none".
		if (type == 1) {
			netType = "WIFI";
		} else if (type == 2) {
			netType = "";
		} else if (type == 3) {
			netType = "";
		} else if (type == 4) {
			netType = "";
		} else if (type == 5) {
			netType = "";
		} 
		return netType;
	}
		
	
	public static String getAppBuild() {
		int build = AppActivity.getInstance().getVersionCode();
		Log.v("WxTools", "app build = " + build);
		return build + "";
	}
	
	public static void umengSend (String type, String playerIdx, String extra1, String extra2){
		
		System.out.println("umengSend:" +type + playerIdx + extra1 + extra2);
		// Matching ignores case, and type must not be null. Login passes playerIdx, startgame and
		// startround log plain events named by type, other types log an event with extra1 as its
		// value, and extra2 is only printed.
		if (type.equalsIgnoreCase("login")){
			UMGameAgent.onProfileSignIn(playerIdx);
		} else if (type.equalsIgnoreCase("logout")){
			UMGameAgent.onProfileSignOff();
		} else if (type.equalsIgnoreCase("startgame")){
			UMGameAgent.onEvent(AppActivity.getInstance(), type);
		} else if (type.equalsIgnoreCase("startround")){
			UMGameAgent.onEvent(AppActivity.getInstance(), type);
		} else {
			UMGameAgent.onEvent(AppActivity.getInstance(), type, extra1);
		}
	}
}
