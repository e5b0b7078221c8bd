/*
 * Base for adapter rows: each keeps a layout-table index and builds its own view.
 */
package www.Adapter.com;

import android.view.View;

public abstract class myList {

	public int _id;
	public myList(int id)
	{
		_id = id;
	}
	public abstract int getLayoutId();
	public abstract int getID();
	public abstract View getViewForListElement(myAdapter adapter,View convertView);
}
