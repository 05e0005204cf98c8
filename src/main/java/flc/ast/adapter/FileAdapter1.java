/*
 * Binds each MediaInfo to an item_file1 row showing its name, modified time and size, each turned
 * into readable text.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.card.yang.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.media.MediaInfo;

/**
 * Rows of the linear file list: the file's name, modified time and size.
 */
public class FileAdapter1 extends BaseQuickAdapter<MediaInfo, BaseViewHolder> {

    public FileAdapter1() {
        super(R.layout.item_file1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MediaInfo item) {
        holder.setText(R.id.tvFileName, item.getName());
        // TimeUtils' default pattern, for example 2024-01-01 12:00:00.
        holder.setText(R.id.tvFileTime, TimeUtils.millis2String(item.getDateModified()));
        // The unit follows the size: 1536 bytes show as 1.500KB.
        holder.setText(R.id.tvFileSize, ConvertUtils.byte2FitMemorySize(item.getSize()));
    }
}
