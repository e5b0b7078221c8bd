/*
 * Starts the game under Robolectric with the screen height taken from the height system property,
 * or 480 when it is unset. It keeps the saved unlock and prints the size, the screen it reached
 * and whether music is playing.
 */
package com.bradera.LiquidMeasure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * 在 Robolectric 里启动游戏（README 的启动命令）：mvn -q test -Dtest=start -Dheight=533
 * 按给定的屏幕高度建起 midlet，等 logo 和封面过去，点封面，打印到达的界面。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class start {

	@Test
	public void run() {
		// The qualifier is set before the activity is built, so midlet sees the requested height.
		RuntimeEnvironment.setQualifiers("w320dp-h" + System.getProperty("height", "480") + "dp-mdpi");
		midlet m = play.start(-1);
		// The menu is checked first, then the cover. If neither view is present, the logo is
		// assumed.
		String screen = m.findViewById(R.id.me_01) != null ? "主菜单 meun_" + midlet._S_H
				: m.findViewById(R.id.cover_480) != null ? "封面 fengmian_" + midlet._S_H : "logo";
		System.out.println("屏幕 " + midlet._S_W + "x" + midlet._S_H + "，到达：" + screen
				+ "，音乐" + (music.mPlayer != null && music.mPlayer.isPlaying() ? "在放" : "没放"));
	}
}
