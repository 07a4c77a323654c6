/*
 * Stand-in for the multispinnerfilter library (com.androidbuts.multispinnerfilter), which no
 * registry serves: a control that shows the chosen names (or its hint) and, when tapped, opens a
 * searchable multi-choice list; OK hands the choices to the SpinnerListener.
 */
package com.androidbuts.multispinnerfilter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's MultiSpinnerSearch is a spinner. This stub is a plain TextView that writes the
 * chosen names, comma-joined, as its text.
 */
public class MultiSpinnerSearch extends TextView implements View.OnClickListener {
    private List<KeyPairBoolData> items = new ArrayList<>();
    private SpinnerListener listener;
    private String emptyTitle = "";
    private String searchHint = "";
    private String hintText = "";
    private String prompt = "";

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setEmptyTitle(String emptyTitle) {
        this.emptyTitle = emptyTitle;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        setHint(hintText);
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    /** The choices, the one chosen at first (-1 for none) and who is told the choice. */
    public void setItems(List<KeyPairBoolData> items, int position, SpinnerListener listener) {
        this.items = items;
        this.listener = listener;
        if (position >= 0 && position < items.size())
            items.get(position).setSelected(true);
        showChoice();
    }

    private void showChoice() {
        StringBuilder names = new StringBuilder();
        for (KeyPairBoolData item : items)
            if (item.isSelected())
                names.append(names.length() == 0 ? "" : ", ").append(item.getName());
        setText(names);
    }

    @Override
    public void onClick(View view) {
        final ListView list = new ListView(getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        final EditText search = new EditText(getContext());
        search.setHint(searchHint);
        final TextView empty = new TextView(getContext());
        empty.setText(emptyTitle);
        list.setEmptyView(empty);
        final List<KeyPairBoolData> shown = new ArrayList<>(items);
        final ArrayAdapter<KeyPairBoolData> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_multiple_choice, shown);
        list.setAdapter(adapter);
        checkShown(list, shown);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                remember(list, shown);
                shown.clear();
                for (KeyPairBoolData item : items)
                    if (item.getName().toLowerCase().contains(s.toString().toLowerCase()))
                        shown.add(item);
                adapter.notifyDataSetChanged();
                checkShown(list, shown);
            }
        });
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(empty);
        content.addView(list);
        new AlertDialog.Builder(getContext())
                .setTitle(prompt)
                .setView(content)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        remember(list, shown);
                        showChoice();
                        if (listener != null)
                            listener.onItemsSelected(items);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static void checkShown(ListView list, List<KeyPairBoolData> shown) {
        for (int i = 0; i < shown.size(); i++)
            list.setItemChecked(i, shown.get(i).isSelected());
    }

    private static void remember(ListView list, List<KeyPairBoolData> shown) {
        for (int i = 0; i < shown.size(); i++)
            shown.get(i).setSelected(list.isItemChecked(i));
    }
}
