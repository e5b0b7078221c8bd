/*
 * Loads the holder kinds and each level's holders from the gamedata resource into static arrays,
 * and keeps game-wide state: the screen offset, the win flag, the highest unlocked level and the
 * time allowed per level. init reads midlet._S_H and midlet._con, so both must be set before it
 * runs. Everything that reads holder, _GK or _GK_Data needs init to have run first. The _GK_Data
 * grids are built from the holder sizes, so holder has to be filled before any level is read.
 */
package com.bradera.LiquidMeasure;

import java.util.Arrays;

/**
 * 关卡数据和游戏的公共状态。水池种类和关卡从 res/drawable/gamedata 读出。
 */
public class gameData {
	public static int _y_init = 0; // 游戏区域在这个屏幕上的起点
	public static boolean IsWin = true;
	public static int gameGKID = 0; // 解锁的最高关卡
	public static int gameSecond = 300000; // 每关的时间（毫秒），剩下的秒数就是得分

	/** 水池种类 {HOLDER_ID, H_TYPE, H_Volume, H_W, H_H, H_ChuKou} */
	public static int[][] holder;
	/** 每关的水池 {序号, 种类, 能否移动, x, y} */
	public static int[][][] _GK;
	/** 每关 9 x 8 的格子，盖住格子的水池序号，没有为 -1 */
	public static int[][][] _GK_Data;

	// 前六关的提示和提示后闪烁的水池
	public static String[][] tips = {
			{ "游戏中只有带绿色光环的物体是可以移动的，用手指按住拖动即可。",
				"把水池放到水流下面，再按下屏幕左下方的摇把开始放水。" },
			{},
			{ "每个水池都有自己的容量，水多了就会溢出来。" },
			{ "挡板接不住水，水池要放在挡板上面。" },
			{ "管道能改变水流的方向，把它放到水流经过的地方。" },
			{ "分流器会把水轮流分到左右两边。" },
	};
	public static int[] tips_0 = { 3, 2, 6, 4, 21, 0 };

	public static void init() {
		// The offset is 0 on a 480-high screen and 53 on a 533-high one. Every y coordinate for
		// the grid adds it.
		_y_init = midlet._S_H - 480;
		Properties data = new Properties(midlet._con, R.drawable.gamedata);
		holder = new int[data.readInt("holder")][];
		for (int i = 0; i < holder.length; i++) {
			holder[i] = data.readIntArray("holder" + i, ',');
		}
		_GK = new int[data.readInt("gk")][][];
		// Each level gets a 9-row by 8-column grid, indexed [row][column].
		_GK_Data = new int[_GK.length][9][8];
		for (int n = 0; n < _GK.length; n++) {
			// 每个水池四个数：种类, 能否移动, x, y
			int[] gk = data.readIntArray("gk" + n, ',');
			// Integer division, so one to three leftover numbers at the end of a level's line are
			// ignored.
			_GK[n] = new int[gk.length / 4][];
			for (int[] row : _GK_Data[n]) {
				Arrays.fill(row, -1);
			}
			for (int i = 0; i < _GK[n].length; i++) {
				// The holder's position in its level is put in front of its four values. For
				// example, the third group "3,1,2,5" becomes {2, 3, 1, 2, 5}.
				_GK[n][i] = new int[] { i, gk[i * 4], gk[i * 4 + 1], gk[i * 4 + 2], gk[i * 4 + 3] };
				int[] type = holder[gk[i * 4]];
				// The holder covers type[4] rows and type[3] columns, starting at row y and column
				// x. A 2-wide, 1-high kind placed at x=3, y=5 marks [5][3] and [5][4]. If holders
				// overlap, the later index wins. A holder reaching past the grid throws
				// ArrayIndexOutOfBoundsException.
				for (int y = 0; y < type[4]; y++) {
					for (int x = 0; x < type[3]; x++) {
						_GK_Data[n][gk[i * 4 + 3] + y][gk[i * 4 + 2] + x] = i;
					}
				}
			}
		}
	}
}
