/*
 * Holds the game's bitmaps in static arrays shared by all code. init decodes them from packed
 * drawables through gameBitmap.creatImageArray and must run before any array is read. clear nulls
 * every array again and keeps the int table _p_relative.
 */
package com.bradera.LiquidMeasure;

import android.graphics.Bitmap;

public class gameMap {

	public static Bitmap[] _hod_bitmap_0;
	public static Bitmap[] _hod_bitmap_1;
	public static Bitmap[] _hod_bitmap_2;
	public static Bitmap[] _hod_bitmap_3;
	public static Bitmap[] _hod_bitmap_4;
	public static Bitmap[] _hod_bitmap_5;
	public static Bitmap[] _hod_bitmap_Water;
	public static Bitmap[] _hod_bitmap_liangse_6;
	public static Bitmap[] _hod_bitmap_rongqiL_8;
	public static Bitmap[] _gm_shuidi;
	public static Bitmap[] num_000,num_001;
	public static Bitmap[] _huang_shuizi;
	
	/**
	 * One row per vessel 27 to 38: its water image in _hod_bitmap_5, then that image's x and y
	 * offset in the vessel.
	 */
	public static int[][] _p_relative={ 
		{ 0, 8,  1},
		{ 1, 1, 8},
		{ 1, 29, 8},
		{ 2, 8, 1},
		{ 3, 1,8},
		{ 3, 29,8},
		{ 4, 8,  1},
		{ 5, 1,  8},
		{ 5, 29, 8},
		{ 6, 8, 1},
		{ 7, 1, 8} ,
		{ 7, 29,8}
		};

	public static Bitmap[] _bai_shuzi;
	
	/**
	 * An instance method over static fields, so a call on any instance drops the shared bitmaps
	 * until init runs again.
	 */
	public void clear()
	{
		_hod_bitmap_0 = null;
		_hod_bitmap_1=null;
		_hod_bitmap_2=null;
		_hod_bitmap_3=null;
		_hod_bitmap_4=null;
		_hod_bitmap_5=null;
		_hod_bitmap_Water=null;
		_hod_bitmap_liangse_6=null;
		_hod_bitmap_rongqiL_8=null;
		_gm_shuidi = null;
		_bai_shuzi=null;
		num_000=null;
		num_001=null;
		_huang_shuizi=null;
	}
	
	
	public static void init()
	{
		gameBitmap gbm = new gameBitmap();
		_hod_bitmap_0 = gbm.creatImageArray(midlet._con, R.drawable.game_00, 0, 27);
		
		_hod_bitmap_1 = gbm.creatImageArray(midlet._con, R.drawable.game_01, 0, 27);
		
		_hod_bitmap_2 = gbm.creatImageArray(midlet._con, R.drawable.game_02, 0, 12);
		
		_hod_bitmap_3 = gbm.creatImageArray(midlet._con, R.drawable.game_03, 0, 1);
		
		_hod_bitmap_4 = gbm.creatImageArray(midlet._con, R.drawable.game_04, 0, 26);
		// When midlet._S_H equals _320_533 or _320_569, image 6 is replaced by the matching bg_sl
		// bitmap; other screens keep the packed image.
		if (midlet._S_H==midlet._320_533) {
			_hod_bitmap_4[6] = gameBitmap.loadBitmap(midlet._con, R.drawable.bg_sl_533);
		} else if(midlet._S_H==midlet._320_569) {
			_hod_bitmap_4[6] = gameBitmap.loadBitmap(midlet._con, R.drawable.bg_sl_569);
		}
		
		// Decodes images 14 to 24 of game_04 again as separate Bitmap objects, although
		// _hod_bitmap_4 already holds them.
		_bai_shuzi = gbm.creatImageArray(midlet._con, R.drawable.game_04, 14, 11);
		
		_hod_bitmap_5 = gbm.creatImageArray(midlet._con, R.drawable.game_05, 0, 8);
		
		_hod_bitmap_Water = gbm.creatImageArray(midlet._con, R.drawable.hod_bitmap_water, 0, 30);
		
		_hod_bitmap_liangse_6 = gbm.creatImageArray(midlet._con, R.drawable.hod_bitmap_liangse_6, 0, 25);
		
		_hod_bitmap_rongqiL_8 = gbm.creatImageArray(midlet._con, R.drawable.hod_bitmap_rongqil_8, 0, 12);
		
		_gm_shuidi = gbm.creatImageArray(midlet._con, R.drawable.game_shuidi, 0, 2);
		
		num_000 = gbm.creatImageArray(midlet._con, R.drawable.num_000, 0, 10);
		
		num_001 = gbm.creatImageArray(midlet._con, R.drawable.num_001, 0, 10);
		
		_huang_shuizi = new Bitmap[10];
		// Relies on the ten resource IDs from bg_11 upward being consecutive, each decoded as a
		// single plain image by loadBitmap.
		int index = R.drawable.bg_11;
		for(int i=0;i<_huang_shuizi.length;i++){
			_huang_shuizi[i] = gameBitmap.loadBitmap(midlet._con, index+i);
		}
	}
}
