/*
 * Launches WelcomeAct under Robolectric with different stored preferences and follows the screens
 * it opens. On a first run, agreeing to the dialog sets `Constants.wx_api` and leads through the
 * guide, whose skip stores first_guide as false. Declining simply finishes the welcome screen.
 * Once the guide has been seen, the stored time of the token's last use picks either the main
 * screen or the login.
 */
package com.elbenia.cleanShoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elbenia.cleanShoes.act.MainActivity;
import com.elbenia.cleanShoes.act.login.GuideAct;
import com.elbenia.cleanShoes.act.login.LoginAct;
import com.elbenia.cleanShoes.act.login.WelcomeAct;
import com.elbenia.cleanShoes.base.BaseApp;
import com.elbenia.cleanShoes.base.Constants;
import com.elbenia.utils.AppPreferences;

import org.junit.Test;

/** The launch: agreement on a first run, then the guide; later runs go by the login token's age. */
public class StartUpTest extends AppTest {

    @Test
    public void firstRunShowsTheAgreementAndAgreeingLeadsThroughTheGuideToLogin() {
        assertTrue(app instanceof BaseApp);
        WelcomeAct welcome = launch(WelcomeAct.class);
        waitFor(() -> dialog() != null && dialog().isShowing());
        View agreement = dialog().getWindow().getDecorView();
        assertNotNull(agreement.findViewById(R.id.content_tv));
        click(agreement, R.id.save_tv);
        assertNotNull(Constants.wx_api);
        assertTrue(welcome.isFinishing());
        GuideAct guide = next(GuideAct.class);
        click(guide, R.id.skip_tv);
        next(LoginAct.class);
        // The default of true is what an unset key would give, so false proves that skipping
        // stored it.
        assertEquals(false, AppPreferences.get(app, "first_guide", true));
    }

    @Test
    public void decliningTheAgreementFinishes() {
        WelcomeAct welcome = launch(WelcomeAct.class);
        waitFor(() -> dialog() != null && dialog().isShowing());
        click(dialog().getWindow().getDecorView(), R.id.cancel_tv);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void aTokenUsedWithinThirtyDaysOpensTheMainScreenAnOlderOneTheLogin() {
        AppPreferences.put(app, "first_guide", false);
        AppPreferences.put(app, "utoken", "token");
        // A last use 29 days ago falls inside the thirty-day window.
        AppPreferences.put(app, "last.token", System.currentTimeMillis() - 29L * 24 * 3600 * 1000);
        launch(WelcomeAct.class);
        next(MainActivity.class);

        // The L keeps the arithmetic in long, since 31 days is 2,678,400,000 ms, above int's
        // maximum of 2,147,483,647.
        AppPreferences.put(app, "last.token", System.currentTimeMillis() - 31L * 24 * 3600 * 1000);
        launch(WelcomeAct.class);
        next(LoginAct.class);
        // The default "x" tells an absent key apart from a token cleared to "".
        assertEquals("", AppPreferences.get(app, "utoken", "x"));
    }
}
