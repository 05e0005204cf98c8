/*
 * Drives the file screen under Robolectric through HomeActivity. setUp writes six files with fixed
 * sizes and modified years into the emulated shared storage; start() grants or withholds all-files
 * access, builds the activity and takes the fragment's binding; each test then clicks views and
 * checks what shows. Every click goes through click(), which idles the main looper so posted work
 * and loads finish before the assertions. Five of the files are documents, and photo.jpg checks
 * that other types stay out.
 */
package flc.ast;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.card.yang.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.databinding.FragmentFileBinding;
import flc.ast.databinding.FragmentToolBinding;
import flc.ast.databinding.FragmentToolBindingImpl;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stark.common.basic.media.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class FileScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final File storage = Environment.getExternalStorageDirectory();
    private HomeActivity activity;
    private FragmentFileBinding b;

    @Before
    public void setUp() throws Exception {
        // Makes the emulated external directory exist so the files below can be written there and
        // listed.
        ShadowEnvironment.addExternalDir("emulated/0");
        // The documents then load at once, so an idle shows them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Sizes in bytes and years of modification; two files sit in subfolders, so loading must
        // walk into folders.
        file("a.pdf", 1536, 2024);
        file("sub/notes.txt", 500, 2025);
        file("Report.DOC", 20480, 2021);
        file("old.xls", 3000, 2023);
        file("sub/deep/deck.ppt", 800, 2022);
        // Not a document type, so no list or count includes it.
        file("photo.jpg", 100, 2020);
    }

    @Test
    public void startShowsFileScreenWithFirstTabHighlighted() {
        start(true);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            tabs.add(((TextView) tab(i).getChildAt(0)).getText().toString());
        }
        assertEquals(asList("All", "PDF", "DOC", "TXT", "XLS", "PPT"), tabs);
        // The All tab starts selected.
        assertTab(0);
    }

    @Test
    public void toolLayoutInflatesIntoItsBinding() {
        // Inflating by layout id goes through DataBinderMapperImpl, which must map fragment_tool
        // to this Impl.
        FragmentToolBinding tool = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.fragment_tool, null, false);
        assertTrue(tool instanceof FragmentToolBindingImpl);
        int[] ids = {R.id.container, R.id.container5, R.id.ivToolKind1, R.id.ivToolKind2, R.id.ivToolKind3,
                R.id.ivToolKind4, R.id.ivToolKind5, R.id.ivToolKind6};
        View[] fields = {tool.container, tool.container5, tool.ivToolKind1, tool.ivToolKind2, tool.ivToolKind3,
                tool.ivToolKind4, tool.ivToolKind5, tool.ivToolKind6};
        for (int i = 0; i < ids.length; i++) {
            // Each field must be the very view with its id, paired by index across both arrays.
            assertEquals(tool.getRoot().findViewById(ids[i]), fields[i]);
        }
    }

    @Test
    public void permissionPromptAsksForAccessAndLoadsOnceHeld() {
        // Without access the prompt replaces both lists.
        start(false);
        assertShown(b.tvFilePermission);
        click(b.tvFilePermission);
        // The tap opens the system's all-files access screen for this package, shows the reason
        // toast, and, with access still missing, the prompt stays.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
        assertEquals(Uri.parse("package:com.card.yang"), asked.getData());
        assertEquals(app.getString(R.string.get_storage_permission2), toastText());
        assertShown(b.tvFilePermission);

        // Once access is held, a tap loads at once: five documents, photo.jpg left out.
        setAccess(true);
        click(b.tvFilePermission);
        assertShown(b.rvFileList1);
        assertEquals(5, names(b.rvFileList1).size());
    }

    @Test
    public void listShowsDocumentsOfSharedStorageAtStart() {
        start(true);
        assertShown(b.rvFileList1);
        List<String> names = names(b.rvFileList1);
        // Taken before sorting, since row positions follow the adapter's order; the a.pdf row
        // shows its 2024 date and 1536 bytes as 1.500KB.
        View row = b.rvFileList1.findViewHolderForAdapterPosition(names.indexOf("a.pdf")).itemView;
        // Natural String order puts capitals first, so Report.DOC leads.
        names.sort(null);
        assertEquals(asList("Report.DOC", "a.pdf", "deck.ppt", "notes.txt", "old.xls"), names);
        assertEquals(asList("a.pdf", "2024-01-01 12:00:00", "1.500KB"),
                asList(text(row, R.id.tvFileName), text(row, R.id.tvFileTime), text(row, R.id.tvFileSize)));
    }

    @Test
    public void tabsFilterByExtensionIgnoringCaseInTheCurrentOrder() throws Exception {
        // At 100 bytes it is smaller than a.pdf, so under the size order chosen next it must come
        // first in the PDF tab.
        file("b.pdf", 100, 2026);
        start(true);
        // Kind4 sorts by size, smallest first, as the rank test shows.
        rank(R.id.tvDialogXpopupKind4);
        // Expected names for tabs 1 to 5; Report.DOC matches DOC although its extension is in
        // capitals.
        String[][] only = {{"b.pdf", "a.pdf"}, {"Report.DOC"}, {"notes.txt"}, {"old.xls"}, {"deck.ppt"}};
        for (int i = 1; i < 6; i++) {
            click(tab(i));
            assertTab(i);
            assertEquals(asList(only[i - 1]), names(b.rvFileList1));
        }
        click(tab(0));
        assertTab(0);
        // The five documents plus b.pdf.
        assertEquals(6, names(b.rvFileList1).size());

        // After the only XLS file is deleted, its tab shows no data, so a tab tap reads storage
        // again rather than filtering the list it holds.
        assertTrue(new File(storage, "old.xls").delete());
        click(tab(4));
        assertShown(b.tvFileNoData);
    }

    @Test
    public void rankPopupReloadsInTheChosenOrder() {
        start(true);
        List<String> loaded = names(b.rvFileList1);
        // Kind2: by name in String order, capitals first.
        rank(R.id.tvDialogXpopupKind2);
        assertEquals(asList("Report.DOC", "a.pdf", "deck.ppt", "notes.txt", "old.xls"), names(b.rvFileList1));
        // Kind3: by modified time, oldest first, 2021 to 2025.
        rank(R.id.tvDialogXpopupKind3);
        assertEquals(asList("Report.DOC", "deck.ppt", "old.xls", "a.pdf", "notes.txt"), names(b.rvFileList1));
        // Kind4: by size, smallest first: 500, 800, 1536, 3000, 20480 bytes.
        rank(R.id.tvDialogXpopupKind4);
        assertEquals(asList("notes.txt", "deck.ppt", "a.pdf", "old.xls", "Report.DOC"), names(b.rvFileList1));
        // Kind1 restores the order the files were loaded in.
        rank(R.id.tvDialogXpopupKind1);
        assertEquals(loaded, names(b.rvFileList1));
    }

    @Test
    public void styleButtonSwapsListAndGrid() {
        start(true);
        // The grid holds the same files in the same order and the icon turns to tb_tbpx; a second
        // tap goes back to the list.
        click(b.ivFileStyle);
        assertShown(b.rvFileList2);
        assertEquals(names(b.rvFileList1), names(b.rvFileList2));
        assertEquals(R.drawable.tb_tbpx, shadowOf(b.ivFileStyle.getDrawable()).getCreatedFromResId());
        click(b.ivFileStyle);
        assertShown(b.rvFileList1);
        assertEquals(R.drawable.tb_lbxs, shadowOf(b.ivFileStyle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingFileOpensItInAViewerOrSaysThereIsNone() throws Exception {
        start(true);
        // The PDF tab, so the first row is a.pdf.
        click(tab(1));
        // With no app for application/pdf, nothing starts and a toast says so.
        tapFirst(b.rvFileList1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.no_preview_app), toastText());

        // Registers a PDF viewer in the shadow package manager; the tap then sends ACTION_VIEW
        // with a.pdf's file Uri, and grid cells do the same.
        ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.View");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("application/pdf");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        Uri pdf = Uri.fromFile(new File(storage, "a.pdf"));
        tapFirst(b.rvFileList1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(pdf, opened.getData());
        click(b.ivFileStyle);
        tapFirst(b.rvFileList2);
        assertEquals(pdf, shadowOf(activity).getNextStartedActivity().getData());
    }

    /**
     * Creates the file and its folders, sets its length to size bytes and dates it to noon on 1
     * January of year, parsed in the default time zone.
     */
    private void file(String path, int size, int year) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        file.setLastModified(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(year + "-01-01 12:00").getTime());
    }

    /**
     * Sets the all-files access app-op for this uid and package; MODE_IGNORED counts as not held.
     * Static so StartExample can call it too.
     */
    static void setAccess(boolean held) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), held ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /**
     * Access is set before the activity is built, so the screen's first load already sees it.
     */
    private void start(boolean access) {
        setAccess(access);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The first fragment is the FileFragment that HomeActivity adds.
        b = DataBindingUtil.getBinding(activity.getSupportFragmentManager().getFragments().get(0).requireView());
    }

    private static void idle() {
        // Runs everything queued on the main looper, including results that RxJava posts to the
        // main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        // performClick returns false when no click listener is set, so this also checks that the
        // view is wired.
        assertTrue(view.performClick());
        idle();
    }

    /**
     * Opens the sort popup, taps the option with this id and checks that the choice also closes
     * the popup.
     */
    private void rank(int choice) {
        click(b.ivFileRank);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(popup.getContentView().findViewById(choice));
        assertFalse(popup.isShowing());
    }

    private static void tapFirst(RecyclerView list) {
        // Needs row 0 laid out; otherwise the view holder is null.
        click(list.findViewHolderForAdapterPosition(0).itemView);
    }

    /**
     * i runs from 0 to 5 in tab order; any other value throws ArrayIndexOutOfBoundsException.
     */
    private LinearLayout tab(int i) {
        return new LinearLayout[]{b.llFileKind1, b.llFileKind2, b.llFileKind3, b.llFileKind4, b.llFileKind5,
                b.llFileKind6}[i];
    }

    private void assertTab(int selected) {
        for (int i = 0; i < 6; i++) {
            TextView text = (TextView) tab(i).getChildAt(0);
            assertEquals(Color.parseColor(i == selected ? "#458CFB" : "#BEC7D4"), text.getCurrentTextColor());
            // INVISIBLE, not GONE, so every tab keeps its underline's space.
            assertEquals(i == selected ? View.VISIBLE : View.INVISIBLE, tab(i).getChildAt(1).getVisibility());
        }
    }

    /** Of the no-data text, the permission prompt and the two lists, only this one shows. */
    private void assertShown(View shown) {
        for (View view : new View[]{b.tvFileNoData, b.tvFilePermission, b.rvFileList1, b.rvFileList2}) {
            assertEquals(view == shown ? View.VISIBLE : View.GONE, view.getVisibility());
        }
    }

    private static List<String> names(RecyclerView list) {
        // Reads the adapter's data rather than the drawn rows, so it also covers items scrolled
        // out of view.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .map(item -> ((MediaInfo) item).getName()).collect(Collectors.toList());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
