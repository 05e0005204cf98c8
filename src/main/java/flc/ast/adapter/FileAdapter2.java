/*
 * Binds each MediaInfo to an item_file2 cell showing only its name, unlike the item_file1 rows,
 * which also show time and size.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.card.yang.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.media.MediaInfo;

/**
 * Cells of the two-column file grid: the file's name.
 */
public class FileAdapter2 extends BaseQuickAdapter<MediaInfo, BaseViewHolder> {

    public FileAdapter2() {
        super(R.layout.item_file2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MediaInfo item) {
        holder.setText(R.id.tvFileName, item.getName());
    }
}
