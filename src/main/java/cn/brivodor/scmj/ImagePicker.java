/*
 * Copies a gallery image the user picks into the app's private files. openPhoto starts the system
 * picker through the AppActivity instance, and that activity passes every result to
 * onActivityResult. onActivityResult copies the chosen content into one fixed file and reports its
 * absolute path to AppActivity.onImageSaved.
 */
package cn.brivodor.scmj;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.cocos2dx.lua.AppActivity;

public class ImagePicker {
	private static final int REQUEST_PICK_PHOTO = 1;

	public static void openPhoto() {
		Log.v("WXTools", "openPhoto");
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		AppActivity.getInstance().startActivityForResult(intent, REQUEST_PICK_PHOTO);
	}

	/**
	 * Copies the chosen image into a file of the app and hands its path to the listener.
	 * Nothing is called when the pick was cancelled.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		// AppActivity forwards every activity result here, so results of other requests must be
		// ignored.
		if (requestCode != REQUEST_PICK_PHOTO || resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		AppActivity activity = AppActivity.getInstance();
		// Every pick overwrites this same file, so a path handed out earlier shows the newest
		// image after the next pick.
		File file = new File(activity.getFilesDir(), "picked_photo");
		try {
			InputStream inStream = activity.getContentResolver().openInputStream(data.getData());
			FileOutputStream fs = new FileOutputStream(file);
			byte[] buffer = new byte[4096];
			int byteread;
			while ((byteread = inStream.read(buffer)) != -1) {
				fs.write(buffer, 0, byteread);
			}
			fs.close();
			inStream.close();
		} catch (Exception e) {
			Log.v("WXTools", "openPhoto failed;copy error!");
			e.printStackTrace();
			return;
		}
		activity.onImageSaved(file.getAbsolutePath());
	}
}
