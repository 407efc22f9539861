package com.normenex.meezanmb.model;

/**
 * The raw XML text of one gateway reply to the request with the given id; getXml and
 * getXmlResponse return the same text.
 */
public class ServiceResponse {

    private int id;
    private String xmlResponse;

    /**
     * The text is stored as received. It is empty when the reply had no body.
     */
    public ServiceResponse(int id, String xmlResponse) {
        this.id = id;
        this.xmlResponse = xmlResponse;
    }

    public String getXmlResponse() {
        return xmlResponse;
    }

    public String getXml() {
        return xmlResponse;
    }
}
