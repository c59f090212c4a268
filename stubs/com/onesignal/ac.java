package com.onesignal;

import org.json.JSONObject;

/** Stand-in for the push service's open result: a the notification, b the action taken on it. */
public class ac {
    public final Notification a = new Notification();
    public final ab b = new ab();

    /** The opened notification; d its payload. */
    public static class Notification {
        public final Payload d = new Payload();
    }

    /** The notification's payload; f its custom data. */
    public static class Payload {
        public JSONObject f;
    }
}
