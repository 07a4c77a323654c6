/*
 * Copies the activity's layout views into its bound fields and clears them again. `bind` looks up
 * each required view by id in the source, casts it to the field's type and assigns it to the
 * target, and `unbind` sets the same seven fields back to null. Because this class assigns the
 * fields directly, the target's bound fields cannot be private.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class SahulatBazarActivity$$ViewBinder<T extends SahulatBazarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup, and each block below follows the same
        // find-then-cast steps.
        View view;

        // View binding
        view = (View) finder.findRequiredView(source, R.id.radioModelBazar,"field 'radioModelBazar'");
        // The description string names the field in the error ButterKnife raises when the view is
        // missing or has another type.
        target.radioModelBazar = finder.castView(view, R.id.radioModelBazar,
                "field 'radioModelBazar'");

        view = (View) finder.findRequiredView(source, R.id.radioSahulatBazar,"field 'radioSahulatBazar'");
        target.radioSahulatBazar = finder.castView(view, R.id.radioSahulatBazar,
                "field 'radioSahulatBazar'");

        view = (View) finder.findRequiredView(source, R.id.listView,"field 'listView'");
        target.listView = finder.castView(view, R.id.listView,
                "field 'listView'");

        view = (View) finder.findRequiredView(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
        target.spinnerDistrict = finder.castView(view, R.id.spinnerDistrict, "field 'spinnerDistrict'");

        view = (View) finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
        target.spinnerTehsil = finder.castView(view, R.id.spinnerTehsil, "field 'spinnerTehsil'");

        view = (View) finder.findRequiredView(source, R.id.txtCount,"field 'txtCount'");
        target.txtCount = finder.castView(view, R.id.txtCount,
                "field 'txtCount'");

        view = (View) finder.findRequiredView(source, R.id.btnGet,"field 'btnGet'");
        target.btnGet = finder.castView(view, R.id.btnGet,
                "field 'btnGet'");
    }

    @Override
    public void unbind(T target) {
        // After this the activity's view fields are null, so it must not touch them until it is
        // bound again.
        target.radioModelBazar = null;
        target.radioSahulatBazar = null;
        target.listView = null;
        target.spinnerDistrict = null;
        target.spinnerTehsil = null;
        target.txtCount = null;
        target.btnGet = null;
    }
}
