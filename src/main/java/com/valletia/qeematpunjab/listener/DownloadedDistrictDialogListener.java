/*
 * Called once the dialog has been dismissed, with the chosen district's id as text.
 */
package com.valletia.qeematpunjab.listener;

/**
 * Told the id of the district picked in DownloadedDistrictDialog.
 */
public interface DownloadedDistrictDialogListener {
    void onDialogDismiss(String districtID);
}
