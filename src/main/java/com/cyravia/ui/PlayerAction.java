/*
 * Inflates a player panel into this LinearLayout and fills its action name, kcal, current count
 * and total text fields, plus a CircleProgressView from the circleprogress library. updateProgress
 * turns a current/total pair into a percentage for the circle through divideToFloat and writes the
 * count and "/total" labels.
 */
package com.cyravia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;
import at.grabner.circleprogress.TextMode;

import com.cyravia.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PlayerAction extends LinearLayout {

    private CircleProgressView progressView;
    private TextView kcalView;
    private TextView numberView;
    private TextView totalView;
    private TextView actionNameView;

    public PlayerAction(Context context) {
        super(context);
        initViews();
    }

    /**
     * Every constructor calls this; inflating with this as the root adds the layout's children
     * directly to this view.
     */
    private void initViews() {
        inflate(getContext(), R.layout.palyer_action, this);
        progressView = findViewById(R.id.playerProgress);
        kcalView = findViewById(R.id.playerKcal);
        numberView = findViewById(R.id.playerNumber);
        totalView = findViewById(R.id.playerNumberTotle);
        actionNameView = findViewById(R.id.action_name_tv);
    }

    public void setActionName(String playerActionName) {
        actionNameView.setText(playerActionName);
    }

    public void setPlayerKcal(String kcalValue) {
        kcalView.setText(kcalValue);
    }

    public void setPlayerNumber(String numValue) {
        numberView.setText(numValue);
    }

    public PlayerAction(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PlayerAction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public PlayerAction(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public void updateProgress(int total, int current) {

        // A zero total would make divideToFloat divide by zero, and a zero current also returns
        // early, leaving the earlier numbers on screen.
        if (0 == total)
            return;
        if (0 == current)
            return;
        String totalValue = String.valueOf(total);
        String currentValue = String.valueOf(current);
        // Example: current 1 and total 3 give 0.33, shown as 33 on the circle; current 2 and total
        // 3 round half-up to 0.67.
        float value = divideToFloat(currentValue, totalValue, 2);
        progressView.setValue(value * 100);
        progressView.setTextMode(TextMode.TEXT);
        totalView.setText("/" + total);
        progressView.setShowBlock(false);
        numberView.setText(String.valueOf(current));

    }

    /**
     * Parsing decimal strings into BigDecimal and dividing at a fixed scale avoids binary
     * floating-point error until the final conversion. A negative decimalLength throws, and
     * strings that are not numbers make the BigDecimal constructor throw NumberFormatException.
     */
    public static Float divideToFloat(String dividend, String divisor, int decimalLength) {
        if (decimalLength < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal dividendDecimal = new BigDecimal(dividend);
        BigDecimal divisorDecimal = new BigDecimal(divisor);
        BigDecimal result = dividendDecimal.divide(divisorDecimal, decimalLength, RoundingMode.HALF_UP);
        return Float.parseFloat(result.toString());
    }


}
