package com.normenex.meezanmb.model;

/**
 * One request to the gateway: the message id and its parameters, names and values matched by
 * index. Both arrays may be null for a request without parameters.
 */
public class ServiceRequest {

    private int id;
    private String[] paramNames;
    private String[] paramValues;

    /**
     * The arrays are stored, not copied. Changing one afterwards changes what this request sends,
     * and both arrays must have the same length.
     */
    public ServiceRequest(int id, String[] paramNames, String[] paramValues) {
        this.id = id;
        this.paramNames = paramNames;
        this.paramValues = paramValues;
    }

    public int getId() {
        return id;
    }

    public String[] getParamNames() {
        return paramNames;
    }

    public String[] getParamValues() {
        return paramValues;
    }
}
