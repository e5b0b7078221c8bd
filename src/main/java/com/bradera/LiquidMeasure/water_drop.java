/*
 * A falling drop that moves 10 pixels per frame and alternates between two images of
 * gameMap._gm_shuidi.
 */
package com.bradera.LiquidMeasure;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 溢出的水滴：每帧往下落一步，两张图轮流画。
 */
public class water_drop {
	private int x, y;
	private int counter = 0;
	private static final int speed = 10;

	public water_drop(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * 落出屏幕后返回 true。
	 */
	public boolean drawing(Canvas g, Paint p) {
		// counter % 2 uses only indexes 0 and 1.
		g.drawBitmap(gameMap._gm_shuidi[counter % 2], x, y, null);
		counter++;
		y += speed;
		// The caller removes the drop once it has moved below the screen height.
		return y > midlet._S_H;
	}
}
