/*
 * Music keeps one MediaPlayer at a time in the static mPlayer, with sound effects going through
 * soundClass. The game's own volume step, decibel, is applied to each player's left and right
 * volume. InitGameSound releases the current track but only returns the new one, so the caller
 * must store it in mPlayer, or playMusic, stopMusic and setDecibel will not see it.
 */
package com.bradera.LiquidMeasure;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 背景音乐和音效。同一时间只有一首曲子 mPlayer，音量是游戏自己的，不改系统音量。
 */
public class music {
	public static boolean IsPlayer = true; // 音乐开关
	public static MediaPlayer mPlayer;
	public static SoundClass soundClass;

	// 游戏音量的档位，0 到 MAX_DECIBEL
	static final int MAX_DECIBEL = 10;
	static int decibel = MAX_DECIBEL;

	public music(Context context) {
		soundClass = new SoundClass(context);
	}

	/**
	 * 载入一首曲子，先释放正在放的那首；返回的曲子按当前音量播放。
	 */
	public static MediaPlayer InitGameSound(Context context, int id, boolean loop) {
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
		// MediaPlayer.create returns null when the resource cannot be prepared. That null is
		// returned unchanged.
		MediaPlayer player = MediaPlayer.create(context, id);
		if (player != null) {
			player.setLooping(loop);
			setVolume(player);
		}
		return player;
	}

	public static void playMusic() {
		// Nothing starts while the music switch is off, so turning the switch back on needs
		// another playMusic call.
		if (IsPlayer && mPlayer != null && !mPlayer.isPlaying()) {
			mPlayer.start();
		}
	}

	public static void stopMusic() {
		if (mPlayer != null && mPlayer.isPlaying()) {
			// pause rather than stop, so playMusic can resume from the same place without
			// preparing the player again.
			mPlayer.pause();
		}
	}

	public static void clear() {
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
		if (soundClass != null) {
			soundClass.release();
			soundClass = null;
		}
	}

	/**
	 * 音量键：step 为 +1 或 -1，音量停在 0 到 MAX_DECIBEL 之间。
	 */
	public void setDecibel(int step) {
		// The result is clamped to 0..MAX_DECIBEL. From 10, +1 stays at 10; from 0, -1 stays at 0.
		decibel = Math.max(0, Math.min(MAX_DECIBEL, decibel + step));
		if (mPlayer != null) {
			setVolume(mPlayer);
		}
	}

	private static void setVolume(MediaPlayer player) {
		// Float division maps the step to 0.0 through 1.0. For example, step 7 gives 0.7.
		float volume = decibel / (float) MAX_DECIBEL;
		player.setVolume(volume, volume);
	}
}
