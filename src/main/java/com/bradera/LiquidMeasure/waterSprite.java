/*
 * Animates one unit of water passing through a single board element and reports its progress to
 * the caller through return codes. init picks a layout for frameC from the holder's HOLDER_ID
 * range, or the connector layout when the holder is null, and sets the first phase. drawing is
 * then called once per frame and routes by index to one routine. That routine paints rectangles or
 * bitmaps, advances counter and moves Act forward. Routines return next when inflow finishes, over
 * when the run ends, yichu on overflow, a direction while splitting, and -1 otherwise. Several
 * routines read and change fields of the shared holder and the static gameData.IsWin.
 */
package com.bradera.LiquidMeasure;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

/**
 * A sprite can be set up again by calling init, which overwrites frameC, index, volume, counter
 * and both references. Act is set by every init branch except one: when HOLDER_ID falls outside
 * all the tested ranges, Act keeps its previous value.
 */
public class waterSprite {
	/**
	 * Current phase of whichever routine index selects. The act_ constants share numeric values
	 * (act_jinshui, act_fhNext, act_shuiliu and act_liuru are all 1), so a value only means
	 * something together with the routine that reads it.
	 */
	public int Act = 0;  
    public int FrameCount = 0;

    /**
     * Per-run parameters filled by init, with a layout that depends on the branch taken.
     * Connectors and holders 21 to 26 get {inflow, hold, outflow} frame counts. Holders 0 and 1
     * get {delay, split length}. Holders 2 to 20 get column geometry plus frame counts. It starts
     * empty, so init must run before drawing, because any read of the empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] frameC = {};

    /**
     * Frames spent in the current phase. Every phase change resets it to zero so that each phase
     * counts from its own start.
     */
    private int counter = 0;
    /**
     * Routine selector compared against the h_ constants in drawing. A value that matches none of
     * them makes drawing return -1 without painting.
     */
    public int index = 0;
    public int volume = 0;
    /**
     * Canvas units a water edge moves per counted frame. init sets it to 5 for connectors and for
     * holders 2 to 26, and leaves it unchanged in the other branches.
     */
    public float speed = 0;
    /**
     * Overflow amount published by the holder 11 to 20 routine when it reaches act_yichu. It is
     * copied from frameC[6], which stays 0 unless init saw now_Volume exceed H_Volume.
     */
    public int paochu_V = 0;
    /**
     * The phase values below are reused across routines with different meanings. 1 is the phase
     * every normal run starts in, 2 the middle phase, 3 the last or overflow phase, and 4 appears
     * only in the holder 11 to 20 overflow run.
     */
    public static final int act_daiji = 0;
    public static final int act_jinshui = 1; //进水
    public static final int act_chushui = 3; //出水
    public static final int act_donghua = 2; 
    public static final int act_shuichu = 2; //水初，停留
    public static final int act_shuiliu = 1; //水流动过程
    public static final int act_fhNext = 1; //水流进分离器
    public static final int act_fenli = 2; //水流分离
    public static final int act_yichu = 3; //溢出瓶子
    public static final int act_yichuliu = 4; //溢出流走
    
    public static final int act_liudong = 2; //水动
    public static final int act_liuru = 1; //流入下一个单元的进水
    
    public static final int top = 160;
    public static final int right = 161;
    public static final int left = 162;
    public static final int bottom = 163;
    /**
     * Return codes of drawing. next is returned on the frame a routine's inflow phase completes,
     * over when the whole run ends, and yichu when a holder overflows; -1 means nothing to report.
     */
    public static final int next = 164; //流入下一个单元
    public static final int over = 165; //动画完成
    public static final int yichu = 166; //溢出
    
    /**
     * Holder the water is in. Null means the unit is in a connector, which makes drawing use the
     * h_pt_ routines and take its placement from _mod.
     */
    public holder _hod;
    /**
     * Grid position source. index[1] is used as the column and index[0] as the row, each scaled by
     * 40. Holder routines 2 to 20 use only index[1], to place the falling column.
     */
    module _mod;
    
    /**
     * Builds the bitmap frame table used by the two bitmap connector routines and leaves the
     * sprite in act_daiji until init configures a run.
     */
    public waterSprite(){
    	// 连接器水流各阶段的帧序号
    	this._water = new int[][]{{8, 9, 10, 11, 12, 13, 14, 15}, {15},
    			{15, 23, 24, 25, 26, 27, 28, 29}, {0, 1, 2, 3, 4, 5, 6, 7}, {7},
    			{7, 16, 17, 18, 19, 20, 21, 22}};
    	
        this.Act = act_daiji; 
        this.IsYiChu = false;
    }

    /**
     * Switching phase through here also restarts the frame counter. The drawing routines assign
     * Act directly and clear counter themselves on each transition.
     */
    public void setAct(int act)
    {
        this.Act = act;
        this.counter = 0;
    }

