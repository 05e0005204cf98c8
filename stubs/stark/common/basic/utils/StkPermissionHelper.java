// Stub: replaces the maker's permission helper (not served), with only the members that this app calls.
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

public class StkPermissionHelper {

    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        return Environment.isExternalStorageManager();
    }

    public static Request reqManageExternalStoragePermission() {
        return new Request();
    }

    public abstract static class ACallback {
        public void onGranted() {
        }
    }

    public static class Request {
        private String desc;
        private ACallback callback;

        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        /** Calls onGranted if all-files access is held, else shows desc and asks the system for it. */
        public void request() {
            if (Environment.isExternalStorageManager()) {
                callback.onGranted();
                return;
            }
            ToastUtils.showLong(desc);
            Context app = Utils.getApp();
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + app.getPackageName()));
            app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
