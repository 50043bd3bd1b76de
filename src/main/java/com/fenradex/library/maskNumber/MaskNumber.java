/*
 * TextWatcher that rewrites an EditText's digits into a pattern: each '#' in format takes the next
 * digit, and other characters are copied as they are. Reformatting happens only on forward typing;
 * deletions leave the text alone.
 */
package com.fenradex.library.maskNumber;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskNumber implements TextWatcher {

    private EditText editText;
    /**
     * Starts false, so the first edit only arms the watcher. It is also cleared before setText, so
     * the nested afterTextChanged that setText triggers falls into the else branch and re-arms
     * instead of reformatting again.
     */
    private boolean shouldWatch = false;
    private String format;
    private boolean isDeleting = false;

    public MaskNumber(EditText editText, String format) {
        this.editText = editText;
        this.format = format;
    }//end constructor

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // True when more characters are replaced than inserted, which means a deletion.
        isDeleting = count > after;
    }//end beforeTextChanged

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


    }//end onTextChanged

    @Override
    public void afterTextChanged(Editable editable) {
        if (shouldWatch && isDeleting == false) {

            String source = editable.toString();
            String maskNumber = "";

            String numbersOnly = source.replaceAll("\\D+","");

            // With zero or one digit, nothing is formatted.
            if(numbersOnly.length() <= 1)
                return;

            Integer index = -1;

            // Example: format "(###) ###" with digits 1234 gives "(123) 4". The loop stops at the
            // first '#' that has no digit left, so trailing literals are dropped.
            for (int i = 0; i < format.length(); i++) {

                if (String.valueOf(format.charAt(i)).equals("#"))
                    index++;

                if(index > (numbersOnly.length()-1))
                    break;

                if (String.valueOf(format.charAt(i)).equals("#"))
                    maskNumber += String.valueOf(numbersOnly.charAt(index));
                else
                    maskNumber += String.valueOf(format.charAt(i));

            }//end for

            shouldWatch = false;

            editText.setText(maskNumber);
            // The cursor moves to the end after the text is replaced.
            editText.setSelection(editText.getText().length());

        } else {
            shouldWatch = true;
        }//end else

    }//end afterTextChanged

}//end MaskNumber
