/*
 * Draws each AdItem as a row with an icon and a title. Recycled rows reuse a ViewHolder kept in
 * the view's tag.
 */
package com.fennorix.wifi.wifimanager.myad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennorix.wifi.wifimanager.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<AdItem> items;
    private ViewHolder holder;

    public AdListAdapter(Context context, ArrayList<AdItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The count follows the shared list, so ads added later show after notifyDataSetChanged.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; its child views are looked up
        // once and cached in the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_ad, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.imvAd);
            holder.title = (TextView) convertView.findViewById(R.id.tvAd);
            convertView.setTag(holder);
        } else {
            // Recycled rows reuse the cached holder instead of searching the view tree again.
            holder = (ViewHolder) convertView.getTag();
        }
        // Picasso fetches the icon from its link and sets it on this row's image view, so a
        // recycled row shows the current position's icon.
        Picasso.with(context).load(items.get(position).getIconLink()).into(holder.icon);
        holder.title.setText(items.get(position).getTitle());

        return convertView;
    }
}
