/*
 * Receives the EditText that changed, so one listener can serve every row.
 */
package com.valletia.qeematpunjab.listener;

import android.widget.EditText;

/**
 * Told when a quantity in the order list changes.
 */
public interface EditDataChangeListener {
    void onListDataChange(EditText editText);
}
