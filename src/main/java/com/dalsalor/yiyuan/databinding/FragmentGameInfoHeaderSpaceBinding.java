/*
 * Exposes a Space as this ViewBinding's root: getRoot returns the public rootView field exactly as
 * it was last assigned.
 */
package com.dalsalor.yiyuan.databinding;

import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentGameInfoHeaderSpaceBinding implements ViewBinding {

  @NonNull
  public Space rootView;

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

}
