/*
 * A button drawn directly on the game canvas. Its hit test uses its own rectangle, and the pressed
 * flag chooses which image is drawn.
 */
package com.bradera.LiquidMeasure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * 画在游戏画布上的按钮。images[0] 是平时的图，images[1]（有的话）是按下的图。
 */
public class myButton {
	public int ID;
	public boolean IsVisible;
	private RectF rect;
	private Bitmap[] images;
	private boolean IsPressed = false;

	public myButton(int ID, float x, float y, float w, float h, Bitmap[] images, boolean IsVisible) {
		this.ID = ID;
		this.rect = new RectF(x, y, x + w, y + h);
		this.images = images;
		this.IsVisible = IsVisible;
	}

	public void paint(Canvas g) {
		if (IsVisible) {
			// A button with a single image looks the same whether or not it is pressed.
			Bitmap image = (IsPressed && images.length > 1) ? images[1] : images[0];
			g.drawBitmap(image, rect.left, rect.top, null);
		}
	}

	public void setPressed(boolean IsPressed) {
		this.IsPressed = IsPressed;
	}

	public boolean isContains(float x, float y) {
		return isContains(x, y, 0);
	}

	/**
	 * 隐藏的按钮不响应；margin 把范围向四周放大，手指移动时用。
	 */
	public boolean isContains(float x, float y, float margin) {
		// The edges count as inside. With a 10..50 span and a margin of 5, x from 5 to 55 is
		// accepted. A hidden button never matches.
		return IsVisible && x >= rect.left - margin && x <= rect.right + margin
				&& y >= rect.top - margin && y <= rect.bottom + margin;
	}
}
