/*
 * Renders each query as a chat bubble: an entry whose type matches the Admin string, ignoring
 * case, is an answer, aligned to the start with its items' prices appended, and any other entry is
 * a question aligned to the end.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.PriceQueryInfo;
import com.valletia.qeematpunjab.model.keemat.Item;

import java.util.List;

/**
 * The voice conversation: the user's questions on one side, the answers with their prices on the
 * other.
 */
public class PriceAdapter extends ListRowAdapter<PriceQueryInfo> {
    public PriceAdapter(Activity context, List<PriceQueryInfo> vList) {
        super(context, vList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PriceViewHolder viewHolder;
        // The holder is made once for each inflated row and kept as its tag, so recycled rows skip
        // the findViewById lookup.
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
        // The StringBuilder constructor throws on null, so a missing description starts the text
        // empty.
        StringBuilder text = new StringBuilder(info.getDescription() == null ? "" : info.getDescription());
        if (answer && info.getItems() != null) {
            // Each item adds one line of the form name, colon, first price, for example "Sugar:
            // 90"; the second price is not shown.
            for (Item item : info.getItems())
                text.append('\n').append(item.getItemName()).append(": ").append(item.getItemPriceFirst());
        }
        viewHolder.txtMessage.setText(text);
        viewHolder.txtMessage.setBackgroundResource(answer ? R.color.chat_answer : R.color.chat_question);
        ((LinearLayout) convertView).setGravity(answer ? Gravity.START : Gravity.END);
        return convertView;
    }
}
