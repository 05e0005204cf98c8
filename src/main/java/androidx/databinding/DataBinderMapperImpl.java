package androidx.databinding;

import android.view.View;

import com.card.yang.R;

import flc.ast.databinding.FragmentFileBindingImpl;
import flc.ast.databinding.FragmentToolBindingImpl;

/**
 * The mapper that DataBindingUtil creates by this name: it creates the binding of each data binding
 * layout of this app, as the data binding compiler would.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_file) {
            return new FragmentFileBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_tool) {
            return new FragmentToolBindingImpl(component, view);
        }
        return null;
    }

    /** No layout of this app has a merge root. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_file_0".equals(tag)) {
            return R.layout.fragment_file;
        } else if ("layout/fragment_tool_0".equals(tag)) {
            return R.layout.fragment_tool;
        }
        return 0;
    }

    /** The layouts declare no variables. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
