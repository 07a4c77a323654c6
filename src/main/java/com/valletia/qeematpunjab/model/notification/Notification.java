package com.valletia.qeematpunjab.model.notification;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

/**
 * Holds only subject and message text. Keep the UID fixed so stored instances still deserialize.
 */
public class Notification implements Serializable {

    private static final long serialVersionUID = 7724521943210265240L;

    @a_2
    @b_2("message")
    private String message;
    @a_2
    @b_2("subject")
    private String subject;

    public String getMessage() {
        return message;
    }

    public String getSubject() {
        return subject;
    }

}
