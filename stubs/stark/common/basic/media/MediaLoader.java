// Stub: replaces the maker's media loader (not served), with only the members that this app calls.
package stark.common.basic.media;

import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    /** The files of the shared storage whose type, "application/" + extension in lower case, is listed. */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> result = new ArrayList<>();
        addDocs(Environment.getExternalStorageDirectory(), mimeTypes, result);
        return result;
    }

    private static void addDocs(File dir, List<String> mimeTypes, List<MediaInfo> result) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addDocs(file, mimeTypes, result);
            } else if (mimeTypes.contains("application/" + FileUtils.getFileExtension(file).toLowerCase())) {
                result.add(new MediaInfo(file.getName(), file.getPath(), Uri.fromFile(file).toString(),
                        file.length(), file.lastModified()));
            }
        }
    }
}
