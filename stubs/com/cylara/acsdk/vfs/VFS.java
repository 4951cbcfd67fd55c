// Stand-in for the cloud-phone streaming SDK core (com.cylara) VFS: the packed native-library store; it holds no libraries here, so loading or unpacking any name fails as a missing library would.
package com.cylara.acsdk.vfs;

import android.content.Context;

import java.io.File;

public class VFS {
    public static final String VFS_DAT = "vfs.dat";

    public VFS(Context context, String abi, String dataFile) {
    }

    public void load(String[] names) {
        if (names != null && names.length > 0) throw new UnsatisfiedLinkError("no packed library " + names[0]);
    }

    public void pick(String[] names, File dest) {
        if (names != null && names.length > 0) throw new UnsatisfiedLinkError("no packed library " + names[0]);
    }

    public void clear() {
    }
}
