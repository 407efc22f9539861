/*
 * Masks a text field for display. getTransformation wraps the text in a sequence that keeps the
 * source's length but gives '*' at every index, and sub-ranges are wrapped the same way, so the
 * field never draws a real character, not even the one just typed.
 */
package com.normenex.meezanmb.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows every character of a field as '*', the last typed one included, so no character is ever
 * shown in clear.
 */
public class MaskTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedText(source);
    }

    /**
     * Holds the source itself, so length() follows the current text while every character stays
     * masked.
     */
    private static class MaskedText implements CharSequence {
        private final CharSequence source;

        MaskedText(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new MaskedText(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            // Built from length() rather than from the source, so the string form is masked too;
            // an empty source gives an empty string.
            char[] chars = new char[length()];
            java.util.Arrays.fill(chars, '*');
            return new String(chars);
        }
    }
}
