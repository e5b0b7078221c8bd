/*
 * Loads key=value pairs from an Android raw resource into this Hashtable and hands them back as
 * typed values. load opens the resource and read decodes it as two-byte big-endian chars,
 * splitting lines at '\n'. Reading stops at a "#end" line or when the stream ends. Every typed
 * getter casts the stored value to String and parses it, so callers need the key to exist and to
 * hold text in the expected form.
 */
package com.bradera.LiquidMeasure;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;


public class Properties extends Hashtable<Object,Object>
 {
	private static final long serialVersionUID = 1L;		//序列化
	      static Properties self = new Properties();
         public Properties(){}
         /**
          * Loads the resource right away, so the table is filled before the constructor returns.
          */
         public Properties(Context _con,int id) {		
        	 load(_con,id);

         }
                   
         /**
          * The stream is closed after reading even when read stopped early; a failure while
          * closing is ignored.
          */
         public void load(Context _con,int id){              
        	 InputStream in = _con.getResources().openRawResource(id);
        	 read(in);           
        	 try { in.close(); } catch (IOException e) { }
         }
         
         private void read(InputStream in){
             // Holds the chars of one line. A line of more than 1024 chars makes the array store
             // throw, and that exception is not caught here.
             char []word_uni_b_e = new char[1024];                
              DataInputStream dis = new DataInputStream(in);             
             int counter = 0;
             try
            {
	            	 while(true)
	                {	                 
	                  // readChar joins two bytes big-endian, so the resource has to be stored as
	                  // UTF-16BE for the text to decode as written.
	                  char temp = dis.readChar();	                    
	                  if(temp != '\n'){	                     
	                      word_uni_b_e[counter++] =temp;	                      
	                  }
	                  else{	                     
	                       String str = String.valueOf(word_uni_b_e,0,counter);
	                        //读到文件尾           
	                       if(str.equals("#end"))break;	                    
	                       int index = str.indexOf('=');	                        
	                       if(index!=-1){
	                           // The value drops the line's last char, so "a=123" stores key "a"
	                           // with value "12". Lines with no '=' are skipped, and a repeated
	                           // key overwrites the earlier value.
	                           put(str.substring(0, index),str.substring(index+1,str.length()-1));                                 
	                       }	                        
	                       counter=0;
	                        // A new buffer and a zero counter make each line start empty.
	                        word_uni_b_e = new char[1024];
	                  }
	                }
            }
            catch(IOException e)
            {
              // End of stream arrives as an IOException and ends the loop here. Pairs already
              // stored stay, and a last line with no '\n' after it is dropped.
              if(dis != null) dis =null;
            }
 }

         public String readString(Object msg){	        
             return (String)this.get(msg);
                    }

         public int readInt(Object msg){	       
                     // A missing key gives null, and parseInt then throws NumberFormatException.
                     return Integer.parseInt((String) this.get(msg));
         }
         public int[] readIntArray(Object msg,char c){	       
                     // With c ',' the value "1,2,3" gives {1,2,3}. An empty field throws when
                     // parsed.
                     Vector <String> Vtemp = resolve_String((String)this.get(msg),c);
                     int[] array = new int[Vtemp.size()];
                     for(int i=0; i<array.length; i++){
                         array[i] =Integer.parseInt(Vtemp.elementAt(i));               
                     }
                     return array;
         }

         /**
          * Splits agr at each ch. Empty pieces between separators are kept, but nothing is added
          * after a final separator, so "4,,5," gives ["4","","5"].
          */
         private Vector <String> resolve_String(String agr,char ch) {

             Vector <String> v = new Vector <String> (0,1);
             int begin_index=0;//初始化截取字符串的起始点           
             char c;
                    
             for(int i=0;i<agr.length();i++){

                  c = agr.charAt(i);

                  if(c==ch)
                  {
                       String strr= agr.substring(begin_index,i);	//得到子串                       
                       v.addElement(strr);                         //添加到动态数组中
       
                       begin_index=i+1;   //修正起始点
                  }
             }
 
             if(begin_index<agr.length())
              {
                    v.addElement(agr.substring(begin_index));        //添加截取的最后字符串
              }
       
             return v;                         
         }
         
         public boolean readBoolean(Object msg){	       
        	 String tt= (String)this.get(msg);
                    // Only "false" and "0" give false; any other text gives true. A missing key
                    // throws NullPointerException.
                    return !((tt.equals("false"))||(tt.equals("0")));
         }
         public short readShort(Object msg){	       
                     // The int is narrowed to short, so values outside the short range wrap.
                     return (short)readInt(msg);
         }
         public float readFloat(Object msg){	       
                    return Float.parseFloat(readString(msg));
         }
         public long readLong(Object msg){	      
                     return Long.parseLong((String)this.get(msg));
         }
         public int Size() {

             return this.size();
         }
         /**
          * Copies each entry through put. Hashtable holds no nulls, so none reach put.
          */
         public void putAll(Hashtable<Object,Object> Map) {
	             Enumeration<Object> e = Map.keys();	
	
	             while (e.hasMoreElements()) {
	
	                     Object key = e.nextElement();
	                     Object value = Map.get(key);
	                     put(key, value);
	
	             }
         }
}
