/*
 * Shows a level-select screen: a background, a header image and a 4-column grid of level numbers
 * split over two pages, with cells past the saved progress in gameData.gameGKID covered by
 * gk_001[1] instead of a number. The constructor loads the bitmaps and places the exit, next-page
 * and previous-page buttons for whichever of three screen heights midlet._S_H holds. drawing
 * paints the current page from _array[Ar_index], and onTouchEvent hit-tests the same grid
 * geometry; for an open cell it records the cell's zero-based index in reid and switches
 * gameCanvas to its run state. The exit button posts to handler, which inflates a panel into the
 * activity's game group, and isinstall stops a second panel from opening until the panel's close
 * button clears it.
 */
package com.bradera.LiquidMeasure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

public class guanka {
	/**
	 * Button under the finger for the current gesture. It is set on ACTION_DOWN, dropped on
	 * ACTION_MOVE once isContains with the 25f argument reports the point outside, and acted on
	 * and then cleared on ACTION_UP.
	 */
	public myButton _myBut;
	
	/**
	 * Nulls every bitmap and the button array; drawing and onTouchEvent both read these fields, so
	 * neither may run afterwards.
	 */
	public void clear()
	{
		backgroud = null;
		num_001 = null;
		gk_001 = null;
		_return = null;
		_myButton = null;
	}
	
	public int pw = 71;//关卡内部边框间隔距离
	public int ph = 55;//关卡内部边框间隔距离
	public boolean tttt = false;
	
	//关卡数字
	public int[][][] _array =
		{{{1, 2, 3, 4},{5, 6, 7, 8},{9, 10, 11, 12},{13, 14, 15, 16},
		{17, 18, 19, 20},{21, 22, 23, 24}}, 
		{{25, 26, 27, 28},{29, 30, 31, 32}, 
		{0, 0, 0, 0},{0, 0, 0, 0},{0, 0, 0, 0},{0, 0, 0, 0}}};
	/**
	 * Page shown, used as the first index into _array; each page adds 24 to the zero-based level
	 * index that onTouchEvent computes.
	 */
	public int Ar_index = 0;
	
	/**
	 * Header origin. The constructor replaces these defaults per screen height, and drawing and
	 * onTouchEvent both derive the grid from them, so the picture and the hit boxes stay aligned.
	 */
	int tempx = 29;
	int tempy = 9;

	public guanka(gameCanvas _gc)
	{
		// 构造方法
		this._gc = _gc;
		
		// Only three heights are handled here, but midlet.onCreate clamps _S_H to exactly these
		// values, so one branch runs and backgroud and _myButton get assigned.
		if( midlet._320_480 == midlet._S_H)
		{
			backgroud = gameBitmap.loadBitmap(midlet._con, R.drawable.me_017_480);
		}
		else if( midlet._320_533 == midlet._S_H)
		{
			backgroud = gameBitmap.loadBitmap(midlet._con, R.drawable.me_017_533);
		}
		else if( midlet._320_569 == midlet._S_H)
		{
			backgroud = gameBitmap.loadBitmap(midlet._con, R.drawable.me_017_569);
		}
		
		gameBitmap gb = new gameBitmap();
		
		num_001 = gb.creatImageArray(midlet._con, R.drawable.num_001, 0, 10);
		
		gk_001 = gb.creatImageArray(midlet._con, R.drawable.gk_001, 0, 3);  
		
		//初始化退出按钮
		_return = new Bitmap[6];
		_return[0] = gameBitmap.loadBitmap(midlet._con, R.drawable.b_03);
		_return[1] = gameBitmap.loadBitmap(midlet._con, R.drawable.b_04);
		
		//初始化下一页
		_return[2] = gameBitmap.loadBitmap(midlet._con, R.drawable.b_05);
		_return[3] = gameBitmap.loadBitmap(midlet._con, R.drawable.b_06);

		//初始化上一页
		_return[4] = gameBitmap.loadBitmap(midlet._con, R.drawable.b_09);
		_return[5] = gameBitmap.loadBitmap(midlet._con, R.drawable.b_10);

		Ar_index = 0;
		
		//0 退出,      1 下一页,     2 上一页
		if( midlet._320_480 == midlet._S_H)
		{
			// Buttons 1 and 2 share one rectangle at x 115, and only one of them is visible at a
			// time. The row moves down with screen height: y is 425, 478 or 514.
			_myButton = new myButton[]{	new myButton(0, 0f, 425f, 140f, 58f, new Bitmap[]{_return[0], _return[1]}, true),
					new myButton(1, 115f, 425f, 205f, 58f, new Bitmap[]{_return[2], _return[3]}, true),
					new myButton(2, 115f, 425f, 205f, 58f, new Bitmap[]{_return[4], _return[5]}, true),};
		}
		else if( midlet._320_533 == midlet._S_H)
		{
			_myButton = new myButton[]{	new myButton(0, 0f, 478f, 140f, 58f, new Bitmap[]{_return[0], _return[1]}, true),
					new myButton(1, 115f, 478f, 205f, 58f, new Bitmap[]{_return[2], _return[3]}, true),
					new myButton(2, 115f, 478f, 205f, 58f, new Bitmap[]{_return[4], _return[5]}, true),};
		}
		else if( midlet._320_569 == midlet._S_H)
		{
			_myButton = new myButton[]{	new myButton(0, 0f, 514f, 140f, 58f, new Bitmap[]{_return[0], _return[1]}, true),
					new myButton(1, 115f, 514f, 205f, 58f, new Bitmap[]{_return[2], _return[3]}, true),
					new myButton(2, 115f, 514f, 205f, 58f, new Bitmap[]{_return[4], _return[5]}, true),};
		}
		
		// Ar_index was just set to 0, so this branch always shows next-page and hides
		// previous-page.
		if(Ar_index == 0)
		{
			_myButton[1].IsVisible = true;
			_myButton[2].IsVisible = false;
		}
		else
		{
			_myButton[1].IsVisible = false;
			_myButton[2].IsVisible = true;
		}
		
		if( midlet._S_H == midlet._320_480)
		{
			tempx = 29;
			tempy = 50;
		}
		else if( midlet._S_H == midlet._320_533)
		{
			tempx = 29;
			tempy = 70;
		}
		else if( midlet._S_H == midlet._320_569)
		{
			tempx = 29;
			tempy = 70;
		}
		
			
		isinstall = false;
		reid = -1;
		tttt = false;
	}

