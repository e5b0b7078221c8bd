/*
 * Runs one puzzle level: it builds holder objects and a grid of module objects from the gameData
 * tables for a level id, then drives everything from the integer state in control. Touch input
 * while running drags holders onto 40-pixel grid cells. Button 0 switches to the flow state, and
 * updata then polls every holder and module with IsOver, stores scores through sps, and posts
 * codes to _game_handler. The handler inflates Android overlay views (win, lose, settings, pause,
 * tips), and their buttons set control again. The displayed timer is now minus begin_time, and
 * begin_time is moved forward by pause lengths measured in timeZanTing.
 */
package com.bradera.LiquidMeasure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Vector;

public class game {
	/**
	 * These int fields are state codes that are compared against control. Their values are all
	 * different, including load = 1000 below, so each equality test in updata, drawBackGround and
	 * onTouchEvent matches one state only.
	 */
	public int gameRun = 0;
	public int game_liushui = 2;
	public int game_guoguan = 3;
	public int game_guoguan_1 = 12;
	public int game_sixunhuan = 4;
	public int game_shibai = 5;
	public int game_shibai_1 = 13;

	public int game_shezhi = 6;
	public int game_zanting = 7;
	public int game_shezhi_1 = 8;

	public int game_tishi = 9;
	public int game_tishi_1 = 10;
	public int game_jiazai = 11;
	
	/**
	 * Only stop() enters this state, and only from gameRun; start() leaves it and only returns to
	 * gameRun.
	 */
	public int game_ZanTing_0 = 14 ;   //暂停设置回来的标致
	
	/**
	 * While true, every button of the settings overlay ignores clicks. The int_sz_07 button sets
	 * it, and either button of the tips dialog clears it.
	 */
	public boolean IsPingBi_tishi = false; 
	/** 加载时的标志 */
	public int load = 1000;

	/**
	 * Start time in milliseconds of the current run. Pause lengths are added to it, so now minus
	 * begin_time leaves out paused time.
	 */
	private long begin_time = 0L;

	public int control; // ----表示游戏的状态

	public holder[] _holder; // -------水池数组

	public module[][] _mod; // -------大格子集合

	public myButton[] UIbutton;

	public holder _tempHod; // 指示临时的选取的水池-------

	/**
	 * Static, so it is shared by all instances. init replaces it, clear sets it to null, and
	 * drawBackGround removes drops whose drawing call returns true.
	 */
	public static Vector<water_drop> _war_drop; // 存放所有的水滴

	/**
	 * Spawn points for kuosan effects. Row 0 (136, y_init + 392) is used when button 1 is pressed;
	 * row 1 (222, y_init + 391) is used for button 2 while running and for button 3 while paused.
	 */
	public int[][] texiao_ = { { 27 + 109, gameData._y_init + 367 + 25 },
			{ 138 + 84, gameData._y_init + 366 + 25 }, };

	private Bitmap kuosan; // -------扩散动画的的图片

	private Bitmap _dijiguan; // -------玻璃管的底图

	Vector<texiao_00> _texiao; // 存放特效对象的集合

	/**
	 * _d[4] and _d[3] hold milliseconds, because _d[4] is set from a currentTimeMillis difference.
	 * _d[2] is the value compared against the stored best _d[1] in updata.
	 */
	public int[] _d = new int[5]; // 保存0胜利总分 1当前关卡最高分 2当前关卡使用时间
	// 3最短用时 4 当前的用时

	public myButton tempMyButton;

	private int _now_gk_id; // 现在关卡的id----

	gameCanvas _gc;
	
	public int [][] Gdata;
	
	timeZanTing _timeZanting;
	
	/**
	 * Splits milliseconds into whole minutes and seconds, e.g. 125,400 ms becomes 125 s and then
	 * {2, 5}. The cast applies to l1 before dividing.
	 */
	public int[] getFM(long l) {
		long l1 = l / 1000;
		int[] data = new int[2];
		data[0] = (int) l1 / 60;
		data[1] = (int) l1 % 60;
		return data;
	}

	/**
	 * Measures one pause at a time. init records a start once, and getStopTime returns the time
	 * since that start and clears it. IsGameZanTing marks a pause begun by stop(), so start() only
	 * applies time for that kind of pause.
	 */
	class timeZanTing{
		boolean IsZanTing = false;

		public timeZanTing(){
			
		}
		private long zantingtime = 0;
		boolean IsGameZanTing = false;
		public void init(){
			// A second init during the same pause keeps the first start time, so the whole pause
			// is measured.
			if(!IsZanTing){
				zantingtime = System.currentTimeMillis();
				IsZanTing = true;
			}
		}
		
		public void SetIsGameZanTing(){
			IsGameZanTing = true;
			init();
		}
		public long getStopTime() {
			if(IsGameZanTing){
				IsGameZanTing = false;
			}
			long l = 0 ;
			// Returns 0 when no pause is pending. For example, paused at 10,000 and resumed at
			// 13,500 returns 3,500, which callers add to begin_time.
			if(IsZanTing){
				IsZanTing = false;
				l = System.currentTimeMillis() - zantingtime;
			}
			return l;
		}
	}

	/**
	 * The two bitmaps are loaded here once. init can run again for a retry or the next level
	 * without reloading them.
	 */
	public game(int id, gameCanvas gc) {
		_gc = gc;
		Gdata = new int[9][8];
		kuosan = gameBitmap.loadBitmap(midlet._con, R.drawable.bg_35);
		_dijiguan = gameBitmap.loadBitmap(midlet._con, R.drawable.bg_05);
		init(id);
	}

