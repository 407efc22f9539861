package com.normenex.meezanmb.model;

/**
 * A message or error of a server reply: its code and text. The parser fills list_errs and
 * list_msgs with ServerMessage, which extends this class.
 */
public class MessageModel {

    private String code;
    private String message;

    public MessageModel(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * code() and message() return the same fields as getCode and getMessage.
     */
    public String code() {
        return code;
    }

    public String message() {
        return message;
    }
}