	public void drawing(Canvas g)
	{
		g.drawBitmap(backgroud, 0, 0, null);
		
		g.drawBitmap(gk_001[0], tempx, tempy,null);
		
		// The grid starts 5 px right of and 34 px below the header. On the 480 layout that puts
		// the first cell at (34, 84), and the cell at row i, column k at (34 + 71k, 84 + 55i).
		int tempx = this.tempx + 5;
		int tempy = this.tempy + 34;
		
		for(int i = 0; i < _array[Ar_index].length; i ++)
		{
			for(int k = 0; k < 4; k ++)
			{
				int px = tempx + pw * k;
				int py = tempy + ph * i;
				// A cell is open when its number is at most gameGKID + 1, meaning the saved value
				// plus the next level. Empty slots hold 0, which passes this test and is then
				// skipped, so nothing is drawn there.
				if(_array[Ar_index][i][k] <= gameData.gameGKID + 1)
				{
					if(_array[Ar_index][i][k] != 0){
						Shuzi.shuzi(g, num_001, px+17, py+6, _array[Ar_index][i][k]);
					}
				}
				else
				{
					g.drawBitmap(gk_001[1], px, py, null);
				}
			}
		}
		
		for (int i = 0; i < _myButton.length; i++)
		{
			_myButton[i].paint(g);
		}
	}
	
	
	public boolean onTouchEvent(MotionEvent event)
	{
        int act = event.getAction();
        float _x = event.getX();
        float _y = event.getY();
        
        if (act==MotionEvent.ACTION_DOWN)
        {
        	int tempx = this.tempx + 5;
    		int tempy = this.tempy + 34;
    		
    		// Always scans 6 rows by 4 columns, which is the shape of both pages. Hit boxes are 60
    		// px tall while rows sit 55 px apart, so neighbouring rows overlap by 5 px and the
    		// upper row is tested first.
    		for(int i = 0; i < 6; i ++)
    		{
    			for(int k = 0; k < 4; k ++)
    			{
    				int px = tempx + pw * k;
    				int py = tempy + ph * i;
    				RectF r = new RectF(px, py, px + 71, py + 60);
    				if( r.contains(_x, _y))
    				{
    					// Example: page 0, row 1, column 2 gives 6, the cell drawn as 7. It opens
    					// when gameGKID is at least 6, the same rule drawing uses. On page 1 the
    					// empty slots give 32 to 47.
    					reid = i * 4 + k + Ar_index * 24;
    					if(reid <= gameData.gameGKID)
    					{
    						_gc.setState(_gc.gameRun);
    						return true;
    					}
    				}
    			}
    		}
    		
    		// A touch on a closed cell falls through to the button test, and reid keeps that
    		// cell's index.
    		_myBut = null;
    		for (int i = 0; i < _myButton.length; i++)
    		{
    			if(_myButton[i].isContains(_x, _y))
    			{
    				_myBut = _myButton[i];
    				_myBut.setPressed(true);
    			}
    		}
		}
        else if (act==MotionEvent.ACTION_MOVE)
        {
            if(_myBut != null)
            {
            	if (!_myBut.isContains(_x, _y,25f))
            	{
            		_myBut.setPressed(false);
            		_myBut = null;
            	}
            }
        }
        else if (act==MotionEvent.ACTION_UP)
        {
			if(_myBut!=null)
			{
				if(_myBut.ID == 0)
	   			{
	   				// Repeated taps do not stack panels; the close listener in addGameInstall
	   				// resets the flag.
	   				if(!isinstall)
	   				{
	   					// The panel is built when handler processes this message, which happens
	   					// after this touch event returns.
	   					handler.sendEmptyMessage(0);
	   					isinstall = true;
	   				}
				}
				else if(_myBut.ID == 1)
				{
					//下一页
					Ar_index++;
					// After the page changes, visibility follows the constructor's rule: next-page
					// shows only on page 0, and previous-page shows otherwise.
					if(Ar_index == 0)
					{
						_myButton[1].IsVisible = true;
						_myButton[2].IsVisible = false;
					}
					else
					{
						_myButton[1].IsVisible = false;
						_myButton[2].IsVisible = true;
					}
				}
				else if(_myBut.ID == 2)
				{
					//上一页
					Ar_index--;
					if(Ar_index == 0)
					{
						_myButton[1].IsVisible = true;
						_myButton[2].IsVisible = false;
					}
					else
					{
						_myButton[1].IsVisible = false;
						_myButton[2].IsVisible = true;
					}
					
 				}
				
				// Every release ends the gesture, whichever button it hit.
				_myBut.setPressed(false);
				_myBut = null;
			}
        }
		// Returns false in every case except a level start, which returns true straight after the
		// state change.
		return false;
	}
	
//  游戏设置
	public int reid;
	public boolean isinstall;
	
	
	/**
	 * Created along with guanka; message 0 runs addGameInstall on this handler's looper.
	 */
	public Handler handler = new Handler() 
	{
		@Override
		public void handleMessage(Message m) 
		{
			if (m.what == 0) 
			{
				addGameInstall();
			}
		}
	};
	
