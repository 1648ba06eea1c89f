/*
 * Builds a dialog of tappable colour swatches in a five-column grid on a dark grey background. The
 * caller's initial colour comes first, followed by the fixed palette without it. Each swatch's
 * click hands its colour to the listener and then dismisses, so the listener always runs before
 * the dialog closes.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

/**
 * A plain set of colours to tap, the initial one first. A tap hands that colour to the listener
 * and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.LTGRAY, 0xFFFF8800};
    private final OnColorSelectedListener listener;
    private final GridLayout grid;

    public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener listener) {
        super(context);
        this.listener = listener;
        setTitle("Pick a colour");
        grid = new GridLayout(context);
        grid.setColumnCount(5);
        grid.setBackgroundColor(Color.DKGRAY);
        // The initial colour always comes first, even when it is not in the palette. With WHITE
        // the grid shows WHITE and then the nine others, ten swatches in two rows; a colour
        // outside the palette gives eleven.
        addSwatch(initialColor);
        for (int color : COLORS) {
            if (color != initialColor) {
                addSwatch(color);
            }
        }
        setContentView(grid);
    }

    private void addSwatch(final int color) {
        // Converts 48 density-independent pixels to pixels, so at density 2.0 a swatch is 96 px
        // square. The margins below are raw pixels and stay 4 px at every density.
        int size = Math.round(48 * getContext().getResources().getDisplayMetrics().density);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = size;
        params.height = size;
        params.setMargins(4, 4, 4, 4);
        View swatch = new View(getContext());
        swatch.setBackgroundColor(color);
        swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(color);
                dismiss();
            }
        });
        grid.addView(swatch, params);
    }
}
