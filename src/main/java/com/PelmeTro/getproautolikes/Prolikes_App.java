package com.PelmeTro.getproautolikes;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.onesignal.ab;
import com.onesignal.ac;
import com.onesignal.aj;

import org.json.JSONObject;

public class Prolikes_App extends Application {

   @Override
   protected void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      MultiDex.install(this);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      aj.a(this)
            .a(new NotificationOpenHandler())
            .a(true)
            .a();
   }

   // Logs the custom key and the pressed button id of a notification result.
   private class NotificationOpenHandler implements aj.i {
      @Override
      public void a(ac result) {
         ab.a_2 actionType = result.b.a;
         JSONObject data = result.a.d.f;
         if (data != null) {
            String customValue = data.optString("customkey", null);
            if (customValue != null)
               Log.i("OneSignalExample", "customkey set with value: " + customValue);
         }
         if (actionType == ab.a_2.ActionTaken)
            Log.i("OneSignalExample", "Button pressed with id: " + result.b.b);
      }
   }
}
