package com.onesignal;

/** Stand-in for the push service's notification action: a the type, b the pressed button's id. */
public class ab {
    public enum a_2 {
        Opened, ActionTaken
    }

    public a_2 a;
    public String b;
}
