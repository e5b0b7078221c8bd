/*
 * Level tests: levelsTest plays every level with a fixed list of moves and checks each ends in the
 * win menu. It also checks that each of the first six levels contains the holder kind its tip
 * makes blink.
 */
package com.bradera.LiquidMeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class levelsTest {
	/** 每关的解法：{水池序号, 放到的格子 x, y}，按顺序拖。 */
	static final int[][][] solutions = {
		{{1, 3, 8}},
		{{1, 3, 5}},
		{{2, 0, 7}},
		{{2, 2, 5}},
		{{3, 1, 4}},
		{{3, 3, 5}},
		{{3, 5, 7}, {2, 1, 8}},
		{{3, 2, 5}},
		{{2, 4, 4}, {3, 5, 7}},
		{{4, 6, 3}, {5, 5, 3}},
		{{4, 2, 2}, {5, 3, 2}},
		{{1, 3, 5}, {2, 2, 8}, {3, 4, 8}},
		{{3, 2, 6}, {4, 2, 5}},
		{{2, 3, 3}, {3, 4, 7}},
		{{3, 2, 8}, {4, 4, 8}, {1, 4, 4}, {2, 3, 6}},
		{{3, 5, 7}, {4, 5, 6}, {5, 5, 5}},
		{{4, 1, 3}, {5, 6, 3}, {6, 2, 8}, {7, 5, 8}},
		{{3, 2, 4}, {2, 3, 8}},
		{{2, 1, 4}, {3, 2, 6}, {4, 3, 8}},
		{{4, 2, 7}, {5, 2, 6}, {6, 2, 5}, {7, 3, 5}},
		{{1, 4, 3}, {2, 3, 7}, {3, 5, 7}},
		{{2, 5, 4}, {3, 4, 8}},
		{{4, 3, 1}, {5, 4, 1}},
		{{2, 1, 4}, {3, 5, 5}, {4, 0, 8}, {5, 2, 8}, {6, 6, 7}},
		{{2, 5, 8}, {3, 5, 7}, {4, 5, 6}, {5, 5, 5}},
		{{3, 3, 2}, {4, 2, 4}, {5, 4, 8}},
		{{2, 3, 4}, {3, 5, 6}, {4, 4, 8}},
		{{5, 4, 2}, {6, 3, 2}, {7, 2, 2}},
		{{3, 2, 8}, {4, 2, 7}, {5, 3, 7}, {6, 6, 4}, {7, 5, 8}, {8, 7, 8}},
		{{3, 0, 4}, {4, 1, 5}, {5, 2, 7}},
		{{2, 3, 4}, {3, 4, 6}, {4, 5, 8}, {5, 2, 7}},
		{{5, 0, 3}, {6, 1, 7}, {7, 4, 4}, {8, 3, 8}, {9, 5, 6}, {10, 5, 5}, {11, 4, 8}},
	};

	/**
	 * One session plays all 32 levels in order. bg_win_15 leads from each win to the next level,
	 * and a single frame lets the new level settle. The last win hides that button and leaves the
	 * unlock at 31.
	 */
	@Test
	public void everyLevelIsWonWithItsSolution() {
		midlet m = play.start(0);
		game gm = play.level(m, 0);
		// 32 matches the number of rows in solutions.
		for (int n = 0; n < 32; n++) {
			play.skipTips(m);
			for (int[] move : solutions[n]) {
				play.drag(gm._holder[move[0]], move[1], move[2]);
			}
			play.button(0);
			play.finish();
			assertEquals("level " + (n + 1), gm.game_guoguan_1, gm.control);
			// There is no next level after the last one, so the final win menu is left open.
			if (n < 31) {
				play.click(m, R.id.bg_win_15);
				play.frames(1);
			}
		}
		assertFalse(play.shown(m, R.id.bg_win_15));
		assertEquals(31, gameData.gameGKID);
	}

	@Test
	public void tipsBlinkAPieceOfTheirLevel() {
		play.level(play.start(0), 0);
		for (int n = 0; n < 6; n++) {
			boolean found = false;
			for (int[] piece : gameData._GK[n]) {
				found |= gameData.holder[piece[1]][0] == gameData.tips_0[n];
			}
			assertTrue("level " + (n + 1), found);
		}
	}
}
