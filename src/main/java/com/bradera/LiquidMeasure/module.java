/*
 * One map cell. When no holder covers it, the cell carries the water sprites flowing through it.
 * paint draws each sprite once per frame and acts on what the sprite reports: it passes the water
 * down, drops the finished sprite, or spawns overflow drops. down chooses who takes the water
 * next, either the cell below or the holder covering that cell, from that holder's HOLDER_ID, and
 * it clears the global win flag when nobody can take it.
 */
package com.bradera.LiquidMeasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

/**
 * 地图的一个格子。hd_index 是盖住这个格子的水池在 game._holder 里的序号，没有为 -1；
 * 空格子里的水（连接器）由它画，流到下一格时往下交给下面的格子或水池。
 */
public class module {
	public int hd_index;
	public int[] index; // {行, 列}
	game _gm;
	/**
	 * The vector starts empty and grows by one slot at a time.
	 */
	Vector<waterSprite> _vector = new Vector<waterSprite>(0, 1);

	public module(int hd_index, int[] index, game gm) {
		this.hd_index = hd_index;
		this.index = index;
		this._gm = gm;
	}

	public void add(waterSprite water) {
		_vector.add(water);
	}

	public boolean IsOver() {
		return _vector.size() == 0;
	}

	public void clear() {
		_vector.removeAllElements();
	}

	public void paint(Canvas g, Paint p) {
		for (int i = 0; i < _vector.size(); i++) {
			waterSprite ws = _vector.elementAt(i);
			int result = ws.drawing(g, p);
			// A sprite that reports next stays in the list. It has only handed a copy of its
			// volume to the next cell or holder.
			if (result == waterSprite.next) {
				down(ws);
			} else if (result == waterSprite.over) {
				_vector.removeElementAt(i);
				// Stepping i back after the removal keeps the loop from skipping the element that
				// moved into slot i.
				i--;
			} else if (ws.IsYiChu) {
				// These are the pixel position of the cell's column and row. For row 2, column 3
				// on a 480 screen, L=120 and T=100, so the drop starts at a random x given the
				// bounds 125 and 155, and at y=140.
				int L = index[1] * 40;
				int T = index[0] * 40 + 20 + gameData._y_init;
				game._war_drop.add(new water_drop(Tools.GetRandom(L + 5, L + 35), T + 40));
			}
		}
	}

	/**
	 * 水往下流进下一格，和 holder 里水从容器下方流出时一样交接；接不住就溢出。
	 */
	private void down(waterSprite ws) {
		// There is no row below the bottom row, so water leaving it always spills and the level is
		// lost.
		if (index[0] + 1 < _gm._mod.length) {
			module mod = _gm._mod[index[0] + 1][index[1]];
			// An empty cell below takes the water itself, with the same volume, as a vertical
			// flow.
			if (mod.hd_index == -1) {
				mod.add(new waterSprite().init(null, mod, ws.volume, waterSprite.h_pt_up_down));
			} else {
				holder ho = _gm._holder[mod.hd_index];
				// Each range of HOLDER_ID gets its own entry animation. The sprite is added to the
				// holder, but it keeps the cell as its position.
				if (ho.HOLDER_ID == 0 || ho.HOLDER_ID == 1) {
					ho.add(new waterSprite().init(ho, mod, ws.volume, waterSprite.h_00_01_fenli));
				} else if (ho.HOLDER_ID >= 2 && ho.HOLDER_ID <= 10) {
					ho.add(new waterSprite().init(ho, mod, ws.volume, waterSprite.h_02_to_10_JinShui));
				} else if (ho.HOLDER_ID >= 11 && ho.HOLDER_ID <= 20) {
					ho.add(new waterSprite().init(ho, mod, ws.volume, waterSprite.h_11_to_20_JinShui));
				} else if (ho.HOLDER_ID == 21) {
					ho.add(new waterSprite().init(ho, mod, ws.volume, waterSprite.h_21_Top_to_Right));
				} else if (ho.HOLDER_ID == 22) {
					ho.add(new waterSprite().init(ho, mod, ws.volume, waterSprite.h_22_Top_to_Left));
				} else if (ho.HOLDER_ID == 26) {
					ho.add(new waterSprite().init(ho, mod, ws.volume, waterSprite.h_26_Top_to_Bottom));
				} else if (ho.HOLDER_ID >= 23 && ho.HOLDER_ID <= 25) {
					mod.add(new waterSprite().init(null, mod, ws.volume, waterSprite.h_pt_up_down));
				} else {
					// Any other kind cannot catch the water, so this sprite overflows and the
					// level is marked lost.
					ws.IsYiChu = true;
					gameData.IsWin = false;
				}
			}
		} else {
			ws.IsYiChu = true;
			gameData.IsWin = false;
		}
	}
}
