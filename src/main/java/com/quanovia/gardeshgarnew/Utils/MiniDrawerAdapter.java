/*
 * Builds the rows of a drawer list backed by the EnumMiniDrawerItems values, inflating the given
 * row layout and reusing recycled rows through a holder kept in the view tag. Each row's icon and
 * hard-coded Persian label are chosen by comparing the row position with an item's ordinal.
 */
package com.quanovia.gardeshgarnew.Utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanovia.gardeshgarnew.R;

public class MiniDrawerAdapter extends ArrayAdapter {

    /**
     * The activity supplies the layout inflater and the drawables; resource is the row layout
     * inflated for each new row.
     */
    Activity activity;
    int resource;

    public MiniDrawerAdapter(int resource, Activity activity, EnumMiniDrawerItems[] objects) {
        super(activity, resource, objects);
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuItemViewHolder menuItemViewHolder;
        // A new row is inflated only when the list has none to recycle; the holder stored in its
        // tag saves the findViewById lookups on later reuse.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(resource, null);
            menuItemViewHolder = new MenuItemViewHolder();
            menuItemViewHolder.menuItemImageView = convertView.findViewById(R.id.menu_item_iv);
            menuItemViewHolder.menuItemTextView = convertView.findViewById(R.id.menu_item_tv);
            convertView.setTag(menuItemViewHolder);
        } else {
            menuItemViewHolder = (MenuItemViewHolder) convertView.getTag();
        }

        // Positions map to items by ordinal, so position 0 is ITEM1 and position 3 is ITEM4;
        // reordering the enum changes which icon and label each row gets.
        if (position == EnumMiniDrawerItems.ITEM1.ordinal()) {
            menuItemViewHolder.menuItemImageView.setImageDrawable(activity.getDrawable(R.drawable.menu_ic_home));
            menuItemViewHolder.menuItemTextView.setText("مکان");
        } else if (position == EnumMiniDrawerItems.ITEM2.ordinal()) {
            menuItemViewHolder.menuItemImageView.setImageDrawable(activity.getDrawable(R.drawable.drawer_ic_mens_cloth));
            menuItemViewHolder.menuItemTextView.setText("سرویس");
        } else if (position == EnumMiniDrawerItems.ITEM3.ordinal()) {
            menuItemViewHolder.menuItemImageView.setImageDrawable(activity.getDrawable(R.drawable.drawer_ic_topic_icon));
            menuItemViewHolder.menuItemTextView.setText("رویداد");
        }else if (position == EnumMiniDrawerItems.ITEM4.ordinal()) {
            menuItemViewHolder.menuItemImageView.setImageDrawable(activity.getDrawable(R.drawable.drawer_ic_identity));
            menuItemViewHolder.menuItemTextView.setText("اطراف من");
        }
        return convertView;
    }

    private static class MenuItemViewHolder {
        public ImageView menuItemImageView;
        public TextView menuItemTextView;
    }
}
