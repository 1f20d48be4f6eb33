// Stand-in for the ibooker RichText library: a TextView that shows a list of coloured / clickable text pieces.
package cc.ibooker.richtext;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import cc.ibooker.richtext.bean.RichBean;

import java.util.List;

public class RichTextView extends TextView {

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the pieces in list order. The last two arguments are not used by this stand-in.
     */
    public void setRichText(List<RichBean> list, Object unused, boolean unusedFlag) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (RichBean bean : list) {
            int start = text.length();
            text.append(bean.getText());
            if (bean.getColor() != null) {
                text.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getColor())), start, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (bean.getOnClickSpan() != null) {
                text.setSpan(new ClickSpan(bean.getText(), bean.getOnClickSpan()), start, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }
}
