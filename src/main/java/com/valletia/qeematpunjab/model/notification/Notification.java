/*
 * A single notification with a subject and a message, filled by Gson and Serializable for Java
 * object streams.
 */
package com.valletia.qeematpunjab.model.notification;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification implements Serializable {

    private static final long serialVersionUID = 7724521943210265240L;

    /**
     * Both strings stay null when their keys are missing from the JSON.
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("subject")
    private String subject;

    public String getMessage() {
        return message;
    }

    public String getSubject() {
        return subject;
    }

}
