/*
 * Shows item prices with an editable quantity per row and writes each edit back into the matching
 * ItemPriceInfo. Each new row gets one TextWatcher that finds its item through the holder's
 * position field, which getView refreshes on every bind, so a recycled row edits the item it
 * currently shows. After storing the parsed quantity, the watcher notifies the
 * EditDataChangeListener and passes it the edited field.
 */
package com.valletia.qeematpunjab.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.listener.EditDataChangeListener;
import com.valletia.qeematpunjab.model.ItemPriceInfo;
import com.valletia.qeematpunjab.utils.AppSession;

import java.util.ArrayList;
import java.util.List;

public class FreshOnlineListAdapter extends BaseAdapter {

    public Activity context;
    public LayoutInflater inflater;
    List<ItemPriceInfo> vList = new ArrayList<>();
    /**
     * Called after every quantity change, including the ones getView causes when it fills a field.
     */
    final EditDataChangeListener listener;
    private boolean isUrdu = false;

    public FreshOnlineListAdapter(Activity context, EditDataChangeListener listener, List<ItemPriceInfo> vList) {
        this.context = context;
        this.vList = vList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.isUrdu = AppSession.getBoolean(context, context.getString(R.string.language_urdu));

        this.listener = listener;
    }

    @Override
    public int getCount() {

        int count = 0;

        try {
            count = vList.size();
        } catch (Exception e) {

        }

        return count;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View rowView;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            if (isUrdu) {
                rowView = inflater.inflate(R.layout.freshonline_item_row_urdu, null);
            } else {
                rowView = inflater.inflate(R.layout.freshonline_item_row, null);
            }

            viewHolder.txtId = rowView.findViewById(R.id.txtId);
            viewHolder.txtName = rowView.findViewById(R.id.txtName);
            viewHolder.txtPrice = rowView.findViewById(R.id.txtPrice);
            viewHolder.edtQuantity = rowView.findViewById(R.id.edtQuantity);

            final ViewHolder holder = viewHolder;

            // The watcher is added only when the row is created; recycling reuses it, so a row
            // never collects several watchers.
            viewHolder.edtQuantity.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // holder.position is read when the text changes, not captured earlier, so it
                    // names whichever item the row shows at that moment.
                    ItemPriceInfo item = vList.get(holder.position);

                    String qtyStr = s.toString();

                    Log.e(getClass().getName(), "onTextChanged " + " item.getId() =" + item.getId() + "item.getName() =" + item.getName() + "qtyStr=" + qtyStr);

                    // An emptied field counts as 0.
                    if (qtyStr == null || qtyStr.equals("")) {
                        qtyStr = "0";
                    }

                    float fquantity = 0;

                    // Text that Float.parseFloat rejects, such as a lone "-", leaves the quantity
                    // at 0.
                    try {
                        fquantity = Float.parseFloat(qtyStr);
                    } catch (Exception e) {

                    }

                    item.setQuantity(fquantity);

                    listener.onListDataChange(holder.edtQuantity);


                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            rowView = convertView;
        }

        // A recycled row now shows this item: its watcher follows the position, and its field the
        // item's quantity.
        viewHolder.position = position;
        // setText fires the watcher, which is why position is set first: the watcher then stores
        // the same quantity back on the new item and calls the listener. A quantity of 0 or less
        // shows an empty field, 2 shows as "2.0" and 2.5 as "2.5".
        float quantity = vList.get(position).getQuantity();
        viewHolder.edtQuantity.setText(quantity > 0 ? "" + quantity : "");

        viewHolder.txtId.setText("" + (position + 1));

        if (isUrdu) {
            viewHolder.txtName.setText(vList.get(position).getName());
        } else {
            viewHolder.txtName.setText(vList.get(position).getNameEnglish());
        }

        viewHolder.txtPrice.setText(vList.get(position).getPrice());

        return rowView;
    }

    public class ViewHolder {
        TextView txtId;
        TextView txtName;
        TextView txtPrice;
        EditText edtQuantity;
        /**
         * Index of the entry this row currently shows, rewritten on each bind.
         */
        int position;
    }

}
