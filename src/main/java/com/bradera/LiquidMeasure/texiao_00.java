/*
 * A six-frame press effect: each call draws the image a little larger and fainter around its
 * centre, and reports when the last frame is done.
 */
package com.bradera.LiquidMeasure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 按钮按下时的扩散效果：图片几帧内放大并变淡。
 */
public class texiao_00 {
	private Bitmap image;
	private int x, y;
	private int counter = 0;
	private static final int frames = 6;
	private Paint paint = new Paint();

	public texiao_00(Bitmap image, int x, int y) {
		this.image = image;
		this.x = x;
		this.y = y;
	}

	/**
	 * 画完最后一帧返回 true。
	 */
	public boolean panit(Canvas g, Paint p) {
		float scale = 1.0f + counter * 0.1f;
		// Integer math gives alpha 255, 212, 170, 127, 85, 42 over counters 0..5, while the scale
		// grows from 1.0 to 1.5.
		paint.setAlpha(255 * (frames - counter) / frames);
		g.save();
		// The scale pivots on the image centre. save and restore stop the scaling from reaching
		// later drawing.
		g.scale(scale, scale, x + image.getWidth() / 2, y + image.getHeight() / 2);
		g.drawBitmap(image, x, y, paint);
		g.restore();
		counter++;
		return counter >= frames;
	}
}
