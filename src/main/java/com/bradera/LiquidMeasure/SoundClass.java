/*
 * Plays short clips through a SoundPool that is set up once in the constructor. PlaySound plays a
 * loaded sample only while music.IsPlayer is true. resume and StopSound act on the stream id held
 * in recID. release frees the pool and sets it to null, so after that any call except release
 * throws.
 */
package com.bradera.LiquidMeasure;

import android.content.Context;
import android.media.SoundPool;


public class SoundClass {
	public static final int m_01 = 1;
	public static final int m_02 = 2;
	public static final int m_03 = 3;
	public static final int m_04 = 4;
	public static final int m_05 = 5;
	public static final int m_06 = 6;
	public static final int m_07 = 7;	
	public static final int m_08 = 8;	
	public static final int m_09 = 9;   
	public static final int m_10 = 10;
	public static final int m_11 = 11;	
	public static final int m_12 = 12;   
	public static final int m_13 = 13;   
	public static final int m_14 = 14;
	public static final int m_15 = 15;   
	public static final int m_16 = 16;
	public static final int m_17 = 17;
	public static final int m_18 = 18;
	public static final int m_19 = 19;	
	public static final int m_20 = 20;
	public static final int m_21 = 21;	
	public static final int m_22 = 22;
    int id; 
    public int recID=0; 
    /**
     * At most 3 clips play at once, on stream type 3, which is AudioManager.STREAM_MUSIC.
     */
    private SoundPool soundPool = new SoundPool(3,3,0);
    public SoundClass(Context context)
    {
    	//音乐放进去
    	soundPool.load(context, R.raw.music_04, 1);
    	soundPool.load(context, R.raw.music_05, 1);
    	soundPool.load(context, R.raw.music_06, 1);
    	recID=-1;
    }

    /**
     * ID must be a sample id from SoundPool.load. A loop of 0 plays once and -1 repeats without
     * end. The new stream id goes into id.
     */
    public void PlaySound(int ID,int loop)
    {  
    	
    	if(music.IsPlayer)
    	{
	    id = soundPool.play(ID, 0.5f, 0.5f, 1, loop, 1.0f);
    	}
    }
    public void resume()
    {
    	soundPool.resume(recID);
    }
    public void  StopSound()
    {
    	soundPool.pause(recID);
  
    }
    public void release()
    {
    	// Setting the pool to null lets a second call skip the release.
    	if(soundPool!=null)
    	{
    	soundPool.release();
    	soundPool=null;
    	}
    }    

}
