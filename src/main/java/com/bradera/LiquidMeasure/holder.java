/*
 * Models one puzzle piece that sits on a grid of 40-pixel cells: a bottle, a tool, a tube or a
 * container. The constructor reads the piece's kind, volume and size from a row of gameData.holder
 * and maps its footprint onto grid cells. Each frame, drawing() paints the piece and its fill
 * level, then runs the kind's sprite loop over the waterSprite list in _vector. Each loop asks
 * every sprite to draw itself and acts on the returned code: it removes finished sprites, hands
 * water on to the neighbouring module or holder in _gm, or spawns drops in the shared
 * game._war_drop list when water spills. Any spill clears the global gameData.IsWin flag.
 */
package com.bradera.LiquidMeasure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Vector;

public class holder {
	/**
	 * Slot layout depends on the kind; see addBitmap. For kinds 0 and 1, slots 0 and 2 are the
	 * resting images and slots 1 and 3 are the lifted images, for the right and left facing
	 * bottle.
	 */
	public Bitmap[] _Paint_Bitmap;
	/**
	 * Grid column and row of the top-left cell, set by SetDataZhanJu; a pressed piece is drawn at
	 * this cell instead of at H_zhanju[0][0].
	 */
	public int _px,_py;
	public RectF H_rectF;
	public int IsVisble;
	public boolean IsPressed;//是否被选中
	/**
	 * Only kinds 0 and 1 get V_left or V_Right; every other kind keeps 0, which matches neither
	 * constant.
	 */
	public int dir;
	/**
	 * These values serve both as dir values and as return codes from waterSprite.drawing in
	 * h_00_to_01_move, where they mean the bottle pours to that side.
	 */
	public static int V_left  = 0x0F00; 
	public static int V_Right = 0x0F01; 
	
	public int HOLDER_ID;
	public int H_TYPE;
	public int H_Volume;
	public int H_W,H_H;
	public int id;
	public int H_ChuKou;
	public int Index_KaiKou;
	
	public int now_Volume = 0;
	public int NowWaterV = 0;
	public int Fenliucounter = 0;
	public boolean IsMove; 
	/**
	 * Indexed [row][column] = {grid x, grid y}. The constructor replaces this initial value with
	 * an H_H by H_W array built by SetDataZhanJu.
	 */
	public int[][][] H_zhanju = {{{4,5},{4,6}},{{5,5},{5,6}}};
	/**
	 * Total fill in eighths of a volume unit, starting at H_Volume * 8; the fill-drawing methods
	 * divide it by H_Volume * 8 to get a fraction of the piece's size.
	 */
	public int _zongzhenshu = 0;
	public int countFramer = 0;
	game  _gm;
	/**
	 * id holds {instance id, row of gameData.holder, movable flag, grid x, grid y}. The data row
	 * holds {kind, type, volume, width in cells, height in cells, H_ChuKou}.
	 */
	public holder(int[] id, game _gm){
		this.id = id[0];
		int[] data = gameData.holder[id[1]];
		
		// Only 0 and 1 are recognised; any other value leaves IsMove at its default of false.
		if(id[2] == 0){
			IsMove = false;
		}
		else if(id[2] == 1){
			IsMove = true;
		}
		HOLDER_ID = data[0];
		H_TYPE   = data[1];
		H_Volume = data[2];
		H_W      = data[3];
		H_H      = data[4];
		H_ChuKou = data[5];
		// Kinds 27 to 38 are the containers, and they start with their whole volume.
		if(HOLDER_ID >= 27 && HOLDER_ID <= 38){
			NowWaterV = H_Volume;
		}
		// A volume of 3 gives 24 here, so a fill fraction of _zongzhenshu / 24.
		_zongzhenshu = H_Volume * 8;
		// This must come after H_W and H_H are read, because it sizes the footprint from them.
		SetDataZhanJu(id[3], id[4]);	
		addBitmap(HOLDER_ID);
		if(HOLDER_ID == 0){
			dir = V_left;
		}
		else if(HOLDER_ID == 1){
			dir = V_Right;
		}
		this._gm = _gm;
		// Starts with zero capacity and grows one slot at a time.
		_vector = new   Vector<waterSprite>(0, 1);
		Fenliucounter = 0;
	}
	/**
	 * Drops every sprite and nulls the list. add() rebuilds it, and IsOver() treats a null list as
	 * finished.
	 */
	public void clear(){
		if(_vector != null){
			_vector.removeAllElements();
			_vector = null;
		}
		
	}
	Vector<waterSprite> _vector;
	
	/**
	 * Adds incoming water. New sprites go to the front, so the draw loops visit the newest first,
	 * except for bottles, which keep a single sprite.
	 */
	public void add(waterSprite water){
		if(_vector == null){
			_vector = new   Vector<waterSprite>(0, 1);
			_vector.add(water);
			
		}
		else{
			// A bottle that already holds a sprite adds the newcomer's frameC[1] to the first
			// sprite and discards the newcomer. For example, a stored value of 16 plus an incoming
			// 16 becomes 32 on one sprite.
			if(HOLDER_ID == 0 ||HOLDER_ID == 1){
				if(_vector.size() > 0){
						waterSprite oldWaterSprite = _vector.elementAt(0);
							oldWaterSprite.frameC[1] += water.frameC[1];
						
						
				}else{
					_vector.add(0,water);
				}
			}
			else{
				_vector.add(0,water);
			}
		}
	}
	
