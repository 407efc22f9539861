package com.normenex.meezanmb.model;

/** One faq element: its question attribute and its text as the answer. */
public class Faq {

    private String id;
    private String question;
    private String answer;

    /**
     * The question comes from the attribute and the answer from the element text; neither is
     * checked for null.
     */
    public Faq(String id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
