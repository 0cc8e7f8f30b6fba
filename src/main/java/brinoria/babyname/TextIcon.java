/*
 * Draws a filled oval in the given colour with a short text centred on it in bold white. The
 * builder only forwards to the private constructor, and draw() sizes the text from whatever bounds
 * it is given at draw time.
 */
package brinoria.babyname;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round icon of one colour with a short text drawn white in its middle, e.g. the inbox's row
 * numbers. Made by TextIcon.builder().build(text, colour).
 */
public class TextIcon extends ShapeDrawable {

    private static final int SIZE = 96;

    private final String letter;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextIcon(String text, int color) {
        super(new OvalShape());
        getPaint().setColor(color);
        // A null text becomes empty, so drawText is never handed null.
        letter = text == null ? "" : text;
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setIntrinsicWidth(SIZE);
        setIntrinsicHeight(SIZE);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // The text height is half the shorter side, for example 48 for the default 96 by 96
        // bounds.
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        // Ascent is negative and descent positive, so subtracting their half-sum from the centre
        // puts the glyphs' vertical middle on the centre, not the baseline.
        float y = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(letter, r.centerX(), y, textPaint);
    }

    public static class Builder {
        public TextIcon build(String text, int color) {
            return new TextIcon(text, color);
        }
    }
}
