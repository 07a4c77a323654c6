/*
 * Copies the suggestion screen's seven views into the activity's fields and clears them again.
 * `bind` finds each required view by id, casts it to the field's type and assigns it, and `unbind`
 * sets each one back to null.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class SuggestionActivity$$ViewBinder<T extends SuggestionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One variable is reused for every lookup, and each block follows the same find-then-cast
        // steps.
        View view;

        // View binding
        view = (View) finder.findRequiredView(source, R.id.edtSuggestion,"field 'edtSuggestion'");
        // The field name in each description string appears in ButterKnife's error if the view is
        // absent or has another type.
        target.edtSuggestion = finder.castView(view, R.id.edtSuggestion,
                "field 'edtSuggestion'");

        view = (View) finder.findRequiredView(source, R.id.edtSubject,"field 'edtSubject'");
        target.edtSubject = finder.castView(view, R.id.edtSubject,
                "field 'edtSubject'");



        view = (View) finder.findRequiredView(source, R.id.edtDate,"field 'edtDate'");
        target.edtDate = finder.castView(view, R.id.edtDate,
                "field 'edtDate'");

        view = (View) finder.findRequiredView(source, R.id.btnSubmit,"field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit,
                "field 'btnSubmit'");

        view = (View) finder.findRequiredView(source, R.id.lblComplaint,"field 'lblComplaint'");
        target.lblComplaint = finder.castView(view, R.id.lblComplaint,
                "field 'lblComplaint'");

        view = (View) finder.findRequiredView(source, R.id.tvDate,"field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tvDate,
                "field 'tvDate'");

        view = (View) finder.findRequiredView(source, R.id.tvsubject,"field 'tvsubject'");
        target.tvsubject = finder.castView(view, R.id.tvsubject,
                "field 'tvsubject'");

    }

    @Override
    public void unbind(T target) {
        // From here on the activity's view fields are null, so it must not use them until it is
        // bound again.
        target.edtSuggestion = null;
        target.edtSubject = null;
        target.edtDate = null;
        target.btnSubmit = null;
        target.lblComplaint = null;
        target.tvDate = null;
        target.tvsubject = null;
    }
}
