/*
 * Holds direct references to the views of a VIP page layout whose root is an ObservableScrollView,
 * found once by id so callers skip repeated lookups. inflate builds the view tree and passes it to
 * bind, which looks up each required child and builds the holder, or throws NullPointerException
 * naming the first view it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.ObservableScrollView;
import com.dalsalor.yiyuan.R;

public final class FragmentNewVipBinding implements ViewBinding {

    @NonNull
    public final ObservableScrollView rootView; /* root */

    @NonNull
    public final LinearLayout layoutAreaBg;

    @NonNull
    public final LinearLayout layoutAreaBgAD;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout firstLayout;

    /**
     * Same object as rootView, since bind casts the root into both fields.
     */
    @NonNull
    public final ObservableScrollView scrollView;

    public FragmentNewVipBinding(@NonNull ObservableScrollView rootView,
        @NonNull LinearLayout layoutAreaBg, @NonNull LinearLayout layoutAreaBgAD,
        @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout firstLayout,
        @NonNull ObservableScrollView scrollView) {
        this.rootView = rootView;
        this.layoutAreaBg = layoutAreaBg;
        this.layoutAreaBgAD = layoutAreaBgAD;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.firstLayout = firstLayout;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ObservableScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent still supplies layout params while bind runs
        // before the view is added; parent must be non-null when attachToParent is true because it
        // is dereferenced.
        View root = inflater.inflate(2131558845, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewVipBinding bind(@NonNull View rootView) {

        int id;
        // Labeled block: each failed lookup breaks out with id still naming the missing view, and
        // the code after the block turns that id into its resource name for the exception; lookups
        // run in field order, so the first absent view is the one reported.
        missingId: {
            id = R.id.layout_area_bg;
            LinearLayout layoutAreaBg = ViewBindings.findChildViewById(rootView, id);
            if (layoutAreaBg == null) {
                break missingId;
            }

            id = R.id.layout_area_bg_ad;
            LinearLayout layoutAreaBgAD = ViewBindings.findChildViewById(rootView, id);
            if (layoutAreaBgAD == null) {
                break missingId;
            }

            id = R.id.layout_vip_title;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.rv_goods_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.first_layout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }
            // The root is itself the scroll view, and a root of any other type fails this cast
            // with ClassCastException.
            ObservableScrollView scrollView = (ObservableScrollView) rootView;

            return new FragmentNewVipBinding((ObservableScrollView) rootView, layoutAreaBg,
                layoutAreaBgAD, relativeLayout, recyclerView, firstLayout, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
