/*
 * Bootstraps the SDK when the application is created. It sets the log flags, loads the vfs native
 * library and has VFS load three libraries for the device ABI. If that throws, it uses reflection
 * to replace the app's native library directory in the class loader's search list with a private
 * lib directory, copies the app's native libraries there and unpacks the three libraries into it.
 * It then starts HotFixApi, whose callback sets isInited and appends a JSON line to files/sdkPatch
 * under the trace log name. The reflection, close and name-list helpers below serve that fallback
 * path.
 */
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

public final class CloudSdkSuper {
    /**
     * Only the file name: it is joined to files/sdkPatch when the callback writes. Being public
     * and mutable, a change made before the callback runs changes which file is appended.
     */
    public static String sHotFixTraceLog = "hotFixTraceLog.log";
    /**
     * Stays false until the hotfix callback runs. The callback sets it true on every call and back
     * to false only on HOT_FIX_FAIL.
     */
    public static boolean isInited = false;
    public static boolean isInitOnAppCreate = false;

    @SneakyThrows
    public static void onAppCreate( final Application application, boolean debug) {
        isInitOnAppCreate = true;
        // debug only sets this level field to 2; the enable flag on the next line is set either
        // way.
        if (debug) {
            com.sq.libhotfix.utils.log.SUnionSdkWW.SUnionSdkWW_2.SUnionSdkQQ.SUnionSdkEE = 2;
        }
        com.sq.libhotfix.utils.log.SUnionSdkWW.SUnionSdkWW_2.SUnionSdkQQ.SUnionSdkWW = true;
        BSLog.setup();
        final ApplicationInfo appInfo = application.getApplicationInfo();
        // The ABI string serves both as the VFS argument and as the path prefix of the library
        // names; for example, arm64-v8a gives arm64-v8a/libyuv.so.
        final String libCpuAbi = com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkQQ();
        com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkEE(new Object[]{"nativeLibraryDir=" + appInfo.nativeLibraryDir});
        com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkEE(new Object[]{"CPU_ABI=" + Build.CPU_ABI + "," + Build.VERSION.SDK_INT + "; getLibCpuAbi=" + libCpuAbi});
        System.loadLibrary("vfs");
        try {
            // Throwable is caught, so errors from the constructor, load or clear, including
            // linkage errors, all lead into the fallback below.
            VFS libs = new VFS(application, libCpuAbi, VFS.VFS_DAT);
            libs.load(SUnionSdkQQ(libCpuAbi));
            libs.clear();
        } catch (Throwable e) {
            com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkWW(new Object[]{"cp-sqHotfix", e.toString()});
            e.printStackTrace();
            // 加载失败时把原生库目录替换为私有 lib 目录，并把原生库拷贝过去
            final File privateLibDir = application.getDir("lib", Context.MODE_PRIVATE);
            try {
                // If the class loader is not a PathClassLoader, the cast throws into the handler
                // below. The swap is then skipped, but the copy and unpack still run.
                Object pathList = SUnionSdkQQ((PathClassLoader) application.getClassLoader(), "pathList");
                Object nativeLibraryDirectories = SUnionSdkQQ(pathList, "nativeLibraryDirectories");
                ApplicationInfo appInfo2 = application.getApplicationInfo();
                // The field can hold a List<File> or a File[], depending on the platform. In each
                // case the first entry whose absolute path equals nativeLibraryDir is replaced in
                // place; if none matches, the entries stay as they were.
                if (nativeLibraryDirectories instanceof List) {
                    List<File> directories = (List<File>) nativeLibraryDirectories;
                    for (int i = 0; i < directories.size(); i++) {
                        if (directories.get(i).getAbsolutePath().equals(appInfo2.nativeLibraryDir)) {
                            directories.set(i, privateLibDir);
                            break;
                        }
                    }
                } else if (nativeLibraryDirectories instanceof File[]) {
                    File[] directoryArray = (File[]) nativeLibraryDirectories;
                    for (int i = 0; i < directoryArray.length; i++) {
                        if (directoryArray[i].getAbsolutePath().equals(appInfo2.nativeLibraryDir)) {
                            directoryArray[i] = privateLibDir;
                            break;
                        }
                    }
                }
                // Writes the same object back; both branches have already changed it in place.
                setField(pathList, "nativeLibraryDirectories", nativeLibraryDirectories);
            } catch (Throwable e2) {
                com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkWW(new Object[]{"replaceNativeDir 异常" + e2.toString()});
                e2.printStackTrace();
            }
            ApplicationInfo info = application.getApplicationInfo();
            // File.list returns null when the path is not a readable directory, and then nothing
            // is copied. Subdirectories are skipped; only files are copied.
            String[] libFileNames = new File(info.nativeLibraryDir).list();
            if (libFileNames != null) {
                for (String fileName : libFileNames) {
                    File localFile = new File(info.nativeLibraryDir, fileName);
                    if (!localFile.isDirectory() && localFile.exists()) {
                        FileChannel outChannel = null;
                        FileChannel inChannel = null;
                        try {
                            // If the directory can't be created, both channels stay null, and the
                            // quiet closer ignores null.
                            if (privateLibDir.exists() || privateLibDir.mkdirs()) {
                                File outFile = new File(privateLibDir, localFile.getName());
                                inChannel = new FileInputStream(localFile).getChannel();
                                outChannel = new FileOutputStream(outFile).getChannel();
                                // FileOutputStream truncates an existing file, so each run
                                // overwrites copies made by earlier runs.
                                outChannel.transferFrom(inChannel, 0L, inChannel.size());
                            }
                            SUnionSdkQQ(inChannel);
                            SUnionSdkQQ(outChannel);
                        } catch (IOException e3) {
                            e3.printStackTrace();
                            SUnionSdkQQ(inChannel);
                            SUnionSdkQQ(outChannel);
                        } catch (Throwable th) {
                            SUnionSdkQQ(inChannel);
                            SUnionSdkQQ(outChannel);
                            throw th;
                        }
                    }
                }
            }
            // Runs even if the swap or the copy failed. An exception from pick is not caught here
            // and leaves onAppCreate.
            VFS libs2 = new VFS(application, libCpuAbi, VFS.VFS_DAT);
            // Unpacks the same three names into privateLibDir. If the swap above succeeded,
            // privateLibDir now stands in for nativeLibraryDir in the loader's search path.
            libs2.pick(SUnionSdkQQ(libCpuAbi), privateLibDir);
            libs2.clear();
        }
        // Runs each time HotFixApi reports an event. Every call also sets the BSLog level to 4.
        HotFixApi.onCreate(application, (HotFixEventCode hotFixEventCode, String eventMessage) -> {
            String result;
            String msg;
            com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkQQ(new Object[]{"Hot fix init " + hotFixEventCode});
            isInited = true;
            BSLog.setLevel(4);
            switch (hotFixEventCode) {
                case NO_UPDATE:
                    msg = "NO_UPDATE msg: " + eventMessage;
                    result = "success";
                    break;
                case HOT_FIX_SUCCESS:
                    msg = "HOT_FIX_SUCCESS msg: " + eventMessage;
                    result = "success";
                    break;
                case HOT_FIX_FAIL:
                    msg = "HOT_FIX_FAIL msg: " + eventMessage;
                    result = "fail";
                    isInited = false;
                    break;
                // Any other code leaves result null, so an empty message is logged and no trace
                // line is written.
                default:
                    result = null;
                    msg = "";
                    break;
            }
            com.sq.libhotfix.download.SUnionSdkQQ.SUnionSdkQQ(new Object[]{msg});
            if (result != null) {
                JSONObject traceJson = new JSONObject();
                try {
                    traceJson.put("result", result);
                    traceJson.put("type", "sdk_hotfix");
                    traceJson.put("classify", "SdkApi");
                    traceJson.put("code", 0);
                    traceJson.put("classify", "SdkApi");
                    traceJson.put("message", msg);
                    traceJson.put("userId", "");
                    // The trailing newline makes the file one JSON object per line.
                    String traceLine = traceJson.toString() + "\n";
                    // The return value of mkdirs is ignored. If the directory is still missing,
                    // opening the stream throws an IOException, which is printed.
                    File traceDir = new File(application.getFilesDir().getAbsolutePath() + "/sdkPatch/");
                    if (!traceDir.exists()) {
                        traceDir.mkdirs();
                    }
                    File traceFile = new File(traceDir, sHotFixTraceLog);
                    FileOutputStream fos = null;
                    try {
                        // Opened in append mode, so each callback adds a line and earlier lines
                        // are kept.
                        fos = new FileOutputStream(traceFile, true);
                        fos.write(traceLine.getBytes());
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
    public static Field SUnionSdkQQ(Class<?> cls, String fieldName, boolean wantStatic) {
        // Searches from the most-derived class upward, and the first match wins, so a subclass
        // field hides a superclass field of the same name. It returns null once the class above
        // Object is reached; both callers turn that null into NoSuchFieldException.
        while (cls != null) {
            for (Field f : cls.getDeclaredFields()) {
                boolean isStatic = Modifier.isStatic(f.getModifiers());
                if (f.getName().equals(fieldName) && (wantStatic && isStatic || !wantStatic && !isStatic)) {
                    return f;
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    /**
     * Ignores null, prints an IOException from close and never rethrows it, so it can be used in
     * every cleanup path.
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
     * Both VFS.load and VFS.pick use this list, so the first attempt and the fallback work on the
     * same three paths.
     */
    public static String[] SUnionSdkQQ(String libCpuAbi) {
        return new String[]{libCpuAbi + "/libyuv.so", libCpuAbi + "/libopenssl.so", libCpuAbi + "/libopus.so"};
    }

}
