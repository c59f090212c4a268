package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

/** Stand-in for the push service's SDK: keeps the handler that init registers and hands it each opened notification. */
public class OneSignal {
    private static NotificationOpenedHandler openHandler;

    /** Handler for an opened notification. */
    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    /** The init builder: init() starts the service with the handler set on it. */
    public static class Builder {
        private NotificationOpenedHandler handler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        /**
         * Only stores the handler; nothing registers with the push service.
         */
        public void init() {
            openHandler = handler;
        }
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** Opens a notification, as the service would when the user taps it or one of its buttons. */
    public static void openNotification(JSONObject customData, OSNotificationAction.ActionType actionType, String buttonId) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification.payload.additionalData = customData;
        result.action.type = actionType;
        result.action.actionID = buttonId;
        if (openHandler != null)
            openHandler.notificationOpened(result);
    }
}
