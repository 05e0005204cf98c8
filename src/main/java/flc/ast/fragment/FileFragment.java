/*
 * Lists document files from shared storage once the manage-external-storage permission is granted,
 * and opens a tapped file in another app. Tab clicks and the sort popup change the shared kind and
 * rank fields and then call getData. getData loads and filters by extension in doBackground, and
 * accept sorts the result and pushes the same list to both adapters. isStyle then picks the
 * visible list: a single-column list or a two-column grid. accept uses both adapters, so getData
 * relies on initView having created them.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.card.yang.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.adapter.FileAdapter1;
import flc.ast.adapter.FileAdapter2;
import flc.ast.databinding.FragmentFileBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {

    /**
     * false shows rvFileList1 (vertical list); true shows rvFileList2 (two-column grid).
     */
    private boolean isStyle = false;

    /**
     * An empty string means no filter. Otherwise each item's file extension is compared to this
     * value, ignoring case.
     */
    private String kind = "";
    // 0: default order, 1: by name, 2: by date, 3: by size
    private int rank = 0;

    /**
     * Both adapters always hold the same list, so switching style needs no reload.
     */
    private FileAdapter1 fileAdapter1;
    private FileAdapter2 fileAdapter2;

    /**
     * Resets all six tabs to the unselected text colour and hides their underlines. Each tab click
     * calls this first and then highlights its own tab, so exactly one tab looks selected.
     */
    private void clearView() {
        mDataBinding.tvFileKind1Text.setTextColor(Color.parseColor("#BEC7D4"));
        mDataBinding.tvFileKind2Text.setTextColor(Color.parseColor("#BEC7D4"));
        mDataBinding.tvFileKind3Text.setTextColor(Color.parseColor("#BEC7D4"));
        mDataBinding.tvFileKind4Text.setTextColor(Color.parseColor("#BEC7D4"));
        mDataBinding.tvFileKind5Text.setTextColor(Color.parseColor("#BEC7D4"));
        mDataBinding.tvFileKind6Text.setTextColor(Color.parseColor("#BEC7D4"));

        mDataBinding.tvFileKind1Line.setVisibility(View.INVISIBLE);
        mDataBinding.tvFileKind2Line.setVisibility(View.INVISIBLE);
        mDataBinding.tvFileKind3Line.setVisibility(View.INVISIBLE);
        mDataBinding.tvFileKind4Line.setVisibility(View.INVISIBLE);
        mDataBinding.tvFileKind5Line.setVisibility(View.INVISIBLE);
        mDataBinding.tvFileKind6Line.setVisibility(View.INVISIBLE);
    }

    /**
     * Each call reloads from MediaLoader and does not reuse a cached list, so any change to kind
     * or rank costs a full query.
     */
    private void getData() {
        List<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("application/pdf");
        mimeTypes.add("application/doc");
        mimeTypes.add("application/xls");
        mimeTypes.add("application/txt");
        mimeTypes.add("application/ppt");
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                List<MediaInfo> fileList = new ArrayList<>();
                List<MediaInfo> mediaList = MediaLoader.loadDoc(mimeTypes);
                // A null or empty result still emits an empty list, so accept switches to the
                // no-data text and never leaves stale rows shown.
                if (mediaList != null && mediaList.size() > 0) {
                    // With no kind set, every loaded item is kept. Otherwise only items whose
                    // file extension equals kind, ignoring case, are kept.
                    if (TextUtils.isEmpty(kind)) {
                        fileList.addAll(mediaList);
                    } else {
                        for (MediaInfo mediaInfo : mediaList) {
                            // For a path such as "/a/Report.PDF" the extension is "PDF", which
                            // matches kind "pdf". A file with no extension never matches a
                            // non-empty kind.
                            if (FileUtils.getFileExtension(mediaInfo.getPath()).equalsIgnoreCase(kind)) {
                                fileList.add(mediaInfo);
                            }
                        }
                    }
                }
                emitter.onNext(fileList);
            }

            @Override
            public void accept(List<MediaInfo> list) {
                if (list.size() > 0) {
                    // With rank 0 no sort runs, so items keep the order MediaLoader returned.
                    if (rank == 1) {
                        rankNameList(list);
                    } else if (rank == 2) {
                        rankDateList(list);
                    } else if (rank == 3) {
                        rankSizeList(list);
                    }
                    // Loads both adapters even though only one is visible, so the style toggle in
                    // onClickCallback can switch lists without calling getData.
                    fileAdapter1.setList(list);
                    fileAdapter2.setList(list);
                    if (isStyle) {
                        mDataBinding.rvFileList1.setVisibility(View.GONE);
                        mDataBinding.rvFileList2.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.rvFileList1.setVisibility(View.VISIBLE);
                        mDataBinding.rvFileList2.setVisibility(View.GONE);
                    }
                    // Hides the no-data text in case an earlier empty load had shown it.
                    mDataBinding.tvFileNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvFileList1.setVisibility(View.GONE);
                    mDataBinding.rvFileList2.setVisibility(View.GONE);
                    mDataBinding.tvFileNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Asks for the manage-external-storage permission with an explanatory message. Only the
     * granted path has a callback: it hides the permission prompt and loads the list. If the user
     * denies, the prompt stays visible for another tap.
     */
    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_storage_permission2))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        mDataBinding.tvFilePermission.setVisibility(View.GONE);
                        getData();
                    }
                }).request();
    }

    /**
     * Maps the extension to one of the five MIME types and asks the package manager whether any
     * activity handles an intent of that type. An extension outside the five leaves the intent
     * untyped. When no app is found, a toast is shown. Otherwise a separate intent carrying only
     * the parsed URI is started.
     */
    private void gotoPreviewFile(String uri, String kind) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (kind.equalsIgnoreCase("pdf")) {
            intent.setType("application/pdf");
        } else if (kind.equalsIgnoreCase("doc")) {
            intent.setType("application/doc");
        } else if (kind.equalsIgnoreCase("txt")) {
            intent.setType("application/txt");
        } else if (kind.equalsIgnoreCase("xls")) {
            intent.setType("application/xls");
        } else if (kind.equalsIgnoreCase("ppt")) {
            intent.setType("application/ppt");
        }
        // Flag 0 applies no extra filtering, so any matching activity counts.
        List<ResolveInfo> activities = mContext.getPackageManager().queryIntentActivities(intent, 0);
        if (activities == null || activities.isEmpty()) {
            ToastUtils.showShort(R.string.no_preview_app);
        } else {
            Uri fileuri = Uri.parse(uri);
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(fileuri);
            startActivity(intent2);
        }
    }

    /**
     * Formats each modified time as "yyyy-MM-dd HH:mm:ss" and compares the strings. The fields are
     * fixed-width and ordered from largest unit down, so text order matches time order and the
     * oldest comes first. Items within the same second compare equal, and the stable sort keeps
     * them in loaded order.
     */
    private void rankDateList(List<MediaInfo> dataList) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Collections.sort(dataList, new Comparator<MediaInfo>() {
            @Override
            public int compare(MediaInfo t1, MediaInfo t2) {
                String dateStr1 = TimeUtils.millis2String(t1.getDateModified(), simpleDateFormat);
                String dateStr2 = TimeUtils.millis2String(t2.getDateModified(), simpleDateFormat);
                return dateStr1.compareTo(dateStr2);
            }
        });
    }

    /**
     * Uses case-sensitive String.compareTo, so uppercase letters sort before lowercase ones; for
     * example, "Zeta" comes before "alpha".
     */
    private void rankNameList(List<MediaInfo> dataList) {
        Collections.sort(dataList, new Comparator<MediaInfo>() {
            @Override
            public int compare(MediaInfo t1, MediaInfo t2) {
                return t1.getName().compareTo(t2.getName());
            }
        });
    }

    /**
     * Sorts ascending, smallest file first.
     */
    private void rankSizeList(List<MediaInfo> dataList) {
        Collections.sort(dataList, new Comparator<MediaInfo>() {
            @Override
            public int compare(MediaInfo t1, MediaInfo t2) {
                return Long.compare(t1.getSize(), t2.getSize());
            }
        });
    }

    /**
     * Shows a popup anchored to the sort icon over a shaded background. Its four entries set rank
     * to 0, 1, 2 or 3 and reload, each closing the popup first. The chosen rank persists across
     * later tab changes because getData always reads it.
     */
    private void showRank() {
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .shadowBgColor(Color.parseColor("#90eaeaea"))
                .atView(mDataBinding.ivFileRank)
                .asCustom(new AttachPopupView(mContext) {
                    @Override
                    public int getImplLayoutId() {
                        return R.layout.dialog_xpopup;
                    }

                    @Override
                    public void onCreate() {
                        super.onCreate();
                        findViewById(R.id.tvDialogXpopupKind1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                                rank = 0;
                                getData();
                            }
                        });
                        findViewById(R.id.tvDialogXpopupKind2).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                                rank = 1;
                                getData();
                            }
                        });
                        findViewById(R.id.tvDialogXpopupKind3).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                                rank = 2;
                                getData();
                            }
                        });
                        findViewById(R.id.tvDialogXpopupKind4).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                                rank = 3;
                                getData();
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * If permission is already held, it still goes through getPermission so that the onGranted
     * callback performs the first load. Otherwise it hides the no-data text and shows the
     * permission prompt, which calls getPermission when tapped.
     */
    @Override
    public void initData() {
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            getPermission();
        } else {
            mDataBinding.tvFileNoData.setVisibility(View.GONE);
            mDataBinding.tvFilePermission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The fragment itself is the click and item-click listener for every view wired here, and
     * clicks are routed to onClickCallback and onItemClickCallback. The adapters are created here,
     * and getData's accept writes to them.
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivFileStyle.setOnClickListener(this);
        mDataBinding.ivFileRank.setOnClickListener(this);
        mDataBinding.llFileKind1.setOnClickListener(this);
        mDataBinding.llFileKind2.setOnClickListener(this);
        mDataBinding.llFileKind3.setOnClickListener(this);
        mDataBinding.llFileKind4.setOnClickListener(this);
        mDataBinding.llFileKind5.setOnClickListener(this);
        mDataBinding.llFileKind6.setOnClickListener(this);
        mDataBinding.tvFilePermission.setOnClickListener(this);
        mDataBinding.rvFileList1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mDataBinding.rvFileList1.setAdapter(fileAdapter1 = new FileAdapter1());
        fileAdapter1.setOnItemClickListener(this);
        // The grid has two columns; rvFileList1 above is a single vertical column.
        mDataBinding.rvFileList2.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvFileList2.setAdapter(fileAdapter2 = new FileAdapter2());
        fileAdapter2.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFileStyle:
                // Only flips the visible list and the icon; both adapters already hold the data,
                // so there is no reload.
                isStyle = !isStyle;
                mDataBinding.ivFileStyle.setImageResource(isStyle ? R.drawable.tb_tbpx : R.drawable.tb_lbxs);
                mDataBinding.rvFileList1.setVisibility(isStyle ? View.GONE : View.VISIBLE);
                mDataBinding.rvFileList2.setVisibility(isStyle ? View.VISIBLE : View.GONE);
                break;
            case R.id.ivFileRank:
                showRank();
                break;
            case R.id.llFileKind1:
                clearView();
                mDataBinding.tvFileKind1Text.setTextColor(Color.parseColor("#458CFB"));
                mDataBinding.tvFileKind1Line.setVisibility(View.VISIBLE);
                // An empty kind removes the extension filter, so this tab shows every loaded
                // document.
                kind = "";
                getData();
                break;
            case R.id.llFileKind2:
                clearView();
                mDataBinding.tvFileKind2Text.setTextColor(Color.parseColor("#458CFB"));
                mDataBinding.tvFileKind2Line.setVisibility(View.VISIBLE);
                // Each remaining tab sets kind to a lowercase extension; the filter in getData
                // ignores case.
                kind = "pdf";
                getData();
                break;
            case R.id.llFileKind3:
                clearView();
                mDataBinding.tvFileKind3Text.setTextColor(Color.parseColor("#458CFB"));
                mDataBinding.tvFileKind3Line.setVisibility(View.VISIBLE);
                kind = "doc";
                getData();
                break;
            case R.id.llFileKind4:
                clearView();
                mDataBinding.tvFileKind4Text.setTextColor(Color.parseColor("#458CFB"));
                mDataBinding.tvFileKind4Line.setVisibility(View.VISIBLE);
                kind = "txt";
                getData();
                break;
            case R.id.llFileKind5:
                clearView();
                mDataBinding.tvFileKind5Text.setTextColor(Color.parseColor("#458CFB"));
                mDataBinding.tvFileKind5Line.setVisibility(View.VISIBLE);
                kind = "xls";
                getData();
                break;
            case R.id.llFileKind6:
                clearView();
                mDataBinding.tvFileKind6Text.setTextColor(Color.parseColor("#458CFB"));
                mDataBinding.tvFileKind6Line.setVisibility(View.VISIBLE);
                kind = "ppt";
                getData();
                break;
            case R.id.tvFilePermission:
                getPermission();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters hold MediaInfo items, so the cast holds for clicks from either list.
        MediaInfo mediaInfo = (MediaInfo) adapter.getItem(position);
        String uri = mediaInfo.getUri();
        // The local kind shadows the field; it only chooses the MIME type for the handler check
        // and leaves the current filter unchanged.
        String kind = FileUtils.getFileExtension(mediaInfo.getPath());
        gotoPreviewFile(uri, kind);
    }
}
