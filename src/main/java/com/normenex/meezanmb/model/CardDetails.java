/*
 * Holds a password policy as ten plain strings, each with a getter and a setter. There is no
 * constructor with arguments, so every getter returns null until its setter runs. The class checks
 * nothing itself: callers must parse the lengths and apply the patterns and character-class flags.
 */
package com.normenex.meezanmb.model;

/**
 * The password policy that the change-password screen keeps: minimum and maximum length, hint
 * message, allowed characters, pattern, and the allowed character classes.
 */
public class CardDetails {

    /**
     * The lengths are text; a caller parses them, for example "8" with Integer.parseInt gives 8.
     */
    private String minLength;
    private String maxLength;
    private String hint;
    /**
     * allowedRegex and pattern are separate strings that are never compiled here. An invalid
     * expression only fails where a caller passes it to something like Pattern.compile.
     */
    private String allowedRegex;
    private String pattern;
    /**
     * The four character-class flags are strings too, so they must be compared as text rather than
     * used as booleans.
     */
    private String alphaAllowed;
    private String capitalAlphaAllowed;
    private String numericAllowed;
    private String specialAllowed;
    /**
     * The actual special characters, kept apart from the specialAllowed flag that says whether any
     * are allowed.
     */
    private String specialCharacters;

    public String getMinLength() {
        return minLength;
    }

    public void setMinLength(String minLength) {
        this.minLength = minLength;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getAllowedRegex() {
        return allowedRegex;
    }

    public void setAllowedRegex(String allowedRegex) {
        this.allowedRegex = allowedRegex;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getAlphaAllowed() {
        return alphaAllowed;
    }

    public void setAlphaAllowed(String alphaAllowed) {
        this.alphaAllowed = alphaAllowed;
    }

    public String getCapitalAlphaAllowed() {
        return capitalAlphaAllowed;
    }

    public void setCapitalAlphaAllowed(String capitalAlphaAllowed) {
        this.capitalAlphaAllowed = capitalAlphaAllowed;
    }

    public String getNumericAllowed() {
        return numericAllowed;
    }

    public void setNumericAllowed(String numericAllowed) {
        this.numericAllowed = numericAllowed;
    }

    public String getSpecialAllowed() {
        return specialAllowed;
    }

    public void setSpecialAllowed(String specialAllowed) {
        this.specialAllowed = specialAllowed;
    }

    public String getSpecialCharacters() {
        return specialCharacters;
    }

    public void setSpecialCharacters(String specialCharacters) {
        this.specialCharacters = specialCharacters;
    }
}
