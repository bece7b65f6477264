// Stand-in for b.d.a.CoreDataBinderMapper, the data-binding mapper generated in a library module the certificate
// module depends on (name as the module's mapper names it). That library's layouts are not part
// of this build, so it maps none of them: every lookup falls through to the next mapper.
package b.d.a;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoreDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
