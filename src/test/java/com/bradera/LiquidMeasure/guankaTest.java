/*
 * Level-selection tests run on a 320x480 screen, on the grid drawn by guanka and on its page and
 * settings buttons. They check that the stored unlocked level decides which cells show numbers or
 * a lock and which taps start a level.
 */
package com.bradera.LiquidMeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class guankaTest {

	@Test
	public void lockedLevelsShowLockAndDoNotStart() {
		midlet m = play.start(1);
		play.click(m, R.id.me_01);
		assertEquals(View.INVISIBLE, m.findViewById(R.id.progressBar1).getVisibility());
		guanka gk = m._gc.gk;
		Bitmap screen = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
		gk.drawing(new Canvas(screen));
		// 第 2 关已解锁显示数字，第 3 关画锁
		int lock = gk.gk_001[1].getPixel(5, 5);
		assertNotEquals(lock, screen.getPixel(34 + 71 + 5, 84 + 5));
		assertEquals(lock, screen.getPixel(34 + 142 + 5, 84 + 5));

		play.tapLevel(2);
		assertEquals(m._gc.guankaxuanze, gameCanvas._State);
		play.tapLevel(1);
		assertEquals(m._gc.gameRun, gameCanvas._State);
	}

	@Test
	public void pageButtonsTurnPages() {
		midlet m = play.start(31);
		play.click(m, R.id.me_01);
		guanka gk = m._gc.gk;
		play.tap(200, 450);
		assertEquals(1, gk.Ar_index);
		assertFalse(gk._myButton[1].IsVisible);
		play.tap(200, 450);
		assertEquals(0, gk.Ar_index);
		assertTrue(gk._myButton[1].IsVisible);
		play.tap(200, 450);
		play.tapLevel(24);
		assertEquals(m._gc.gameRun, gameCanvas._State);
	}

	@Test
	public void settingsPanelOpensOnceClosesAndGoesToMenu() {
		midlet m = play.start(0);
		play.click(m, R.id.me_01);
		play.tap(70, 450);
		play.tap(70, 450);
		assertEquals(2, m.gameGroup.getChildCount());
		assertEquals(View.INVISIBLE, m.findViewById(R.id.int_sz_03).getVisibility());
		play.click(m, R.id.int_sz_04);
		assertFalse(music.IsPlayer);
		play.click(m, R.id.int_sz_05);
		assertNull(m.findViewById(R.id.int_sz_05));

		play.tap(70, 450);
		assertNotNull(m.findViewById(R.id.int_sz_05));
		play.click(m, R.id.int_sz_07);
		assertTrue(play.shown(m, R.id.me_01));
	}
}
