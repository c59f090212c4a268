/*
 * Application class that installs MultiDex before anything else runs and starts OneSignal push
 * handling, unsubscribing when notifications are disabled. Opened notifications are only logged: a
 * custom key value, if present, and the id of a pressed action button.
 */
package com.PelmeTro.getproautolikes;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class Prolikes_App extends Application {

   @Override
   protected void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      // Installed in attachBaseContext so classes in secondary dex files can be loaded by the time
      // onCreate runs.
      MultiDex.install(this);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      OneSignal.startInit(this)
            .setNotificationOpenedHandler(new NotificationOpenHandler())
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init();
   }

   // Logs the custom key and the pressed button id of a notification result.
   private class NotificationOpenHandler implements OneSignal.NotificationOpenedHandler {
      @Override
      public void notificationOpened(OSNotificationOpenResult result) {
         OSNotificationAction.ActionType actionType = result.action.type;
         JSONObject data = result.notification.payload.additionalData;
         // Payloads without extra data give null here; optString with a null fallback also yields
         // null when the key is absent, so nothing is logged.
         if (data != null) {
            String customValue = data.optString("customkey", null);
            if (customValue != null)
               Log.i("OneSignalExample", "customkey set with value: " + customValue);
         }
         if (actionType == OSNotificationAction.ActionType.ActionTaken)
            Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);
      }
   }
}
