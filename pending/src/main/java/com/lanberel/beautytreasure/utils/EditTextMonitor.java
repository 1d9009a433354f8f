package com.lanberel.beautytreasure.utils;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.subjects.PublishSubject;

/**
 * Hands each change of an input field's text on to a subject, where form checks combine them.
 */
public class EditTextMonitor implements TextWatcher {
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
        mPublishSubject.onNext(s.toString());
    }
}
