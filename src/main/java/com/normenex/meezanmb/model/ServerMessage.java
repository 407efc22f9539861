package com.normenex.meezanmb.model;

/**
 * One mesg or error element: code, level, the one-time passcode token of an error and the text.
 * getText, getDescription and getDetail are other names for the text.
 */
public class ServerMessage extends MessageModel {

    private String level;
    private String oathToken;

    /**
     * This form has no passcode token, so getOathToken returns null for it.
     */
    public ServerMessage(String code, String level, String message) {
        super(code, message);
        this.level = level;
    }

    /**
     * This is the error form. The text still goes to MessageModel, and getText, getDescription and
     * getDetail read it from there.
     */
    public ServerMessage(String code, String level, String oathToken, String message) {
        super(code, message);
        this.level = level;
        this.oathToken = oathToken;
    }

    public String getLevel() {
        return level;
    }

    public String getOathToken() {
        return oathToken;
    }

    public String getText() {
        return getMessage();
    }

    public String getDescription() {
        return getMessage();
    }

    public String getDetail() {
        return getMessage();
    }
}
