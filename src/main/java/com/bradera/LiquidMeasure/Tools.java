/*
 * Returns a pseudo-random int from xiao to da inclusive, flipping a negative remainder to
 * positive.
 */
package com.bradera.LiquidMeasure;

import java.util.Random;

public class Tools {
	
	private static Random ran1 = new Random();
	
	
	public  static final int GetRandom( int xiao , int da)
	{
				int x = Tools.ran1.nextInt()%(da-xiao+1);
				
				if( x >= 0)
				{
					return x+xiao;
				}
				else
				{
					return -x+xiao;
				}
	}
	
}
