/*
 * Tracks skin-enabled activities and the views recorded for them. When registered with an
 * Application, the lifecycle callback object creates a holder for each created activity whose
 * class name is in FixInfo's skin list, installs it as that activity's layout inflater factory,
 * and removes it when the activity is destroyed. The public three-argument method adds a view and
 * its resolved resource attributes to that activity's holder. The no-argument method calls the
 * no-argument method of every holder under a lock. All of these methods share the
 * Activity-to-holder map.
 */
package com.sq.libhotfix.skin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq.libhotfix.FixInfo;
import com.sq.libhotfix.skin.entity.SUnionSdkII;
import com.sq.libhotfix.skin.entity.SUnionSdkRR;
import com.sq.libhotfix.skin.entity.SUnionSdkUU;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SUnionSdkQQ implements com.sq.libhotfix.skin.listener.SUnionSdkWW {
    /**
     * Holders keyed by Activity: added in attachFactory and removed in releaseActivity, so an
     * activity outside the skin list has no entry and the view-recording method ignores it.
     */
    public final Map<Activity, SUnionSdkWW> SUnionSdkWW = new HashMap<>();
    /**
     * Serves as the Context for resource name lookups when a view is recorded; it is dereferenced
     * without a check, so it must be assigned before that method runs.
     */
    public Application SUnionSdkQQ_3;
    /**
     * Only the created and destroyed hooks do any work; the other hooks are empty.
     */
    public final Application.ActivityLifecycleCallbacks SUnionSdkEE = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            SUnionSdkQQ.this.attachFactory(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            SUnionSdkQQ.this.releaseActivity(activity);
        }
    };

    /**
     * Does nothing for an activity with no holder; otherwise it ends by dropping the map's
     * reference to the destroyed activity.
     */
    private void releaseActivity(Activity activity) {
        SUnionSdkWW holder = this.SUnionSdkWW.get(activity);
        if (holder != null) {
            if (!com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkQQ(holder.SUnionSdkQQ_3)) {
                for (SUnionSdkII item : holder.SUnionSdkQQ_3) {
                    if (item.SUnionSdkQQ_3 == null || com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkQQ(item.SUnionSdkWW)) {
                        continue;
                    }
                    for (SUnionSdkUU attr : item.SUnionSdkWW) {
                    }
                }
            }

            this.SUnionSdkWW.remove(activity);
        }

    }

    @Override
    public void SUnionSdkQQ() {
        synchronized(this) {
            try {
                Collection<SUnionSdkWW> holders = this.SUnionSdkWW.values();
                Iterator<SUnionSdkWW> iterator = holders.iterator();

                while(iterator.hasNext()) {
                    SUnionSdkWW holder = iterator.next();
                    holder.SUnionSdkQQ();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

        }
    }

    /**
     * Builds one entry for the view, holding the view and one attribute per SUnionSdkRR, and
     * appends it to the activity's holder; without a holder the call is ignored.
     */
    public void SUnionSdkQQ(Activity activity, View view, List<SUnionSdkRR> list) {
        SUnionSdkWW holder = this.SUnionSdkWW.get(activity);
        if (holder != null) {
            Context context = this.SUnionSdkQQ_3;
            ArrayList<SUnionSdkUU> attrs = new ArrayList<>();
            SUnionSdkII item = new SUnionSdkII();
            item.SUnionSdkQQ_3 = view;
            Iterator<SUnionSdkRR> iterator = list.iterator();

            while(iterator.hasNext()) {
                SUnionSdkRR rr = iterator.next();
                int resId = rr.SUnionSdkWW;
                // Both lookups use the application's resources. An id they don't know throws
                // Resources.NotFoundException, so nothing is added for this view. For example, a
                // drawable id named bg resolves to entry name bg and type name drawable.
                String entryName = context.getResources().getResourceEntryName(resId);
                String typeName = context.getResources().getResourceTypeName(resId);
                attrs.add(com.sq.libhotfix.skin.entity.SUnionSdkQQ.SUnionSdkQQ(rr.SUnionSdkQQ, resId, entryName, typeName));
            }

            item.SUnionSdkWW = attrs;
            // The entry is appended only after every attribute in the list has resolved.
            holder.SUnionSdkQQ_3.add(item);
        }

    }

    /**
     * Called from onActivityCreated; any exception is logged and not rethrown, so the activity
     * still starts, only without a holder.
     */
    private void attachFactory(Activity activity) {
        try {
            String className = activity.getComponentName().getClassName();
            com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkEE(new Object[]{"ClassName： " + className});
            String[] skinActivity = FixInfo.getSdkSkinActivityList();
            boolean found = false;
            int length = skinActivity.length;

            for(int i = 0; i < length; ++i) {
                String name = skinActivity[i];
                // Exact, case-sensitive match against the fully qualified class name.
                if (className.equals(name)) {
                    found = true;
                    break;
                }
            }

            if (found) {
                SUnionSdkWW holder = new SUnionSdkWW();
                this.SUnionSdkWW.put(activity, holder);
                // The holder is put into the map before setFactory. An inflater accepts only one
                // factory, so if one is already set, setFactory throws IllegalStateException. The
                // catch logs it, and the holder stays in the map until the activity is destroyed.
                activity.getLayoutInflater().setFactory(holder);
            }
        } catch (Exception e) {
            com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkEE(new Object[]{"setFactory Exception： " + e.getMessage()});
        }
    }

}
