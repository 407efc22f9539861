package com.normenex.meezanmb.model;

/** One question element: id, question text and answer (empty in the secret-question reply). */
public class QuestionRecord extends SecurityQuestion {

    private String id;
    private String answer;

    public QuestionRecord(String id, String question, String answer) {
        // The question text is held by SecurityQuestion; only the id and the answer are stored
        // here.
        super(question);
        this.id = id;
        this.answer = answer;
    }
}
