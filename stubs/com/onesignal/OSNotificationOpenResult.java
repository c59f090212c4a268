package com.onesignal;

import org.json.JSONObject;

/** Stand-in for the push service's open result: the notification, and the action taken on it. */
public class OSNotificationOpenResult {
    public final Notification notification = new Notification();
    public final OSNotificationAction action = new OSNotificationAction();

    /** The opened notification. */
    public static class Notification {
        public final Payload payload = new Payload();
    }

    /** The notification's payload, with its custom data. */
    public static class Payload {
        public JSONObject additionalData;
    }
}
