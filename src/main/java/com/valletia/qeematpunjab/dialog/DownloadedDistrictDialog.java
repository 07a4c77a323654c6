/*
 * Shows a dialog the user cannot cancel, whose spinner lists the districts in the session's
 * language with the first entry skipped. When OK is pressed, the chosen district's id goes to the
 * listener.
 */
package com.valletia.qeematpunjab.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.listener.DownloadedDistrictDialogListener;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.List;

/**
 * Asks for the user's district when there is no location fix, and hands its id to the listener.
 */
public class DownloadedDistrictDialog extends Dialog {
    private final DownloadedDistrictDialogListener listener;

    public DownloadedDistrictDialog(Context context, DownloadedDistrictDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_downloaded_district);
        setTitle(R.string.select_district);
        // Back and outside touches cannot close the dialog, so OK is the only way out and the
        // listener always receives an id.
        setCancelable(false);
        final Spinner spinnerDistrict = findViewById(R.id.spinnerDistrict);
        // Picks the Urdu or English list by the session flag. The subList below needs the list to
        // hold at least its first entry, or it throws.
        List<DistrictInfo> districts = AppSession.getBoolean(getContext(), getContext().getString(R.string.language_urdu))
                ? Utile.getDistrictsUrdu() : Utile.getDistricts();
        // Without its "select" entry: a district must be chosen.
        spinnerDistrict.setAdapter(new ArrayAdapter<DistrictInfo>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, districts.subList(1, districts.size())));
        findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // A spinner with entries selects its first one by default, so pressing OK straight
                // away passes the first listed district.
                listener.onDialogDismiss(((DistrictInfo) spinnerDistrict.getSelectedItem()).getId());
            }
        });
    }
}
