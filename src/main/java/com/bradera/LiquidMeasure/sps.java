/*
 * Progress and scores are stored as ints in a private SharedPreferences file named "sps". Score
 * keys are the name, the kind and the level number joined together.
 */
package com.bradera.LiquidMeasure;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存在手机上的进度和分数（SharedPreferences）。没存过的值读出来是 0。
 */
public class sps {
	public static String _GKH = "_GKH"; // 解锁的最高关卡
	public static String _ShL = "_ShL"; // 总分，也是每关分数的前缀
	public static String fen = "fen"; // 本关最高分
	public static String time = "time"; // 最高分的用时

	private static SharedPreferences getSp(Context con) {
		return con.getSharedPreferences("sps", Context.MODE_PRIVATE);
	}

	public static int loadNum(Context con, String key) {
		// A key that was never written reads as 0, so a new install starts with no levels unlocked
		// beyond the first.
		return getSp(con).getInt(key, 0);
	}

	public static void saveNum(Context con, String key, int value) {
		// commit writes synchronously, so the value can be read back as soon as this call returns.
		getSp(con).edit().putInt(key, value).commit();
	}

	public static int loadScore(Context con, String name, String kind, int level) {
		// For example, name "_ShL", kind "fen" and level 0 give the key "_ShLfen0".
		return loadNum(con, name + kind + level);
	}

	public static void saveScore(Context con, String name, String kind, int level, int value) {
		saveNum(con, name + kind + level, value);
	}
}
