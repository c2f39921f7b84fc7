package com.telvolin.doctor.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 通讯录右侧字母导航条（# 与 A-Z），按下或滑动到新的字母时回调
 */
public class LetterNavigationBar extends View {
    /**
     * Has 27 entries, with index 0 as "#" and 1 to 26 as A to Z; drawing and touch both divide the
     * height by this count.
     */
    public static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnLetterTouchListener {
        /**
         * @param position 字母下标
         * @param letter   字母
         * @param isLetter A-Z 为 true，# 为 false
         */
        void onLetterTouch(int position, CharSequence letter, boolean isLetter);
    }

    private OnLetterTouchListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted entry, or -1 when nothing is touched.
     */
    private int choose = -1;

    public LetterNavigationBar(Context context) {
        this(context, null);
    }

    public LetterNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnLetterTouchListener(OnLetterTouchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each entry gets an equal slice; at a height of 540, each slice is 20.
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3A7BFF") : Color.parseColor("#666666"));
            // Ascent is negative, so subtracting half of (descent + ascent) moves the baseline
            // down to center the text. For i = 1, the slice center is at 30.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the touch height to a slice. For example, y = 100 with height 540 gives 100 / 540 ×
        // 27 = 5.0, which is index 5, "E".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Clamps the index so dragging above or below the view stays on "#" or "Z".
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Fires only when the finger enters a new entry, so holding still or moving within
                // one entry does not repeat the callback.
                if (index != choose) {
                    choose = index;
                    if (listener != null) listener.onLetterTouch(index, LETTERS[index], index > 0);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the highlight when the touch ends.
                choose = -1;
                invalidate();
                break;
        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving.
        return true;
    }
}