    /**
     * Configures one run and returns this, so the call can be chained. The null test comes first
     * so that HOLDER_ID is never read from a null holder. Volume counts units, and most layouts
     * spend 8 frames per unit.
     */
    public waterSprite init(holder hod,module mod,int Volume,int Index){
    	
    	if(hod==null){ //放在了管道的最前端
    		// Connector timing totals Volume*8 frames: 8 to fill, (Volume-1)*8 held, and 8 to
    		// drain. With Volume 3 this is {8, 16, 8}, 32 frames in all.
    		this.frameC = new int[] { 8, ( Volume - 1) * 8, 8 };
            this.speed = 5f;
            this.setAct(act_jinshui);
    	}
        else if(hod.HOLDER_ID == 0 || hod.HOLDER_ID == 1){ //分离器
        	
        	// Holders 0 and 1 use frameC[0] as the wait before splitting and frameC[1] as the
        	// split length of Volume*8 frames. act_jinshui has the same value as act_fhNext, the
        	// waiting phase of the split routine. speed is not set because that routine draws
        	// nothing.
        	this.frameC = new int[] { 8, Volume * 8 };
            this.setAct(act_jinshui);
        }
        else if (hod.HOLDER_ID>=2&&hod.HOLDER_ID<=10) {
        	// Scales _zongzhenshu, which the flow phase decrements once per frame, by H_H*40 over
        	// H_Volume*8. Example: H_H 2, _zongzhenshu 16 and H_Volume 4 give 2*40*16/32 = 40.
        	float tmp = hod.H_H*40.0f*hod._zongzhenshu/(hod.H_Volume*8.0f); //每个格子需要分配多少画面
        	this.speed = 5f;
			// Truncates to whole frames. With tmp 40 and speed 5, HCount is 8. A tmp below 5 gives
			// 0, and the fall phase then ends after its first frame, because counter is
			// incremented before the test.
			int HCount = (int)(tmp/speed); //fenliu后画多少张
			this.frameC = new int[6]; 
			// Column geometry. x comes from mod's column. The column is Volume*40 tall, and its
			// bottom edge starts at the holder's top edge (_y_init plus the anchor row times 40
			// plus 20), which is the same top the drawing routine clips to.
			frameC[0] = mod.index[1]*40;  //左
			frameC[1] = gameData._y_init+hod.H_zhanju[0][0][1]*40+20-Volume*40; //下落起点
			frameC[2] = gameData._y_init+hod.H_zhanju[0][0][1]*40+20; //下落终点
			frameC[3] = HCount;
			frameC[4] = Volume*8;//分离流动剩下的帧数
			// Adds this unit to the holder's fill before drawing starts, so several sprites
			// entering the same holder see a running total. Any excess over H_Volume is stored as
			// 8 frames per unit in frameC[5], and the fill is clamped. Example: now_Volume 3 plus
			// Volume 2 with H_Volume 4 leaves now_Volume at 4 and sets frameC[5] to 8.
			hod.now_Volume+= Volume;
			if(hod.now_Volume>hod.H_Volume){
				frameC[5] = (hod.now_Volume - hod.H_Volume)*8;
				hod.now_Volume = hod.H_Volume;
			} 
			
			// A holder whose _zongzhenshu is already at or below zero skips the fall. The run
			// starts in act_yichu, IsYiChu is set and gameData.IsWin is cleared.
			if(hod._zongzhenshu<=0){ // 已满，直接溢出
				this.IsYiChu = true;
		        gameData.IsWin = false;
	        	this.setAct(act_yichu);
			} 
			else
				this.setAct(act_jinshui);
        }
        else if (hod.HOLDER_ID>=11&&hod.HOLDER_ID<=20) {
        	
        	float tmp = hod.H_H*40.0f*hod._zongzhenshu/(hod.H_Volume*8.0f); //每个格子需要分配多少画面
        	this.speed = 5f;
			int HCount = (int)(tmp/speed); //fenliu后画多少张
			// Same layout as holders 2 to 10 with a seventh slot. frameC[6] keeps the overflow in
			// volume units and is read later into paochu_V.
			this.frameC = new int[7]; 
			frameC[0] = mod.index[1]*40;  //左
			frameC[1] = gameData._y_init+hod.H_zhanju[0][0][1]*40+20-Volume*40; //下落起点
			frameC[2] = gameData._y_init+hod.H_zhanju[0][0][1]*40+20; //下落终点
			frameC[3] = HCount;
			frameC[4] = Volume*8;//分离流动剩下的帧数
			hod.now_Volume+= Volume;
			if(hod.now_Volume>hod.H_Volume){
				frameC[5] = (hod.now_Volume - hod.H_Volume)*8;
				frameC[6] = hod.now_Volume - hod.H_Volume;
				hod.now_Volume = hod.H_Volume;
			} 
			
			// Unlike the holder 2 to 10 branch, this branch leaves IsYiChu and gameData.IsWin
			// untouched.
			if(hod._zongzhenshu<=0) // 已满，直接溢出
	        	this.setAct(act_yichu);
			else
				this.setAct(act_jinshui);
        }
        else if (hod.HOLDER_ID>=21&&hod.HOLDER_ID<=26) {
        	
        	// Holders 21 to 26 use the connector timing: 8 frames in, (Volume-1)*8 held, 8 frames
        	// out.
        	this.frameC = new int[] { 8, (Volume-1) * 8, 8 };
            this.speed = 5f;
            this.setAct(act_jinshui); 
        }
        else if (hod.HOLDER_ID>=27&&hod.HOLDER_ID<=38) { //移动 
            // Holders 27 to 38 keep whatever frameC and speed were there before. Their routine
            // reads neither field.
            this.setAct(act_jinshui); 
        } 
        
        // counter is cleared here again, which also covers a HOLDER_ID that matched no branch,
        // where setAct was never called.
        this.index = Index;
        this.volume = Volume; 
        this.counter = 0;
        this._hod = hod;
        this._mod = mod;
        return this;
    }

