/*
 * Draws non-negative numbers on an Android Canvas, one digit image per character. In the bitmap
 * array, entries 0 to 9 are the digit images and entry 10 is an extra glyph. Each method turns the
 * number into its decimal string and draws bitmap[digit] side by side, spaced by the width of
 * bitmap[0]. A '-' sign cannot be parsed as a digit and throws NumberFormatException. The get*
 * methods create a bitmap of the right size and render into it using the drawing methods in this
 * class.
 */
package com.bradera.LiquidMeasure;

import android.graphics.Bitmap;
import android.graphics.Canvas;


public class Shuzi {

	/**
	 * The alignment flags are combined with '|'. drawNum compares the whole combination, and
	 * VCENTER equals BOTTOM|TOP.
	 */
	public  static int LEFT=0;	// 0000 0000
	public  static int BOTTOM=1;// 0000 0001
	public  static int TOP=2;	// 0000 0010
	public  static int VCENTER=3;//0000 0011
	public  static int HCENTER=4;//0000 0100
	public  static int RIGHT=8;  //0000 1000
	
	/**
	 * Draws num0, then the bitmap[10] glyph, then num1, each padded to at least two digits. With a
	 * width of 10, num0=5 and num1=30 give "05" at x, the glyph at x+20 and "30" at x+30.
	 */
	public static void shuzhiBF(Canvas g,Bitmap[] bitmap,float x,float y,long num0,long num1)
	{
		String string =String.valueOf(num0);
		if(string.length()==1)
		{
			string="0"+string;
		}
		int BitmapW=bitmap[0].getWidth();
		float tempx=x;
		int i,a;
		for(i=0;i<string.length();i++)
		{
			a=Integer.parseInt(string.substring(i, i+1));
		    g.drawBitmap(bitmap[a], i*BitmapW+tempx, y, null);//当前数字的X坐标
		}
		tempx+=string.length()*BitmapW;
		g.drawBitmap(bitmap[10], tempx, y, null);//百分号
		tempx+=BitmapW;
		string =String.valueOf(num1);
		if(string.length()==1)
		{
			string="0"+string;
		}
		for(i=0;i<string.length();i++)
		{
			a=Integer.parseInt(string.substring(i, i+1));
		    g.drawBitmap(bitmap[a], i*BitmapW+tempx, y, null);//当前数字的X坐标
		}
		
	}
	/**
	 * Renders the digits into a temporary bitmap L=W*digits wide, then moves the anchor point.
	 * Example: num=123 with W=10 gives L=30; TOP|HCENTER with x=100 draws at x=85, because L/2 is
	 * integer division.
	 */
	public static void drawNum(Canvas g,Bitmap[] bitmap,float x,float y,int num,int type)
	{
		String string=String.valueOf(num);
		int W=bitmap[0].getWidth();
		int H=bitmap[0].getHeight();
		int L=W*string.length();
		Bitmap temp = Bitmap.createBitmap(
		                      L, H, 
		                      Bitmap.Config.ARGB_8888);
		Canvas _g=new Canvas(temp);
		int i;
		for(i=0;i<string.length();i++)
		{
		 int a=Integer.parseInt(string.substring(i, i+1));
		 _g.drawBitmap(bitmap[a], i*W, 0, null);
		}
		// LEFT|TOP equals TOP. Any combination not listed below draws with x and y as given, so
		// the point is the top-left corner.
		if(type!=(LEFT|TOP))
		{
		  if(type==(TOP|HCENTER))//居中
		  {
			x=x-L/2;
		  }
		  else if(type==(TOP|RIGHT))//居右
		  {
			  x=x-L;
		  }
		  else if(type==(BOTTOM|LEFT))//居下
		  {
			  y=y-H;
		  }
		  else if(type==(BOTTOM|RIGHT))//居下
		  {
			 y=y-H;
			 x=x-L;
		  }
		  else if(type==(BOTTOM|HCENTER))//居下x居中
		  {
		    y=y-H;
		    x=x-L/2;
		  }
		  else if(type==(VCENTER|HCENTER))//y居中x居中
		  {  
		  	y=y-H/2;
		    x=x-L/2;
		  }
		}
				
		g.drawBitmap(temp,x, y, null);
	}

	public static void shuZi(Canvas g,Bitmap[] bitmap,float x,float y,int num)
	{
		String string =String.valueOf(num);
		int BitmapW=bitmap[0].getWidth();
		for(int i=0;i<string.length();i++)
		{
		 int a=Integer.parseInt(string.substring(i, i+1));
		 g.drawBitmap(bitmap[a], i*BitmapW+x, y, null);								
		}
	}
	