	Bitmap backgroud;
	Bitmap[] num_001;
	Bitmap[] gk_001;
	Bitmap[] 	_return;
	public myButton[] _myButton;
	ViewGroup _menu = null;
	gameCanvas _gc;
	
	public void addGameInstall()
	{
		if(midlet._S_H == midlet._320_480)
		{
			_menu = (ViewGroup) View.inflate(midlet._con, R.layout.itf_shezhi_480, null);
		}
		else if(midlet._S_H == midlet._320_533)
		{
			_menu = (ViewGroup) View.inflate(midlet._con, R.layout.itf_shezhi_533, null);
		}
		else if(midlet._S_H == midlet._320_569)
		{
			_menu = (ViewGroup) View.inflate(midlet._con, R.layout.itf_shezhi_569, null);
		}
		
		// The panel is attached before the findViewById calls below, because those search the
		// activity's view tree and only find the panel's ids once it is part of that tree.
		midlet._con.gameGroup.addView(_menu);

		View.OnClickListener _listen;
		_listen = new View.OnClickListener() {
			public void onClick(View v) 
			{
				// Closing removes only this panel and allows the exit button to open it again.
				midlet._con.gameGroup.removeView(_menu);
				isinstall = false;
			}
		};
		
		((ImageButton)midlet._con.findViewById(R.id.int_sz_05)).setOnClickListener(_listen);
		
		((ImageButton)midlet._con.findViewById(R.id.int_sz_03)).setVisibility(View.INVISIBLE);
		
		((ImageView)midlet._con.findViewById(R.id.int_sz_01)).setBackgroundResource(R.drawable.bg_36);
		
		_listen = new View.OnClickListener() {
			public void onClick(View v) 
			{
				// Returns to the main menu through the activity handler; its m_menu branch clears
				// gameGroup, which removes this panel, and stops the game canvas.
				midlet._con.handler.sendEmptyMessage(midlet.m_menu);
			}
		};
		
		((ImageButton)midlet._con.findViewById(R.id.int_sz_07)).setOnClickListener(_listen);
		
		final ImageView imageView  = ((ImageView)midlet._con.findViewById(R.id.int_sz_02));
		// The icon mirrors music.IsPlayer, and the listener below flips the flag, the icon and
		// playback together.
		if(music.IsPlayer)
			imageView.setBackgroundResource(R.drawable.bg_31);
		else
			imageView.setBackgroundResource(R.drawable.bg_30);
		
		_listen = new View.OnClickListener() {
			public void onClick(View v) 
			{
				if(music.IsPlayer){
					imageView.setBackgroundResource(R.drawable.bg_30);
					music.IsPlayer = false;
					music.stopMusic();
				}else{
					imageView.setBackgroundResource(R.drawable.bg_31);
					music.IsPlayer = true;
					music.playMusic();
				}
			}
		};
		((ImageButton)midlet._con.findViewById(R.id.int_sz_04)).setOnClickListener(_listen);

	}
	
}
