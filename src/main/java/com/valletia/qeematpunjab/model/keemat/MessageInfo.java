/*
 * Status block of a keemat response, with the message text, a status and an audio file field whose
 * JSON key starts with a capital letter.
 */
package com.valletia.qeematpunjab.model.keemat;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageInfo implements Serializable {

    private static final long serialVersionUID = 9115404484862283458L;

    @Expose
    @SerializedName("AudioWavFile")
    private String audioWavFile;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Has no getter; each field stays null when its key is absent.
     */
    @Expose
    @SerializedName("status")
    private String status;

    public String getAudioWavFile() {
        return audioWavFile;
    }

    public String getMessage() {
        return message;
    }
}