	/**
	 * Rebuilds the buttons, holders, modules and drop list for level id, which indexes
	 * gameData._GK and _GK_Data. It is called by the constructor, by the retry button, and by
	 * updata in the game_jiazai state.
	 */
	public void init(int id) {

		// Each button's array index equals its first argument (its ID). Touch code tests the ID,
		// while 586-593 and 671-672 use the index directly. Buttons 0-2 start visible; 3-6 start
		// hidden.
		UIbutton = new myButton[] {
				/** 退出游戏按钮 **/
				new myButton(0, 10 + 0, gameData._y_init + 425, 86, 53,
						new Bitmap[] { gameMap._hod_bitmap_4[0],
								gameMap._hod_bitmap_4[1] }, true),
				/** 设置和问号按钮 **/
				new myButton(1, 155, gameData._y_init + 411, 60, 60,
						new Bitmap[] { gameMap._hod_bitmap_4[10],
								gameMap._hod_bitmap_4[11], }, true),
				/** 暂停按钮 **/
				new myButton(2, 246, gameData._y_init + 413, 60, 60,
						new Bitmap[] { gameMap._hod_bitmap_4[8],
								gameMap._hod_bitmap_4[7] }, true),
				/** 回到游戏的按钮 **/
				new myButton(3, 246, gameData._y_init + 413, 60, 60,
						new Bitmap[] { gameMap._hod_bitmap_4[3],
								gameMap._hod_bitmap_4[2] }, false),
				/** 继续游戏按钮 **/
				new myButton(4, 
						155 ,
						gameData._y_init + 411,
						60,
						60,
						new Bitmap[] {  gameMap._hod_bitmap_4[12],
								}, false),
				/** 与暂停同城的按钮 **/
				new myButton(5, 246, gameData._y_init + 413, 60, 60,
						new Bitmap[] { gameMap._hod_bitmap_4[9] }, false),
				/** 与主菜单同城的 **/
				new myButton(6, 15, gameData._y_init + 424, 86, 53,
						new Bitmap[] { gameMap._hod_bitmap_4[25] }, false) };

		_now_gk_id = id;
		// One holder is made per entry of _GK[id]. Each holder gets this game.
		_holder = new holder[gameData._GK[id].length];
		for (int i = 0; i < gameData._GK[id].length; i++) {
			_holder[i] = new holder(gameData._GK[id][i], this);
		}

		// Rows may differ in length. Each module gets its [row, col] pair. Row works as y and
		// column as x later, as in _mod[index_y][index_x].
		_mod = new module[gameData._GK_Data[id].length][];
		int index;
		for (int i = 0; i < gameData._GK_Data[id].length; i++) {
			_mod[i] = new module[gameData._GK_Data[id][i].length];
			for (int k = 0; k < gameData._GK_Data[id][i].length; k++) {
				index = gameData._GK_Data[id][i][k];
				_mod[i][k] = new module(index, new int[] { i, k }, this);
			}
		}
		_war_drop = new Vector<water_drop>(0, 1);
		
		// Reset to true for each level. updata reads it once everything is over to choose between
		// the win path and the lose path.
		gameData.IsWin = true;
		
		_timeZanting = new timeZanTing();
		
		// The list is reused across re-inits, so effects from the previous level are dropped here.
		if (_texiao != null) {
			_texiao.removeAllElements();
		} else {
			_texiao = new Vector<texiao_00>(0, 1);
		}
		
		music.mPlayer = music.InitGameSound(midlet._con, R.raw.music_01, true);
		music.playMusic();

		// Levels 0-5 with a non-empty tip list start in game_tishi without starting the timer.
		// Message 100 shows the tip overlay. After its last page the state becomes game_tishi_1,
		// and drawBackGround starts the timer about 20 frames later. Every other level starts
		// timing at once.
		if(_now_gk_id < 6){
			if(gameData.tips[_now_gk_id].length > 0){
				_game_handler.sendEmptyMessage(100);
				control = game_tishi;
			}else{
				begin_time = System.currentTimeMillis();
				control = gameRun;
			}
		}else{
			begin_time = System.currentTimeMillis();
			control = gameRun;
		}
	}

	/**
	 * Releases every reference. drawBackGround and the touch handlers read _mod, _texiao and
	 * UIbutton without null checks, so this instance must not be drawn or touched afterwards.
	 */
	public void clear() {

		UIbutton = null;
		
		if (_holder != null) {
			for (int i = 0; i < _holder.length; i++) {
				if (_holder[i] != null)
					_holder[i].clear();
			}
		}
		_holder = null;
		if (_mod != null) {
			for (int i = 0; i < _mod.length; i++) {
				for (int k = 0; k < _mod[i].length; k++) {
					if (_mod[i][k] != null)
						_mod[i][k].clear();
				}
			}
		}
		_mod = null;
		if (_war_drop != null) {
			_war_drop.removeAllElements();
		}
		_war_drop = null;

		_timeZanting = null;
		
		if (_texiao != null) {
			_texiao.removeAllElements();
		}
		_texiao = null;
		
		kuosan = null;

		_dijiguan = null;
	}

	/**
	 * Has no effect outside gameRun. The pause clock is flagged as a game-level pause so that
	 * start() adds its length back.
	 */
	public void stop() {
		if (control == gameRun) {
			if(_timeZanting != null){
				_timeZanting.SetIsGameZanTing();
			}
			control = game_ZanTing_0;
		}
	}

	/**
	 * Adds the pause length to begin_time before resuming, so the timer continues from where it
	 * stopped.
	 */
	public void start() {
		if (control == game_ZanTing_0) {
			if(_timeZanting != null && _timeZanting.IsGameZanTing){
				long timecha = _timeZanting.getStopTime();
				begin_time += timecha;
			}
			control = gameRun;
		}
	}

	/**
	 * The whole frame, including the UI buttons, is drawn by drawBackGround.
	 */
	public void drawing(Canvas g, Paint p) {
		drawBackGround(g, p);
	}

