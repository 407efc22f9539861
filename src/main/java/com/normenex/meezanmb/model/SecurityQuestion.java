package com.normenex.meezanmb.model;

/** A secret question text; the parser builds it as a QuestionRecord. */
public class SecurityQuestion {

    private String question;

    public SecurityQuestion(String question) {
        this.question = question;
    }

    /**
     * Returns the text exactly as it was given, or null if it was built with null.
     */
    public String getQuestion() {
        return question;
    }
}
