/*
 * Runs the app's single activity: a logo animation leads to a cover, and from there screens are
 * switched by posting codes to handler. Each code clears gameGroup and inflates the layout variant
 * for the clamped screen height. The static _con and _S_H let other classes reach the activity and
 * pick layouts, and onCreate loads gameData.gameGKID from saved data before any screen is built.
 * Music is a static player: it is started on the cover tap and on each return to the menu, stopped
 * in onPause and restarted in onResume. A running gameCanvas is held in _gc and stopped when the
 * menu is shown or the activity is destroyed, while otherGroup holds the ad view that codes 10000
 * and 10001 show or hide.
 */
package com.bradera.LiquidMeasure;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoManager;

import java.util.Vector;

import www.Adapter.com.myAdapter;

public class midlet extends Activity
{
	/**
	 * The live activity, set in onCreate. Other classes use it as the context and to reach
	 * gameGroup and handler.
	 */
	public static midlet _con;
	public gameCanvas _gc;
	public static int _S_W;
	/**
	 * After onCreate this holds one of 480, 533 or 569, not the raw pixel height.
	 */
	public static int _S_H;

	public ViewGroup gameGroup;		// GAME页面
	public ViewGroup otherGroup;	// 广告页面

	public AdMogoLayout _adView;

	// 设备屏幕
	public static final int _320_480 = 480;
	public static final int _320_533 = 533;
	public static final int _320_569 = 569;

	public music _music;

