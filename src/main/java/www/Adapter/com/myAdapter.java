/*
 * Feeds a ListView from an ordered list of row objects, each building its own view. Rows are added
 * through putlist_001, and getView hands each row this adapter so it can reach the inflater and
 * the layout table.
 */
package www.Adapter.com;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class myAdapter extends BaseAdapter {

	public Activity activity;
	public int layoutID[];
	LayoutInflater linf;
	List<myList> _list;
	public myAdapter(Activity activity,int[] layoutID) {
		super();
		this.activity = activity;
		this.layoutID = layoutID;
		// The inflater is fetched once and shared by all rows.
		linf = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		_list = new ArrayList<myList>();
	}
	

	@Override
	public int getCount() {
		return _list.size();
	}

	@Override
	public Object getItem(int position) {
		return _list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// A row's id is just its position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		myList l = _list.get(position);
		
		// The adapter builds no view itself; the row inflates or reuses one.
		view = l.getViewForListElement(this, convertView);

		
		return view;
	}
	
	/**
	 * The arrays and vector are stored by reference, so later changes to them appear at the next
	 * getView.
	 */
	public void putlist_001(int id,int bt_0,int []bt_1,int []bt_2,Vector<int[]> list){
		list_001 l = new list_001(id);
		l.bt_0 = bt_0;
		l.bt_1 = bt_1;
		l.bt_2 = bt_2;
		l.list = list;
		this._list.add(l);
	}
}
