/*
 * Drives four one-character passcode fields as a single entry. Each field masks its text, accepts
 * only ASCII letters and digits, and moves focus forward on typing and back on deletion. The
 * constructor looks up the fields, applies input types and filters, then attaches one watcher per
 * field; getPasscode joins the fields in order. When the context is a
 * LoginPasscodeVerificationActivity, the watcher submits as soon as the joined passcode reaches
 * four characters.
 */
package com.normenex.meezanmb.auth;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.normenex.meezanmb.activities.LoginPasscodeVerificationActivity;
import com.normenex.meezanmb.util.MaskTransformation;

import invo8.meezan.mb.R;

import java.util.ArrayList;

public class PasscodeFieldsController {

    private boolean textInput = false;
    private boolean ignoreChanges = false;
    private boolean showDoneAction = false;
    private ArrayList<EditText> digitFields;
    /**
     * Looked up by the same id as the fourth digit field, so this is that same view and showError
     * marks the last field.
     */
    private EditText errorField;
    /**
     * Made visible whenever any field is about to change, but only when it has been set.
     */
    private TextView errorView;
    private EditText currentField;
    private Context context;

    public PasscodeFieldsController(View container, boolean actionDone, boolean textInput, Context context) {

        // Set the context
        this.context = context;

        // Setup the fields lists
        digitFields = new ArrayList<EditText>();

        // Setup the error field
        errorField = (EditText)container.findViewById(R.id.tv_pass4);

        // Setup the passcode digit fields
        digitFields.add((EditText) container.findViewById(R.id.tv_pass1));
        digitFields.add((EditText) container.findViewById(R.id.tv_pass2));
        digitFields.add((EditText) container.findViewById(R.id.tv_pass3));
        digitFields.add((EditText) container.findViewById(R.id.tv_pass4));
        for (int i = 0; i < digitFields.size(); ++i) {
            currentField = digitFields.get(i);
            currentField.setTransformationMethod(new MaskTransformation());
        }

        this.textInput = textInput;
        // When textInput is true applyInputType picks the text keyboard, and when false the
        // number keyboard.
        showDoneAction = actionDone;

        // Setup the fields
        applyInputType(1);
        addFieldWatchers();
    }

    // Set up the keyboard
    private void applyInputType(int mask) {
        // The cap is two characters, not one, so the watcher can see a second character typed into
        // a filled field and split it between this field and the next.
        InputFilter filterDouble = new InputFilter.LengthFilter(2);

        for (int i = 0; i < digitFields.size(); ++i) {
            // Mask 1 adds the password variation to the text or number class; any other value uses
            // the plain class. The constructor passes 1.
            if (mask == 1) {
                if (textInput) {
                    digitFields.get(i).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    digitFields.get(i).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                }
            } else {
                if (textInput) {
                    digitFields.get(i).setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    digitFields.get(i).setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }

            // Only the last field gets the Done action, and only when the constructor asked for
            // it.
            if (i == (digitFields.size() - 1) && showDoneAction) {
                digitFields.get(i).setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            // Filters run in array order: the character check first, then the length cap.
            digitFields.get(i).setFilters(new InputFilter[]{alphanumericFilter, filterDouble});
        }
    }

    // Only allow alphanumeric characters
    private InputFilter alphanumericFilter = new InputFilter() {
        // An insertion is kept or dropped as a whole: one character outside the set returns an
        // empty string, so a paste such as "12-3" adds nothing, while null accepts the source
        // unchanged. As a field initializer it is set before the constructor body runs, so it is
        // non-null when applyInputType uses it.
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            String allowedCharacters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
            for (int i = start; i < end; i++) {
                if (!allowedCharacters.contains("" + source.charAt(i))) {
                    return "";
                }
            }

            return null;
        }
    };

    // Get the current pin code
    public String getPasscode() {
        // Empty fields add nothing, so the length counts characters, not filled fields; for
        // example "1", "", "3", "4" gives "134".
        String result = "";
        for (int i = 0; i < digitFields.size(); ++i) {
            result = result + (digitFields.get(i)).getText().toString();
        }
        return result;
    }

    // Add textwatcher to fields
    private void addFieldWatchers() {

        for (int i = 0; i < digitFields.size(); ++i) {

            final int finalI = i;

            digitFields.get(i).addTextChangedListener(new TextWatcher() {
                // Each watcher keeps the text its own field had just before the latest change.
                String previousText = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (errorView != null) {
                        errorView.setVisibility(View.VISIBLE);
                    }

                    previousText = digitFields.get(finalI).getText().toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    int currentField = finalI;

                    if (!ignoreChanges) {

                        // On deletion, the watcher walks back from this field and focuses the
                        // nearest earlier field that still has text. For example, clearing field 3
                        // with fields 1 and 2 empty and field 0 filled focuses field 0. If no
                        // earlier field has text, the walk reaches index 0 and focuses the first
                        // field.
                        if (TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(previousText)) {
                            for (int j = currentField; j >= 0; --j) {
                                if (j - 1 > -1) {
                                    if (!TextUtils.isEmpty(digitFields.get(j - 1).getText().toString())) {
                                        digitFields.get(j - 1).requestFocus();
                                        digitFields.get(j - 1).setSelection(digitFields.get(j - 1).length());
                                        break;
                                    }
                                } else {
                                    digitFields.get(j).requestFocus();
                                    digitFields.get(j).setSelection(digitFields.get(j).length());
                                }
                            }
                        } else {
                            // Two characters means one was typed into a filled field; previousText
                            // tells which of the two is new.
                            if (s.length() == 2) {
                                int idx = 0;
                                if (s.toString().contains(previousText)) {
                                    idx = s.toString().indexOf(previousText);
                                }
                                // An idx of 1 means the new character went in front of the old
                                // one. For example, old "5" and now "35": the old character is
                                // removed by replace and "3" stays.
                                if (idx == 1) {
                                    digitFields.get(currentField).setText(s.toString().replace(previousText, ""));
                                } else {
                                    // Otherwise, for example old "5" and now "57", the field keeps
                                    // the first character and the second moves to the next field
                                    // if there is one. When previousText is not found, idx stays 0
                                    // and the same split applies.
                                    StringBuilder sb = new StringBuilder(s.toString());
                                    // This setText re-enters the watcher with one character, which
                                    // takes the length-1 branch and moves focus forward.
                                    digitFields.get(currentField).setText(sb.deleteCharAt(1).toString());
                                    int next = currentField + 1;
                                    if (next < digitFields.size()) {
                                        StringBuilder sb2 = new StringBuilder(s.toString());
                                        digitFields.get(next).setText(sb2.deleteCharAt(0).toString());
                                    }
                                }
                            } else if (s.length() == 1) {
                                // A single character moves focus to the next field; on the last
                                // field focus stays where it is.
                                int next = currentField + 1;
                                if (next < digitFields.size()) {
                                    digitFields.get(next).requestFocus();
                                    currentField = next;
                                }
                            }
                            // The cursor goes to the end of whichever field is now current, which
                            // is the next field after a forward move.
                            digitFields.get(currentField).setSelection(digitFields.get(currentField).length());
                        }

                        if (context instanceof LoginPasscodeVerificationActivity) {
                            // Submits on any handled change that leaves exactly four characters
                            // across the fields, not only on typing into the last field.
                            if (getPasscode().length() == 4) {
                                ((LoginPasscodeVerificationActivity) context).submitPasscode();
                            }
                        }
                    }
                }
            });
        }
    }

    // Show error
    public void showError(String message) {
        // setError puts the framework's error indicator and message on the fourth field.
        errorField.setError(message);
    }

}
