package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.PriceQueryInfo;
import com.valletia.qeematpunjab.model.keemat.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice conversation: the user's questions on one side, the answers with their prices on the
 * other.
 */
public class PriceAdapter extends BaseAdapter {
    public Activity context;
    public LayoutInflater inflater;
    List<PriceQueryInfo> vList = new ArrayList<>();

    public PriceAdapter(Activity context, List<PriceQueryInfo> vList) {
        this.context = context;
        this.vList = vList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return vList == null ? 0 : vList.size();
    }

    @Override
    public Object getItem(int position) {
        return vList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PriceViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.price_query_row, null);
            viewHolder = new PriceViewHolder();
            viewHolder.txtMessage = convertView.findViewById(R.id.txtMessage);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PriceViewHolder) convertView.getTag();
        }
        PriceQueryInfo info = vList.get(position);
        viewHolder.info = info;
        boolean answer = context.getString(R.string.Admin).equalsIgnoreCase(info.getType());
        StringBuilder text = new StringBuilder(info.getDescription() == null ? "" : info.getDescription());
        if (answer && info.getItems() != null) {
            for (Item item : info.getItems())
                text.append('\n').append(item.getItemName()).append(": ").append(item.getItemPriceFirst());
        }
        viewHolder.txtMessage.setText(text);
        viewHolder.txtMessage.setBackgroundResource(answer ? R.color.chat_answer : R.color.chat_question);
        ((LinearLayout) convertView).setGravity(answer ? Gravity.START : Gravity.END);
        return convertView;
    }
}
