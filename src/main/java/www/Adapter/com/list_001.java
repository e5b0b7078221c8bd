/*
 * Builds one list row showing up to two images and a tip text, hiding each part whose settings
 * field is unset. The adapter passes itself in so the row can inflate the layout picked by its _id
 * and reuse recycled views. Optional colour spans can tint ranges of the tip.
 */
package www.Adapter.com;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.bradera.LiquidMeasure.R;

import java.util.Vector;

public class list_001 extends myList {

	/**
	 * Drawable resource for the first image; -1 hides that image.
	 */
	public int bt_0 = -1;
	/**
	 * A null value hides the second image.
	 */
	public int []bt_1;
	/**
	 * A null value hides the text view.
	 */
	public int bt_2[];
	/**
	 * Colour spans laid over the tip; null shows the tip uncoloured.
	 */
	Vector<int []>list;
	public String tips[]={
			"游戏中只有带绿色光环的物体是可以移动的，用手指按住拖动即可。",
			"当你一切准备妥当之后，就可以按下屏幕左下方的摇把开始放水了",
			"游戏附赠了连连看小游戏,可在首选项界面进入",
			"连连看游戏说明",
	};
	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	public int getID() {
		return 0;
	}

	public list_001(int id) {
		super(id);
	}

	@Override
	public View getViewForListElement(myAdapter adapter, View convertView) {
		RelativeLayout rl = null;
		TextView textView;
		ImageView iv_0 = null;//标志图片
		ImageView iv_1 = null;//特色图片
		if (convertView == null) {
			// The layout comes from adapter.layoutID[_id]. A recycled view may carry a previous
			// row's hidden state, so each part below is first made visible again.
			rl = (RelativeLayout) adapter.linf.inflate(adapter.layoutID[_id], null);
		} else {
			rl = (RelativeLayout) convertView;
		}
		iv_0 = (ImageView) rl.findViewById(R.id.hp_0_2);
		iv_0.setVisibility(View.VISIBLE);
		if (this.bt_0 != -1) {
			iv_0.setBackgroundResource(this.bt_0);

		} else {
			iv_0.setVisibility(View.INVISIBLE);
		}

		iv_1 = (ImageView) rl.findViewById(R.id.hp_0_3);
		iv_1.setVisibility(View.VISIBLE);

		if (this.bt_1 != null) {
			// A fresh LayoutParams replaces any previous one, with margins in pixels; for example
			// {d, 20, 40} places the image 20px from the left and 40px from the top.
			iv_1.setBackgroundResource(this.bt_1[0]);
			// bt_1: {drawable, leftMargin, topMargin}
			LayoutParams clp = new LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			clp.leftMargin = this.bt_1[1];
			clp.topMargin = this.bt_1[2];
			iv_1.setLayoutParams(clp);
		} else {
			iv_1.setVisibility(View.INVISIBLE);
		}
		textView = (TextView) rl.findViewById(R.id.hp_0_1);
		textView.setVisibility(View.VISIBLE);
		if (this.bt_2 != null) {
			// bt_2: {tip index, width, height, leftMargin, topMargin}
			int w, h, left, top;
			w = bt_2[1];
			h = bt_2[2];
			left = bt_2[3];
			top = bt_2[4];
			
			android.widget.RelativeLayout.LayoutParams clp = new LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			clp.width = w;
			clp.height = h;
			clp.leftMargin = left;
			clp.topMargin = top;
			textView.setLayoutParams(clp);
			if(list != null)
			{
				// bt_2[0] must be a valid index into tips.
				SpannableStringBuilder SpannableString= new SpannableStringBuilder(this.tips[bt_2[0]]);
		        
				// each entry: {color, start, end}
		        for(int i=0;i<this.list.size();i++)
		        {
		        	int []tmp = this.list.elementAt(i);
		        	// Start is inclusive and end exclusive, and both must lie within the tip's
		        	// length; for example {0xFFFF0000, 0, 4} colours the first four characters
		        	// red.
		        	SpannableString.setSpan(new ForegroundColorSpan(tmp[0]), tmp[1], tmp[2], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
		        }
		        textView.setText(SpannableString);
			}
			else
				textView.setText(this.tips[bt_2[0]]);
		} else {
			textView.setVisibility(View.INVISIBLE);
		}
		return rl;
	}
}