	/**
	 * Screen switching by message code: -1 tip animation, 0 about, 1 main menu, 2 start game, 3
	 * hide progress, 5 clear, 6 help, 10000/10001 show/hide ad.
	 */
	public Handler handler = new Handler() {

		public void handleMessage(Message m)
		{
			// gameCover posts this code right after adding the cover layout, which is where the
			// tip image is looked up.
			if (m.what == -1) {  // 游戏提示动画
				AnimationDrawable anim = null;
				ImageView image = null;
				image = (ImageView) findViewById(R.id.tishi);

				anim = (AnimationDrawable) image.getDrawable();
				anim.start();

			} else if (m.what == m_about) {  // 关于页面
				gameGroup.removeAllViews();
				if (_S_H == _320_480)
				{
					gameGroup.addView(View.inflate(midlet.this, R.layout.about_480, null));
				}
				else if (_S_H == _320_533)
				{
					gameGroup.addView(View.inflate(midlet.this, R.layout.about_533, null));
				}
				else if (_S_H == _320_569)
				{
					gameGroup.addView(View.inflate(midlet.this, R.layout.about_569, null));
				}

				((ImageButton)findViewById(R.id.about_back_)).setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v)
					{
						handler.sendEmptyMessage(m_menu);
					}});
			} else if (m.what == m_menu) {  // 游戏主页面
				gameGroup.removeAllViews();
				if (_S_H == _320_480)
				{
					gameGroup.addView(View.inflate(midlet.this, R.layout.meun_480, null));
				}
				else if (_S_H == _320_533)
				{
					gameGroup.addView(View.inflate(midlet.this, R.layout.meun_533, null));
				}
				else if (_S_H == _320_569)
				{
					gameGroup.addView(View.inflate(midlet.this, R.layout.meun_569, null));
				}

				// 开始游戏
				((ImageButton)findViewById(R.id.me_01)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
						handler.sendEmptyMessage(m_play);
					}});
				
				// 关于
				((ImageButton)findViewById(R.id.me_02)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
						handler.sendEmptyMessage(m_about);
					}});

				// 退出游戏
				((ImageButton)findViewById(R.id.me_03)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
						// 退出程序
						finish();
					}});

				// 排行榜  未开发
				((ImageButton)findViewById(R.id.me_04)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
					}});

				// 成就  未开发
				((ImageButton)findViewById(R.id.me_05)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
					}});

				// 帮助
				((ImageButton)findViewById(R.id.me_06)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
						handler.sendEmptyMessage(m_help);
					}});

				// 音乐开关
				final ImageView iv = (ImageView)findViewById(R.id.me_07);
				if(music.IsPlayer)
				{
					iv.setBackgroundResource(R.drawable.me_013);
				}
				else
				{
					iv.setBackgroundResource(R.drawable.me_014);
				}
				iv.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
						if(music.IsPlayer)
						{
							iv.setBackgroundResource(R.drawable.me_014);
							music.IsPlayer = false;
							music.stopMusic();
						}
						else
						{
							iv.setBackgroundResource(R.drawable.me_013);
							music.IsPlayer = true;
							music.playMusic();
						}
					}
				});

				// 关闭游戏
				if(_gc != null)
				{
					// Any running game is stopped before the menu replaces it; onDestroy runs the
					// same steps.
					_gc.IsClear = true;
					_gc.stop();
					_gc = null;
				}
				
				// Music is reinitialised on every visit to the menu, including returns from help,
				// about and a game.
				music.mPlayer = music.InitGameSound(_con, R.raw.music_00, true);
				music.playMusic();
				
				// Brings the ad back if an earlier screen hid it with code 10001.
				if(_con._adView.getVisibility() == View.INVISIBLE)
					_con.handler.sendEmptyMessage(10000);
			} else if (m.what == m_play) {  // 开始游戏,进入游戏前
				gameGroup.removeAllViews();
				ProgressBar pb = (ProgressBar)findViewById(R.id.progressBar1);
				pb.setVisibility(View.VISIBLE);
				_gc = new gameCanvas(midlet.this, 0);
				gameGroup.addView(_gc);
				pb.setVisibility(View.INVISIBLE);
			}else if (m.what == m_loaded)
			{  // 进入游戏后
				ProgressBar pb = (ProgressBar)findViewById(R.id.progressBar1);
				pb.setVisibility(View.INVISIBLE);
			}else if (m.what == m_clear)
			{
				gameGroup.removeAllViews();
			}else if (m.what == m_help)
			{
				help_();
			}else if (m.what == 10000)
			{
				if(_adView != null)
					_adView.setVisibility(View.VISIBLE);
			}else if (m.what == 10001)
			{
				if(_adView != null)
					_adView.setVisibility(View.INVISIBLE);
			}
		}
	};
	public int meunOffset = 20;
	
	/**
	 * Message codes for handler, as listed above.
	 */
	public static final int m_about = 0;
	public static final int m_play = 2;
	public static final int m_loaded = 3;
	public static final int m_chengjiu = 4;
	public static final int m_menu = 1;
	public static final int m_about_back = 7;
	public static final int m_clear = 5;
	public static final int m_help = 6;

	View temp = null;	
	
	/**
	 * 帮助
	 */
	public void help_()
	{
		// Clears the current screen, inflates the help layout for the clamped height and fills its
		// list with two entries through myAdapter.
		gameGroup.removeAllViews();

		ViewGroup vv = null;

		if (_S_H == _320_480)
		{
			vv = (ViewGroup) View.inflate(midlet.this,R.layout.help_480, null);
		}
		else if (_S_H == _320_533)
		{
			vv = (ViewGroup) View.inflate(midlet.this,R.layout.help_533, null);
		}
		else if (_S_H == _320_569)
		{
			vv = (ViewGroup) View.inflate(midlet.this,R.layout.help_569, null);
		}

		gameGroup.addView(vv);

		// 数据内容
		ListView _tv = (ListView)findViewById(R.id.hp_001);
		myAdapter myada;
		myada = new myAdapter(midlet.this, new int[]{R.layout.hp_0});

		// Each triple starts with an ARGB color, and two colors alternate. The other two numbers
		// chain, so each entry starts where the previous one ended: 0–6, 6–10, 10–21, 21–27,
		// 27–30.
		Vector<int[]> _v = new Vector<int[]>(0, 1);
		_v.add(new int[]{0xffcfcfcf, 0, 6});
		_v.add(new int[]{0xffd2860d, 6, 10});
		_v.add(new int[]{0xffcfcfcf, 10, 21});
		_v.add(new int[]{0xffd2860d, 21, 27});
		_v.add(new int[]{0xffcfcfcf, 27, 30});
		myada.putlist_001(
				0, 
				R.drawable.hp_01,
				new int[]{R.drawable.hp_13, 18, 40},
				new int[]{0, 180, 100, 70, 30}, 
				_v);


		Vector<int[]> _v2 = new Vector<int[]>(0, 1);
		_v2.add(new int[]{0xffcfcfcf, 0, 16});
		_v2.add(new int[]{0xffd2860d, 16, 24});
		_v2.add(new int[]{0xffcfcfcf, 24, 29});
		myada.putlist_001(
				0, 
				R.drawable.hp_02,
				new int[]{R.drawable.hp_14, 13, 50},
				new int[]{1, 160, 100, 95, 30,}, 
				_v2);



		_tv.setAdapter(myada);

		//底部菜单
		((ImageButton)findViewById(R.id.hp_002)).setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v)
			{
				handler.sendEmptyMessage(m_menu);
			}});
	}

	// 游戏提示
	public String[] tips = {
			"游戏中只有带绿色光环的物体是可以移动的，用手指按住拖动即可。",
			"当你一切准备妥当之后，就可以按下屏幕左下方的摇把开始放水了",
			"游戏附赠了连连看小游戏,可在首选项界面进入",
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, so the fullscreen setup
		// runs first.
		setFullSrceen();
		setContentView(R.layout.main);
		_con = this;
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Examples of the clamp below: 800 becomes 569, 540 becomes 533, and 500 or 320 becomes
		// 480.
		_S_H = dm.heightPixels;
		// Other heights take the tallest of the three layouts that fits, or the 480 one.
		_S_H = _S_H >= _320_569 ? _320_569 : _S_H >= _320_533 ? _320_533 : _320_480;
		_S_W = dm.widthPixels;

		gameGroup = (ViewGroup) findViewById(R.id.game_layout);
		otherGroup= (ViewGroup) findViewById(R.id.other_layout);

		// Loaded before any screen is built, because the level grid reads gameGKID to decide which
		// cells are open.
		gameData.gameGKID = sps.loadNum(_con, sps._GKH);
		
		_adView = new AdMogoLayout(this, "YOUR_ADMOGO_APP_ID", false);
		otherGroup.addView(_adView);

		logo();
	}
	
	// 显示 Logo
	public void logo()
	{
		gameGroup.removeAllViews();
		RelativeLayout vg=(RelativeLayout) View.inflate(_con, R.layout.logo, null);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(_S_W, _S_H); 
		vg.setLayoutParams(lp);
		
		gameGroup.addView(vg);
		ImageView logo_ = (ImageView)findViewById(R.id.logo_480_apg);
		// When the wait animation ends, its listener moves on to the cover screen.
		logo_.setAnimation(AnimationUtils.loadAnimation(_con, R.anim.wait));
		logo_.getAnimation().setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) 
			{
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) 
			{
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) 
			{
				gameCover();
			}
		});
		}
	
	// 显示主界面
	public void gameCover()
	{
		gameGroup.removeAllViews();

		if (_S_H == _320_480)
		{
			gameGroup.addView(View.inflate(_con, R.layout.fengmian_480, null));
		}
		else if (_S_H == _320_533)
		{
			gameGroup.addView(View.inflate(_con, R.layout.fengmian_533, null));
		}
		else if (_S_H == _320_569)
		{
			gameGroup.addView(View.inflate(_con, R.layout.fengmian_569, null));
		}
		// Posted rather than run here, so the tip animation starts when handler processes it after
		// gameCover returns.
		handler.sendEmptyMessage(-1);
		((ImageView)findViewById(R.id.cover_480)).setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction()==MotionEvent.ACTION_DOWN)//开始游戏
				{
					handler.sendEmptyMessage(m_menu);
					// Creates the music object that onKeyDown relies on. The m_menu message is
					// handled after this listener returns, so this setup runs before the menu
					// branch initialises the player again.
					_music=new music(midlet.this);
					music.mPlayer = music.InitGameSound(midlet.this, R.raw.music_00, true);
					music.playMusic();
				}
				return false;
			}
		});

	}



	@Override
	public void onPause() 
	{
		// Playback stops whenever the activity leaves the foreground and restarts in onResume.
		music.stopMusic();
		super.onPause();
	}

	@Override
	public void onStart() 
	{
		super.onStart();
	
	}
	
	@Override
	public void onResume() 
	{
		music.playMusic();
		super.onResume();
	}

	@Override
	public void onDestroy() 
	{
		// Sets IsClear before stop, in the same order as the menu path.
		if(_gc != null)
		{
			_gc.IsClear = true;
			_gc.stop();
			_gc = null;
		}
		music.clear();

		AdMogoManager.clear();
		_adView = null;

		super.onDestroy();
	}
	
	

	private void setFullSrceen() 
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

    /**
     * 音量键调节音乐音量
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg)
    {
        // Volume keys are always consumed by returning true, even while _music is still null
        // before the cover is touched. In that case they change nothing, including the system
        // volume, and all other keys get the default handling.
        boolean retVal = true;
        switch (keyCode) 
        {
			case KeyEvent.KEYCODE_VOLUME_UP:
			{
				if(_music != null)
					_music.setDecibel(1);
				break;
			}
			
			case KeyEvent.KEYCODE_VOLUME_DOWN:
			{
				if(_music != null)
					_music.setDecibel(-1);
				break;
			}
			default:
			retVal = super.onKeyDown(keyCode, msg);
			break;
        }
        
        return retVal;
    }
    
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent msg)
    {
        return super.onKeyUp(keyCode, msg);
    }
}
