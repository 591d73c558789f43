/*
 * Draws each row of the network list from WiFiActivity.arraylist rather than from ArrayAdapter's
 * own item store, which stays empty because the constructor passes no items. getCount and getView
 * both index the static list, so WiFiActivity calls notifyDataSetChanged after changing it. Rows
 * reuse their views through a Holder kept in each view's tag.
 */
package com.mivilio.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class WifiListAdapter extends ArrayAdapter<Item> {
	private LayoutInflater mInflater;
	public static int pos;
	Context con;

	public WifiListAdapter(Context context) {
		super(context, R.layout.row);
		this.mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		con=context;
	}

	/**
	 * Overrides ArrayAdapter's count so the ListView asks for exactly as many rows as the static
	 * list holds.
	 */
	public int getCount() {
		return WiFiActivity.arraylist.size();
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		Holder holder;

		if (convertView == null) {

			convertView = mInflater.inflate(R.layout.row, parent, false);

			holder = new Holder();

			holder.textView = convertView.findViewById(R.id.wifiName);
			holder.securityView = convertView.findViewById(R.id.security);	
			holder.img = convertView.findViewById(R.id.wifiSignal);

			convertView.setTag(holder);
		} else {

			holder = (Holder) convertView.getTag();
		}
		// A blank name is replaced in the shared Item, not only on screen: row 2 with an empty
		// SSID becomes "Wifi 2", and the tap dialog shows that title too.
		if (WiFiActivity.arraylist.get(position).getName().isEmpty()||WiFiActivity.arraylist.get(position).getName().equals("")) {
			WiFiActivity.arraylist.get(position).setName("Wifi "+position);
		}
		holder.textView.setText(WiFiActivity.arraylist.get(position).getName());
		holder.securityView.setText(WiFiActivity.arraylist.get(position).getSecuredType());
		// Levels 1 to 4 pick icons l1 to l4; 0 or any other value falls back to l1.
		switch (WiFiActivity.arraylist.get(position).getSignalLevel()) {
		case 1:holder.img.setImageBitmap( BitmapFactory.decodeResource(con.getResources(),
				R.drawable.l1));
		break;
		case 2:holder.img.setImageBitmap( BitmapFactory.decodeResource(con.getResources(),
				R.drawable.l2));
		break;
		case 3:holder.img.setImageBitmap( BitmapFactory.decodeResource(con.getResources(),
				R.drawable.l3));
		break;
		case 4:
			holder.img.setImageBitmap( BitmapFactory.decodeResource(con.getResources(),
					R.drawable.l4));
			break;
		default: holder.img.setImageBitmap( BitmapFactory.decodeResource(con.getResources(),
				R.drawable.l1));
			break;
		}

		return convertView;
	}

	private static class Holder {
		public ImageView img;
		public TextView textView;
		public TextView securityView;
	}
	/**
	 * Decodes the file at path and scales it to 120 by 120 pixels without filtering.
	 */
	public Bitmap getImgBitmap(String path) {

		Bitmap bitmap = BitmapFactory.decodeFile(path);

		return 	Bitmap.createScaledBitmap(bitmap, 120, 120, false);

	}
}
