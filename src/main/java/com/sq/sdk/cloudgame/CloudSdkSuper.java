package com.sq.sdk.cloudgame;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.cylara.acsdk.vfs.VFS;
import com.cylara.utils.BSLog;
import com.sq.libhotfix.HotFixApi;
import com.sq.libhotfix.consts.HotFixEventCode;

import dalvik.system.PathClassLoader;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.channels.FileChannel;
import java.util.List;

import lombok.SneakyThrows;

import org.json.JSONObject;

/**
 * Application-start entry point. It loads native libraries through VFS, falls back to copying the
 * app's native libraries into a private "lib" directory, then starts HotFixApi.
 */
public final class CloudSdkSuper {
    public static String sHotFixTraceLog = "hotFixTraceLog.log";
    public static boolean isInited = false;
    public static boolean isInitOnAppCreate = false;

    @SneakyThrows
    public static void onAppCreate( final Application application, boolean debug) {
        // Set first, so it stays true even if a later step throws.
        isInitOnAppCreate = true;
        if (debug) {
            com.sq.libhotfix.utils.log.SUnionSdkWW.SUnionSdkWW_2.SUnionSdkQQ.SUnionSdkEE = 2;
        }
        com.sq.libhotfix.utils.log.SUnionSdkWW.SUnionSdkWW_2.SUnionSdkQQ.SUnionSdkWW = true;
        BSLog.setup();
        final ApplicationInfo appInfo = application.getApplicationInfo();
        final String sLibCpuAbi = com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkQQ();
        com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkEE(new Object[]{"nativeLibraryDir=" + appInfo.nativeLibraryDir});
        com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkEE(new Object[]{"CPU_ABI=" + Build.CPU_ABI + "," + Build.VERSION.SDK_INT + "; getLibCpuAbi=" + sLibCpuAbi});
        // This call is outside the try. If the library can't load, UnsatisfiedLinkError leaves
        // onAppCreate and HotFixApi is never started.
        System.loadLibrary("vfs");
        try {
            VFS libs = new VFS(application, sLibCpuAbi, VFS.VFS_DAT);
            // Example: for an ABI of "arm64-v8a" the names are "arm64-v8a/libyuv.so",
            // "arm64-v8a/libopenssl.so" and "arm64-v8a/libopus.so".
            libs.load(SUnionSdkQQ(sLibCpuAbi));
            libs.clear();
        } catch (Throwable e) {
            com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkWW(new Object[]{"cp-sqHotfix", e.toString()});
            e.printStackTrace();
            // 加载失败时把原生库目录替换为私有 lib 目录，并把原生库拷贝过去
            final File mOutputDest = application.getDir("lib", Context.MODE_PRIVATE);
            try {
                // Reaches into the class loader's private pathList. A loader that isn't a
                // PathClassLoader, or a missing field, lands in the catch, and the copy below
                // still runs.
                Object pathList = SUnionSdkQQ((PathClassLoader) application.getClassLoader(), "pathList");
                Object nativeLibraryDirectories = SUnionSdkQQ(pathList, "nativeLibraryDirectories");
                ApplicationInfo appInfo2 = application.getApplicationInfo();
                // The field may be a List<File> or a File[]. Both are edited in place, and only
                // the first entry equal to nativeLibraryDir is swapped for the private directory.
                if (nativeLibraryDirectories instanceof List) {
                    List<File> directories = (List<File>) nativeLibraryDirectories;
                    for (int i = 0; i < directories.size(); i++) {
                        if (directories.get(i).getAbsolutePath().equals(appInfo2.nativeLibraryDir)) {
                            directories.set(i, mOutputDest);
                            break;
                        }
                    }
                } else if (nativeLibraryDirectories instanceof File[]) {
                    File[] lists = (File[]) nativeLibraryDirectories;
                    for (int i2 = 0; i2 < lists.length; i2++) {
                        if (lists[i2].getAbsolutePath().equals(appInfo2.nativeLibraryDir)) {
                            lists[i2] = mOutputDest;
                            break;
                        }
                    }
                }
                // Writes the same, already edited, object back.
                setField(pathList, "nativeLibraryDirectories", nativeLibraryDirectories);
            } catch (Throwable e2) {
                com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkWW(new Object[]{"replaceNativeDir 异常" + e2.toString()});
                e2.printStackTrace();
            }
            ApplicationInfo info = application.getApplicationInfo();
            // list() returns null when the directory can't be read, and then nothing is copied.
            String[] arrayOfString = new File(info.nativeLibraryDir).list();
            if (arrayOfString != null) {
                for (String str : arrayOfString) {
                    File localFile = new File(info.nativeLibraryDir, str);
                    // Only top-level files are copied; subdirectories are skipped.
                    if (!localFile.isDirectory() && localFile.exists()) {
                        FileChannel mOutChannel = null;
                        FileChannel mInChannel = null;
                        try {
                            // If the directory can't be created, both channels stay null and the
                            // close calls below skip them.
                            if (mOutputDest.exists() || mOutputDest.mkdirs()) {
                                File outFile = new File(mOutputDest, localFile.getName());
                                // Closing each channel also closes the stream it came from.
                                mInChannel = new FileInputStream(localFile).getChannel();
                                mOutChannel = new FileOutputStream(outFile).getChannel();
                                mOutChannel.transferFrom(mInChannel, 0L, mInChannel.size());
                            }
                            SUnionSdkQQ(mInChannel);
                            SUnionSdkQQ(mOutChannel);
                        } catch (IOException e3) {
                            e3.printStackTrace();
                            SUnionSdkQQ(mInChannel);
                            SUnionSdkQQ(mOutChannel);
                        } catch (Throwable th) {
                            SUnionSdkQQ(mInChannel);
                            SUnionSdkQQ(mOutChannel);
                            // Non-IO failures close both channels and then propagate.
                            throw th;
                        }
                    }
                }
            }
            VFS libs2 = new VFS(application, sLibCpuAbi, VFS.VFS_DAT);
            // Unpacks the same three names into mOutputDest. If the swap above succeeded,
            // mOutputDest now stands in for nativeLibraryDir in the loader's search path.
            libs2.pick(SUnionSdkQQ(sLibCpuAbi), mOutputDest);
            libs2.clear();
        }
        // isInited becomes true on every callback and is reset only for HOT_FIX_FAIL. Any unlisted
        // code leaves result null, so no trace line is written.
        HotFixApi.onCreate(application, (HotFixEventCode hotFixEventCode, String str) -> {
            String result;
            String msg;
            com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkQQ(new Object[]{"Hot fix init " + hotFixEventCode});
            isInited = true;
            BSLog.setLevel(4);
            switch (hotFixEventCode) {
                case NO_UPDATE:
                    msg = "NO_UPDATE msg: " + str;
                    result = "success";
                    break;
                case HOT_FIX_SUCCESS:
                    msg = "HOT_FIX_SUCCESS msg: " + str;
                    result = "success";
                    break;
                case HOT_FIX_FAIL:
                    msg = "HOT_FIX_FAIL msg: " + str;
                    result = "fail";
                    isInited = false;
                    break;
                default:
                    result = null;
                    msg = "";
                    break;
            }
            com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkQQ(new Object[]{msg});
            if (result != null) {
                JSONObject jo2 = new JSONObject();
                try {
                    jo2.put("result", result);
                    jo2.put("type", "sdk_hotfix");
                    jo2.put("classify", "SdkApi");
                    jo2.put("code", 0);
                    jo2.put("classify", "SdkApi");
                    jo2.put("message", msg);
                    jo2.put("userId", "");
                    String write = jo2.toString();
                    // One JSON object per line, appended, so each callback adds a line to
                    // files/sdkPatch/hotFixTraceLog.log.
                    String write2 = write + "\n";
                    File f = new File(application.getFilesDir().getAbsolutePath() + "/sdkPatch/");
                    // The mkdirs result is ignored. If it fails, opening the file throws and the
                    // IOException is printed.
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    File f2 = new File(f, sHotFixTraceLog);
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(f2, true);
                        fos.write(write2.getBytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        });
    }

    @SneakyThrows
    public static void setField(Object obj, String fieldName, Object value) {
        Class<?> cls = obj.getClass();
        Field f = SUnionSdkQQ(cls, fieldName, false);
        if (f != null) {
            boolean accessible = f.isAccessible();
            try {
                if (!accessible) {
                    f.setAccessible(true);
                }
                f.set(obj, value);
            } finally {
                if (!accessible) {
                    f.setAccessible(accessible);
                }
            }
        } else {
            throw new NoSuchFieldException(fieldName);
        }
    }

    @SneakyThrows
    @SuppressWarnings("unchecked")
    public static <T> T SUnionSdkQQ(Object obj, String fieldName) {
        Class<?> cls = obj.getClass();
        Field f = SUnionSdkQQ(cls, fieldName, false);
        if (f != null) {
            boolean accessible = f.isAccessible();
            try {
                if (!accessible) {
                    f.setAccessible(true);
                }
                return (T) f.get(obj);
            } finally {
                if (!accessible) {
                    f.setAccessible(accessible);
                }
            }
        } else {
            throw new NoSuchFieldException(fieldName);
        }
    }

    // 沿继承链查找字段，wantStatic 决定匹配静态字段还是实例字段
    public static Field SUnionSdkQQ(Class<?> cls, String str, boolean wantStatic) {
        // The nearest class wins, so a subclass field hides a superclass field with the same name.
        // Returns null when no class in the chain has a match.
        while (cls != null) {
            for (Field f : cls.getDeclaredFields()) {
                boolean isStatic = Modifier.isStatic(f.getModifiers());
                if (f.getName().equals(str) && (wantStatic && isStatic || !wantStatic && !isStatic)) {
                    return f;
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    /**
     * Accepts null. Close failures are printed, not thrown.
     */
    public static void SUnionSdkQQ(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both load and pick use this list, so a library added here covers both the normal path and
     * the fallback.
     */
    public static String[] SUnionSdkQQ(String libCpuAbi) {
        return new String[]{libCpuAbi + "/libyuv.so", libCpuAbi + "/libopenssl.so", libCpuAbi + "/libopus.so"};
    }

}
