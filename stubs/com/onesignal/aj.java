package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

/** Stand-in for the push service's SDK: keeps the handler that init registers and hands it each opened notification. */
public class aj {
    private static i openHandler;

    /** Handler for an opened notification. */
    public interface i {
        void a(ac result);
    }

    /** The init builder: a(handler) sets the open handler, a(boolean) the unsubscribe setting, a() starts the service. */
    public static class Builder {
        private i handler;

        public Builder a(i handler) {
            this.handler = handler;
            return this;
        }

        public Builder a(boolean unsubscribeWhenNotificationsAreDisabled) {
            return this;
        }

        public void a() {
            openHandler = handler;
        }
    }

    public static Builder a(Context context) {
        return new Builder();
    }

    /** Opens a notification, as the service would when the user taps it or one of its buttons. */
    public static void openNotification(JSONObject customData, ab.a_2 actionType, String buttonId) {
        ac result = new ac();
        result.a.d.f = customData;
        result.b.a = actionType;
        result.b.b = buttonId;
        if (openHandler != null)
            openHandler.a(result);
    }
}
