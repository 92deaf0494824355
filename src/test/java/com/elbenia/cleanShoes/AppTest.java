package com.elbenia.cleanShoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.elbenia.cleanShoes.base.UrlConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app in its host, Robolectric: BaseApp is created from the manifest, a fresh backend
 * stand-in runs for each test and UrlConfig.BASE_HTTP points at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected Backend backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        UrlConfig.BASE_HTTP = backend.url();
        app = RuntimeEnvironment.getApplication();
        // utilcode keeps the Application in a static: each test's new one is handed to it, as
        // the library's own start-up does once per process.
        com.blankj.utilcode.util.Utils.init(app);
        // Bugly's crash reports may not leave this machine: the network reads as connected but not
        // available, so BaseApp.init() leaves Bugly off, as it does on a phone without network.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.CONNECTED));
        // Native graphics are loaded on the main thread first: when Glide's threads loaded them
        // first, the run stopped in JniConstants (java/nio/FloatBuffer not found).
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new ByteArrayOutputStream());
    }

    @After
    public void stopBackend() {
        // answers still on their way are let in now, so none reaches the main thread of the next test
        settle(200);
        backend.stop();
    }

    /** Runs the main looper and its timers while the backend answers, until cond holds. */
    protected void waitFor(BooleanSupplier cond) {
        long end = System.nanoTime() + 15_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests come back: the looper runs for the given real time. */
    protected void settle(long millis) {
        long end = System.nanoTime() + millis * 1_000_000L;
        waitFor(() -> System.nanoTime() > end);
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** The next activity the app started, which must be of the given class, brought up. */
    protected <T extends Activity> T next(Class<T> cls) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), found[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    protected void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    protected void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Waits for the toast with this text. */
    protected void toastIs(String text) {
        try {
            waitFor(() -> text.equals(toast()));
        } catch (AssertionError e) {
            assertEquals(text, toast());
        }
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the step with the backend out of reach: the requests it starts fail to connect. */
    protected void unreachable(Runnable step) {
        UrlConfig.BASE_HTTP = "http://127.0.0.1:1";
        try {
            step.run();
        } finally {
            UrlConfig.BASE_HTTP = backend.url();
        }
    }

    /** The list asks for its next page while the backend is out of reach, and is told so. */
    protected void failLoadMore(RecyclerView rv) {
        unreachable(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            toastIs("网络异常，稍后重试");
        });
        // the failure also closes the loading dialog that the request opened
        waitFor(() -> dialog() == null || !dialog().isShowing());
    }

    /** Scrolls the list to its top and back to its end, as a user asking again for more, until cond holds; ends at the end. */
    protected void scrollUntil(RecyclerView rv, BooleanSupplier cond) {
        boolean[] top = {false};
        waitFor(() -> {
            top[0] = !top[0];
            rv.scrollToPosition(top[0] ? 0 : rv.getAdapter().getItemCount() - 1);
            return cond.getAsBoolean();
        });
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
    }

    protected Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Logs in through LoginAct with an account of one business, and returns MainActivity. */
    protected com.elbenia.cleanShoes.act.MainActivity signIn() {
        com.elbenia.utils.AppPreferences.put(app, "first_guide", false);
        Activity login = launch(com.elbenia.cleanShoes.act.login.LoginAct.class);
        type(login, R.id.phone_et, "13800000001");
        type(login, R.id.password_et, "123456");
        ((android.widget.CheckBox) login.findViewById(R.id.agree_cb)).setChecked(true);
        click(login, R.id.login_tv);
        return next(com.elbenia.cleanShoes.act.MainActivity.class);
    }

    /** Draws a window into target/screens/NAME.png and returns its visible texts. */
    public static List<String> capture(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
