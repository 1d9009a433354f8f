/*
 * Extends the jp.wasabeef RichEditor and adapts its API to the names this app calls. The two set
 * methods wrap the app's listener interfaces in the library's listener types and forward every
 * call unchanged. The list methods and finishEditing delegate to setNumbers, setBullets and
 * clearFocusEditor. It keeps no state of its own.
 */
package com.zalsabex.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * The text editor of TXTEditorActivity: jp.wasabeef's RichEditor with the listener names, list
 * commands and finishEditing() this app calls.
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface TextChangeListener {
        void onTextChange(String text);
    }

    /**
     * text is the active formats at the cursor joined by commas, such as "BOLD,H2,JUSTIFYCENTER".
     */
    public interface DecorationChangeListener {
        void onDecorationChange(String text, List<Type> types);
    }

    /**
     * The listener given must not be null: the wrapper calls it on every text change without
     * checking.
     */
    public void setOnTextChangeListener(final TextChangeListener listener) {
        setOnTextChangeListener(new OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // The text arrives exactly as the library reported it.
                listener.onTextChange(text);
            }
        });
    }

    public void setOnDecorationChangeListener(final DecorationChangeListener listener) {
        setOnDecorationChangeListener(new OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<Type> types) {
                listener.onDecorationChange(text, types);
            }
        });
    }

    /**
     * Delegates to the library's setNumbers, which applies a numbered list at the selection.
     */
    public void insertOrderedList() {
        setNumbers();
    }

    public void insertUnorderedList() {
        setBullets();
    }

    /**
     * Takes the focus (and so the caret) out of the editor.
     */
    public void finishEditing() {
        // Delegates to the library's clearFocusEditor.
        clearFocusEditor();
    }
}
