/*
 * A SurfaceView that switches between a guankaxuanze state (160, served by a guanka) and a gameRun
 * state (161, served by a game). After filling the screen black, it passes drawing and touches to
 * whichever is current, and per-frame updates only to the game. A background thread is started
 * when the surface is created and stopped when it is destroyed; in between it draws and updates
 * about every 50 ms. The state is the static _State, so a new instance resets it for all. Handler
 * messages start music, enter guankaxuanze, and re-add midlet._con._gc to gameGroup after a delay.
 */
package com.bradera.LiquidMeasure;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class gameCanvas extends SurfaceView implements SurfaceHolder.Callback,Runnable
{
	public volatile boolean IsRun = false;
	SurfaceHolder mSurfaceHolder = null;
	public int guankaxuanze = 160;
	public int gameRun = 161;
	public volatile Thread thread;
	public static int _State;
	guanka gk;
	game gm;
	public boolean IsClear = false;
	
	
	public gameCanvas(Activity context,int type) {
		super(context);
			gameMap.init();
			// With type 0 the guankaxuanze state starts now; any other type leaves _State at -1
			// until handler message 0 calls setState.
			_State = -1;
			if( type== 0 )
			{
				setState(guankaxuanze);
			}
			mSurfaceHolder = this.getHolder();
			mSurfaceHolder.addCallback(this);
			gameData.init();
			IsClear = false;
			
			this.setFocusable(true);
	}
	
	public void drawing(Canvas g,Paint p)
	{
		fillSecen(g,p);
		if( _State == guankaxuanze )
		{
			gk.drawing(g);
		}
		else if( _State == gameRun )
		{
			gm.drawing(g,p);
		}
	}
	public void start()
	{
		if ( thread == null)// 如果没有实例化就实例化它（单例模式）
		{
			thread = new Thread(this);
		}
		IsRun = true;
		// stop() only nulls thread, so a later start() creates a fresh Thread instead of
		// restarting the finished one.
		thread.start();
	}
	public void stop()
	{
		IsRun = false;
		thread = null;
	}

	public void clear() {
		if( gk!= null )
		{
			gk.clear();
			gk = null;
		}
		if( gm != null )
		{
			gm.clear();
			gm = null;
		}
		 // gameMap's bitmap arrays are static, so clearing them through a new instance empties
		 // them for every user.
		 gameMap gl = new gameMap();
		 gl.clear();
	}
	
	public boolean onTouchEvent(MotionEvent event)
	{
		if( _State == guankaxuanze )
		{
			gk.onTouchEvent(event);
		}
		else if( _State == gameRun )
		{
			gm.onTouchEvent(event);
		}
		return true;
	}
	
	public void upData()
	{
		if( _State == gameRun )
		{
			gm.updata();
		}
	}
	
	/**
	 * Only three transitions take effect: -1 to guankaxuanze, guankaxuanze to gameRun (seeded with
	 * gk.reid), and gameRun back to guankaxuanze; any other goal is ignored.
	 */
	public void setState( int goal )
	{
		if( _State == -1 )
		{
			if( goal == guankaxuanze )
			{
				gk = new guanka(this);
				_State = goal;
			}
		}
		else
		{
			if( _State==guankaxuanze )
			{
				if ( goal == gameRun )
				{
					gm = new game(gk.reid,this);
					_State = goal;
				}
			}
			else if ( _State == gameRun )
			{
				if ( goal == guankaxuanze )
				{
					gk = new guanka(this);
					_State = goal;
					// Message 1 waits 500 ms on a separate thread, then sends message 2, which
					// rebuilds gameGroup's child views.
					_hand.sendEmptyMessage(1);
				}
			}
		}
	}
	
	public void fillSecen(Canvas g,Paint p)
	{
		p.setColor(Color.BLACK);
		g.drawRect(0, 0, 480, 320, p);
	}
	public Handler _hand = new Handler(){
		public void handleMessage(Message m)
		{
			if(m.what==0)
			{
				music.mPlayer = music.InitGameSound(midlet._con, R.raw.music_00, true);
				music.playMusic();
				setState(guankaxuanze);
				
			}else if(m.what==1)
			{
				new Thread(){
					public void run()
					{
						try {
							Thread.sleep(500);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						_hand.sendEmptyMessage(2);
					}
				}.start();
			}else if(m.what==2)
			{
				midlet._con.gameGroup.removeAllViews();
				midlet._con.gameGroup.addView(midlet._con._gc);
			}
			
		}
	};
	Paint p = new Paint();
	
	@Override
	public void run() {
		// The loop ends once stop() clears IsRun or nulls thread, so an old loop also ends after a
		// different thread is installed.
		while (IsRun && thread == Thread.currentThread())
		{
			long startTime = System.currentTimeMillis();
			
			synchronized (mSurfaceHolder) {
				Canvas canvas = mSurfaceHolder.lockCanvas();
				
				if ( canvas != null)
				{
					drawing(canvas, p);
					mSurfaceHolder.unlockCanvasAndPost(canvas);
				}
		}
			upData();
			long endTime = System.currentTimeMillis();
			long cha = endTime - startTime;
			
			// Pads each frame to 50 ms: a 20 ms frame sleeps 30 ms, while a frame over 50 ms goes
			// straight to the next one.
			if ( cha <= 50)
			{	
				try { Thread.sleep(50-cha); } catch (InterruptedException e) {
					e.printStackTrace();
					}
			}
			
			
			}
		
		if( IsClear )
		{
			clear();
		}
		
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		
		start();
		if( _State== gameRun )
		{
			gm.start();
		}
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		stop();	
		if( _State== gameRun )
		{
			gm.stop();
		}
	}

}
