/*
 * Opens two OneSignal notifications and checks the lines logged under "OneSignalExample": one with
 * a "customkey" value and a pressed button, and a plain open with no data and no button.
 */
package com.PelmeTro.getproautolikes;

import static org.junit.Assert.assertEquals;

import com.onesignal.OSNotificationAction;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void openedNotificationLogsCustomKeyAndPressedButton() throws Exception {
        OneSignal.openNotification(new JSONObject().put("customkey", "x"), OSNotificationAction.ActionType.ActionTaken, "b1");
        // The plain open with null data and a null button adds no line, so exactly two lines are
        // expected.
        OneSignal.openNotification(null, OSNotificationAction.ActionType.Opened, null);
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OneSignalExample"))
            lines.add(item.msg);
        // List.toString puts the lines in brackets, separated by ", ".
        assertEquals("[customkey set with value: x, Button pressed with id: b1]", lines.toString());
    }
}
