/*
 * Rebuilds the watched field after every edit: it strips non-digits, keeps the first 13, inserts
 * the dashes, and writes the result back only when it differs from what is shown.
 */
package com.valletia.qeematpunjab.watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a CNIC field in the form #####-#######-# as it is typed: digits only, dashes placed.
 */
public class CnicTextWatcher implements TextWatcher {
    private final EditText editText;
    private boolean formatting;

    public CnicTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting)
            return;
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > 13)
            digits = digits.substring(0, 13);
        StringBuilder cnic = new StringBuilder(digits);
        // The dash at 12 goes in before the one at 5, so both indices still count digits:
        // 1234567890123 becomes 123456789012-3, then 12345-6789012-3.
        if (cnic.length() > 12)
            cnic.insert(12, '-');
        if (cnic.length() > 5)
            cnic.insert(5, '-');
        if (!cnic.toString().equals(s.toString())) {
            // setText fires afterTextChanged again, and the flag makes that nested call return at
            // once.
            formatting = true;
            editText.setText(cnic);
            editText.setSelection(cnic.length());
            formatting = false;
        }
    }
}
