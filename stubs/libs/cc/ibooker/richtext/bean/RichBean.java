// Stand-in for the ibooker RichText library: one piece of rich text (text, colour, click listener).
package cc.ibooker.richtext.bean;

import cc.ibooker.richtext.ClickSpan;

public class RichBean {
    private String text;
    private String color;
    private ClickSpan.OnClickSpan onClickSpan;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ClickSpan.OnClickSpan getOnClickSpan() {
        return onClickSpan;
    }

    public void setOnClickSpan(ClickSpan.OnClickSpan onClickSpan) {
        this.onClickSpan = onClickSpan;
    }
}