	/**
	 * Called every tick. In the flow state it waits until every holder and then every module
	 * reports IsOver. At that point it chooses win or lose from gameData.IsWin, stores results,
	 * and posts the matching menu message.
	 */
	public void updata() {
		if (control == game_liushui) {
			boolean IsTrue = true;
			int i ;
			for (i = 0; i < _holder.length; i++) {
				if (!_holder[i].IsOver()) {
					IsTrue = false;
					break;
				}
			}
			if (IsTrue) {
				// The break below leaves only the inner loop. IsTrue stays false, so the result is
				// the same.
				for ( i = 0; i < _mod.length; i++) {
					for (int k = 0; k < _mod[i].length; k++) {
						if (!_mod[i][k].IsOver()) {
							IsTrue = false;
							break;
						}
					}
				}
			}
			if (IsTrue) {
				if (gameData.IsWin) {

					// 读取
					_d[0] = sps.loadNum(midlet._con, sps._ShL);
					_d[1] = sps.loadScore(midlet._con, sps._ShL,
							sps.fen, _now_gk_id);
					// 最短时间
					_d[3] = sps.loadScore(midlet._con, sps._ShL,
							sps.time, _now_gk_id);
					// 当前关卡用的时间
					_d[2] = (gameData.gameSecond - _d[4] >= 0 ? gameData.gameSecond
							- _d[4] : 0) / 1000;
					// 判断是否是最高分
					if (_d[2] > _d[1]) {
						// _d[2] is (gameData.gameSecond - _d[4]) / 1000, clamped at 0 before
						// dividing; for example 300,000 and 95,000 give 205. Only the gain over
						// the stored best is added to the total. With a best of 150 and a new 205,
						// the total grows by 55, so the total stays the sum of per-level bests.
						int cha = _d[2] - _d[1];
						_d[0] += cha;
						sps.saveNum(midlet._con, sps._ShL, _d[0]);
						_d[1] = _d[2];
						sps.saveScore(midlet._con, sps._ShL,
								sps.fen, _now_gk_id, _d[1]);

						// The stored time is only written together with a new best score, and it
						// takes this run's time in milliseconds.
						_d[3] = _d[4];
						sps.saveScore(midlet._con, sps._ShL,
								sps.time, _now_gk_id, _d[3]);
					}
					// Progress advances only when the highest unlocked level is cleared, and it is
					// capped at 31. For example, clearing 31 with gameGKID at 31 gives 32, which
					// is undone back to 31 before saving under _GKH.
					if(_now_gk_id >= gameData.gameGKID){
						gameData.gameGKID ++ ;
						if(gameData.gameGKID > 31){
							gameData.gameGKID--;
						}
						sps.saveNum(midlet._con, sps._GKH, gameData.gameGKID);
					}
					
					// Message -1 starts the win animation. game_guoguan has no work in updata, so
					// nothing repeats until a menu changes control.
					music.soundClass.PlaySound(2, 0);
					_game_handler.sendEmptyMessage(-1);
					control = game_guoguan;
				} else {
					// The lose menu only needs the total and this level's best, so only those two
					// are loaded.
					_d[0] = sps.loadNum(midlet._con, sps._ShL);
					_d[1] = sps.loadScore(midlet._con, sps._ShL,
							sps.fen, _now_gk_id);
					_game_handler.sendEmptyMessage(0);
					control = game_shibai;

				}
				// Runs on both outcomes and switches the music back from music_03, which button 0
				// started for the flow.
				music.soundClass.PlaySound(1, 0);
				music.mPlayer = music.InitGameSound(midlet._con, R.raw.music_01, true);
				music.playMusic();
				
			}
		} else if (control == game_guoguan) {

		} else if (control == game_jiazai) {
			// The next-level button sets game_jiazai. init sets control to a new state, so this
			// runs once per click.
			init(_now_gk_id + 1);
		}
		
		// On 320x480 screens it sends 10001 in the listed states while the ad view is visible, and
		// sends 10000 on every tick in any other state. On other sizes it sends 10000 whenever the
		// ad view is invisible.
		if(midlet._S_H == midlet._320_480){
			if(control == game_jiazai ||
					control == game_shibai ||
					control == game_guoguan ||
					control == game_liushui ||
					control == gameRun ||
					control == game_tishi ||
					control == game_tishi_1) {
				if(midlet._con._adView.getVisibility() == View.VISIBLE ){
					midlet._con.handler.sendEmptyMessage(10001);
				}
			}else{
				midlet._con.handler.sendEmptyMessage(10000);
			}
		}else{
			if(midlet._con._adView.getVisibility() == View.INVISIBLE ){
				midlet._con.handler.sendEmptyMessage(10000);
			}
		}
		
	}

	/**
	 * Draws in this order: backgrounds, level number (id + 1), timer, modules, holders, drops,
	 * effects, buttons, so later items cover earlier ones. During loading it stops after the level
	 * number.
	 */
	public void drawBackGround(Canvas g, Paint p) {
		// 背景的绘制
		g.drawBitmap(gameMap._hod_bitmap_4[6], 0, 0, null);
		g.drawBitmap(gameMap._hod_bitmap_4[13], 24 + 193, 0 + gameData._y_init,
				null);
		g.drawBitmap(_dijiguan, 10, 1 + gameData._y_init, null);

		Shuzi.shuZi(g, gameMap._bai_shuzi, 32, gameData._y_init + 1,
				_now_gk_id + 1);
		if (control == game_jiazai || control == load) {
			return;
		}
		// 绘制用时
		if (control == gameRun) {
			// The local _d hides the field. While running, the timer is live; in the flow state it
			// shows the time frozen in this._d[4] when button 0 was released.
			int[] _d = getFM(System.currentTimeMillis() - begin_time);
			Shuzi.shuzhiBF(g, gameMap._bai_shuzi, 242, gameData._y_init + 1,
					_d[0], _d[1]);
		} else if (control == game_liushui) {
			int[] _d = getFM(this._d[4]);
			Shuzi.shuzhiBF(g, gameMap._bai_shuzi, 242, gameData._y_init + 1,
					_d[0], _d[1]);
		}
		for (int i = 0; i < _mod.length; i++) {
			for (int k = 0; k < _mod[i].length; k++) {
				if (_mod[i][k] != null)
					_mod[i][k].paint(g, p);
			}
		}
		
		// Drawing also advances the tip state. After 21 frames in game_tishi_1 the counter resets,
		// the timer starts and play begins.
		if(control == game_tishi_1){
			_counter ++ ;
			if(_counter > 20){
				_counter = 0;
				begin_time = System.currentTimeMillis();
				control = gameRun;
			}
		}
		if (_holder != null) {
			for (int i = 0; i < _holder.length; i++) {
				if (_holder[i] != null) {
					if(_now_gk_id < 6){
						if(control == game_tishi_1){
							// On levels 0-5 during game_tishi_1, the holder named by tips_0 is
							// skipped whenever _counter % 4 == 0 (0, 4, 8, ...), which makes it
							// blink.
							if(_holder[i].HOLDER_ID == gameData.tips_0[_now_gk_id]){
								if(_counter % 4 != 0){
									_holder[i].drawing(g, p);
								}
							}else{
								_holder[i].drawing(g, p);
							}
						}else{
							_holder[i].drawing(g, p);
						}						
					}else{
						_holder[i].drawing(g, p);
					}
				}
			}
		}

		if (_war_drop != null) {
			for (int i = 0; i < _war_drop.size(); i++) {
				// A drop's drawing returns true when it is finished. The i-- keeps the element
				// that shifts into slot i from being skipped. The effect loop below works the same
				// way.
				if (_war_drop.elementAt(i).drawing(g, p)) {
					_war_drop.removeElementAt(i);
					i--;
				}
			}
		}

		for (int i = 0; i < _texiao.size(); i++) {
			if (_texiao.elementAt(i).panit(g, p)) {
				_texiao.removeElementAt(i);
				i--;
			}
		}

		drawUI(g, p);
	}