    /**
     * Each row holds bitmap indices into gameMap._hod_bitmap_Water. Rows 0 to 2 feed the three
     * phases of the left_down connector, and rows 3 to 5 those of the right_down connector.
     */
    public int[][] _water;
    /**
     * Advances the animation by one frame and must be called once per frame after init. It returns
     * the selected routine's code: next, over, yichu, a holder direction from the split routine,
     * or -1. A null holder restricts matching to h_pt_ indices and a non-null one to holder
     * indices, so an index from the other group yields -1.
     */
    public int drawing(Canvas canvas, Paint paint){
    	if(this._hod == null){
    		
    		// Connector indices. A null holder means init took its first branch, so frameC holds
    		// the {8, (Volume-1)*8, 8} timing these routines read.
    		if (this.index == h_pt_up_down)
    			return this.drawing_pt_up_down(canvas, paint);
    		else if (this.index == h_pt_down_up)
    			return this.drawing_pt_down_up(canvas, paint);
    		else if (this.index == h_pt_left_right)
    			return this.drawing_pt_left_right(canvas, paint);
    		else if (this.index == h_pt_right_left)
    			return this.drawing_pt_right_left(canvas, paint);
    		else if (this.index == h_pt_left_down)
    			return this.drawing_pt_left_down(canvas, paint);
    		else if (this.index == h_pt_right_down)
    			return this.drawing_pt_right_down(canvas, paint);
    		
    	}else{ 
	        // Each holder routine expects the frameC layout init built for the matching HOLDER_ID
	        // range. For example, the 11 to 20 routine reads frameC[6], which only that branch
	        // allocates.
	        if (this.index == h_00_01_fenli) 
	        	return this.drawing_00_01_fenli(canvas, paint); 
	        
	        else if (this.index == h_02_to_10_JinShui) 
	        	return this.drawing_02_to_10(canvas, paint); 
	        
	        else if (this.index == h_11_to_20_JinShui)
	        	return this.drawing_11_to_20(canvas, paint);
	        
	        else if (this.index == h_21_Top_to_Right)
	        	return this.drawing_21_Top_to_Right(canvas, paint);
	        else if (this.index == h_21_Right_to_Top)
	        	return this.drawing_21_Right_to_Top(canvas, paint);
	        
	        else if (this.index == h_22_Top_to_Left)
	        	return this.drawing_22_Top_to_Left(canvas, paint);
	        else if (this.index == h_22_Left_to_Top)
	        	return this.drawing_22_Left_to_Top(canvas, paint);
	        
	        else if (this.index == h_23_Left_to_Down)
	        	return this.drawing_23_Left_to_Down(canvas, paint);
	        else if (this.index == h_23_Down_to_Left)
	        	return this.drawing_23_Down_to_Left(canvas, paint);
	        
	        else if (this.index == h_24_Right_to_Down)
	        	return this.drawing_24_Right_to_Down(canvas, paint);
	        else if (this.index == h_24_Down_to_Right)
	        	return this.drawing_24_Down_to_Right(canvas, paint);
	        
	        else if (this.index == h_25_Right_to_Left)
	        	return this.drawing_25_Right_To_Left(canvas, paint);
	        else if (this.index == h_25_Left_to_Right)
	        	return this.drawing_25_Left_To_Right(canvas, paint);
	        
	        else if (this.index == h_26_Top_to_Bottom)
	        	return this.drawing_26_Top_to_Bottom(canvas, paint);
	        else if (this.index == h_26_Bottom_to_Top)
	        	return this.drawing_26_Bottom_to_Top(canvas, paint);
	        
	        else if (this.index == h_27_to_38_move)
	        	return this.drawing_27_to_38_Down(canvas, paint);
    	}	
        
        // Reached when index matches no routine for the current holder kind. Nothing is drawn in
        // that case.
        return -1;
    }
    
    
    /**分离器*/
    public static final int h_00_01_fenli = 0x0101;
    /**
     * Not read anywhere.
     */
    int returnId = 0;
	/**
	 * Splitter routine. It paints nothing; it only times the split and reports direction changes
	 * that are kept on the holder.
	 */
	private int drawing_00_01_fenli(Canvas canvas, Paint paint) {
        if (this.Act == act_daiji){
        }
        else if (this.Act == act_fhNext){
            // The test is strictly greater, so the wait lasts frameC[0]+1 calls. With 8, the
            // switch happens when counter reaches 9, and that call still returns -1.
            this.counter++;
            if (this.counter > this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_fenli ;
            }
        }
        else if (this.Act == act_fenli){
            int result = -1;
            // Fenliucounter and dir live on the holder, so they persist between runs and are
            // shared by every sprite using it. The split frame taken while Fenliucounter is still
            // 0 reports the current direction.
            if (this._hod.Fenliucounter == 0)
            {
                result = this._hod.dir; //首次分流时返回方向
            }
            this._hod.Fenliucounter++;
            // Every 16th split frame flips dir between holder.V_left and holder.V_Right and
            // reports the new side. Example: starting from 0, calls 1 and 16 return a direction
            // and calls 2 to 15 return -1. A dir holding any other value is never flipped.
            if (this._hod.Fenliucounter % 16 == 0)
            {
                if (this._hod.dir == holder.V_left)
                {
                    this._hod.dir = holder.V_Right;
                    result = this._hod.dir;
                }
                else if (this._hod.dir == holder.V_Right)
                {
                    this._hod.dir = holder.V_left ;
                    result = this._hod.dir;
                }
            }
            this.counter++;
            // Ends after frameC[1], which is Volume*8, split frames. On that last frame, over
            // replaces any direction found earlier in the same call.
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = act_daiji;
                result = over;
            }
            return result;
        }
        return -1;
    }
    
    public static final int h_11_to_20_JinShui = 0x1120;
    int count = 0;
    public boolean IsYiChu;
	/**
	 * Drops a water column into the holder, clipped to the holder's rectangle. It then chooses
	 * between ending and overflowing, and runs the overflow phase if needed.
	 */
	private int drawing_11_to_20(Canvas canvas, Paint paint) {
    	if (this.Act == act_daiji){
        }
        else if (this.Act == act_jinshui){ //竖着下移
            // The column is 20 wide, offset 10 into its cell, and slides down speed units per
            // frame. Whatever part is still above the holder is cut off by the clip below.
            RectF rect = new RectF(this.frameC[0]+10, this.frameC[1] + this.counter * this.speed,
            		this.frameC[0] +30, this.frameC[2] + this.counter * this.speed);
            paint.setColor(0xff00baf9);
            // The locals left and top shadow the static constants of the same names for the rest
            // of each branch in the drawing routines.
            float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            // save and restore keep this clip from affecting later drawing on the same canvas.
            canvas.save();
            // The clip spans H_W by H_H grid units of 40, starting at the holder's anchor cell
            // H_zhanju[0][0].
            canvas.clipRect(new RectF(left,top,left+this._hod.H_W*40,top+this._hod.H_H*40));
            canvas.drawRect(rect, paint);
            canvas.restore();
            
            this.counter++;
            if (this.counter >= this.frameC[3])
            {
                this.counter = 0;
                this.Act = act_liudong;
            }
            return -1;
        }
        else if (this.Act == act_liudong){ //竖着继续下移
    		
        		
            // Adds frameC[3] to counter so the column continues from where the first phase stopped
            // instead of jumping back. Example: HCount 8 at speed 5 puts the column 40 units lower
            // at the start of this phase.
            RectF rect = new RectF(this.frameC[0]+10, this.frameC[1] + (this.counter + this.frameC[3])* this.speed,
            		this.frameC[0]+30, this.frameC[2]+ (this.counter + this.frameC[3]) * this.speed);
            paint.setColor(0xff00baf9);
            float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            canvas.save();
            canvas.clipRect(new RectF(left,top,left+this._hod.H_W*40,top+this._hod.H_H*40));
            canvas.drawRect(rect, paint);
            canvas.restore(); 
            
            // _zongzhenshu belongs to the holder and drops by one for every frame any sprite
            // spends in this phase. It is never pushed below zero here.
            if(this._hod._zongzhenshu>0){
            	this._hod._zongzhenshu--;
            }
            
            
            this.counter++;
            // Running out of frameC[4] = Volume*8 frames and the holder reaching zero both lead to
            // act_yichu. Because the checks are separate, meeting both on one frame still lands in
            // act_yichu.
            if (this.counter >= this.frameC[4])  //下移时间
            {
                this.counter = 0;
                this.Act = act_yichu;
            }
            if(this._hod._zongzhenshu<=0){ // 已满，转入溢出
            	this.counter = 0;
                this.Act = act_yichu; 
            }
           return -1;
        }
        else if (this.Act == act_yichu){ 
        	// Decides on a single call without drawing. If no overflow was recorded (frameC[6] is
        	// 0), the run ends with over; otherwise yichu is returned once and act_yichuliu
        	// follows.
        	paochu_V = this.frameC[6];
        	this.counter = 0;
        	if(paochu_V==0){
        		this.Act = act_daiji;
        		return over;
        	}
        	else {
        		this.Act = act_yichuliu;
        		return yichu;
        	}
        }
        else if(this.Act == act_yichuliu){ //溢出流动
        	// The post-increment compares the old counter, so this phase takes frameC[5]+1 calls
        	// and draws nothing. With frameC[5] 8, the ninth call returns over.
        	if(this.counter++>=this.frameC[5]){
        		this.counter = 0;
        		this.Act = act_daiji;
        		return over;
        	}
        }
        return -1; 
	}
	
	public static final int h_02_to_10_JinShui = 0x0210;
	/**
	 * Same falling column as the 11 to 20 routine. The difference is that a full run goes straight
	 * to over, and overflow is detected here from _zongzhenshu rather than from init's frameC[6].
	 */
	private int drawing_02_to_10(Canvas canvas, Paint paint) {
		if (this.Act == act_daiji){
        }
        else if (this.Act == act_jinshui){ //竖着下移
            RectF rect = new RectF(this.frameC[0]+10, this.frameC[1] + this.counter * this.speed,
            		this.frameC[0] +30, this.frameC[2] + this.counter * this.speed);

            // Verbose logs under tag M print the column's top and bottom edges on every frame of
            // this phase.
            Log.v("M", "11   ===  " + (this.frameC[1] + this.counter * this.speed));
            Log.v("M", "22   ===  " + (this.frameC[2] + this.counter * this.speed));
            
            paint.setColor(0xff00baf9);
            float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            Log.v("M", "0===================== "+top+"\t"+(top+this._hod.H_H*40));
            canvas.save();
            canvas.clipRect(new RectF(left,top,left+this._hod.H_W*40,top+this._hod.H_H*40));
            canvas.drawRect(rect, paint);
            canvas.restore();
            
            this.counter++;
            // There is no return in this branch, so the call that finishes the fall still returns
            // -1, and act_liudong starts on the next call.
            if (this.counter >= this.frameC[3])
            {
                this.counter = 0;
                this.Act = act_liudong;
            }
        }
        else if (this.Act == act_liudong){ //竖着继续下移
        	// count is shared by the flow and overflow phases and only feeds these log lines.
        	Log.v("M", "1===================== "+count++);
            RectF rect = new RectF(this.frameC[0]+10, this.frameC[1] + (this.counter + this.frameC[3])* this.speed,
            		this.frameC[0]+30, this.frameC[2]+ (this.counter + this.frameC[3]) * this.speed);
            paint.setColor(0xff00baf9);
            float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            canvas.save();
            canvas.clipRect(new RectF(left,top,left+this._hod.H_W*40,top+this._hod.H_H*40));
            canvas.drawRect(rect, paint);
            canvas.restore(); 
            
            if(this._hod._zongzhenshu>0){
            	this._hod._zongzhenshu--;
            }
            
            
            this.counter++;
            // The full-run check comes first. If the last frame also empties _zongzhenshu, the
            // routine returns over and no overflow is signalled.
            if (this.counter >= this.frameC[4])  //下移时间
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
            if(this._hod._zongzhenshu<=0){ // 溢出流走+1帧
            	// The overflow run length is the unused flow frames plus one. Example: frameC[4]
            	// 16 and counter 10 after this frame give frameC[5] = 7. This overwrites the value
            	// init computed from now_Volume.
            	this.frameC[5] = this.frameC[4] - this.counter + 1;
            	this.counter = 0;
                this.Act = act_yichu;  
                this.IsYiChu = true;
    	        gameData.IsWin = false;
                return yichu;
            }
        }
        else if(this.Act == act_yichu){ //溢出流动
        	Log.v("M", "2===================== "+count++);
        	// Same post-increment timing as the holder 11 to 20 overflow run: frameC[5]+1 calls,
        	// then over. This branch is also reached straight from init when the holder was
        	// already full; it then uses init's frameC[5], and a value of 0 ends the run on the
        	// first call.
        	if(this.counter++>=this.frameC[5]){
        		this.counter = 0;
        		this.Act = act_daiji;
        		return over;
        	}
        }
         
        return -1;
	}
    
    
    
    
    public static final int h_21_Top_to_Right = 0x2100;
    public static final int h_21_Right_to_Top = 0x2101;
	/**
	 * Corner pipe filled from the top edge and emptied through the right edge. All rectangles are
	 * relative to the holder's anchor cell, 40 units square, with a 20 wide channel offset 10 from
	 * the sides.
	 */
	private int drawing_21_Top_to_Right(Canvas canvas, Paint paint) {
		if (this.Act == act_daiji){
        	 
        }
        //竖着下落
        else if (this.Act == act_jinshui){
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            paint.setColor(0xff00baf9);
            
            // With frameC[0] 8, the vertical arm grows for six frames (integer 8*3/4 is 6) and
            // reaches 25 units. After that the bar from the top down to 30 is drawn full, and the
            // right arm grows from x+30 by (counter-6)*speed, for example 5 units at counter 7.
            if(this.counter < this.frameC[0]*3/4){
            	RectF rect = new RectF(left+10, top, left+10+20, top+this.counter*this.speed);
            	canvas.drawRect(rect, paint);
            }
            else{ 
            	RectF rect1 = new RectF(left+10, top,left+10+20,top+30);
            	RectF rect2 = new RectF(left+30, top+10,left+30+(this.counter-this.frameC[0]*3/4)*this.speed, top+10+20);
            	canvas.drawRect(rect1, paint);
            	canvas.drawRect(rect2, paint);
            }
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_shuichu;
                // next is returned on the frame the inflow completes, and the hold phase begins on
                // the following call.
                return next;
            }
        }
        else if (this.Act == act_shuichu) { //静水蓄积
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            RectF rect1 = new RectF(left+10, top,left+10+20,top+30);
        	RectF rect2 = new RectF(left+30, top+10,left+40, top+10+20);
        	paint.setColor(0xff00baf9);
        	canvas.drawRect(rect1, paint);
        	canvas.drawRect(rect2, paint);
        	
            this.counter++;
            // The hold lasts frameC[1] = (Volume-1)*8 frames, but always at least one call,
            // because counter is incremented before the test. Volume 1 gives 0 and a one-frame
            // hold.
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = act_chushui;
            }
        }
        else if (this.Act == act_chushui) { //横着滚出去
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            paint.setColor(0xff00baf9);
            // For the first quarter (2 frames when frameC[2] is 8), the top of the vertical arm
            // moves down by speed. After that, the horizontal bar's left edge moves right by
            // (counter-2)*speed toward the cell's right side.
            if(this.counter < this.frameC[2]/4){
            	RectF rect1 = new RectF(left+10,top+this.counter*this.speed,left+10+20,top+10);
				RectF rect2 = new RectF(left+10, top+10,left+40, top+10+20);

            	canvas.drawRect(rect1, paint);
            	canvas.drawRect(rect2, paint);
            }
            else{ 
            	RectF rect2 = new RectF(left+10+(this.counter-this.frameC[2]*1/4)*this.speed, top+10,left+40, top+10+20);
            	canvas.drawRect(rect2, paint);
            }
            
            

            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}
	/**
	 * Corner filled from the right edge and emptied through the top. The band first grows
	 * leftwards from x+40, then the vertical arm grows upward from y+10.
	 */
	private int drawing_21_Right_to_Top(Canvas canvas, Paint paint) {
		if (this.Act == act_daiji){
        	 
        }
        //横着流过来
        else if (this.Act == act_jinshui){
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            paint.setColor(0xff00baf9);

            if(this.counter < this.frameC[0]*3/4){
            	RectF rect = new RectF(left+40-this.counter*this.speed, top+10, left+40, top+20+10);
            	canvas.drawRect(rect, paint);
            }
            else{
               	RectF rect2 = new RectF(left+40-30,top+10,left+40, top+10+20);
            	RectF rect1 = new RectF(left+10, top+10-(this.counter-this.frameC[0]*3/4)*this.speed,left+10+20,top+10);
               	canvas.drawRect(rect1, paint);
            	canvas.drawRect(rect2, paint);
            }
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_shuichu;
                return next;
            }
        }
        else if (this.Act == act_shuichu) { //静水蓄积
         
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            paint.setColor(0xff00baf9);
            
            RectF rect2 = new RectF(left+40-30,top+10,left+40, top+10+20);
        	RectF rect1 = new RectF(left+10, top, left+10+20,top+10);
        	
        	canvas.drawRect(rect1, paint);
        	canvas.drawRect(rect2, paint);
        	
            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = act_chushui;
            }
        }
        else if (this.Act == act_chushui) { //竖着滚出去

        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
             
            paint.setColor(0xff00baf9);

            // During the first quarter, the right arm's right edge recedes toward the corner.
            // After that, the vertical arm's bottom edge rises toward the top edge.
            if(this.counter < this.frameC[2]/4){
            	RectF rect2 = new RectF(left+10, top,left+10+20, top+30);
        		RectF rect1 = new RectF(left+30, top+10,left+40-this.counter*this.speed, top+10+20);
        		
        		canvas.drawRect(rect1, paint);
            	canvas.drawRect(rect2, paint);
            }
            else{ 
            	RectF rect2 = new RectF(left+10, top,left+10+20, top+30-(this.counter-this.frameC[2]/4)*this.speed);
         		canvas.drawRect(rect2, paint);
            }
        	 
            
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}
	
	
	public static final int h_22_Top_to_Left = 0x2200;
	public static final int h_22_Left_to_Top = 0x2201;
	/**
	 * Corner filled from the top and emptied through the left. It is the top-to-right corner
	 * mirrored: the second arm grows leftwards from x+10 toward the left edge.
	 */
	private int drawing_22_Top_to_Left(Canvas canvas, Paint paint) {
		if (this.Act == act_daiji){
        	 
        }
        //竖着下落
        else if (this.Act == act_jinshui){
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            paint.setColor(0xff00baf9);
            
            if(this.counter < this.frameC[0]*3/4){
            	RectF rect = new RectF(left+10, top, left+10+20, top+this.counter*this.speed);
            	canvas.drawRect(rect, paint);
            }
            else{ 
            	RectF rect1 = new RectF(left+10, top,left+10+20,top+30);
            	RectF rect2 = new RectF(left+10-(this.counter-this.frameC[0]*3/4)*this.speed, top+10,left+10,top+10+20);
            	canvas.drawRect(rect1, paint);
            	canvas.drawRect(rect2, paint);
            }
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_shuichu;
                return next;
            }
        }
        else if (this.Act == act_shuichu) { //静水蓄积
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            paint.setColor(0xff00baf9);
            RectF rect1 = new RectF(left+10, top,left+10+20,top+30);
        	RectF rect2 = new RectF(left, top+10,left+10, top+10+20);
        	
         
        	canvas.drawRect(rect1, paint);
        	canvas.drawRect(rect2, paint);
        	
            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = act_chushui;
            }
        }
        else if (this.Act == act_chushui) { //横着滚出去
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
             
            paint.setColor(0xff00baf9);

            // During the first quarter, the vertical arm's top edge moves down to y+10 while the
            // horizontal bar stays full. After that, the bar's right edge recedes toward the left
            // edge.
            if(this.counter < this.frameC[2]/4){
            	RectF rect2 = new RectF(left, top+10,left+10+20, top+20+10);
        		RectF rect1 = new RectF(left+10, top+this.counter* this.speed,left+10+20, top+10);

            	canvas.drawRect(rect1, paint);
            	canvas.drawRect(rect2, paint);
            }
            else{ 
            	RectF rect2 = new RectF(left, top+10,left+10+20-(this.counter-this.frameC[2]/4)*this.speed, top+20+10);
            	canvas.drawRect(rect2, paint);
            }
            
            

            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}
	
	/**
	 * Corner filled from the left edge and emptied through the top. The band grows rightwards from
	 * x; then, once three quarters of frameC[0] have passed, the vertical arm grows upward from
	 * y+10.
	 */
	private int drawing_22_Left_to_Top(Canvas canvas, Paint paint) {
		if (this.Act == act_daiji){
        	 
        }
        //横着流过来
        else if (this.Act == act_jinshui){
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            paint.setColor(0xff00baf9);

            if(this.counter < this.frameC[0]*3/4){
            	RectF rect = new RectF(left, top+10, left+this.counter*this.speed, top+20+10);
            	canvas.drawRect(rect, paint);
            }
            else{
               	RectF rect2 = new RectF(left,top+10,left+10+20, top+10+20);
            	RectF rect1 = new RectF(left+10, top+10-(this.counter-this.frameC[0]*3/4)*this.speed,left+30,top+10);
               	canvas.drawRect(rect1, paint);
            	canvas.drawRect(rect2, paint);
            }
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_shuichu;
                return next;
            }
        }
        else if (this.Act == act_shuichu) { //静水蓄积
         
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            paint.setColor(0xff00baf9);
            
            RectF rect1 = new RectF(left+10, top,left+30, top+30);
        	RectF rect2 = new RectF(left, top+10,left+10, top+10+20);
        	
        	canvas.drawRect(rect1, paint);
        	canvas.drawRect(rect2, paint);
        	
            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = act_chushui;
            }
        }
        else if (this.Act == act_chushui) { //竖着滚出去

        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
             
            paint.setColor(0xff00baf9);

            // During the first quarter, the left arm's left edge moves right toward x+10. After
            // that, the vertical arm's bottom edge rises toward the top edge.
            if(this.counter < this.frameC[2]/4){
            	RectF rect2 = new RectF(left+10, top,left+10+20, top+30);
        		RectF rect1 = new RectF(left+this.counter* this.speed, top+10,left+10, top+30);
        		
        		canvas.drawRect(rect1, paint);
            	canvas.drawRect(rect2, paint);
            }
            else{ 
            	RectF rect2 = new RectF(left+10, top,left+10+20, top+30-(this.counter-this.frameC[0]/4)*this.speed);
         		canvas.drawRect(rect2, paint);
            }
        	 
            
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}
	
	
	public static final int h_23_Left_to_Down = 0x2300;
	public static final int h_23_Down_to_Left = 0x2301;
	/**
	 * Corner filled from the left edge and emptied through the bottom. The band grows rightwards;
	 * then a downward arm grows from y+30 toward the bottom edge at y+40.
	 */
	private int drawing_23_Left_to_Down(Canvas canvas, Paint paint) {
		if (this.Act == act_daiji){
        	 
        }
        //横着流过来
        else if (this.Act == act_jinshui){
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            paint.setColor(0xff00baf9);

            if(this.counter < this.frameC[0]*3/4){
            	RectF rect = new RectF(left, top+10, left+this.counter*this.speed, top+10+20);
            	canvas.drawRect(rect, paint);
            }
            else{
            	RectF rect = new RectF(left, top+10, left+30, top+10+20);
        		RectF rect2 = new RectF(left+10, top+30,left+10+20,top+30+(this.counter-this.frameC[0]*3/4)*this.speed);
               	canvas.drawRect(rect, paint);
            	canvas.drawRect(rect2, paint);
            }
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_shuichu;
                return next;
            }
        }
        else if (this.Act == act_shuichu) { //静水蓄积
         
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            paint.setColor(0xff00baf9);

         
            RectF rect = new RectF(left, top+10, left+30, top+10+20);
    		RectF rect2 = new RectF(left+10, top+30,left+10+20,top+10+30);
        	canvas.drawRect(rect, paint);
        	canvas.drawRect(rect2, paint);
        	 
            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = act_chushui;
            }
        }
        else if (this.Act == act_chushui) { //竖着滚出去

        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
             
            paint.setColor(0xff00baf9);

            // During the first quarter, the left arm's left edge moves right to x+10 while the
            // vertical arm stays full. After that, the vertical arm's top edge moves down toward
            // the bottom edge.
            if(this.counter < this.frameC[2]/4){

            	RectF rect2 = new RectF(left+10, top+10,left+10+20, top+40);
         		RectF rect1 = new RectF(left+this.counter* this.speed, top+10,left+10, top+10+20);

                canvas.drawRect(rect1, paint);
                canvas.drawRect(rect2, paint);

            }
            else{ 
            	RectF rect2 = new RectF(left+10, top+10+(this.counter-this.frameC[2]/4)*this.speed,left+10+20, top+40);
            	canvas.drawRect(rect2, paint);
            }
        	 
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}
	/**
	 * Corner filled from the bottom edge and emptied through the left. The band rises from y+40 to
	 * y+10, then grows leftwards from x+10.
	 */
	private int drawing_23_Down_to_Left(Canvas canvas, Paint paint) {
		if (this.Act == act_daiji){
        	 
        }
        //竖着流上来
        else if (this.Act == act_jinshui){
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            paint.setColor(0xff00baf9);

            if(this.counter < this.frameC[0]*3/4){
            	RectF rect = new RectF(left+10, top+40-this.counter*this.speed, left+30, top+40);
            	canvas.drawRect(rect, paint);
            }
            else{
            	RectF rect = new RectF(left+10, top+10, left+30, top+40);

        		RectF rect2 = new RectF(left+10-(this.counter-this.frameC[0]*3/4)*this.speed, top+10,left+10, top+30);
               	canvas.drawRect(rect, paint);
            	canvas.drawRect(rect2, paint);
               	
            }
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_shuichu;
                return next;
            }
        }
        else if (this.Act == act_shuichu) { //静水蓄积
         
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            paint.setColor(0xff00baf9);

         
            RectF rect = new RectF(left+10, top+10, left+30, top+40);
    		RectF rect2 = new RectF(left, top+10,left+10, top+30);
        	canvas.drawRect(rect, paint);
        	canvas.drawRect(rect2, paint);
        	 
            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = act_chushui;
            }
        }
        else if (this.Act == act_chushui) { //横着滚出去

        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
             
            paint.setColor(0xff00baf9);

            // During the first quarter, the lower arm's bottom edge rises toward y+30. After that,
            // the horizontal bar's right edge recedes toward the left edge.
            if(this.counter < this.frameC[2]/4){

            	RectF rect2 = new RectF(left, top+10,left+30, top+30);
        		RectF rect1 = new RectF(left+10, top+30, left+30, top+40-this.counter*this.speed);

            	canvas.drawRect(rect1, paint);
            	canvas.drawRect(rect2, paint);
            }
            else{ 
            	RectF rect2 = new RectF(left, top+10,left + 30-(this.counter-this.frameC[2]/4)*this.speed, top+30);
            	canvas.drawRect(rect2, paint);
            }
        	 
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}
	
	
	public static final int h_24_Right_to_Down = 0x2400;
	public static final int h_24_Down_to_Right = 0x2401;
	/**
	 * Corner filled from the right edge and emptied through the bottom. The band grows leftwards
	 * from x+40, then a downward arm grows from y+30.
	 */
	private int drawing_24_Right_to_Down(Canvas canvas, Paint paint) {
		if (this.Act == act_daiji){
        	 
        }
        //横着流过来
        else if (this.Act == act_jinshui){
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            paint.setColor(0xff00baf9);

            if(this.counter < this.frameC[0]*3/4){
            	RectF rect = new RectF(left+40-this.counter*this.speed, top+10, left+40, top+30);
            	canvas.drawRect(rect, paint);
            }
            else{
            	RectF rect = new RectF(left+10, top+10, left+40, top+30);
        		RectF rect2 = new RectF(left+10, top+30,left+30, top+30+(this.counter-this.frameC[0]*3/4)*this.speed);
               	canvas.drawRect(rect, paint);
            	canvas.drawRect(rect2, paint);
               	
            }
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_shuichu;
                return next;
            }
        }
        else if (this.Act == act_shuichu) { //静水蓄积
         
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            paint.setColor(0xff00baf9);

         
            RectF rect = new RectF(left+10, top+10, left+40, top+30);
    		RectF rect2 = new RectF(left+10, top+30,left+30, top+40);
        	canvas.drawRect(rect, paint);
        	canvas.drawRect(rect2, paint);
        	 
            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = act_chushui;
            }
        }
        else if (this.Act == act_chushui) { //竖着滚出去

        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
             
            paint.setColor(0xff00baf9);

            // During the first quarter, the right arm's right edge recedes toward x+30. After
            // that, the vertical arm's top edge moves down toward the bottom edge.
            if(this.counter < this.frameC[2]/4){

            	RectF rect2 = new RectF(left+10, top+10,left+30, top+40);
        		RectF rect1 = new RectF(left+30, top+10, left+40-this.counter*this.speed, top+30);

            	canvas.drawRect(rect1, paint);
            	canvas.drawRect(rect2, paint);
            }
            else{ 
            	RectF rect2 = new RectF(left+10, top+10+(this.counter-this.frameC[2]/4)*this.speed, left+30, top+40);
            	canvas.drawRect(rect2, paint);
            }
        	 
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}
	/**
	 * Corner filled from the bottom edge and emptied through the right. The band rises to y+10,
	 * then grows rightwards from x+30.
	 */
	private int drawing_24_Down_to_Right(Canvas canvas, Paint paint) {
		if (this.Act == act_daiji){
        	 
        }
        //竖着流上来
        else if (this.Act == act_jinshui){
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            paint.setColor(0xff00baf9);

            if(this.counter < this.frameC[0]*3/4){
            	RectF rect = new RectF(left+10, top+40-this.counter*this.speed, left+30, top+40);
            	canvas.drawRect(rect, paint);
            }
            else{
            	RectF rect = new RectF(left+10, top+10, left+30, top+40);

        		RectF rect2 = new RectF(left+30, top+10, left+30+(this.counter-this.frameC[0]*3/4)*this.speed, top+30);
               	canvas.drawRect(rect, paint);
            	canvas.drawRect(rect2, paint);
               	
            }
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_shuichu;
                return next;
            }
        }
        else if (this.Act == act_shuichu) { //静水蓄积
         
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            paint.setColor(0xff00baf9);

         
            RectF rect = new RectF(left+10, top+10, left+30, top+40);
    		RectF rect2 = new RectF(left+30, top+10,left+30+10, top+30);
        	canvas.drawRect(rect, paint);
        	canvas.drawRect(rect2, paint);
        	 
            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = act_chushui;
            }
        }
        else if (this.Act == act_chushui) { //横着滚出去

        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
             
            paint.setColor(0xff00baf9);

            // During the first quarter, the lower arm's bottom edge rises toward y+30. After that,
            // the horizontal bar's left edge moves right toward x+40.
            if(this.counter < this.frameC[2]/4){

            	RectF rect2 = new RectF(left+10, top+10,left+40, top+30);
        		RectF rect1 = new RectF(left+10, top+30, left+30, top+40-this.counter*this.speed);

            	canvas.drawRect(rect1, paint);
            	canvas.drawRect(rect2, paint);
            }
            else{ 
            	RectF rect2 = new RectF(left+10+(this.counter-this.frameC[2]/4)*this.speed, top+10, left+40, top+30);
            	canvas.drawRect(rect2, paint);
            }
        	 
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}
	
	public static final int h_25_Left_to_Right = 0x2500;
	public static final int h_25_Right_to_Left = 0x2501;
	/**
	 * Straight horizontal pipe with no turn. The band grows leftwards from the right edge, is held
	 * full across the cell, then its right edge recedes toward the left edge.
	 */
	private int drawing_25_Right_To_Left(Canvas canvas, Paint paint) {
		if (this.Act == act_daiji){
	       }
        //横着流过来
       else if (this.Act == act_jinshui){
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            RectF rect = new RectF(left+40-this.counter*this.speed, top+10, left+40, top+10+20);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
            
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_shuichu;
                return next;
            }
        }
        else if (this.Act == act_shuichu) { //静水蓄积
         
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            RectF rect = new RectF(left, top+10, left+40, top+10+20);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
        	
            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = act_chushui;
            }
        }
        else if (this.Act == act_chushui) { //横着滚出去

        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;

            RectF rect = new RectF(left, top+10,left+40-this.counter*this.speed, top+10+20);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
            
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}
	/**
	 * Straight horizontal pipe filled from the left. The band grows rightwards, is held full, and
	 * then its left edge moves right until the band is gone.
	 */
	private int drawing_25_Left_To_Right(Canvas canvas, Paint paint) {
		if (this.Act == act_daiji){
	       }
        //横着流过来
       else if (this.Act == act_jinshui){
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            RectF rect = new RectF(left, top+10, left+this.counter*this.speed, top+10+20);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
            
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_shuichu;
                return next;
            }
        }
        else if (this.Act == act_shuichu) { //静水蓄积
         
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            RectF rect = new RectF(left, top+10, left+40, top+10+20);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
        	
            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = act_chushui;
            }
        }
        else if (this.Act == act_chushui) { //横着滚出去

        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;

            RectF rect = new RectF(left+this.counter*speed, top+10, left+40, top+10+20);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
            
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}
	
	public static final int h_26_Top_to_Bottom = 0x2600;
	public static final int h_26_Bottom_to_Top = 0x2601;
	/**
	 * Straight vertical pipe filled from the top. The band grows down, is held full at 40 units,
	 * then its top edge moves down.
	 */
	private int drawing_26_Top_to_Bottom(Canvas canvas, Paint paint) {
		if (this.Act == act_daiji){
         }
        //竖着下落
         else if (act_jinshui == this.Act){

        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            
            
            RectF rect = new RectF(left+10, top, left+10+20, top +this.counter * this.speed );
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
            
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_shuichu;
                return next;
            }
        }
        else if (act_shuichu == this.Act){ //静水蓄积
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20; 
            
            RectF rect = new RectF(left+10, top, left+10+20, top+40);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
          
            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = act_chushui;
            }
        }
        else if (act_chushui == this.Act){ //竖着滚出去

        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
 
            RectF rect = new RectF(left+10,top + this.counter* this.speed , left+10+20, top+40);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
          
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}
	/**
	 * Straight vertical pipe filled from the bottom. The band grows upward from y+40, is held
	 * full, then its bottom edge rises.
	 */
	private int drawing_26_Bottom_to_Top(Canvas canvas, Paint paint) {
		if (this.Act == act_daiji){
         }
        //竖着上升
         else if (act_jinshui == this.Act){

        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
            
            
            
            RectF rect = new RectF(left+10, top+40-this.counter*this.speed, left+10+20, top+40);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
            
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_shuichu;
                return next;
            }
        }
        else if (act_shuichu == this.Act){ //静水蓄积
        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20; 
            
            RectF rect = new RectF(left+10, top, left+10+20, top+40);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);

            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = act_chushui;
            }
        }
        else if (act_chushui == this.Act){ //竖着滚出去

        	float left = this._hod.H_zhanju[0][0][0]*40;
            float top = gameData._y_init+this._hod.H_zhanju[0][0][1]*40+20;
 
            RectF rect = new RectF(left+10,top, left+10+20, top+40-this.counter*this.speed);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
          
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}

	
    /**
     * 移动类容器：消耗帧数直到结束
     */
    public static final int h_27_to_38_move = 0x7036;
    /**
     * Moving holders draw nothing. The first call in act_jinshui returns next at once, and
     * act_liudong then counts down the holder's _zongzhenshu.
     */
    private int drawing_27_to_38_Down(Canvas canvas, Paint paint) {
    	if(Act == act_daiji){
    		return -1;
    	}
    	else if(Act == act_jinshui){
    		this.Act = act_liudong;
    		counter = 0;
    		return next;
    	}
    	else if(Act == act_liudong){
    		// The post-decrement tests the old value, so a holder with _zongzhenshu 3 returns -1
    		// three times and over on the fourth call. The field is reset to 0 because the last
    		// decrement left it at -1.
    		if(this._hod._zongzhenshu--<=0){
    			this.counter = 0;
                this.Act = act_daiji;
                this._hod._zongzhenshu = 0;
                return over;
    		}
    	}
    	
		return -1;
	}
    
    /**
     * 连接器 up_down
     */
    public static final int h_pt_up_down = 0xf002;
    /**
     * Vertical connector placed from _mod's row and column. It compares Act with the literals 1, 2
     * and 3 and draws a 16 wide band offset 12 inside the 40 unit cell.
     */
    private int drawing_pt_up_down(Canvas canvas, Paint paint) {
    	if (1 == this.Act) {
    		float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20; 
        	
            // The fill grows down from the top edge. 8 frames at speed 5 reach 35 of the 40 units,
            // and the hold phase then draws the full 40.
            RectF rect = new RectF(left+12, top, left+12+16, top+this.counter * this.speed );
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = 2;
                return next;
            }
        }
        else if (2 == this.Act) { //静水蓄积  	
            float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20;
            
            RectF rect = new RectF(left+12,top, left+12+16, top+40);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);

            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = 3;
            }
        }
        else if (3 == this.Act) { //滚出去

            float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20;
	            
            // The drain moves the top edge down while the bottom edge stays at y+40.
            RectF rect = new RectF(left + 12,top + this.counter* this.speed, left+12+16, top+40);    
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
         
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	} 
    public static final int h_pt_down_up = 0xf003;
    /**
     * Vertical connector filled from the bottom. The band grows up from y+40, is held full, then
     * its bottom edge rises.
     */
    private int drawing_pt_down_up(Canvas canvas, Paint paint) {
    	if (1 == this.Act) {
    		float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20; 
        	 
            RectF rect = new RectF(left+12,top + 40-this.counter * this.speed, left+12+16, top+40);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
            
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = 2;
                return next;
            }
        }
        else if (2 == this.Act) { //静水蓄积  	
            float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20;

            RectF rect = new RectF(left + 12, top, left+12+16, top+40);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);

            
            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = 3;
            } 
        }
        else if (3 == this.Act) { //滚出去
            

            float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20;
            
            RectF rect = new RectF(left + 12,top, left+12+16, top+40-this.counter * this.speed);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
         
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	} 
    
    
    public static final int h_pt_left_right = 0xf000;
    /**
     * Horizontal connector filled from the left. The band grows rightwards, is held full, then its
     * left edge moves right.
     */
    private int drawing_pt_left_right(Canvas canvas, Paint paint) {
    	if (1 == this.Act) {
    		float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20; 
        	
        	RectF rect = new RectF(left,top+12,left+this.counter*speed, top+12+16);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_liudong;
                return next;
            }
        }
        else if (act_liudong == this.Act) { //静水蓄积  	
            float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20;
            
            RectF rect = new RectF(left,top+12,left+40, top+12+16);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
            
            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = 3;
            }
        }
        else if (3 == this.Act) { //滚出去

            float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20;
	        
            RectF rect = new RectF(left+this.counter*this.speed,top+12,left+40, top+12+16);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
         
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}
    public static final int h_pt_right_left = 0xf001;
    /**
     * Horizontal connector filled from the right. The band grows leftwards from x+40, is held
     * full, then its right edge recedes.
     */
    private int drawing_pt_right_left(Canvas canvas, Paint paint) {
    	if (1 == this.Act) {
    		float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20; 
        	
        	RectF rect = new RectF(left+40-counter*speed, top+12, left+40, top+12+16);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_liudong;
                return next;
            }
        }
        else if (act_liudong == this.Act) { //静水蓄积  	
            float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20;
            
            RectF rect = new RectF(left, top+12, left+40, top+12+16);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
            
            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = 3;
            }
        }
        else if (3 == this.Act) { //滚出去

            float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20;
           
            RectF rect = new RectF(left,top + 12,left+40-counter*speed, top+12+16);
            paint.setColor(0xff00baf9);
            canvas.drawRect(rect, paint);
         
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	}
    

    public static final int h_pt_left_down = 0xf004;
    /**
     * Bitmap connector. Each phase steps through one _water row, using counter as the column, and
     * draws that bitmap at the cell origin with a null paint.
     */
    private int drawing_pt_left_down(Canvas canvas, Paint paint) {
    	if (1 == this.Act) {
    		float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20; 
        	
            // There are two guards. When counter runs past the row's length, or the frame number
            // is past the loaded bitmap array, drawing is skipped for that frame, while the phase
            // keeps counting toward frameC[0].
            if (this.counter < this._water[0].length){
            	if (this._water[0][this.counter] < gameMap._hod_bitmap_Water.length)
            		canvas.drawBitmap(gameMap._hod_bitmap_Water[this._water[0][this.counter]], left, top, null);
            	
            }
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = 2;
                return next;
            }
        }
        else if (2 == this.Act) { //静水蓄积  	
            float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20;

            // The hold phase draws the single frame of row 1 on every call.
            if (this._water[1][0] < gameMap._hod_bitmap_Water.length)
            	canvas.drawBitmap(gameMap._hod_bitmap_Water[this._water[1][0]], left, top, null);
          

            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = 3;
            }
        }
        else if (3 == this.Act) { //滚出去

        	float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20;
            
           
            if (this.counter < this._water[2].length){
            	if (this._water[2][this.counter] < gameMap._hod_bitmap_Water.length)
            		canvas.drawBitmap(gameMap._hod_bitmap_Water[this._water[2][this.counter]], left, top, null);
            	
            }
         
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	} 
    public static final int h_pt_right_down = 0xf005;
    /**
     * Same flow as the left_down connector, using _water rows 3, 4 and 5 for fill, hold and drain.
     */
    private int drawing_pt_right_down(Canvas canvas, Paint paint) {
    	if (1 == this.Act) {
    		float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20; 
        	
            if (this.counter < this._water[3].length){
            	if (this._water[3][this.counter] < gameMap._hod_bitmap_Water.length)
            		canvas.drawBitmap(gameMap._hod_bitmap_Water[this._water[3][this.counter]], left, top, null);
            	
            }
            this.counter++;
            if (this.counter >= this.frameC[0])
            {
                this.counter = 0;
                this.Act = 2;
                return next;
            }
        }
        else if (2 == this.Act) { //静水蓄积  	
        	float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20;

            if (this._water[4][0] < gameMap._hod_bitmap_Water.length)
            	canvas.drawBitmap(gameMap._hod_bitmap_Water[this._water[4][0]], left, top, null);
          

            this.counter++;
            if (this.counter >= this.frameC[1])
            {
                this.counter = 0;
                this.Act = 3;
            }
        }
        else if (3 == this.Act) { //滚出去

        	float left = this._mod.index[1]*40;
            float top = gameData._y_init+this._mod.index[0]*40+20;
            
           
            if (this.counter < this._water[5].length){
            	if (this._water[5][this.counter] < gameMap._hod_bitmap_Water.length)
            		canvas.drawBitmap(gameMap._hod_bitmap_Water[this._water[5][this.counter]], left, top, null);
            	
            }
         
            this.counter++;
            if (this.counter >= this.frameC[2])
            {
                this.counter = 0;
                this.Act = act_daiji;
                return over;
            }
        }
        return -1;
	} 
}
