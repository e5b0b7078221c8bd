/*
 * Decodes bitmaps packed in one raw resource laid out as an int image count followed, for each
 * image, by an int byte length and that many bytes. The constructor decodes every image into Im.
 * creatImageArray and creatImage decode only a range by skipping earlier entries. After printing
 * an IOException, each of them returns or leaves null. Static helpers overlay one bitmap on
 * another and decode a resource holding a single plain image.
 */
package com.bradera.LiquidMeasure;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class gameBitmap {

	protected Bitmap[] Im;

	public gameBitmap(Context _context, int c_ID) {
		byte[][] data;
		try {
			data = readByteArray(_context, c_ID);
			Im = new Bitmap[data.length];
			for (int i = 0; i < Im.length; i++) {
				Im[i] = BitmapFactory.decodeByteArray(data[i], 0,
						data[i].length);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Bitmap[] getBitmap() {
		return Im;
	}
	
	public gameBitmap()
	{
		
	}
	
	
	public Bitmap[] creatImageArray( Context _context, int c_ID , int offset,int lenght)
	{
		try {
			byte[][] temp = readByteArrayOffset(_context,  c_ID, offset, lenght);
			Bitmap[] bitmaps = new Bitmap[temp.length];
			for (int i=0;i<bitmaps.length;i++)
			{
				bitmaps[i] = BitmapFactory.decodeByteArray(temp[i], 0, temp[i].length);
			}
			return bitmaps;
		
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	public Bitmap creatImage( Context _context, int c_ID,int index)
	{
		try {
			byte[][] temp = readByteArrayOffset(_context,  c_ID, index, 1);
			Bitmap[] im = new Bitmap[temp.length];
			for (int i=0;i<im.length;i++)
			{
				im[i] = BitmapFactory.decodeByteArray(temp[i], 0, temp[i].length);
			}
			return im[0];
		
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	private byte[][] readByteArray(Context _context, int c_ID)
			throws IOException {

		InputStream input = _context.getResources().openRawResource(c_ID);
		DataInputStream dis = new DataInputStream(input);
		// The leading int sizes the outer array; each entry then reads its own length prefix and
		// exactly that many bytes.
		byte[][] Data = new byte[dis.readInt()][];
		byte[] data;
		for (int i = 0; i < Data.length; i++) {
			data = new byte[dis.readInt()];
			dis.readFully(data);
			Data[i] = data;
		}
		dis.close();
		return Data;

	}

	/**
	 * Returns null without reading any image when the count is below offset + lenght; for example
	 * count 26, offset 14 and lenght 11 needs 25 and passes.
	 */
	private byte[][] readByteArrayOffset(Context _context, int c_ID,
			int offset, int lenght) throws IOException {
		InputStream input = _context.getResources().openRawResource(c_ID);
		DataInputStream dis = new DataInputStream(input);

		// 大图片的个数
		int Image_Lenght;
		Image_Lenght = dis.readInt();
		if ( Image_Lenght>= offset + lenght) {
			byte[][] Data = new byte[lenght][];
			byte[] data;
			// 每张图片得数据大小
			int size;
			for (int i = 0; i < Image_Lenght; i++) {
				size = dis.readInt();
				// Entries before offset are skipped by their length prefix, so with offset 14
				// images 0 to 13 are never read into memory.
				if (i >= offset) {
					data = new byte[size];
					dis.readFully(data);
					Data[i - offset] = data;
					// Stops as soon as the last requested image is read, so the rest of the stream
					// is not touched.
					if (i == offset + lenght - 1) {
						dis.close();
						return Data;
					}
				} else {
					dis.skipBytes(size);
				}
			}
			dis.close();
			return Data;
		}
		dis.close();
		return null;
	}

	/**
	 * Copies src into a new ARGB_8888 bitmap of the same size and draws watermark at x, y with
	 * alpha trans (0 to 255); a null src gives null.
	 */
	public static Bitmap createWatermark(Bitmap src, Bitmap watermark, int x,
			int y, int trans) {
		if (src == null) {
			return null;
		}
		int w = src.getWidth();
		int h = src.getHeight();
		// create the new blank bitmap
		Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

		// 创建一个新的和SRC长度宽度一样的位图
		Canvas cv = new Canvas(newb);
		cv.drawBitmap(src, 0, 0, null);

		// draw water
		Paint p = new Paint();
		p.setAlpha(trans);
		cv.drawBitmap(watermark, x, y, p);
		// save
		cv.save(Canvas.ALL_SAVE_FLAG);

		cv.restore();

		return newb;
	}

	public static Bitmap loadBitmap(Context _context, int ID) {
		InputStream is = _context.getResources().openRawResource(ID);
		BitmapFactory.Options opt = new BitmapFactory.Options();
		Bitmap bm = null;
		bm = BitmapFactory.decodeStream(is, null, opt);
		try { is.close(); } catch (IOException e) { }
		return bm;
	}


}
