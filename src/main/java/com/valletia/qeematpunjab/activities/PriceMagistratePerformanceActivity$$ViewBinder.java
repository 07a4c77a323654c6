/*
 * Connects the activity's fourteen view fields to the views of its layout, and later releases
 * them. bind looks up each id through the ButterKnife Finder, casts the found view to the field's
 * declared type and assigns it directly to the target's public field. unbind sets every one of
 * those same fields back to null. Each field bound in bind has a matching null assignment in
 * unbind, so a field added to one method needs adding to the other.
 */
package com.valletia.qeematpunjab.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valletia.qeematpunjab.R;

public class PriceMagistratePerformanceActivity$$ViewBinder<T extends PriceMagistratePerformanceActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails rather than returning null when an id is absent from source, and the
     * quoted description names the field in that failure message; castView likewise reports the
     * field when the view is not of the field's type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup because each found view is stored in the target
        // before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
        target.spinnerDistrict = finder.castView(view, R.id.spinnerDistrict, "field 'spinnerDistrict'");
        view = finder.findRequiredView(source, R.id.txtInspectionsCountUrdu, "field 'txtInspectionsCountUrdu'");
        target.txtInspectionsCountUrdu = finder.castView(view, R.id.txtInspectionsCountUrdu, "field 'txtInspectionsCountUrdu'");
        view = finder.findRequiredView(source, R.id.txtComplaintsCountUrdu, "field 'txtComplaintsCountUrdu'");
        target.txtComplaintsCountUrdu = finder.castView(view, R.id.txtComplaintsCountUrdu, "field 'txtComplaintsCountUrdu'");
        view = finder.findRequiredView(source, R.id.txtResolvedComplaintsCountUrdu, "field 'txtResolvedComplaintsCountUrdu'");
        target.txtResolvedComplaintsCountUrdu = finder.castView(view, R.id.txtResolvedComplaintsCountUrdu, "field 'txtResolvedComplaintsCountUrdu'");
        view = finder.findRequiredView(source, R.id.txtFinesCountUrdu, "field 'txtFinesCountUrdu'");
        target.txtFinesCountUrdu = finder.castView(view, R.id.txtFinesCountUrdu, "field 'txtFinesCountUrdu'");
        view = finder.findRequiredView(source, R.id.txtFirCountUrdu, "field 'txtFirCountUrdu'");
        target.txtFirCountUrdu = finder.castView(view, R.id.txtFirCountUrdu, "field 'txtFirCountUrdu'");
        view = finder.findRequiredView(source, R.id.txtInspectionsCount, "field 'txtInspectionsCount'");
        target.txtInspectionsCount = finder.castView(view, R.id.txtInspectionsCount, "field 'txtInspectionsCount'");
        view = finder.findRequiredView(source, R.id.txtComplaintsCount, "field 'txtComplaintsCount'");
        target.txtComplaintsCount = finder.castView(view, R.id.txtComplaintsCount, "field 'txtComplaintsCount'");
        view = finder.findRequiredView(source, R.id.txtResolvedComplaintsCount, "field 'txtResolvedComplaintsCount'");
        target.txtResolvedComplaintsCount = finder.castView(view, R.id.txtResolvedComplaintsCount, "field 'txtResolvedComplaintsCount'");
        view = finder.findRequiredView(source, R.id.txtFinesCount, "field 'txtFinesCount'");
        target.txtFinesCount = finder.castView(view, R.id.txtFinesCount, "field 'txtFinesCount'");
        view = finder.findRequiredView(source, R.id.txtFirCount, "field 'txtFirCount'");
        target.txtFirCount = finder.castView(view, R.id.txtFirCount, "field 'txtFirCount'");
        // These two panels hold the English and the Urdu figures; the activity shows one and hides
        // the other.
        view = finder.findRequiredView(source, R.id.llEnglish, "field 'llEnglish'");
        target.llEnglish = finder.castView(view, R.id.llEnglish, "field 'llEnglish'");
        view = finder.findRequiredView(source, R.id.llUrdu, "field 'llUrdu'");
        target.llUrdu = finder.castView(view, R.id.llUrdu, "field 'llUrdu'");
        view = finder.findRequiredView(source, R.id.btnGet, "field 'btnGet'");
        target.btnGet = finder.castView(view, R.id.btnGet, "field 'btnGet'");
    }

    /**
     * Clears only the references and does not touch the views themselves, so the target must not
     * use these fields after this call.
     */
    @Override
    public void unbind(T target) {
        target.spinnerDistrict = null;
        target.txtInspectionsCountUrdu = null;
        target.txtComplaintsCountUrdu = null;
        target.txtResolvedComplaintsCountUrdu = null;
        target.txtFinesCountUrdu = null;
        target.txtFirCountUrdu = null;
        target.txtInspectionsCount = null;
        target.txtComplaintsCount = null;
        target.txtResolvedComplaintsCount = null;
        target.txtFinesCount = null;
        target.txtFirCount = null;
        target.llEnglish = null;
        target.llUrdu = null;
        target.btnGet = null;
    }
}
