/*
 * Robolectric tests for the activity's screens outside a level: logo and cover timing, picking the
 * layout height, the about and help pages, the music switch, the volume keys and exiting. Most
 * tests begin with play.start. The first test instead builds the activity step by step to watch
 * the logo.
 */
package com.bradera.LiquidMeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class midletTest {

	@Test
	public void startShowsLogoThenCoverThenMenu() {
		ActivityController<midlet> controller = Robolectric.buildActivity(midlet.class).create();
		midlet m = controller.get();
		assertTrue(play.shown(m, R.id.logo_480_apg));
		controller.start().resume().visible();
		play.idle(3000);
		assertNull(m.findViewById(R.id.logo_480_apg));
		AnimationDrawable hint = (AnimationDrawable) ((ImageView) m.findViewById(R.id.tishi)).getDrawable();
		assertTrue(hint.isRunning());

		m = play.start(5);
		assertTrue(play.shown(m, R.id.me_01));
		assertTrue(music.mPlayer.isPlaying());
		assertEquals(View.VISIBLE, m._adView.getVisibility());
		assertEquals(5, gameData.gameGKID);
	}

	@Test
	@Config(qualifiers = "w320dp-h600dp-mdpi")
	public void otherScreenHeightUsesTallestLayoutThatFits() {
		midlet m = play.start(0);
		assertEquals(midlet._320_569, midlet._S_H);
		assertTrue(play.shown(m, R.id.me_01));
	}

	@Test
	public void aboutOpensAndReturns() {
		midlet m = play.start(0);
		play.click(m, R.id.me_02);
		assertTrue(play.shown(m, R.id.about_back_));
		assertNull(m.findViewById(R.id.me_01));
		play.click(m, R.id.about_back_);
		assertTrue(play.shown(m, R.id.me_01));
	}

	@Test
	public void helpShowsTwoColouredTips() {
		midlet m = play.start(0);
		play.click(m, R.id.me_06);
		ListView list = m.findViewById(R.id.hp_001);
		assertEquals(2, list.getChildCount());
		Spanned text = (Spanned) ((TextView) list.getChildAt(1).findViewById(R.id.hp_0_1)).getText();
		assertTrue(text.toString().startsWith("当你一切准备妥当之后"));
		ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
		assertEquals(3, spans.length);
		assertEquals(0xffd2860d, spans[1].getForegroundColor());
		assertEquals(16, text.getSpanStart(spans[1]));
		play.click(m, R.id.hp_002);
		assertTrue(play.shown(m, R.id.me_01));
	}

	@Test
	public void musicToggleAndVolumeKeys() {
		midlet m = play.start(0);
		View toggle = m.findViewById(R.id.me_07);
		assertEquals(R.drawable.me_013, shadowOf(toggle.getBackground()).getCreatedFromResId());
		toggle.performClick();
		assertFalse(music.mPlayer.isPlaying());
		assertEquals(R.drawable.me_014, shadowOf(toggle.getBackground()).getCreatedFromResId());
		toggle.performClick();
		assertTrue(music.mPlayer.isPlaying());

		float before = shadowOf(music.mPlayer).getLeftVolume();
		assertTrue(m.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertTrue(shadowOf(music.mPlayer).getLeftVolume() < before);
		m.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(before, shadowOf(music.mPlayer).getLeftVolume(), 0.001f);

		// 回到主菜单会重新载入曲子，之前那首被释放
		MediaPlayer menuTrack = music.mPlayer;
		play.click(m, R.id.me_02);
		play.click(m, R.id.about_back_);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(menuTrack).getState());
		assertTrue(music.mPlayer.isPlaying());
	}

	@Test
	public void exitFinishesAndReleasesMusic() {
		midlet m = play.start(0);
		play.click(m, R.id.me_03);
		assertTrue(m.isFinishing());
		play.controller.pause().stop().destroy();
		assertNull(music.mPlayer);
		assertNull(music.soundClass);
	}
}
