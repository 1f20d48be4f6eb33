// Stand-in for the ibooker RichText library: the span that reports a click on a rich-text piece.
package cc.ibooker.richtext;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickSpan extends ClickableSpan {
    private final String mText;
    private final OnClickSpan mOnClickSpan;

    public ClickSpan(String text, OnClickSpan onClickSpan) {
        mText = text;
        mOnClickSpan = onClickSpan;
    }

    @Override
    public void onClick(View widget) {
        mOnClickSpan.onClickSpan(mText);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Keeps the piece's own colour, no link styling.
    }

    public interface OnClickSpan {
        void onClickSpan(String text);
    }
}