	public void drawUI(Canvas g, Paint p) {
		for (int i = 0; i < UIbutton.length; i++) {
			UIbutton[i].paint(g);
		}
	}

	/**
	 * Only the running and paused states react to touches. Every path returns false.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (control == gameRun) { // --------正在游戏的状态----------
			onTouchEventGameRun(event);
		} else if (control == game_liushui) {// ---------流水状态的窗口
		} else if (control == game_zanting) { // ---------游戏暂停的状态---------
			onTouchEventGame_ZanTing(event);
		}
		return false;
	}

	/**
	 * Maps a screen point to a grid cell. It subtracts the grid's top offset, clamps to the
	 * 320x360 area and divides by 40, giving columns 0-7 and rows 0-8. For example, x = 130 and y
	 * = y_init + 20 + 95 give {3, 2}.
	 */
	public int[] getNowKuang(int x, int y) {
		y = y - (gameData._y_init + 20);
		if (x < 0)
			x = 0;
		if (y < 0)
			y = 0;
		if (x >= 320)
			x = 319;
		if (y >= 360)
			y = 359;
		// 20 为开始的y坐标 40 为每一格的尺寸
		return new int[] { x / 40, y / 40 };
	}

	/**
	 * On down, the first visible button under the finger is pressed. On move, it is released once
	 * the finger leaves the button by more than 40 pixels. On up, ID 1 opens settings in
	 * game_shezhi_1, which returns to the pause state when closed, and ID 3 posts 5 to resume.
	 */
	private boolean onTouchEventGame_ZanTing(MotionEvent event) {
		float tx = event.getX();
		float ty = event.getY();
		int act = event.getAction();

		if (act == MotionEvent.ACTION_DOWN) {
			for (int i = 0; i < UIbutton.length; i++) {
				if (UIbutton[i].IsVisible == true
						&& UIbutton[i].isContains(tx, ty)) {
					UIbutton[i].setPressed(true);
					tempMyButton = UIbutton[i];
					if (tempMyButton.ID == 1) {
						texiao_00 aa = new texiao_00(kuosan, texiao_[0][0],
								texiao_[0][1]);
						_texiao.add(aa);
					}else if (tempMyButton.ID == 3){
						texiao_00 aa = new texiao_00(kuosan, texiao_[1][0],
								texiao_[1][1]);
						_texiao.add(aa);
					}

					break;
				}
			}
		} else if (act == MotionEvent.ACTION_MOVE) {
			if (tempMyButton != null
					&& !tempMyButton.isContains(tx, ty, 40)) {
				tempMyButton.setPressed(false);
				tempMyButton = null;
			}
		} else if (act == MotionEvent.ACTION_UP) {
			if (tempMyButton != null) {
				if (tempMyButton.ID == 1) {
					// 创建设置的窗口
					_game_handler.sendEmptyMessage(3);
					control = game_shezhi_1;
				} else if (tempMyButton.ID == 3) {
					// 回到游戏
					_game_handler.sendEmptyMessage(5);
				}
				tempMyButton.setPressed(false);
				tempMyButton = null;
			}
		}
		return false;
	}

