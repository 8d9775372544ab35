package com.meldevo.tools;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 单个音效/背景音播放（MediaPlayer）。Only one sound plays at a time: a new sound stops and
 * releases the previous player. Nothing plays while the music switch in the settings is off.
 */
public class SoundTool {
	private Context context;
	/**
	 * The current player, or null. Callers may stop, release and null it themselves.
	 */
	public MediaPlayer mp;

	public SoundTool(Context context) {
		this.context = context;
	}

	/**
	 * 播放 res/raw 中的声音
	 * @param resId R.raw id
	 * @param loop true repeats until stopSound or mp.stop()
	 */
	public void playSound(int resId, boolean loop) {
		if (!GlobalTool.getMusicOpen(context)) {
			return;
		}
		stopSound();
		// MediaPlayer.create returns null when the sound cannot be prepared.
		mp = MediaPlayer.create(context, resId);
		if (mp != null) {
			mp.setLooping(loop);
			mp.start();
		}
	}

	/**
	 * 停止并释放当前声音
	 */
	public void stopSound() {
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
	}
}
