/*
 * execute hands the pair to SignatureValidator.g as a validator and a report. handle reads the
 * pair as a session and a result, then dispatches the result to the target view model with a
 * callback that pairs the request with the session's item.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.commons.utils.Action;
import com.itextpdf.signatures.validation.report.ValidationReport;

import s6.MediaPicker;

import z6.AppViewModel;

// Shared by two callbacks; each reads the two stored values as its own types.
public final class SignatureValidationAction implements Action, MediaPicker.Handler {

    public final Object first;

    public final Object second;

    public SignatureValidationAction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void execute() {
        // These casts throw ClassCastException if this instance was built with the values handle
        // expects.
        SignatureValidator.g((SignatureValidator) this.first, (ValidationReport) this.second);
    }

    @Override
    public void handle(Object target, p6.Request request) {
        // These casts throw ClassCastException if this instance was built with the values execute
        // expects.
        z6.Session session = (z6.Session) this.first;
        p6.Result result = (p6.Result) this.second;
        ((AppViewModel) target).dispatch(
                result, new AppViewModel.Callback(request, session.item)
        );
    }
}
