/*
 * Turns a wheel index into an item view for subclasses that supply getItemsCount and getItemText.
 * The item layout is inflated only when the wheel passes no view to reuse, and on each call the
 * text view inside it is found and refilled.
 */
package com.norritia.cn.customview.whileview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter whose items are a layout (itemResource) holding a TextView (itemTextResource, or
 * the layout itself when that is 0) filled with getItemText.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /**
     * The text of the item at index.
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Indexes outside 0..count-1 get null rather than a view. With 3 items, index -1 or 3
        // returns null.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A view passed in for reuse keeps its layout, and only its text is set again below.
        if (convertView == null) {
            convertView = inflater.inflate(itemResourceId, parent, false);
        }
        TextView textView = getTextView(convertView);
        if (textView != null) {
            CharSequence text = getItemText(index);
            // A null text becomes "" so a reused view does not keep the previous item's text.
            textView.setText(text == null ? "" : text);
        }
        return convertView;
    }

    private TextView getTextView(View view) {
        // With id 0 the root of the layout must itself be the TextView; otherwise no text is set
        // and the view is returned as inflated.
        if (itemTextResourceId == 0) {
            return view instanceof TextView ? (TextView) view : null;
        }
        return (TextView) view.findViewById(itemTextResourceId);
    }
}
