/*
 * Binds a list of ObjectVo items to ListView rows. Each row is reused or inflated from list_item,
 * then gets the item's name and the drawable chosen by its image number. The position also serves
 * as the item id.
 */
package com.pelmetro.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fango.mvt.R;

import java.util.ArrayList;

/**
 * Shows each ObjectVo as a row with its image and its name.
 */
public class MVTAdapter extends BaseAdapter {
	/** Image number N is the entry at index N - 1. */
	private static final int[] IMAGES = {
			R.drawable.image1, R.drawable.image2, R.drawable.image3, R.drawable.image4, R.drawable.image5,
			R.drawable.image6, R.drawable.image7, R.drawable.image8, R.drawable.image9, R.drawable.image10,
			R.drawable.image11, R.drawable.image12, R.drawable.image13, R.drawable.image14, R.drawable.image15,
			R.drawable.image16, R.drawable.image17, R.drawable.image18, R.drawable.image19, R.drawable.image20,
			R.drawable.image21, R.drawable.image22, R.drawable.image23, R.drawable.image24, R.drawable.image25,
			R.drawable.image26, R.drawable.image27, R.drawable.image28, R.drawable.image29, R.drawable.image30 };

	private final LayoutInflater inflater;
	private final ArrayList<ObjectVo> items;

	public MVTAdapter(Context context, ArrayList<ObjectVo> items) {
		this.inflater = LayoutInflater.from(context);
		// The list is kept, not copied, so getCount and getView always read its current contents.
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row when the list offers one. Inflating with attachToRoot false leaves
		// adding the row to the ListView.
		View row = convertView != null ? convertView : inflater.inflate(R.layout.list_item, parent, false);
		// Image numbers start at 1: number 1 picks IMAGES[0] and number 30 picks IMAGES[29]. A
		// number of 0 or above 30 throws ArrayIndexOutOfBoundsException.
		ObjectVo item = items.get(position);
		((ImageView) row.findViewById(R.id.image)).setImageResource(IMAGES[item.getImageNumber() - 1]);
		((TextView) row.findViewById(R.id.name)).setText(item.getName());
		return row;
	}
}
