package com.valletia.qeematpunjab.model.keemat;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

/**
 * The audio file name and message are plain strings. status has no getter.
 */
public class MessageInfo implements Serializable {

    private static final long serialVersionUID = 9115404484862283458L;

    @a_2
    @b_2("AudioWavFile")
    private String audioWavFile;
    @a_2
    @b_2("message")
    private String message;
    @a_2
    @b_2("status")
    private String status;

    public String getAudioWavFile() {
        return audioWavFile;
    }

    public String getMessage() {
        return message;
    }
}
