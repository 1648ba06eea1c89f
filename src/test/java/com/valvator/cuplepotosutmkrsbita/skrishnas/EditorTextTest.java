/*
 * Tests the editor's text dialog and its two helpers under Robolectric. Set copies the typed text
 * into the adtxt view, and the seek bar resizes the text live. The font screen returns a choice
 * under result 101, and the colour dialog colours both the text and the dialog's field.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The text dialog, the font picker and the colour picker. */
@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {

    /**
     * A new editor per test, already resumed; text points at its adtxt view.
     */
    private final Suit_EditImage editor = Robolectric.buildActivity(Suit_EditImage.class).setup().get();
    private final TextView text = editor.findViewById(R.id.adtxt);

    private Dialog openTextDialog() {
        editor.findViewById(R.id.text).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Robolectric's shadow reports the asset path a typeface was created from as its family name.
     */
    private static String font(Typeface typeface) {
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    @Test
    public void setCopiesTextCancelKeepsItSeekBarResizesAndRemoveClears() {
        Dialog dialog = openTextDialog();
        EditText field = dialog.findViewById(R.id.textEdit_update);
        field.setText("Hello");
        // Set copies the field into the text view and closes the dialog.
        dialog.findViewById(R.id.set).performClick();
        assertEquals("Hello", text.getText().toString());
        assertFalse(dialog.isShowing());

        dialog = openTextDialog();
        field = dialog.findViewById(R.id.textEdit_update);
        field.setText("Other");
        SeekBar size = dialog.findViewById(R.id.seekBar1);
        // Each progress step is one size unit, offset by 3: progress 10 gives 13 and 4 gives 7.
        // The size is applied to both the text and the field.
        size.setProgress(10);
        assertEquals(13f, text.getTextSize(), 0.01f);
        size.setProgress(4);
        assertEquals(7f, text.getTextSize(), 0.01f);
        assertEquals(7f, field.getTextSize(), 0.01f);
        // Cancel leaves the text as it was, although the size already changed live.
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals("Hello", text.getText().toString());

        // txt_rmv empties the text view.
        editor.findViewById(R.id.txt_rmv).performClick();
        assertEquals("", text.getText().toString());
    }

    @Test
    public void fontPickerRowsUseTheirFontsAndAPickSetsItOnTheText() {
        openTextDialog().findViewById(R.id.font).performClick();
        IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The font screen is started for a result under request 102.
        assertEquals(102, request.requestCode);
        Suit_FontStyles fonts = Robolectric.buildActivity(Suit_FontStyles.class, request.intent).setup().get();
        ListView list = fonts.findViewById(R.id.fontsListtext);
        assertEquals(39, list.getAdapter().getCount());
        // every row in its own asset font (a missing file would throw)
        String[] rowFonts = new String[39];
        for (int i = 0; i < 39; i++) {
            rowFonts[i] = font(((TextView) list.getAdapter().getView(i, null, list)).getTypeface());
        }
        assertEquals("Algerian", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals("fonts/ALGER.TTF", rowFonts[0]);
        assertEquals("fonts/VLADIMIR.TTF", rowFonts[38]);

        // Tapping row 3 finishes with result code 101 and puts the row index under
        // "positionValue".
        list.performItemClick(null, 3, 3);
        assertEquals(101, shadowOf(fonts).getResultCode());
        Intent result = shadowOf(fonts).getResultIntent();
        assertEquals(3, result.getIntExtra("positionValue", -1));

        // only result 101 carries a choice
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertNotEquals("fonts/arizonia_regular_0.ttf", text.getTypeface() == null ? null : font(text.getTypeface()));
        shadowOf(editor).receiveResult(request.intent, 101, result);
        // Row 3 maps to fonts/arizonia_regular_0.ttf.
        assertEquals("fonts/arizonia_regular_0.ttf", font(text.getTypeface()));
    }

    @Test
    public void colourPickColoursTheTextAndTheField() {
        Dialog textDialog = openTextDialog();
        textDialog.findViewById(R.id.color).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        // The text dialog opens a ColorPickerDialog, whose first swatch is the initial colour,
        // here white.
        assertEquals(ColorPickerDialog.class, colours.getClass());
        ViewGroup swatches = colours.findViewById(android.R.id.content);
        // The dialog's content frame holds the swatch grid as its only child.
        swatches = (ViewGroup) swatches.getChildAt(0);
        assertEquals(Color.WHITE, ((ColorDrawable) swatches.getChildAt(0).getBackground()).getColor());
        for (int i = 0; i < swatches.getChildCount(); i++) {
            if (((ColorDrawable) swatches.getChildAt(i).getBackground()).getColor() == Color.RED) {
                // Tapping the red swatch runs the listener and then dismisses the picker.
                swatches.getChildAt(i).performClick();
            }
        }
        assertEquals(Color.RED, text.getCurrentTextColor());
        // The listener colours the dialog's field as well as the text.
        assertEquals(Color.RED, ((TextView) textDialog.findViewById(R.id.textEdit_update)).getCurrentTextColor());
        assertFalse(colours.isShowing());
    }
}