	/**
	 * Centres the number on x, using integer arithmetic for the half width: "123" with width 10
	 * starts at x-15. y is the top edge.
	 */
	public static void shuzi(Canvas g,Bitmap[] bitmap,float x,float y,long num)
	{
		String string =String.valueOf(num);	
		int lenght=string.length();
		int BitmapW=bitmap[0].getWidth();
		x=x-lenght*BitmapW/2;
		for(int i=0;i<string.length();i++)
		{		
		 int a=Integer.parseInt(string.substring(i, i+1));
		
		 g.drawBitmap(bitmap[a],i*BitmapW+x,y, null);	
									
		}
	}
	
	public static void shuZi(Canvas g,Bitmap[] bitmap,float x,float y,long num)
	{
		String string =String.valueOf(num);	
		int BitmapW=bitmap[0].getWidth();
		for(int i=0;i<string.length();i++)
		{		
		 int a=Integer.parseInt(string.substring(i, i+1));
		
		 g.drawBitmap(bitmap[a],i*BitmapW+x,y, null);	
									
		}
	}

	
	/**
	 * Puts the bitmap[10] glyph in the first slot and shifts each digit one width to the right.
	 */
	public static void shuziChen(Canvas g,Bitmap[] bitmap,float x,float y,int num)
	{
		String string =String.valueOf(num);

		   int BitmapW=bitmap[0].getWidth();
			  for(int i=0;i<string.length()+1;i++)
			  {
			   if(i==0){
				   
					 g.drawBitmap(bitmap[10],i*BitmapW+x, y, null);								 					
				  }				
				  else{
					  
					 int a=Integer.parseInt(string.substring(i-1, i));
					 g.drawBitmap(bitmap[a], i*BitmapW+x, y, null);								 					
				  }  
			  } 
	  
	}
	public static void shuziChen1(Canvas g,Bitmap[] bitmap,float x,float y,int num,int offset)
	{
		String string =String.valueOf(num);

		   int BitmapW=bitmap[0].getWidth();
			  for(int i=0;i<string.length()+1;i++)
			  {
			   if(i==0){
				   
					 g.drawBitmap(bitmap[10],i*BitmapW+x, y, null);								 					
				  }				
				  else{
					  
					 int a=Integer.parseInt(string.substring(i-1, i));
					 // Each digit is pulled left by offset per slot. With width 10, offset 2 and
					 // num 45, the glyph is at 0, "4" at 8 and "5" at 16.
					 g.drawBitmap(bitmap[a], i*BitmapW+x-offset*i, y, null);								 					
				  }  
			  } 
	  
	}
	
	
	public static Bitmap getshuZiImageBaiFen(Bitmap[] bitmap,long num0,long num1)
	{
		// The canvas is a fixed 100x30, so any content beyond it is clipped.
		Bitmap bm = Bitmap.createBitmap(
				100, 30, 
                Bitmap.Config.ARGB_8888);
		Canvas g=new Canvas(bm);
		shuzhiBF(g, bitmap, 0, 0, num0, num1);
		return bm;
	}
	public static Bitmap getShuZiImageLeft(Bitmap[] bitmap,long num)//只有数字 靠最左边 高是一个数字高
	{
	int l=bitmap[0].getWidth();
	String str=String.valueOf(num);
	int length=str.length();
	Bitmap bm=Bitmap.createBitmap(l*length, bitmap[0].getHeight(), 
                                  Bitmap.Config.ARGB_8888);
	Canvas g=new Canvas(bm);
	shuZi(g, bitmap, 0, 0, num);
	return bm;
	}

	public static Bitmap getShuziBitmap(Bitmap[] bitmap,int num,int offset)
	{
		 int l=bitmap[0].getWidth();
		 String str=String.valueOf(num);
		 int length=str.length();
		 // The width ends at the last digit's right edge: length*(l-offset)+l. For 45 with l=10
		 // and offset=2, that is 26.
		 Bitmap bm=Bitmap.createBitmap((length+1)*l-length*offset, bitmap[0].getHeight(), 
		                              Bitmap.Config.ARGB_8888);
		 Canvas g=new Canvas(bm);
		 // draw to the canvas
		 shuziChen1(g, bitmap,0,0,num,offset);
	        
		return bm;
	}
	public static Bitmap getShuziBitmap(Bitmap[] bitmap,int num)
	{
		int l=bitmap[0].getWidth();
		String str=String.valueOf(num);
		int length=str.length();
		Bitmap bm=Bitmap.createBitmap((length+1)*l, bitmap[0].getHeight(), 
                                    Bitmap.Config.ARGB_8888);
		Canvas g=new Canvas(bm);
		shuziChen(g, bitmap,0,0,num);
		return bm;
	}
	
}
