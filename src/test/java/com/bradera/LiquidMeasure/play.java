/*
 * Test helper that plays the game like a user: it starts the activity, taps views and screen
 * points, drags holders by grid cell and draws frames the way gameCanvas.run does. All pixel
 * positions are built from the 40-pixel grid and gameData._y_init, so they follow the screen
 * height chosen by the test's qualifiers.
 */
package com.bradera.LiquidMeasure;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * 测试用：像玩家一样启动游戏、点按钮、拖水池，并像 gameCanvas.run() 那样一帧一帧地画。
 */
class play {
	/**
	 * Kept static so a test can still reach the last started activity's lifecycle, for example to
	 * destroy it.
	 */
	static ActivityController<midlet> controller;
	static Canvas canvas;
	static Paint paint = new Paint();

	/** 打开游戏，等 logo 和封面过去，点封面进入主菜单；unlocked 是先存好的已解锁关卡，负数时用已存的。 */
	static midlet start(int unlocked) {
		// Robolectric's media player shadow needs information about each data source. Every source
		// is given a 1000 ms length so tracks can be created and played.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		music.IsPlayer = true;
		// Music fields are static, so they are reset here so that every start begins with the
		// switch on and no player.
		music.mPlayer = null;
		if (unlocked >= 0) {
			sps.saveNum(RuntimeEnvironment.getApplication(), sps._GKH, unlocked);
		}
		// setup runs create, start, resume and visible, so the activity is shown before the timers
		// run.
		controller = Robolectric.buildActivity(midlet.class).setup();
		midlet m = controller.get();
		// Three seconds covers the logo and cover timers before the cover is tapped.
		idle(3000);
		m.findViewById(R.id.cover_480).dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
		idle(0);
		// The drawing target has the chosen screen height, so frames can draw the whole game area.
		canvas = new Canvas(Bitmap.createBitmap(320, midlet._S_H, Bitmap.Config.ARGB_8888));
		return m;
	}

	/** 从主菜单进入第 n 关（从 0 数）。 */
	static game level(midlet m, int n) {
		click(m, R.id.me_01);
		tapLevel(n);
		return m._gc.gm;
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static void click(midlet m, int id) {
		m.findViewById(id).performClick();
		idle(1000);
	}

	static MotionEvent event(int action, float x, float y) {
		return MotionEvent.obtain(0, 0, action, x, y, 0);
	}

	static void tap(float x, float y) {
		gameCanvas gc = midlet._con._gc;
		gc.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
		gc.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y));
		idle(0);
	}

	/** 选关界面上第 n 关（从 0 数）的格子。 */
	static void tapLevel(int n) {
		// The grid starts 20 pixels lower on screens taller than 480. Index 5 on a 480 screen taps
		// (135,164). n % 24 maps later pages onto the same 24 cells.
		int top = midlet._S_H == 480 ? 50 : 70;
		tap(29 + 5 + 71 * (n % 4) + 30, top + 34 + 55 * (n % 24 / 4) + 25);
	}

	/** 把水池拖到格子 (x, y)。 */
	static void drag(holder h, int x, int y) {
		gameCanvas gc = midlet._con._gc;
		// Pressing the holder's centre grabs it. Move and up then go to the centre of column x, at
		// x*40+20, and to y*40+40 shifted by _y_init. Cell (3,8) on a 480 screen is (140,360).
		gc.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, h.H_rectF.centerX(), h.H_rectF.centerY()));
		gc.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x * 40 + 20, y * 40 + 40 + gameData._y_init));
		gc.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x * 40 + 20, y * 40 + 40 + gameData._y_init));
	}

	/** 游戏按钮：0 摇把，1 设置，2 暂停（回到游戏在同一处）。 */
	static void button(int id) {
		// The y values are for a 480 screen and are shifted by _y_init below.
		float[][] at = { { 50, 450 }, { 185, 440 }, { 276, 443 } };
		tap(at[id][0], at[id][1] + gameData._y_init);
	}

	static void frames(int count) {
		for (int i = 0; i < count; i++) {
			// Each frame is drawn, then updated, then the main looper advances 50 ms so posted UI
			// work and timers run.
			midlet._con._gc.drawing(canvas, paint);
			midlet._con._gc.upData();
			idle(50);
		}
	}

	/** 放水后一直画到结果菜单出来。 */
	static game finish() {
		game gm = midlet._con._gc.gm;
		// The 1000-frame cap ends the loop if no result menu appears. The caller's assertion on
		// control then fails.
		for (int i = 0; i < 1000 && gm.control != gm.game_guoguan_1 && gm.control != gm.game_shibai_1; i++) {
			frames(1);
		}
		return gm;
	}

	/** 前几关的机器人提示：一条条点过去，再等闪烁完。 */
	static void skipTips(midlet m) {
		game gm = m._gc.gm;
		idle(1000);
		// At most five clicks, each advancing a tip line while the tip state lasts. A level
		// without tips never enters the loop.
		for (int i = 0; i < 5 && gm.control == gm.game_tishi; i++) {
			m.findViewById(R.id.ts_005).performClick();
			idle(0);
		}
		// 21 frames get through the 20-frame blink into gameRun.
		frames(21);
	}

	static boolean shown(midlet m, int id) {
		View v = m.findViewById(id);
		// A missing view and a view that is not VISIBLE both count as not shown.
		return v != null && v.getVisibility() == View.VISIBLE;
	}
}