	/**
	 * Fills _Paint_Bitmap from gameMap's image tables by kind. Kinds 2 to 26 use slot 0 for the
	 * foreground, slot 1 for the lifted image and slot 2 for the backdrop (indexed id - 2). Kinds
	 * 27 to 38 use slot 0 for the front and slot 1 for the backdrop, both indexed id - 27. Kind 39
	 * has one image, and kinds of 40 or more get no array.
	 */
	private void addBitmap(int id){
		if(id < 2){
			//类型0  类型1 为 空的 工具瓶子 左右
			_Paint_Bitmap = new Bitmap[4];
			 _Paint_Bitmap[0] = gameMap._hod_bitmap_0[0];
			 _Paint_Bitmap[1] = gameMap._hod_bitmap_1[0];
			 _Paint_Bitmap[2] = gameMap._hod_bitmap_0[1];
			 _Paint_Bitmap[3] = gameMap._hod_bitmap_1[1];
			 
		}else if(id < 27){
			_Paint_Bitmap = new Bitmap[4];
			_Paint_Bitmap[0] = gameMap._hod_bitmap_0[id];
			 _Paint_Bitmap[1] = gameMap._hod_bitmap_1[id];
			 _Paint_Bitmap[2] = gameMap._hod_bitmap_liangse_6[id -2];
		}
		else if(id < 39){
			_Paint_Bitmap = new Bitmap[3];
			_Paint_Bitmap[0] = gameMap._hod_bitmap_2[id - 27];
			_Paint_Bitmap[1] = gameMap._hod_bitmap_rongqiL_8[id - 27];
		}
		else if(id < 40){
			_Paint_Bitmap = new Bitmap[1];
			_Paint_Bitmap[0] = gameMap._hod_bitmap_3[0];
		}
		 
	}
	/**
	 * True when the list is null or has no sprites left.
	 */
	public boolean IsOver(){
		if(_vector == null	|| _vector.size() == 0){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Paints the piece. A piece being dragged (IsPressed) only shows its lifted image; otherwise
	 * it is drawn in place and its sprites are advanced.
	 */
	public void drawing(Canvas g,Paint p){
		
		if(IsPressed == false){
			// Cell to pixel: x = column * 40 and y = row * 40 + 20 + _y_init. For example, cell
			// (3, 2) with _y_init 0 draws at (120, 100).
			int x = H_zhanju[0][0][0] * 40 ;
			int y = H_zhanju[0][0][1] * 40 + 20 + gameData._y_init;
			if(HOLDER_ID < 2){
				if(dir == V_Right){
					// A movable piece shows its lifted image, shifted up-left by 3 pixels.
					if(IsMove){
						g.drawBitmap(_Paint_Bitmap[1], x - 3, y - 3, null); 
					}else{
						g.drawBitmap(_Paint_Bitmap[0], x, y, null);
					}
					
				}else if(dir == V_left){
					if(IsMove){
						g.drawBitmap(_Paint_Bitmap[3], x - 3, y - 3, null); 
					}else{
						g.drawBitmap(_Paint_Bitmap[2], x, y, null);
					}
					
				}
				// Bottles run their sprite loop whether or not they are movable.
				h_00_to_01_move(g,p);
			}else if(HOLDER_ID < 27){
				 // A movable tool only draws its lifted image. Its fill and sprite loop are
				 // skipped, so water in it does not advance.
				 if(IsMove){
					 g.drawBitmap(_Paint_Bitmap[1], x - 3, y - 3, null); 
				 }else{
					 // Backdrop first, then the fill and sprites, then the foreground last, so the
					 // frame is painted over the water.
					 g.drawBitmap(_Paint_Bitmap[2], x, y, null);
					 if(HOLDER_ID >= 2 && HOLDER_ID <= 10){
						 d_water(g,p);
						 h_02_to_10_move(g,p);
					}else if(HOLDER_ID >= 11 && HOLDER_ID <= 20){
						d_water(g,p); 
						h_11_to_20_move(g,p);
					}else if(HOLDER_ID >= 21 && HOLDER_ID < 27){
						h_21_to_26_move(g,p);
					}
					 g.drawBitmap(_Paint_Bitmap[0], x, y, null);
				 }
			}else if(HOLDER_ID < 39){
					 //容器背景
					 g.drawBitmap(_Paint_Bitmap[1], x, y, null);
					// The kinds come in groups of three: 27, 30, 33 and 36 stand upright; 28, 31,
					// 34 and 37 pour to the right; 29, 32, 35 and 38 pour to the left.
					if(	(HOLDER_ID == 27 ) || (HOLDER_ID == 30 ) || (HOLDER_ID == 33) || (HOLDER_ID == 36)  ){
					 dd_water_shu(g, p);
					}else if((HOLDER_ID == 28 ) || (HOLDER_ID == 31 ) || (HOLDER_ID == 34) || (HOLDER_ID == 37)  ){
						 dd_water_right(g, p);
					}else if((HOLDER_ID == 29 ) || (HOLDER_ID == 32 ) || (HOLDER_ID == 35) || (HOLDER_ID == 38)  ){
						dd_water_left(g, p);
					}
					g.drawBitmap(_Paint_Bitmap[0], x, y, null);
					// The sprite loop runs after the front image, so pouring water is drawn on top
					// of the container.
					h_27_to_38_move(g,p);
				 }
			else if(HOLDER_ID < 40){
				g.drawBitmap(_Paint_Bitmap[0], x, y, null);
			}
		}
		else{
			// A dragged piece is drawn at _px,_py rather than at H_zhanju[0][0]; a bottle picks
			// its image by direction.
			if(HOLDER_ID < 2){
				if(dir == V_Right){
					g.drawBitmap(_Paint_Bitmap[1], _px * 40 - 3, _py * 40 + 20 + gameData._y_init - 3, null); 
				}else if(dir == V_left){
					g.drawBitmap(_Paint_Bitmap[3], _px * 40 - 3, _py * 40 + 20 + gameData._y_init - 3, null); 
				}
			}else{
				g.drawBitmap(_Paint_Bitmap[1], _px * 40 - 3, _py * 40 + 20 + gameData._y_init - 3, null); 
			}
			
			
		}
		
		
	}
	/**
	 * Bottle loop. A sprite returning V_Right or V_left pours 2 units into the cell beside the
	 * bottle's top-left cell, and the sprite's spill flag is cleared first.
	 */
	private void h_00_to_01_move(Canvas g,Paint p) {

		// This shows the shared sprite-loop pattern. drawing() returns over to mean the sprite is
		// done, and the sprite is then removed. The i-- keeps the next element from being skipped
		// after the shift.
		if(_vector.size() != 0){
			
			for(int i = 0; i < _vector.size(); i++){
				waterSprite ws = _vector.elementAt(i);
				int index = ws.drawing(g, p);	
				if(index == holder.V_Right){
					ws.IsYiChu = false;
					// The board has _mod[0].length columns; pouring past the right edge counts as
					// a spill.
					if(H_zhanju[0][0][0] + 1 < _gm._mod[0].length){
						module mod = _gm._mod[H_zhanju[0][0][1]][H_zhanju[0][0][0] + 1];
						// hd_index of -1 means no holder sits in that cell, so a free sprite falls
						// through the module, entering from the left.
						if(mod.hd_index == -1){
							mod.add(new waterSprite().init(null,mod, 2, waterSprite.h_pt_left_down));
						}else{
							// Tubes 22, 23 and 25 accept water from the left and get a sprite with
							// their matching entry code.
							holder ho = _gm._holder[mod.hd_index];
							if(ho.HOLDER_ID == 22){
								ho.add(new waterSprite().init(ho,mod, 2, waterSprite.h_22_Left_to_Top));
							}else if(ho.HOLDER_ID == 23){
								ho.add(new waterSprite().init(ho,mod, 2, waterSprite.h_23_Left_to_Down));
							}else if(ho.HOLDER_ID == 25){
								ho.add(new waterSprite().init(ho,mod, 2, waterSprite.h_25_Left_to_Right));
							}else if(ho.HOLDER_ID == 24 || ho.HOLDER_ID == 26 || ho.HOLDER_ID == 21){
								mod.add(new waterSprite().init(null,mod, 2, waterSprite.h_pt_left_down));
							}else{
								// Any other neighbour, such as a tool or a container, cannot take
								// the water: the sprite spills and the level is marked lost.
								ws.IsYiChu = true;
								gameData.IsWin = false;
							}
							
							
						}
					}
					else{
						ws.IsYiChu = true;
						gameData.IsWin = false;
					}
				}
				else if(index == holder.V_left){
					ws.IsYiChu = false;
					// On the left side, tubes 21, 24 and 25 accept water from the right, and 22,
					// 23 and 26 let it fall past.
					if(H_zhanju[0][0][0] - 1 >= 0){
						module mod = _gm._mod[H_zhanju[0][0][1]][H_zhanju[0][0][0] - 1];
						if(mod.hd_index == -1){
							mod.add(new waterSprite().init(null,mod, 2, waterSprite.h_pt_right_down));
						}else{
							holder ho = _gm._holder[mod.hd_index];
							if(ho.HOLDER_ID == 21){
								ho.add(new waterSprite().init(ho,mod, 2, waterSprite.h_21_Right_to_Top));
							}else if(ho.HOLDER_ID == 24 ){
								ho.add(new waterSprite().init(ho,mod, 2, waterSprite.h_24_Right_to_Down));
							}else if(ho.HOLDER_ID == 25){
								ho.add(new waterSprite().init(ho,mod, 2, waterSprite.h_25_Right_to_Left));
							}else if(ho.HOLDER_ID == 22 || ho.HOLDER_ID == 23 || ho.HOLDER_ID == 26 ){
								mod.add(new waterSprite().init(null,mod, 2, waterSprite.h_pt_right_down));
							}else{
								ws.IsYiChu = true;
								gameData.IsWin = false;
							}
							
							
						}
					}
					else{
						ws.IsYiChu = true;
						gameData.IsWin = false;
					}
					
					
				}
				else if(index == waterSprite.over){
					_vector.removeElementAt(i);
					i--;
				}else if(ws.IsYiChu){
					int L = H_zhanju[0][0][0] * 40 ;
					int T = H_zhanju[0][0][1] * 40 + 20 + gameData._y_init;
					int a = Tools.GetRandom(T + 5, T + 35);
					if(dir == V_left){
						// Drops leave from the bottle's left edge, or from L + 40 when it faces
						// right, which assumes a bottle one cell wide.
						game._war_drop.add(new water_drop(L, a));
					}else if(dir == V_Right){
						game._war_drop.add(new water_drop(L + 40, a));
					}
				}
			}
		}
		
		
	}
	/**
	 * Tool loop for kinds 2 to 10: remove finished sprites, and while a sprite spills, spawn a
	 * drop on the top edge.
	 */
	private void h_02_to_10_move(Canvas g,Paint p) {
		int L,T;
		int a;
		int index;
		if(_vector.size() != 0){
			
			for(int i = 0; i < _vector.size(); i++){
				waterSprite ws = _vector.elementAt(i);
				index = ws.drawing(g, p);
				
				if(index == waterSprite.over){
					_vector.removeElementAt(i);
					i--;
				}else if(ws.IsYiChu){
					L = H_zhanju[0][0][0] * 40 ;
					T = H_zhanju[0][0][1] * 40 + 20 + gameData._y_init;
					// The x range keeps 5 pixels in from both sides. For example, L = 80 and H_W =
					// 2 give a random x between 85 and 155.
					a = Tools.GetRandom(L + 5, H_W * 40 + L - 5);
					game._war_drop.add(new water_drop(a, T));
				}
			}
		}
		
	}

	/**
	 * 结构工具的移动
	 */
	private void h_11_to_20_move(Canvas g,Paint p) {
		// Tool loop for kinds 11 to 20: kinds 11 to 15 throw water to the right, and kinds 16 to
		// 20 throw it to the left.
		int L,T;
		int a;
		int index;
	if(_vector.size() != 0){
			
			for(int i = 0; i < _vector.size(); i++){
				waterSprite ws = _vector.elementAt(i);
				index = ws.drawing(g, p);
				// A return of yichu signals a throw. Only a positive paochu_V is passed on, and that
				// value becomes the volume of the new sprite.
				if(index == waterSprite.yichu){
					if(ws.paochu_V > 0){//抛出值是正数
							//判断左移还是右移
							if(HOLDER_ID <= 15 && HOLDER_ID >= 11){	
								// Rightward throws leave from the last cell of the top row. For
								// example, a piece at column 4 that is 3 cells wide throws into
								// column 7.
								int[] _d = H_zhanju[0][H_zhanju[0].length - 1];
								if(_d[0] + 1 < _gm._mod[0].length){
									module mod = _gm._mod[_d[1]][_d[0] + 1];
									if(mod.hd_index == -1){
										mod.add(new waterSprite().init(null,mod, ws.paochu_V, waterSprite.h_pt_left_down));
									}else{
										holder ho = _gm._holder[mod.hd_index];
										if(ho.HOLDER_ID == 22){
											ho.add(new waterSprite().init(ho,mod, ws.paochu_V, waterSprite.h_22_Left_to_Top));
										}else if(ho.HOLDER_ID == 23){
											ho.add(new waterSprite().init(ho,mod, ws.paochu_V, waterSprite.h_23_Left_to_Down));
										}else if(ho.HOLDER_ID == 25){
											ho.add(new waterSprite().init(ho,mod, ws.paochu_V, waterSprite.h_25_Left_to_Right));
										}else if(ho.HOLDER_ID == 24 || ho.HOLDER_ID == 26 || ho.HOLDER_ID == 21){
											mod.add(new waterSprite().init(null,mod, ws.paochu_V, waterSprite.h_pt_left_down));
										}else{
											ws.IsYiChu = true;
											gameData.IsWin = false;
										}									
									}
								}
								else{
									ws.IsYiChu = true;
									gameData.IsWin = false;
								}
							}else if(HOLDER_ID >= 16 && HOLDER_ID <= 20){//	左移
								// Leftward throws leave from the top-left cell into the column
								// before it.
								int[] _d = H_zhanju[0][0];
								if(_d[0] - 1 >= 0){
									module mod = _gm._mod[_d[1]][_d[0] - 1];
									if(mod.hd_index == -1){
										mod.add(new waterSprite().init(null,mod, ws.paochu_V, waterSprite.h_pt_right_down));
									}else{
										holder ho = _gm._holder[mod.hd_index];
										if(ho.HOLDER_ID == 21){
											ho.add(new waterSprite().init(ho,mod, ws.paochu_V, waterSprite.h_21_Right_to_Top));
										}else if(ho.HOLDER_ID == 24 ){
											ho.add(new waterSprite().init(ho,mod, ws.paochu_V, waterSprite.h_24_Right_to_Down));
										}else if(ho.HOLDER_ID == 25){
											ho.add(new waterSprite().init(ho,mod, ws.paochu_V, waterSprite.h_25_Right_to_Left));
										}else if(ho.HOLDER_ID == 22 || ho.HOLDER_ID == 23 || ho.HOLDER_ID == 26 ){
											mod.add(new waterSprite().init(null,mod, ws.paochu_V, waterSprite.h_pt_right_down));
										}else{
											ws.IsYiChu = true;
											gameData.IsWin = false;

										}
										
										
									}
								}
								else{
									ws.IsYiChu = true;
									gameData.IsWin = false;

								}
						}
					}
				}
				else if(index == waterSprite.over){
					_vector.removeElementAt(i);
					i--;
				}
				else if(ws.IsYiChu){
				
					L = H_zhanju[0][0][0] * 40 ;
					T = H_zhanju[0][0][1] * 40 + 20 + gameData._y_init;
					// Spill drops come from a band 12 to 28 pixels below the top edge, on the side
					// the tool throws to.
					a = Tools.GetRandom(T + 12, T + 28);
					
						if(HOLDER_ID <= 15 && HOLDER_ID >= 11){	
							game._war_drop.add(new water_drop(H_W * 40 + L, a));
						}else if(HOLDER_ID >= 16 && HOLDER_ID <= 20){
							game._war_drop.add(new water_drop(L, a));
						}
				
				}
				
			
			}
			
		}
	}
	/**
	 * 移动工具
	 */
	private void h_21_to_26_move(Canvas g,Paint p) {
		// Tube loop. Judging by the entry codes each tube accepts, 21 joins top and right, 22 top
		// and left, 23 left and bottom, 24 right and bottom, 25 left and right, and 26 top and
		// bottom. When a sprite returns next, its volume moves into the neighbouring cell on the
		// exit side.
		int L,T;
		int a;
		int index;
	if(_vector.size() != 0){
			for(int i = 0; i < _vector.size(); i++){
				waterSprite ws = _vector.elementAt(i);
				index = ws.drawing(g, p);
				// A return of next means the sprite reached an exit. ws.index decides which side
				// the water leaves from, and ws.volume is carried to the receiver.
				if(index == waterSprite.next){
					if(HOLDER_ID == 21){
						int[] _d = H_zhanju[0][0];
						// Each tube only handles its own two exit codes. A sprite with any other
						// index reaches next without being forwarded.
						if(ws.index == waterSprite.h_21_Top_to_Right){//右
							if(_d[0] + 1 < _gm._mod[0].length){
								module mod = _gm._mod[_d[1]][_d[0] + 1];
								if(mod.hd_index == -1){
									mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_left_down));
								}else{
									holder ho = _gm._holder[mod.hd_index];
									if(ho.HOLDER_ID == 22){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_22_Left_to_Top));
									}else if(ho.HOLDER_ID == 23){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_23_Left_to_Down));
									}else if(ho.HOLDER_ID == 25){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_25_Left_to_Right));
									}else if(ho.HOLDER_ID == 24 || ho.HOLDER_ID == 26 || ho.HOLDER_ID == 21){
										mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_left_down));
									}else{
										ws.IsYiChu = true;
										gameData.IsWin = false;

									}
									
									
								}
							}
							else{
								ws.IsYiChu = true;
								gameData.IsWin = false;

							}
						}else if(ws.index == waterSprite.h_21_Right_to_Top){//上
								// Upward exits need a row above, and only a tube with a bottom
								// opening (23, 24 or 26) can take the water.
								if(_d[1] - 1 >= 0){
									
									module mod = _gm._mod[_d[1] - 1][_d[0]];
										if(mod.hd_index == -1){
											// An empty cell above only clears IsWin; the sprite is
											// not flagged, so no drops appear.
											gameData.IsWin = false;

										}else{
											holder ho = _gm._holder[mod.hd_index];
											if(ho.HOLDER_ID == 23){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_23_Down_to_Left));
											}else if(ho.HOLDER_ID == 24){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_24_Down_to_Right));
											}else if(ho.HOLDER_ID == 26){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_26_Bottom_to_Top));
											}else{
												ws.IsYiChu = true;
												gameData.IsWin = false;

											}
											
											
										}
								}
								else{
									ws.IsYiChu = true;
									gameData.IsWin = false;

								}
							}
					}
					else if(HOLDER_ID == 22){
						int[] _d = H_zhanju[0][0];
						if(ws.index == waterSprite.h_22_Top_to_Left){//左
							
							if(_d[0] - 1 >= 0){
								module mod = _gm._mod[_d[1]][_d[0] - 1];
								if(mod.hd_index == -1){
									mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_right_down));
								}else{
									holder ho = _gm._holder[mod.hd_index];
									if(ho.HOLDER_ID == 21){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_21_Right_to_Top));
									}else if(ho.HOLDER_ID == 24 ){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_24_Right_to_Down));
									}else if(ho.HOLDER_ID == 25){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_25_Right_to_Left));
									}else if(ho.HOLDER_ID == 22 || ho.HOLDER_ID == 23 || ho.HOLDER_ID == 26 ){
										mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_right_down));
									}else{
										ws.IsYiChu = true;
										gameData.IsWin = false;

									}
									
									
								}
							}
							else{
								ws.IsYiChu = true;
								gameData.IsWin = false;

							}
						}else if(ws.index == waterSprite.h_22_Left_to_Top){//上
							
							if(_d[1] - 1 >= 0){
								module mod = _gm._mod[_d[1] - 1][_d[0]];
									if(mod.hd_index == -1){
										gameData.IsWin = false;

									}else{
										holder ho = _gm._holder[mod.hd_index];
										if(ho.HOLDER_ID == 23){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_23_Down_to_Left));
										}else if(ho.HOLDER_ID == 24){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_24_Down_to_Right));
										}else if(ho.HOLDER_ID == 26){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_26_Bottom_to_Top));
										}else{
											ws.IsYiChu = true;
											gameData.IsWin = false;

										}
										
										
									}
							}
							else{
								ws.IsYiChu = true;
								gameData.IsWin = false;

							}
						}
					}
					else if(HOLDER_ID == 23){
						int[] _d = H_zhanju[0][0];
						if(ws.index == waterSprite.h_23_Down_to_Left){//左
							if(_d[0] - 1 >= 0){
								module mod = _gm._mod[_d[1]][_d[0] - 1];
								if(mod.hd_index == -1){
									mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_right_down));
								}else{
									holder ho = _gm._holder[mod.hd_index];
									if(ho.HOLDER_ID == 21){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_21_Right_to_Top));
									}else if(ho.HOLDER_ID == 24 ){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_24_Right_to_Down));
									}else if(ho.HOLDER_ID == 25){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_25_Right_to_Left));
									}else if(ho.HOLDER_ID == 22 || ho.HOLDER_ID == 23 || ho.HOLDER_ID == 26 ){
										mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_right_down));
									}else{
										ws.IsYiChu = true;
										gameData.IsWin = false;

									}
									
									
								}
							}
							else{
								ws.IsYiChu = true;
								gameData.IsWin = false;

							}
						}else if(ws.index == waterSprite.h_23_Left_to_Down){//下
							
							// Downward exits need a row below, since _mod.length is the row count.
							// Water can fall into tubes 21, 22 and 26 or into the free cell space,
							// and also into tools and bottles.
							if(_d[1] + 1 < _gm._mod.length){
								module mod = _gm._mod[_d[1] + 1][_d[0]];
									if(mod.hd_index == -1){
										mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_up_down));
									}else{
										holder ho = _gm._holder[mod.hd_index];
										if(ho.HOLDER_ID == 21){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_21_Top_to_Right));
										}else if(ho.HOLDER_ID == 22){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_22_Top_to_Left));
										}else if(ho.HOLDER_ID == 26){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_26_Top_to_Bottom));
										}else if(ho.HOLDER_ID == 23 || ho.HOLDER_ID == 24 || ho.HOLDER_ID == 25 ){
											// Tubes 23, 24 and 25 have no top opening, so the
											// water falls past them.
											mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_up_down));
										}else{	
											//容器运输水
											if(ho.HOLDER_ID >= 2 && ho.HOLDER_ID <= 10){
												// Tools 2 to 10 and 11 to 20 take the water as an
												// inflow, and bottles 0 and 1 take it for
												// separation. Anything else, including the
												// containers, spills.
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_02_to_10_JinShui));
											}
											//结构工具
											else if(ho.HOLDER_ID >= 11 && ho.HOLDER_ID <= 20){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_11_to_20_JinShui));
											}
											else if(ho.HOLDER_ID == 0 || ho.HOLDER_ID == 1){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_00_01_fenli));
											}else{
												ws.IsYiChu = true;
												gameData.IsWin = false;

											}	
										}								
									}
							}
							else{
								ws.IsYiChu = true;
								gameData.IsWin = false;

							}
						}
					}
					else if(HOLDER_ID == 24){
						int[] _d = H_zhanju[0][0];
						if(ws.index == waterSprite.h_24_Down_to_Right){//右
							if(_d[0] + 1 < _gm._mod[0].length){
								module mod = _gm._mod[_d[1]][_d[0] + 1];
								if(mod.hd_index == -1){
									mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_left_down));
								}else{
									holder ho = _gm._holder[mod.hd_index];
									if(ho.HOLDER_ID == 22){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_22_Left_to_Top));
									}else if(ho.HOLDER_ID == 23){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_23_Left_to_Down));
									}else if(ho.HOLDER_ID == 25){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_25_Left_to_Right));
									}else if(ho.HOLDER_ID == 21 || ho.HOLDER_ID == 24 || ho.HOLDER_ID == 26){
										mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_left_down));
									}else{
										ws.IsYiChu = true;
										gameData.IsWin = false;

									}
									
									
								}
							}
							else{
								ws.IsYiChu = true;
								gameData.IsWin = false;

							}
						}else if(ws.index == waterSprite.h_24_Right_to_Down){//下
							
							if(_d[1] + 1 < _gm._mod.length){
								module mod = _gm._mod[_d[1] + 1][_d[0]];
									if(mod.hd_index == -1){
										mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_up_down));
									}else{
										holder ho = _gm._holder[mod.hd_index];
										if(ho.HOLDER_ID == 21){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_21_Top_to_Right));
										}else if(ho.HOLDER_ID == 22){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_22_Top_to_Left));
										}else if(ho.HOLDER_ID == 26){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_26_Top_to_Bottom));
										}else if(ho.HOLDER_ID == 23 || ho.HOLDER_ID == 24 || ho.HOLDER_ID == 25 ){
											mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_up_down));
										}else{	
											//容器运输水
											if(ho.HOLDER_ID >= 2 && ho.HOLDER_ID <= 10){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_02_to_10_JinShui));
											}
											//结构工具
											else if(ho.HOLDER_ID >= 11 && ho.HOLDER_ID <= 20){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_11_to_20_JinShui));
											}
											else if(ho.HOLDER_ID == 0 || ho.HOLDER_ID == 1){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_00_01_fenli));
											}else{
												ws.IsYiChu = true;
												gameData.IsWin = false;

											}	
										}
									}
							}
							else{
								ws.IsYiChu = true;
								gameData.IsWin = false;

							}
						}
					}
					else if(HOLDER_ID == 25){
						int[] _d = H_zhanju[0][0];
						if(ws.index == waterSprite.h_25_Left_to_Right){//右
							if(_d[0] + 1 < _gm._mod[0].length){
								module mod = _gm._mod[_d[1]][_d[0] + 1];
								if(mod.hd_index == -1){
									mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_left_down));
								}else{
									holder ho = _gm._holder[mod.hd_index];
									if(ho.HOLDER_ID == 22){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_22_Left_to_Top));
									}else if(ho.HOLDER_ID == 23){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_23_Left_to_Down));
									}else if(ho.HOLDER_ID == 25){
										ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_25_Left_to_Right));
									}else if(ho.HOLDER_ID == 24 || ho.HOLDER_ID == 26 || ho.HOLDER_ID == 21){
										mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_left_down));
									}else{
										ws.IsYiChu = true;
										gameData.IsWin = false;

									}
									
									
								}
							}
							else{
								ws.IsYiChu = true;
								gameData.IsWin = false;

							}
						}else if(ws.index == waterSprite.h_25_Right_to_Left){//左
							
							if(_d[0] - 1 >= 0){
								module mod = _gm._mod[_d[1]][_d[0] - 1];
									if(mod.hd_index == -1){
										mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_right_down));
									}else{
										holder ho = _gm._holder[mod.hd_index];
										if(ho.HOLDER_ID == 21){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_21_Right_to_Top));
										}else if(ho.HOLDER_ID == 24 ){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_24_Right_to_Down));
										}else if(ho.HOLDER_ID == 25){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_25_Right_to_Left));
										}else if(ho.HOLDER_ID == 22 || ho.HOLDER_ID == 23 || ho.HOLDER_ID == 26 ){
											mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_right_down));
										}else{
											ws.IsYiChu = true;
											gameData.IsWin = false;

										}
										
										
									}
							}
							else{
								ws.IsYiChu = true;
								gameData.IsWin = false;

							}
						}
					}
					else if(HOLDER_ID == 26){
						int[] _d = H_zhanju[0][0];
						if(ws.index == waterSprite.h_26_Bottom_to_Top){//上
								if(_d[1] - 1 >= 0){
									
									module mod = _gm._mod[_d[1] - 1][_d[0]];
										if(mod.hd_index == -1){
											gameData.IsWin = false;

										}else{
											holder ho = _gm._holder[mod.hd_index];
											if(ho.HOLDER_ID == 23){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_23_Down_to_Left));
											}else if(ho.HOLDER_ID == 24){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_24_Down_to_Right));
											}else if(ho.HOLDER_ID == 26){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_26_Bottom_to_Top));
											}else{
												ws.IsYiChu = true;
												gameData.IsWin = false;

											}
											
											
										}
								}
								else{
									ws.IsYiChu = true;
									gameData.IsWin = false;

								}
							}else if(ws.index == waterSprite.h_26_Top_to_Bottom){//下
							
								if(_d[1] + 1 < _gm._mod.length){
									module mod = _gm._mod[_d[1] + 1][_d[0]];
									if(mod.hd_index == -1){
										mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_up_down));
									}else{
										holder ho = _gm._holder[mod.hd_index];
										if(ho.HOLDER_ID == 21){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_21_Top_to_Right));
										}else if(ho.HOLDER_ID == 22){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_22_Top_to_Left));
										}else if(ho.HOLDER_ID == 26){
											ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_26_Top_to_Bottom));
										}else if(ho.HOLDER_ID == 23 || ho.HOLDER_ID == 24 || ho.HOLDER_ID == 25 ){
											mod.add(new waterSprite().init(null,mod, ws.volume, waterSprite.h_pt_up_down));
										}else{	
											//容器运输水
											if(ho.HOLDER_ID >= 2 && ho.HOLDER_ID <= 10){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_02_to_10_JinShui));
											}
											//结构工具
											else if(ho.HOLDER_ID >= 11 && ho.HOLDER_ID <= 20){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_11_to_20_JinShui));
											}
											else if(ho.HOLDER_ID == 0 || ho.HOLDER_ID == 1){
												ho.add(new waterSprite().init(ho,mod, ws.volume, waterSprite.h_00_01_fenli));
											}else{
												ws.IsYiChu = true;
												gameData.IsWin = false;

									}	
								}
								
									
								}
								}
								else{
									ws.IsYiChu = true;
									gameData.IsWin = false;
								}
								
						}
					}
					else{
						// A tube kind outside 21 to 26 that reaches next spills at once.
						ws.IsYiChu = true;
						gameData.IsWin = false;

					}
				}
				
				else if(index == waterSprite.over){
					_vector.removeElementAt(i);
					i--;
				}
				else if(ws.IsYiChu){
					L = H_zhanju[0][0][0] * 40 ;
					T = H_zhanju[0][0][1] * 40 + 20 + gameData._y_init;
				
						// The spill edge follows the sprite's entry code: downward codes drop
						// along the bottom edge (H_H * 40 + T), upward codes along the top,
						// rightward codes at the right edge and leftward codes at the left edge,
						// each 5 pixels in from the corners.
						if(ws.index == waterSprite.h_26_Top_to_Bottom || ws.index == waterSprite.h_24_Right_to_Down || ws.index == waterSprite.h_23_Left_to_Down){
							a = Tools.GetRandom(L + 5, H_W * 40 + L - 5);
							game._war_drop.add(new water_drop(a, H_H * 40 + T));
						}else if(ws.index == waterSprite.h_21_Right_to_Top || ws.index == waterSprite.h_26_Bottom_to_Top || ws.index == waterSprite.h_22_Left_to_Top){
							a = Tools.GetRandom(L + 5, H_W * 40 + L - 5);
							game._war_drop.add(new water_drop(a, T));
						}else if(ws.index == waterSprite.h_21_Top_to_Right || ws.index == waterSprite.h_24_Down_to_Right || ws.index == waterSprite.h_25_Left_to_Right){
							a = Tools.GetRandom(T + 5, H_H * 40 + T - 5);
							game._war_drop.add(new water_drop(H_W * 40 + L, a));
						}else if(ws.index == waterSprite.h_22_Top_to_Left || ws.index == waterSprite.h_23_Down_to_Left || ws.index == waterSprite.h_25_Right_to_Left){
							a = Tools.GetRandom(T + 5, H_H * 40 + T - 5);
							game._war_drop.add(new water_drop(L, a));
						}
					
				}
				

				
			
			}
			
		}
		
	}
	
	/**
	 * Container loop. When a sprite returns next, the container pours its whole H_Volume into the
	 * cell on its outlet side; spill drops come from the same side.
	 */
	private void h_27_to_38_move(Canvas g,Paint p) {
		int L,T;
		int a;
		int index;
		if(_vector.size() != 0){
			
			for(int i = 0; i < _vector.size(); i++){
				waterSprite ws = _vector.elementAt(i);
				index = ws.drawing(g, p);
					
				if(index == waterSprite.next){
					if(HOLDER_ID == 27  || HOLDER_ID == 30 || HOLDER_ID == 33|| HOLDER_ID == 36 ){
						// Upright containers pour from the first cell of their bottom row into the
						// cell below it.
						int[][] _d = H_zhanju[H_zhanju.length - 1];
						if(_d[0][1] + 1 < _gm._mod.length){
							module mod = _gm._mod[_d[0][1] + 1][_d[0][0]];
							if(mod.hd_index == -1){
								mod.add(new waterSprite().init(null,mod,H_Volume, waterSprite.h_pt_up_down));
							}else{
								holder ho = _gm._holder[mod.hd_index];
								if(ho.HOLDER_ID == 0 || ho.HOLDER_ID == 1){
									// For bottles the new sprite gets a null module, unlike the
									// other receivers.
									ho.add(new waterSprite().init(ho,null,H_Volume, waterSprite.h_00_01_fenli));
								}else if(ho.HOLDER_ID >= 2 && ho.HOLDER_ID <= 10){
									ho.add(new waterSprite().init(ho,mod,H_Volume, waterSprite.h_02_to_10_JinShui));
								}else if(ho.HOLDER_ID >= 11 && ho.HOLDER_ID <= 20){
									ho.add(new waterSprite().init(ho,mod,H_Volume, waterSprite.h_11_to_20_JinShui));
								}else if(ho.HOLDER_ID == 21){
									ho.add(new waterSprite().init(ho,mod,H_Volume, waterSprite.h_21_Top_to_Right));
								}else if(ho.HOLDER_ID == 22){
									ho.add(new waterSprite().init(ho,mod,H_Volume, waterSprite.h_22_Top_to_Left));
								}else if(ho.HOLDER_ID == 26){
									ho.add(new waterSprite().init(ho,mod,H_Volume, waterSprite.h_26_Top_to_Bottom));
								}else if(ho.HOLDER_ID >= 27 && ho.HOLDER_ID <= 39){
									ws.IsYiChu = true;
									gameData.IsWin = false;

								}else{
									// Tubes 23, 24 and 25, and any other kind not listed, let the
									// water fall through the cell.
									mod.add(new waterSprite().init(null,mod,H_Volume, waterSprite.h_pt_up_down));
								}
								
								
							}
						}
						else{
							ws.IsYiChu = true;
							gameData.IsWin = false;

						}
					}else if(HOLDER_ID == 28 || HOLDER_ID == 31 || HOLDER_ID == 34 || HOLDER_ID == 37){
						// Right-pouring containers pour from the last cell of the top row, and
						// left-pouring ones from the top-left cell.
						int[] _d = H_zhanju[0][H_zhanju[0].length - 1];
						if(_d[0] + 1 < _gm._mod[0].length){
							module mod = _gm._mod[_d[1]][_d[0] + 1];
							if(mod.hd_index == -1){
								mod.add(new waterSprite().init(null,mod,H_Volume, waterSprite.h_pt_left_down));
							}else{
								holder ho = _gm._holder[mod.hd_index];
								if(ho.HOLDER_ID == 22){
									ho.add(new waterSprite().init(ho,mod,H_Volume, waterSprite.h_22_Left_to_Top));
								}else if(ho.HOLDER_ID == 23){
									ho.add(new waterSprite().init(ho,mod,H_Volume, waterSprite.h_23_Left_to_Down));
								}else if(ho.HOLDER_ID == 25){
									ho.add(new waterSprite().init(ho,mod,H_Volume, waterSprite.h_25_Left_to_Right));
								}else if(ho.HOLDER_ID == 21 || ho.HOLDER_ID == 24 || ho.HOLDER_ID == 26){
									mod.add(new waterSprite().init(null,mod,H_Volume, waterSprite.h_pt_left_down));
								}else{
									ws.IsYiChu = true;
									gameData.IsWin = false;

								}
								
								
							}
						}
						else{
							ws.IsYiChu = true;
							gameData.IsWin = false;

						}
					}else if(HOLDER_ID == 29 || HOLDER_ID == 32 || HOLDER_ID == 35 || HOLDER_ID == 38){
						int[] _d = H_zhanju[0][0];
						if(_d[0] - 1 >= 0){
							module mod = _gm._mod[_d[1] ][_d[0] - 1];
							if(mod.hd_index == -1){
								mod.add(new waterSprite().init(null,mod,H_Volume, waterSprite.h_pt_right_down));
							}else{
								holder ho = _gm._holder[mod.hd_index];
								if(ho.HOLDER_ID == 21){
									ho.add(new waterSprite().init(ho,mod,H_Volume, waterSprite.h_21_Right_to_Top));
								}else if(ho.HOLDER_ID == 24 ){
									ho.add(new waterSprite().init(ho,mod,H_Volume, waterSprite.h_24_Right_to_Down));
								}else if(ho.HOLDER_ID == 25){
									ho.add(new waterSprite().init(ho,mod,H_Volume, waterSprite.h_25_Right_to_Left));
								}else if(ho.HOLDER_ID == 22 || ho.HOLDER_ID == 23 || ho.HOLDER_ID == 26 ){
									mod.add(new waterSprite().init(null,mod,H_Volume, waterSprite.h_pt_right_down));
								}else{
									ws.IsYiChu = true;
									gameData.IsWin = false;

								}
								
								
							}
						}
						else{
							ws.IsYiChu = true;
							gameData.IsWin = false;

						}
					}
				}
				else if(index == waterSprite.over){
					_vector.removeElementAt(i);
					i--;
				}
				else{
					if(ws.IsYiChu){
						// Upright containers drip along the bottom edge, and sideways ones along
						// the side they pour from, between T and 5 pixels above the bottom.
						if(HOLDER_ID == 27  || HOLDER_ID == 30 || HOLDER_ID == 33|| HOLDER_ID == 36){
							L = H_zhanju[0][0][0] * 40 ;
							T = H_zhanju[0][0][1] * 40 + 20 + gameData._y_init;
							a = Tools.GetRandom(L + 5, H_W * 40 + L - 5);
							game._war_drop.add(new water_drop(a, H_H * 40 + T));
						}else if(HOLDER_ID == 28 || HOLDER_ID == 31 || HOLDER_ID == 34 || HOLDER_ID == 37){
							L = H_zhanju[0][0][0] * 40 ;
							T = H_zhanju[0][0][1] * 40 + 20 + gameData._y_init;
							a = Tools.GetRandom(T , H_H * 40 + T - 5);
							game._war_drop.add(new water_drop(H_W * 40 + L, a));
						}else if(HOLDER_ID == 29 || HOLDER_ID == 32 || HOLDER_ID == 35 || HOLDER_ID == 38){
							L = H_zhanju[0][0][0] * 40 ;
							T = H_zhanju[0][0][1] * 40 + 20 + gameData._y_init;
							a = Tools.GetRandom(T , H_H * 40 + T - 5);
							game._war_drop.add(new water_drop(L, a));
						}
						
					
					}
					
				}
			}
		}
		
		
	}
	/**
	 * Builds the footprint from top-left cell (x, y). For example, x = 3, y = 2, H_W = 2 and H_H =
	 * 1 give [[[3,2],[4,2]]]. It then sets the touch rectangle to pixels 120 to 200 across and 100
	 * + _y_init to 140 + _y_init down.
	 */
	public void SetDataZhanJu(int x,int y){
		H_zhanju = new int[H_H][H_W][2];
		for(int i = 0; i < H_zhanju.length; i++){
			for(int k = 0; k < H_zhanju[i].length; k++){
				H_zhanju[i][k][0] = x + k ;
				H_zhanju[i][k][1] = y + i ;
			}
		}
		// The rectangle uses the same 20-pixel top margin plus _y_init as drawing(), so touches
		// line up with what is drawn.
		H_rectF = new RectF(H_zhanju[0][0][0] * 40,H_zhanju[0][0][1]*40 + 20 + gameData._y_init, H_zhanju[0][0][0] * 40 + H_W * 40,H_zhanju[0][0][1]*40+ 20 + H_H * 40 + gameData._y_init);
		_px = H_zhanju[0][0][0];
		_py = H_zhanju[0][0][1];
	}
	/**
	 * The touch point is cut to whole pixels first, and only movable pieces ever report a hit.
	 */
	public boolean isContains(float px,float py){
		return H_rectF.contains((int)px, (int)py) && IsMove;
		
	}
	//容器垂直放的容器内部画水的排水
	private void dd_water_shu(Canvas g,Paint p){
		// Upright containers show water as a 40-pixel-wide column that shrinks from the top as
		// _zongzhenshu falls.
		if(_zongzhenshu >= 0){
	       float L = H_zhanju[0][0][0] * 40 ;
	       float T = H_zhanju[0][0][1] * 40 + 20 + gameData._y_init;
	       
	       // Hidden height = full height × (1 − fraction). For example, H_H = 3, H_Volume = 2 and
	       // _zongzhenshu = 8 give 120 − 120 × 8/16 = 60, so only the lower 60 pixels show.
	       float HHH = (H_H * 40) - (H_H * 40.0f * _zongzhenshu/(H_Volume * 8.0f));
			RectF rectf = new RectF(L, T + HHH, L + 40, H_H * 40 + T);
			
			g.save();
			g.clipRect(rectf);
			int id = HOLDER_ID - 27;
			int[] dt = gameMap._p_relative[id];
			// The fill image and its offset inside the piece come from row HOLDER_ID − 27 of
			// gameMap._p_relative: entry 0 picks the image, and entries 1 and 2 shift it in x and
			// y.
			g.drawBitmap(gameMap._hod_bitmap_5[dt[0]], dt[1] + L, dt[2] +  T, null);
			g.restore();
		}
	}
	//容器水平放右边倒水
	private void dd_water_right(Canvas g,Paint p){
		  float L = H_zhanju[0][0][0] * 40 ;
	       float T = H_zhanju[0][0][1] * 40 + 20 + gameData._y_init;
	      
	       // Right-pouring containers keep the right part visible. For example, H_W = 3, H_Volume
	       // = 2 and _zongzhenshu = 4 give WWW = 120 − 30 = 90, so the 30 pixels from L + 90 to L
	       // + 120 show.
	       float WWW = (H_W * 40) - (H_W * 40.0f * _zongzhenshu/(H_Volume * 8.0f));
			RectF rectf = new RectF( L + WWW, T, L + (H_W * 40), T + 40);
			
			g.save();
			g.clipRect(rectf);
			int id = HOLDER_ID - 27;
			int[] dt = gameMap._p_relative[id];
			g.drawBitmap(gameMap._hod_bitmap_5[dt[0]], dt[1] + L, dt[2] +  T, null);
			g.restore();
	}
	//容器水平放左边倒水
		private void dd_water_left(Canvas g,Paint p){
			  float L = H_zhanju[0][0][0] * 40 ;
		       float T = H_zhanju[0][0][1] * 40 + 20 + gameData._y_init;
		      
		       // Left-pouring containers keep the left part: the clip runs from L to L + H_W × 40
		       // × fraction, for the same fraction as the right-pouring case.
		       float WWW = (H_W * 40) - (H_W * 40.0f * _zongzhenshu/(H_Volume * 8.0f));
				RectF rectf = new RectF( L , T, L + (H_W * 40) - WWW, T + 40);
				
				g.save();
				g.clipRect(rectf);
				int id = HOLDER_ID - 27;
				int[] dt = gameMap._p_relative[id];
				g.drawBitmap(gameMap._hod_bitmap_5[dt[0]], dt[1] + L, dt[2] +  T, null);
				g.restore();
		}
	/**
	 * Tool fill: a rectangle filled with the water colour, whose top sits at a fraction of the
	 * height, so the water rises as _zongzhenshu falls. At the starting value of H_Volume * 8 it
	 * is empty.
	 */
	private void d_water(Canvas g,Paint p){
		if(_zongzhenshu >= 0){
	       float L = H_zhanju[0][0][0] * 40 ;
	       float T = H_zhanju[0][0][1] * 40 + 20 + gameData._y_init;
	      
	       p.setColor(0xFF00BAF9);
	      
			// For example, H_H = 2, H_Volume = 4 and _zongzhenshu = 8 give HHH = 80 × 8/32 = 20,
			// so the water fills from T + 20 to T + 80.
			float HHH = H_H * 40.0f * _zongzhenshu/(H_Volume * 8.0f);
			RectF rectf = new RectF(L, T + HHH, L + (H_W * 40), T + (H_H * 40));
			
			g.save();
			   // The clip is inset 3 pixels on each side, so the water stays inside the walls of
			   // the frame image.
			   RectF rectf1 = new RectF( L + 3.0f, T, L + (H_W * 40) - 3.0f, T + (H_H * 40));
			  
			g.clipRect(rectf1);
			g.drawRect(rectf, p);
			g.restore();
			
		}
		
	
		 
		
	

}
}
