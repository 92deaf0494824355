package com.elbenia.cleanShoes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.elbenia.cleanShoes.act.login.WelcomeAct;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start: `mvn test -Dtest=AppStart` runs the app in its host as Android would. BaseApp is
 * created, the backend stand-in runs, the launcher WelcomeAct is launched and its timers run;
 * each screen and dialog it reaches is drawn to target/screens/NN-Name.png and its visible texts
 * printed. Pass -Dstart.returning=true to start as a user who logged in on another day.
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.returning")) {
            signIn().finish();
            shadowOf(app).clearNextStartedActivities();
        }
        Activity screen = Robolectric.buildActivity(WelcomeAct.class).setup().get();
        Dialog shown = null;
        for (int n = 1; screen != null && n < 10; n++) {
            settle(3000);
            System.out.println(screen.getClass().getSimpleName() + ": " + capture(screen.getWindow().getDecorView(), String.format("%02d-%s", n, screen.getClass().getSimpleName())));
            Dialog dialog = dialog();
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("  dialog: " + capture(dialog.getWindow().getDecorView(), String.format("%02d-%s-dialog", n, screen.getClass().getSimpleName())));
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            screen = next == null ? null : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
