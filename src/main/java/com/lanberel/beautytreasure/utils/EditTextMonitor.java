/*
 * A TextWatcher that forwards the whole text after every edit to a PublishSubject, so form
 * validation can combine several fields' streams.
 */
package com.lanberel.beautytreasure.utils;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.subjects.PublishSubject;

/**
 * Hands each change of an input field's text on to a subject, where form checks combine them.
 */
public class EditTextMonitor implements TextWatcher {
    /**
     * A PublishSubject delivers only to current subscribers, so edits made before the form
     * subscribes are not replayed.
     */
    private PublishSubject<String> mPublishSubject;

    public EditTextMonitor(PublishSubject<String> publishSubject) {
        mPublishSubject = publishSubject;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Emits the raw, untrimmed text, so leading or trailing spaces reach the validators
        // unchanged.
        mPublishSubject.onNext(s.toString());
    }
}