	/**
	 * On down, both buttons and holders are tested. The holder loop does not break, so when
	 * holders overlap the last match becomes _tempHod.
	 */
	private boolean onTouchEventGameRun(MotionEvent event) {
		float tx = event.getX();
		float ty = event.getY();

		int act = event.getAction();
		if (act == MotionEvent.ACTION_DOWN) {
			for (int i = 0; i < UIbutton.length; i++) {
				if (UIbutton[i].IsVisible == true
						&& UIbutton[i].isContains(tx, ty)) {
					UIbutton[i].setPressed(true);
					tempMyButton = UIbutton[i];

					if (tempMyButton.ID == 1) {
						texiao_00 aa = new texiao_00(kuosan, texiao_[0][0],
								texiao_[0][1]);
						_texiao.add(aa);
					} else if (tempMyButton.ID == 2) {
						texiao_00 aa = new texiao_00(kuosan, texiao_[1][0],
								texiao_[1][1]);
						_texiao.add(aa);
					}

					break;
				}
			}

			for (int i = 0; i < _holder.length; i++) {
				if (_holder[i] != null && _holder[i].isContains(tx, ty)) {
					_holder[i].IsPressed = true;
					_tempHod = _holder[i];
				}
			}
		} else if (act == MotionEvent.ACTION_MOVE) {
			// The dragged holder snaps to the cell under the finger. It is then clamped so its H_W
			// x H_H footprint stays inside the 8x9 grid; for example, width 3 at column 6 is moved
			// to column 5.
			if (tempMyButton != null && !tempMyButton.isContains(tx, ty, 40)) {
				tempMyButton.setPressed(false);
				tempMyButton = null;
			}
			if (_tempHod != null) {
				int[] temp = getNowKuang((int) tx, (int) ty);
				_tempHod._px = temp[0];
				_tempHod._py = temp[1];
				if(_tempHod._px + _tempHod.H_W > 8){
					_tempHod._px = 8 - _tempHod.H_W;
				}
				if(_tempHod._py + _tempHod.H_H > 9){
					_tempHod._py = 9 - _tempHod.H_H; 
				}
			}
		} else if (act == MotionEvent.ACTION_UP) {
			if (tempMyButton != null) {
				
				// Starts the flow. Holders with HOLDER_ID 27-38 get a waterSprite, and all holders
				// get IsMove false. Buttons 0-2 are hidden and 4-6 shown. _d[4] freezes the
				// elapsed milliseconds used by the display and by scoring.
				if (tempMyButton.ID == 0) {
					for (int i = 0; i < _holder.length; i++) {
						if (_holder[i] != null) {
							if (_holder[i].HOLDER_ID >= 27
									&& _holder[i].HOLDER_ID <= 38) {
								_holder[i].add(new waterSprite().init(_holder[i],null,0,waterSprite.h_27_to_38_move));
							}
							_holder[i].IsMove = false;
						}
					}
					UIbutton[1].IsVisible = false;
					UIbutton[2].IsVisible = false;

					UIbutton[4].IsVisible = true;
					UIbutton[5].IsVisible = true;
					this._d[4] = (int) (System.currentTimeMillis() - begin_time);
					UIbutton[0].IsVisible = false;
					UIbutton[6].IsVisible = true;
					
					music.mPlayer = music.InitGameSound(midlet._con, R.raw.music_03, true);
					music.playMusic();
					
					control = game_liushui;
				} else if (tempMyButton.ID == 1) 
						{
					// 创建设置的窗口
					_game_handler.sendEmptyMessage(3);
					// The pause clock starts here. The settings close button adds the pause to
					// begin_time when it returns to gameRun.
					control = game_shezhi;
					_timeZanting.init();
				} else if (tempMyButton.ID == 2) {
					// 游戏暂停标致
					_game_handler.sendEmptyMessage(4);
					// Message 4 builds the pause overlay. Message 5 later removes it and adds the
					// paused time.
					control = game_zanting;
					_timeZanting.init();
				}
				tempMyButton.setPressed(false);
				tempMyButton = null;
			}
			// The drop is refused if any cell of the new footprint belongs to a different holder
			// (hd_index is neither -1 nor this id). In that case grid occupancy is left as it was.
			if (_tempHod != null) {
				for (int i = _tempHod._py; i < _tempHod._py
						+ _tempHod.H_H; i++) {
					for (int k = _tempHod._px; k < _tempHod._px
							+ _tempHod.H_W; k++) {
						if (_mod[i][k].hd_index != -1
								&& _mod[i][k].hd_index != _tempHod.id) {
							_tempHod.IsPressed = false;
							_tempHod = null;
							return false;
						}
					}
				}
				// Old cells must be cleared before SetDataZhanJu recomputes H_zhanju for the new
				// position. Clearing afterwards would erase the new cells instead. Entries are [x,
				// y], while _mod is indexed [y][x].
				for (int i = 0; i < _tempHod.H_zhanju.length; i++) {
					for (int k = 0; k < _tempHod.H_zhanju[i].length; k++) {
						int index_x = _tempHod.H_zhanju[i][k][0];
						int index_y = _tempHod.H_zhanju[i][k][1];
						_mod[index_y][index_x].hd_index = -1;
					}
				}
				_tempHod.SetDataZhanJu(_tempHod._px, _tempHod._py);
				for (int i = 0; i < _tempHod.H_zhanju.length; i++) {
					for (int k = 0; k < _tempHod.H_zhanju[i].length; k++) {
						int index_x = _tempHod.H_zhanju[i][k][0];
						int index_y = _tempHod.H_zhanju[i][k][1];
						_mod[index_y][index_x].hd_index = _tempHod.id;
					}
				}
				_tempHod.IsPressed = false;
				_tempHod = null;
				return false;
			}
		}
		return false;
	}
	
	/**
	 * 处理游戏界面的消息
	 */

