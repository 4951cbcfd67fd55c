/*
 * Declares the data binding for the article type list popup, exposing its RecyclerView as rv. Its
 * inflate methods create the binding from the layout resource. The layout declares no variables,
 * so the binding only gives access to the view.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopArticleTypeListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    public PopArticleTypeListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount         , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = recyclerView;
    }

    @NonNull
    public static PopArticleTypeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopArticleTypeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // and the caller must attach the root itself.
        return (PopArticleTypeListBinding) ViewDataBinding.inflateInternal(inflater, 2131559481, null, false, component);
    }
}
