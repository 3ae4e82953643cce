/*
 * Wraps one shared MediaRecorder and one MediaPlayer to record microphone audio as AMR narrow-band
 * into a chosen file and to play audio files back. Callers must call setRecordFile before
 * startRecord. Each start or play first tears down the previous recorder or player, so at most one
 * of each is held at a time.
 */
package cn.brivodor.scmj;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
	private static AudioRecorder instance = null;
	private MediaRecorder mRecorder = null;
	private MediaPlayer mPlayer = null;
	private long recordStartTime = 0;
	private String recordFile = null;

	private boolean isAudioBusying = false;

	public static AudioRecorder getInstance() {
		if (instance == null) {
			instance = new AudioRecorder();
		}
		return instance;
	}

	public void setRecordFile(String filepath) {
		recordFile = filepath;
	}

	/**
	 * Returns 0 once recording runs, -2 if prepare throws an IOException and -1 if start throws;
	 * on either failure the recorder is released and cleared, so a later stopRecord returns 1.
	 */
	public int startRecord() {
		// Releases any recorder from an earlier take before initMediaRecord replaces the field.
		stopRecord();

		initMediaRecord();
		try {
			mRecorder.prepare();
		} catch (IOException e) {
			e.printStackTrace();
			mRecorder.release();
			mRecorder = null;
			return -2;
		}
		try {
			mRecorder.start();
		} catch (Exception e) {
			mRecorder.release();
			mRecorder = null;
			return -1;
		}
		recordStartTime = System.currentTimeMillis();
		return 0;
	}

	/**
	 * Returns 1 when nothing is recording or nothing was captured yet, otherwise 0.
	 */
	public int stopRecord() {
		if (mRecorder != null) {
			int result = 0;
			try {
				mRecorder.stop();
			} catch (RuntimeException e) {
				result = 1;
			}
			// Release runs even when stop threw, so the native recorder is freed and the field
			// cleared in both cases.
			mRecorder.release();
			mRecorder = null;
			return result;
		} else {
			return 1;
		}
	}

	/**
	 * setRecordFile must have been called first, because new File(null) throws. Any old file is
	 * deleted so each take starts empty.
	 */
	private synchronized void initMediaRecord() {
		File file = new File(recordFile);
		if (file.exists())
			file.delete();
		mRecorder = new MediaRecorder();
		mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		// The output format is set before the output file and encoder, the order MediaRecorder
		// requires.
		mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		mRecorder.setOutputFile(recordFile);
		mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
	}

	public void play(String filepath) {
		stop();
		mPlayer = new MediaPlayer();
		try {
			mPlayer.setDataSource(filepath);
			mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mediaPlayer) {
					changeMediaPlayerState(2);
				}
			});
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					changeMediaPlayerState(0);
				}
			});
			mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
					changeMediaPlayerState(0);
					return false;
				}
			});
			// prepare blocks until the source is ready; on completion or error the listeners
			// release the player through state 0.
			mPlayer.prepare();
			changeMediaPlayerState(1);
			mPlayer.start();
		} catch (Exception e) {
			changeMediaPlayerState(0);
			e.printStackTrace();
		}
	}

	// 0: stop 1: prepare audio 2: playing
	public void changeMediaPlayerState(int state) {
		if (state == 0 && mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
	}

	public void stop() {
		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer.release();
			mPlayer = null;
		}
	}

	/**
	 * Returns 0 while a player is held, from play until completion, error or stop, and 1
	 * otherwise.
	 */
	public int getStatus() {
		return mPlayer != null ? 0 : 1;
	}
}
