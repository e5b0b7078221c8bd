/*
 * Robolectric tests drive a level the way a player would, through play: they drag holders onto
 * grid cells, tap the crank, pause and settings buttons, and draw frames. Each test runs on a
 * 320x480 mdpi screen with native graphics, unless the test overrides it. Each test starts with
 * play.start and a stored unlocked level, then enters a level. It checks gm.control against the
 * game's state constants, the holders' cells in gm._mod, the saved progress and the views the
 * menus show.
 */
package com.bradera.LiquidMeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class gameTest {

	/**
	 * In level index 1, holder 0 cannot be moved. Holder 1 starts in column 7 of the bottom row. A
	 * drop onto (1,1) is refused and the holder stays put. A drop onto (3,5) moves it and frees
	 * its old cell.
	 */
	@Test
	public void onlyMovablePiecesMoveAndNotOntoOthers() {
		midlet m = play.start(1);
		game gm = play.level(m, 1);
		holder vessel = gm._holder[0], container = gm._holder[1];
		play.drag(vessel, 4, 4);
		assertEquals(1, vessel._px);
		play.drag(container, 1, 1);
		// H_zhanju[0][0][0] is read as the holder's first column, and _mod is indexed
		// [row][column].
		assertEquals(7, container.H_zhanju[0][0][0]);
		assertEquals(1, gm._mod[8][7].hd_index);
		play.drag(container, 3, 5);
		assertEquals(3, container._px);
		assertEquals(1, gm._mod[5][3].hd_index);
		assertEquals(-1, gm._mod[8][7].hd_index);
	}

	@Test
	public void tipsRobotShowsEachLineThenClockStarts() {
		midlet m = play.start(0);
		game gm = play.level(m, 0);
		assertEquals(gm.game_tishi, gm.control);
		play.idle(1000);
		TextView line = m.findViewById(R.id.ts_004);
		assertEquals(gameData.tips[0][0], line.getText().toString());
		play.click(m, R.id.ts_005);
		assertEquals(gameData.tips[0][1], line.getText().toString());
		play.click(m, R.id.ts_005);
		assertNull(m.findViewById(R.id.ts_004));
		assertEquals(gm.game_tishi_1, gm.control);
		play.frames(20);
		assertEquals(gm.game_tishi_1, gm.control);
		play.frames(1);
		assertEquals(gm.gameRun, gm.control);
	}

	@Test
	public void winningSavesProgressAndScoreAndShowsWinMenu() {
		midlet m = play.start(0);
		game gm = play.level(m, 0);
		play.skipTips(m);
		play.drag(gm._holder[1], 3, 8);
		play.button(0);
		assertEquals(gm.game_liushui, gm.control);
		assertTrue(music.mPlayer.isPlaying());
		play.finish();
		assertEquals(gm.game_guoguan_1, gm.control);
		assertNotNull(m.findViewById(R.id.bg_win_08).getBackground());
		assertTrue(play.shown(m, R.id.bg_win_15));
		// 过关菜单开着时画面被切走又回来（surfaceDestroyed / surfaceCreated），菜单还在，游戏不重新开始
		gm.stop();
		gm.start();
		assertEquals(gm.game_guoguan_1, gm.control);

		int score = gm._d[2];
		assertTrue(score > 0);
		// sps values are checked against _d[2] and _d[4] as read from the game.
		assertEquals(1, sps.loadNum(m, sps._GKH));
		assertEquals(score, sps.loadNum(m, sps._ShL));
		assertEquals(score, sps.loadScore(m, sps._ShL, sps.fen, 0));
		assertEquals(gm._d[4], sps.loadScore(m, sps._ShL, sps.time, 0));

		// 重新打开游戏，第 2 关仍是解锁的
		m = play.start(-1);
		assertEquals(1, gameData.gameGKID);
		play.level(m, 1);
		assertEquals(m._gc.gameRun, gameCanvas._State);
	}

	@Test
	public void spillLosesAndPlayAgainPutsPiecesBack() {
		midlet m = play.start(1);
		game gm = play.level(m, 1);
		play.drag(gm._holder[1], 0, 8);
		play.button(0);
		play.frames(70);
		assertFalse(gameData.IsWin);
		assertFalse(game._war_drop.isEmpty());
		play.finish();
		assertEquals(gm.game_shibai_1, gm.control);
		assertNotNull(m.findViewById(R.id.bg_lose_youxizongfen).getBackground());

		play.click(m, R.id.bg_lose_zaiwanyici);
		assertNull(m.findViewById(R.id.bg_lose_zaiwanyici));
		assertEquals(gm.gameRun, gm.control);
		assertEquals(7, gm._holder[1]._px);
		assertTrue(gm._holder[1].IsMove);
	}

	@Test
	public void pipeOnBottomRowSpillsWhatIsPassedDown() {
		midlet m = play.start(31);
		game gm = play.level(m, 15);
		holder pipe = gm._holder[4];
		play.drag(pipe, 0, 8);
		play.button(0);
		// 上面的格子往下交水给竖管，和 module、holder 交水一样
		pipe.add(new waterSprite().init(pipe, gm._mod[8][0], 2, waterSprite.h_26_Top_to_Bottom));
		play.finish();
		assertEquals(gm.game_shibai_1, gm.control);
		assertTrue(pipe.IsOver());
	}

	@Test
	public void drawNumPlacesNumberBottomCentredAndCentred() {
		Bitmap digit = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
		digit.eraseColor(Color.RED);
		Bitmap[] digits = new Bitmap[10];
		Arrays.fill(digits, digit);
		Bitmap out = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		Canvas g = new Canvas(out);
		// "12" 宽 20 高 20：底边居中时占 x 90..110、y 80..100，正中时占 x 90..110、y 90..110
		Shuzi.drawNum(g, digits, 100, 100, 12, Shuzi.BOTTOM | Shuzi.HCENTER);
		assertEquals(Color.RED, out.getPixel(105, 85));
		assertEquals(0, out.getPixel(85, 85));
		out.eraseColor(0);
		Shuzi.drawNum(g, digits, 100, 100, 12, Shuzi.VCENTER | Shuzi.HCENTER);
		assertEquals(Color.RED, out.getPixel(105, 95));
		assertEquals(0, out.getPixel(85, 105));
	}

	@Test
	public void pauseResumesWithoutCountingPausedTime() throws InterruptedException {
		midlet m = play.start(1);
		game gm = play.level(m, 1);
		play.button(2);
		assertEquals(gm.game_zanting, gm.control);
		assertEquals(1, gm._texiao.size());
		assertTrue(play.shown(m, R.id.int_zt_00));
		Thread.sleep(2000);
		play.button(2);
		assertNull(m.findViewById(R.id.int_zt_00));
		assertEquals(gm.gameRun, gm.control);
		play.button(0);
		assertTrue(gm._d[4] < 1500);
	}

	@Test
	public void settingsResumeGoToLevelsAndToMenuThroughConfirm() throws InterruptedException {
		midlet m = play.start(1);
		game gm = play.level(m, 1);
		play.frames(1);
		assertEquals(View.INVISIBLE, m._adView.getVisibility());
		play.button(1);
		assertEquals(gm.game_shezhi, gm.control);
		Thread.sleep(2000);
		play.click(m, R.id.int_sz_05);
		assertEquals(gm.gameRun, gm.control);
		play.button(0);
		assertTrue(gm._d[4] < 1500);

		m = play.start(1);
		play.level(m, 1);
		play.button(1);
		play.click(m, R.id.int_sz_03);
		Thread.sleep(1000);
		play.idle(0);
		assertEquals(m._gc.guankaxuanze, gameCanvas._State);
		assertEquals(1, m.gameGroup.getChildCount());

		play.tapLevel(1);
		play.button(1);
		play.click(m, R.id.int_sz_07);
		assertEquals(m.getString(R.string.tishi), ((TextView) m.findViewById(R.id.tv_00)).getText().toString());
		play.click(m, R.id.t_quxiao);
		assertNull(m.findViewById(R.id.tv_00));
		play.click(m, R.id.int_sz_07);
		play.click(m, R.id.t_queding);
		assertTrue(play.shown(m, R.id.me_01));
		assertEquals(View.VISIBLE, m._adView.getVisibility());
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-mdpi")
	public void tallerScreenLoseMenuAndItsSettings() {
		midlet m = play.start(0);
		game gm = play.level(m, 0);
		play.skipTips(m);
		play.button(2);
		assertTrue(play.shown(m, R.id.int_zt_00));
		play.button(2);
		play.button(0);
		play.finish();
		assertEquals(gm.game_shibai_1, gm.control);
		play.click(m, R.id.b_lose_002);
		assertNull(m.findViewById(R.id.bg_lose_zaiwanyici));
		play.click(m, R.id.int_sz_05);
		assertTrue(play.shown(m, R.id.bg_lose_zaiwanyici));
	}

	@Test
	@Config(qualifiers = "w320dp-h569dp-mdpi")
	public void tallestScreenWinMenuAndItsSettings() {
		midlet m = play.start(0);
		game gm = play.level(m, 0);
		play.skipTips(m);
		play.button(2);
		assertTrue(play.shown(m, R.id.int_zt_00));
		play.button(2);
		play.drag(gm._holder[1], 3, 8);
		play.button(0);
		play.finish();
		assertEquals(gm.game_guoguan_1, gm.control);
		play.click(m, R.id.bg_win_14);
		assertNull(m.findViewById(R.id.bg_win_15));
		play.click(m, R.id.int_sz_05);
		assertTrue(play.shown(m, R.id.bg_win_15));
	}
}