	public Handler _game_handler = new Handler() {
		// Runs posted codes on the handler's looper thread, where the overlay views are added and
		// removed. Codes: 0 lose animation, 1 lose menu, -1 win animation, -2 win menu, 3
		// settings, 4 pause, 5 resume, 6 tips dialog, 100 tip overlay.
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				addLose();
			} else if (msg.what == 1) {
				addLoseMeun();
			} else if (msg.what == -1) {
				addwin();
			} else if (msg.what == -2) {
				addWinMeun();
			} else if (msg.what == 3) {
				addGameInstall();
			} else if (msg.what == 4) {
				game_suspend();
			} else if (msg.what == 5) {
				// Undoes game_suspend: the overlay is removed, buttons 2 and 3 swap back, and the
				// timer is shifted by the pause length.
				midlet._con.gameGroup.removeView(_zanting);
				UIbutton[2].IsVisible = true;
				UIbutton[3].IsVisible = false;
				control = gameRun;
				_zanting = null;
				begin_time += _timeZanting.getStopTime();
			} else if (msg.what == 6){
				game_tips_goMeun();
			} else if(msg.what == 100){
				// gametips_jiqiren uses _counter as the tip page index, so it must start at 0.
				_counter = 0;
				gametips_jiqiren();
			}
		}
	};
	ViewGroup _zanting;

	/**
	 * Shared counter: it is the tip page index while the tip overlay is up, and the blink frame
	 * count in game_tishi_1.
	 */
	int _counter;

	/**
	 * Shows g_shengli with image b_08 and plays its animation. When the animation ends it posts 1
	 * for the lose menu and removes itself.
	 */
	public void addLose() {
		final ViewGroup _menu = (ViewGroup) android.view.View.inflate(
				midlet._con, R.layout.g_shengli, null);
		midlet._con.gameGroup.addView(_menu, -1, -1);
		ImageView _iv = (ImageView) midlet._con.findViewById(R.id.sl_01);
		_iv.setBackgroundResource(R.drawable.b_08);
		Animation animation = AnimationUtils.loadAnimation(midlet._con,
				R.anim.slsuoxiao);
		_menu.startAnimation(animation);
		_menu.getAnimation().setAnimationListener(
				new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						_game_handler.sendEmptyMessage(1);

						midlet._con.gameGroup.removeView(_menu);
					}
				});
	}

	ViewGroup _menu_LoseMeun;

	/**
	 * The layout is chosen from three screen sizes only. Setting game_shibai_1 lets the settings
	 * close button rebuild this menu. A level number under 10 uses the bg_lose_005 slot; otherwise
	 * it uses bg_lose_guankahao, and the unused slot is hidden.
	 */
	public void addLoseMeun() {
		if (midlet._S_H == midlet._320_480)
			_menu_LoseMeun = (ViewGroup) android.view.View.inflate(
					midlet._con, R.layout.itf_lose_480, null);
		else
		if (midlet._S_H == midlet._320_533)
			_menu_LoseMeun = (ViewGroup) android.view.View.inflate(
					midlet._con, R.layout.itf_lose_533, null);
		else if (midlet._S_H == midlet._320_569)
			_menu_LoseMeun = (ViewGroup) android.view.View.inflate(
					midlet._con, R.layout.itf_lose_569, null);
		midlet._con.gameGroup.addView(_menu_LoseMeun, -1, -1);
		control = game_shibai_1;
		// 最高总分
		ImageView iv_YXZGDF = (ImageView) midlet._con
				.findViewById(R.id.bg_lose_youxizongfen);
		// 本关最高得分
		ImageView iv_YXBGZG = (ImageView) midlet._con
				.findViewById(R.id.bg_lose_benguanzuigaofen);
		// 关卡号
		ImageView iv_YXGKH = (ImageView) midlet._con
				.findViewById(R.id.bg_lose_guankahao);
		// 关卡号 如果小于10
		ImageView iv_YXGKH_1 = (ImageView) midlet._con
				.findViewById(R.id.bg_lose_005);

		Log.v("M", "=iv_YXGKH_1  = " + iv_YXGKH_1);

		iv_YXZGDF.setBackgroundDrawable(new BitmapDrawable(Shuzi
				.getShuZiImageLeft(gameMap._huang_shuizi, _d[0])));
		iv_YXBGZG.setBackgroundDrawable(new BitmapDrawable(Shuzi
				.getShuZiImageLeft(gameMap._huang_shuizi, _d[1])));
		if (_now_gk_id + 1 < 10) {
			iv_YXGKH_1.setBackgroundDrawable(new BitmapDrawable(Shuzi
					.getShuZiImageLeft(gameMap.num_001, _now_gk_id + 1)));
			iv_YXGKH.setVisibility(RelativeLayout.INVISIBLE);
		} else {
			iv_YXGKH.setBackgroundDrawable(new BitmapDrawable(Shuzi
					.getShuZiImageLeft(gameMap.num_001, _now_gk_id + 1)));
			iv_YXGKH_1.setVisibility(RelativeLayout.INVISIBLE);
		}

		ImageButton ib_b_lose_002 = (ImageButton) midlet._con
				.findViewById(R.id.b_lose_002);
		// Opens settings over the lose state. Closing settings while in game_shibai_1 posts 1,
		// which inflates this menu again.
		ib_b_lose_002.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				_game_handler.sendEmptyMessage(3);
				midlet._con.gameGroup.removeView(_menu_LoseMeun);
			}
		});
		// 继续游戏按钮
		ImageButton ib_b_lose_jixuyouxi = (ImageButton) midlet._con
				.findViewById(R.id.b_lose_003);
		ib_b_lose_jixuyouxi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			}

		});
		// 重新游戏按钮
		ImageButton ib_b_lose_zaiwanyici = (ImageButton) midlet._con
				.findViewById(R.id.bg_lose_zaiwanyici);
		ib_b_lose_zaiwanyici.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting load first makes drawBackGround stop after the level number while init
				// rebuilds the same level. init then sets control again.
				control = load;
				init(_now_gk_id);
				midlet._con.gameGroup.removeView(_menu_LoseMeun);
			}
		});
	}

	/**
	 * Same flow as addLose with image b_07. When the animation ends it posts -2 for the win menu.
	 */
	public void addwin() {
		final ViewGroup _menu = (ViewGroup) android.view.View.inflate(
				midlet._con, R.layout.g_shengli, null);
		midlet._con.gameGroup.addView(_menu, -1, -1);
		ImageView _iv = (ImageView) midlet._con.findViewById(R.id.sl_01);
		_iv.setBackgroundResource(R.drawable.b_07);
		Animation animation = AnimationUtils.loadAnimation(midlet._con,
				R.anim.slsuoxiao);
		_menu.startAnimation(animation);
		_menu.getAnimation().setAnimationListener(
				new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						_game_handler.sendEmptyMessage(-2);
						midlet._con.gameGroup.removeView(_menu);
					}

				});
	}

	ViewGroup _menu_WinMeun;

	/**
	 * Sets game_guoguan_1 and shows the total, this level's best, _d[2], the shortest time _d[3]
	 * and this run's time _d[4]. The times are shown as minutes and seconds through getFM, e.g.
	 * 95,000 ms shows 1:35.
	 */
	public void addWinMeun() {
		if (midlet._S_H == midlet._320_480)
			_menu_WinMeun = (ViewGroup) android.view.View.inflate(
					midlet._con, R.layout.itf_guoguan_480, null);
		else
		if (midlet._S_H == midlet._320_533)
			_menu_WinMeun = (ViewGroup) android.view.View.inflate(
					midlet._con, R.layout.itf_guoguan_533, null);
		else if (midlet._S_H == midlet._320_569)
			_menu_WinMeun = (ViewGroup) android.view.View.inflate(
					midlet._con, R.layout.itf_guoguan_569, null);
		midlet._con.gameGroup.addView(_menu_WinMeun, -1, -1);
		control = game_guoguan_1;
		// 最高总分
		ImageView iv_YXZGDF = (ImageView) midlet._con
				.findViewById(R.id.bg_win_08);
		// 本关最高得分
		ImageView iv_BGZGDF = (ImageView) midlet._con
				.findViewById(R.id.bg_win_09);
		// 本次关得分
		ImageView iv_YXBCDF = (ImageView) midlet._con
				.findViewById(R.id.bg_win_13);
		// 最短用时
		ImageView iv_YXZDHS = (ImageView) midlet._con
				.findViewById(R.id.bg_win_10);
		// 本次关耗时
		ImageView iv_YXBCHS = (ImageView) midlet._con
				.findViewById(R.id.bg_win_11);
		// 关卡号
		ImageView iv_YXGKH = (ImageView) midlet._con
				.findViewById(R.id.bg_win_12);
		ImageView iv_YXGKH_1 = (ImageView) midlet._con
				.findViewById(R.id.bg_win_005);
		iv_YXZGDF.setBackgroundDrawable(new BitmapDrawable(Shuzi
				.getShuZiImageLeft(gameMap._huang_shuizi, _d[0])));
		iv_BGZGDF.setBackgroundDrawable(new BitmapDrawable(Shuzi
				.getShuZiImageLeft(gameMap._huang_shuizi, _d[1])));
		iv_YXBCDF.setBackgroundDrawable(new BitmapDrawable(Shuzi
				.getShuZiImageLeft(gameMap._huang_shuizi, _d[2])));

		if (_now_gk_id + 1 < 10) {
			iv_YXGKH_1.setBackgroundDrawable(new BitmapDrawable(Shuzi
					.getShuZiImageLeft(gameMap.num_001, _now_gk_id + 1)));
			iv_YXGKH.setVisibility(RelativeLayout.INVISIBLE);
		} else {
			iv_YXGKH.setBackgroundDrawable(new BitmapDrawable(Shuzi
					.getShuZiImageLeft(gameMap.num_001, _now_gk_id + 1)));
			iv_YXGKH_1.setVisibility(RelativeLayout.INVISIBLE);
		}

		int[] tempD = getFM(_d[3]);
		iv_YXZDHS.setBackgroundDrawable(new BitmapDrawable(Shuzi
				.getshuZiImageBaiFen(gameMap._bai_shuzi, tempD[0], tempD[1])));
		tempD = getFM(_d[4]);
		iv_YXBCHS.setBackgroundDrawable(new BitmapDrawable(Shuzi
				.getshuZiImageBaiFen(gameMap._bai_shuzi, tempD[0], tempD[1])));

		ImageButton ib_bg_win_14 = (ImageButton) midlet._con
				.findViewById(R.id.bg_win_14);
		ib_bg_win_14.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				_game_handler.sendEmptyMessage(3);
				midlet._con.gameGroup.removeView(_menu_WinMeun);
			}
		});
		// Level 31 has no next button. On other levels the button sets game_jiazai, and updata
		// then loads id + 1.
		if (_now_gk_id == 31) {
			ImageButton ib_bg_win_15 = (ImageButton) midlet._con
					.findViewById(R.id.bg_win_15);
			ib_bg_win_15.setVisibility(RelativeLayout.INVISIBLE);
		} else {
			// 下一关
			ImageButton ib_bg_win_15 = (ImageButton) midlet._con
					.findViewById(R.id.bg_win_15);
			ib_bg_win_15.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					control = game_jiazai;
					midlet._con.gameGroup.removeView(_menu_WinMeun);
				}
			});
		}
	}

	ViewGroup _menu_gameInstall;

	/**
	 * One settings overlay serves four states. The close button int_sz_05 returns to whichever
	 * state opened it, based on control. Every button is ignored while IsPingBi_tishi is set.
	 */
	public void addGameInstall() {
		if (midlet._S_H == midlet._320_480)
			_menu_gameInstall = (ViewGroup) android.view.View.inflate(
					midlet._con, R.layout.itf_shezhi_480, null);
		else
		if (midlet._S_H == midlet._320_533)
			_menu_gameInstall = (ViewGroup) android.view.View.inflate(
					midlet._con, R.layout.itf_shezhi_533, null);
		else if (midlet._S_H == midlet._320_569)
			_menu_gameInstall = (ViewGroup) android.view.View.inflate(
					midlet._con, R.layout.itf_shezhi_569, null);
		midlet._con.gameGroup.addView(_menu_gameInstall, -1, -1);

		ImageButton ib05 = (ImageButton) midlet._con
				.findViewById(R.id.int_sz_05);
		ib05.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (IsPingBi_tishi == false) {
					if (control == game_guoguan_1) {
						_game_handler.sendEmptyMessage(-2);
						midlet._con.gameGroup.removeView(_menu_gameInstall);
					} else if (control == game_shibai_1) {
						_game_handler.sendEmptyMessage(1);
						midlet._con.gameGroup.removeView(_menu_gameInstall);
					} else if (control == game_shezhi) {
						midlet._con.gameGroup.removeView(_menu_gameInstall);
						// Settings were opened from gameRun, and the pause clock started then.
						// game_shezhi_1 below does not touch the clock, because the pause
						// overlay's message 5 settles it.
						begin_time += _timeZanting.getStopTime();
						control = gameRun;
					} else if (control == game_shezhi_1) {
						midlet._con.gameGroup.removeView(_menu_gameInstall);
						control = game_zanting;
					}
				}
			}
		});
		ImageButton ib07 = (ImageButton) midlet._con
				.findViewById(R.id.int_sz_07);
		// Opens the confirmation dialog and blocks the other settings buttons until one of its
		// buttons clears the flag.
		ib07.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (IsPingBi_tishi == false) {
					_game_handler.sendEmptyMessage(6);
					IsPingBi_tishi = true;
				}
			}
		});
		final ImageView imageView = (ImageView) midlet._con
				.findViewById(R.id.int_sz_02);
		// The icon mirrors music.IsPlayer. The toggle below flips the flag, the icon and the
		// playback together.
		if (music.IsPlayer) {
			imageView.setBackgroundResource(R.drawable.bg_31);
		} else {
			imageView.setBackgroundResource(R.drawable.bg_30);
		}
		ImageButton ib04 = (ImageButton) midlet._con
				.findViewById(R.id.int_sz_04);
		ib04.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (IsPingBi_tishi == false) {
					if (music.IsPlayer) {
						imageView.setBackgroundResource(R.drawable.bg_30);
						music.IsPlayer = false;
						music.stopMusic();
					} else {
						imageView.setBackgroundResource(R.drawable.bg_31);
						music.IsPlayer = true;
						music.playMusic();
					}
				}
			}
		});

		ImageButton ib03 = (ImageButton) midlet._con
				.findViewById(R.id.int_sz_03);
		ib03.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (IsPingBi_tishi == false) {
					// Posts code 0 to the canvas handler _hand.
					midlet._con._gc._hand.sendEmptyMessage(0);
				}
			}
		});
	}

	RelativeLayout _temp_tishi_00;
	// 暂停的方法
	public void game_suspend() {
		/** 暂停按钮 **/
		UIbutton[2].IsVisible = false;
		/** 回到游戏的按钮 **/
		UIbutton[3].IsVisible = true;
		// Buttons 2 and 3 share a position, so swapping their visibility replaces pause with
		// resume. The layout is chosen from three screen sizes. int_zt_00 stays hidden until the
		// upward animation ends.
		if (midlet._S_H == midlet._320_480)
			_zanting = (ViewGroup) android.view.View.inflate(
					midlet._con, R.layout.itf_zanting_480, null);
		else
		if (midlet._S_H == midlet._320_533)
			_zanting = (ViewGroup) android.view.View.inflate(
					midlet._con, R.layout.itf_zanting_533, null);
		else if (midlet._S_H == midlet._320_569)
			_zanting = (ViewGroup) android.view.View.inflate(
					midlet._con, R.layout.itf_zanting_569, null);
		midlet._con.gameGroup.addView(_zanting, -1, -1);
		final ImageView _zt = (ImageView) midlet._con.findViewById(R.id.int_zt_00);
		_zt.setVisibility(RelativeLayout.INVISIBLE);
		ImageView _up = (ImageView) midlet._con.findViewById(R.id.int_zt_01);
		ImageView _dw = (ImageView) midlet._con.findViewById(R.id.int_zt_02);
		
		_up.startAnimation(AnimationUtils.loadAnimation(midlet._con, R.anim.zt_up_move));
		_dw.startAnimation(AnimationUtils.loadAnimation(midlet._con, R.anim.zt_down_move));
		_up.getAnimation().setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						_zt.setVisibility(RelativeLayout.VISIBLE);
					}
				});
		
	}
	/**
	 * Tip overlay. The ts_002 animation runs first, and when it ends the other views appear with
	 * tip page _counter. Each click on ts_005 moves to the next page. After the last page the
	 * overlay is removed and the state becomes game_tishi_1. For example, with 3 tips the third
	 * click makes _counter 3, which closes the overlay.
	 */
	private void gametips_jiqiren() {
		if (midlet._S_H == midlet._320_480)
			_temp_tishi_00 = (RelativeLayout) android.view.View.inflate(
					midlet._con, R.layout.tishi_00_480, null);
		else
      if (midlet._S_H == midlet._320_533)
			_temp_tishi_00 = (RelativeLayout) android.view.View.inflate(
					midlet._con, R.layout.tishi_00_533, null);
	  
	else if (midlet._S_H == midlet._320_569)
		_temp_tishi_00 = (RelativeLayout) android.view.View.inflate(
				midlet._con, R.layout.tishi_00_569, null);
		midlet._con.gameGroup.addView(_temp_tishi_00);
		final ImageView iv_02 = (ImageView) midlet._con.findViewById(R.id.ts_002);
		final ImageView iv_03 = (ImageView) midlet._con.findViewById(R.id.ts_003);
		final TextView tv_04 = (TextView) midlet._con.findViewById(R.id.ts_004);
		final ImageButton ib_05 = (ImageButton) midlet._con.findViewById(R.id.ts_005);
		final ImageView tv_baidi = (ImageView) midlet._con.findViewById(R.id.ts_baidi);
			
		// Setting a view's own params again requests a new layout pass.
		iv_02.setLayoutParams(iv_02.getLayoutParams());
		iv_03.setLayoutParams(iv_03.getLayoutParams());
		

		iv_02.setAnimation(AnimationUtils.loadAnimation(midlet._con, R.anim.jiqi));
		iv_02.getAnimation().setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						iv_03.setVisibility(RelativeLayout.VISIBLE);
						tv_04.setVisibility(RelativeLayout.VISIBLE);
						ib_05.setVisibility(RelativeLayout.VISIBLE);
						tv_baidi.setVisibility(RelativeLayout.VISIBLE);
						
						iv_03.setLayoutParams(iv_03.getLayoutParams());
						tv_04.setLayoutParams(tv_04.getLayoutParams());
						ib_05.setLayoutParams(ib_05.getLayoutParams());
						tv_baidi.setLayoutParams(tv_baidi.getLayoutParams());
						
						tv_04.setText(gameData.tips[_now_gk_id][_counter]);
						
						// Fades the next-page button from opaque to transparent over 1000 ms and
						// back, repeating forever.
						final Animation animatio = new AlphaAnimation(1, 0);  
				        animatio.setDuration(1000);//设置动画持续时间  
				        animatio.setInterpolator(new LinearInterpolator());  
				        animatio.setRepeatCount(Animation.INFINITE);  
				        animatio.setRepeatMode(Animation.REVERSE);  
				       
				        ib_05.startAnimation(animatio);
				        ib_05.setOnTouchListener(new OnTouchListener() {
							
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								// Returning false lets the click listener still fire. Down stops
								// the blink and up restarts it.
								if(event.getAction() == MotionEvent.ACTION_DOWN){
									ib_05.clearAnimation();
								}else if(event.getAction() == MotionEvent.ACTION_MOVE){
									
								}else if(event.getAction() == MotionEvent.ACTION_UP){
									 ib_05.startAnimation(animatio);
								}
								return false;
							}
						});
				        ib_05.setOnClickListener(
				        		new OnClickListener() {
									
									@Override
									public void onClick(View v) {
										_counter ++;
										if(_counter < gameData.tips[_now_gk_id].length){
											tv_04.setText(gameData.tips[_now_gk_id][_counter]);
										}else{
											midlet._con.gameGroup.removeView(_temp_tishi_00);
											control = game_tishi_1;
											_counter= 0;
										}
									}
								});
					}
				});
		
		_temp_tishi_00.setLayoutParams(_temp_tishi_00.getLayoutParams());
	}
	/**
	 * Centered confirmation dialog. Cancel only closes it, while confirm posts midlet.m_menu to
	 * the activity handler. Both act only while IsPingBi_tishi is set, and both clear it.
	 */
	private void game_tips_goMeun(){
		final ViewGroup _temp = (ViewGroup) android.view.View.inflate(
				midlet._con, R.layout.tips,
				null);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		_temp.setLayoutParams(lp);
		midlet._con.gameGroup.addView(_temp);

		TextView tv = (TextView) midlet._con.findViewById(R.id.tv_00);
		tv.setText(R.string.tishi);

		ImageButton ib00 = (ImageButton) midlet._con
				.findViewById(R.id.t_quxiao);
		ib00.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (IsPingBi_tishi == true) {
					midlet._con.gameGroup.removeView(_temp);
					IsPingBi_tishi = false;
				}
			}
		});
		ImageButton ib01 = (ImageButton) midlet._con
				.findViewById(R.id.t_queding);
		ib01.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (IsPingBi_tishi == true) {
					midlet._con.handler.sendEmptyMessage(midlet.m_menu);
					IsPingBi_tishi = false;
				}
			}
		});
	}
}
