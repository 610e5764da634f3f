/*
 * Shows a string of HTML as styled text in a text view.
 */
package com.torranex.speedbooster.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * The line of the smart charge boost screen that names the app being analysed (HTML text).
 */
public class PinChargerView extends AppCompatTextView {

    public PinChargerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String html) {
        // Legacy mode separates block-level elements such as paragraphs with blank lines.
        setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
