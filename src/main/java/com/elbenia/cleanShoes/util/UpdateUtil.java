/*
 * Compares the server's version code with the installed one, offers a newer version in UpdateDia
 * and, on confirm, downloads the apk through DownloadManager, opening the installer when the
 * completion broadcast for that download arrives. At start-up, a version the user declines is
 * stored in IGNORE_VERSION and skipped on later automatic checks. The download and its receiver
 * use the application context, so the receiver stays registered after the calling activity ends.
 */
package com.elbenia.cleanShoes.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.AppUtils;
import com.elbenia.cleanShoes.base.Constants;
import com.elbenia.cleanShoes.dia.UpdateDia;
import com.elbenia.cleanShoes.info.UpdateBean;
import com.elbenia.utils.AppPreferences;
import com.elbenia.utils.ToastUtils;

import java.io.File;

/**
 * Offers a newer version (UpdateDia), downloads its apk with DownloadManager to
 * shoecare/down/cleanShoes.apk in the app's external files and opens the installer when done.
 */
public class UpdateUtil {

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final Context context;
    private final FragmentManager fragmentManager;

    public UpdateUtil(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * auto is the check at start-up: it stays silent when the app is up to date and for a version
     * the user chose to ignore. Otherwise the user asked, so "up to date" is shown and no ignoring
     * is offered.
     */
    public void checkUpdate(UpdateBean bean, boolean auto) {
        // An equal code counts as up to date, e.g. server 12 and installed 12 returns here.
        if (bean.getVersionCode() <= AppUtils.getAppVersionCode()) {
            if (!auto) {
                ToastUtils.toast(context, "已是最新版本");
            }
            return;
        }
        // Kept as text because get with a String default returns the stored value as text, e.g.
        // "13" matches a stored "13".
        String version = bean.getVersionCode() + "";
        if (auto && version.equals(AppPreferences.get(context, Constants.IGNORE_VERSION, ""))) {
            return;
        }
        UpdateDia dia = UpdateDia.getInstance("发现新版本 v" + bean.getVersionName(), bean.getUpdateContent(),
                auto ? "忽略此版本" : "以后再说", "立即更新");
        dia.setGravity(Gravity.CENTER);
        // Only the automatic dialog's cancel button records the ignored version; from a manual
        // check, declining records nothing.
        if (auto) {
            dia.setCancelListener(v -> AppPreferences.put(context, Constants.IGNORE_VERSION, version));
        }
        dia.setConfirmListener(v -> download(bean.getDownloadUrl()));
        dia.show(fragmentManager, "update");
    }

    private void download(String url) {
        Context app = context.getApplicationContext();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        String subPath = Constants.App_File_Path + Constants.New_Down_Path + Constants.New_Apk_Name;
        // Removes an apk left at the same path by an earlier download before the new one is
        // queued.
        File old = new File(app.getExternalFilesDir(null), subPath);
        if (old.exists()) {
            old.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setMimeType(APK_TYPE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(app, null, subPath);
        // This id is what the receiver matches against, since the completion broadcast is sent for
        // every download.
        long id = manager.enqueue(request);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // -1 is the fallback when the extra is missing, so a broadcast without an id is
                // ignored.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                // Unregisters once its own download completes; until then the receiver stays
                // registered on the application context.
                app.unregisterReceiver(this);
                // getUriForDownloadedFile gives null when the download did not succeed, which is
                // reported as a failure.
                Uri apk = manager.getUriForDownloadedFile(id);
                if (apk == null) {
                    ToastUtils.toast(app, "下载失败");
                    return;
                }
                // NEW_TASK is needed to start an activity from the application context; the read
                // grant lets the installer open the content URI.
                app.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(apk, APK_TYPE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 the registration states whether the receiver is exported; it is exported
        // because the completion broadcast comes from the system's download service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
        ToastUtils.toast(context, "正在下载新版本");
    }
}
