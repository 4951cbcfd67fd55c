/*
 * Holds one hotfix description: the base SDK version name and code, the patch version name and
 * code, the native-library patch entries, a jar patch entry, and a skin patch with the activities
 * it covers. Every field is public and also has a plain getter and setter, so callers may read or
 * write either way with the same effect. Nothing is validated. Arrays are stored and returned by
 * reference, so changing an array that was passed in or returned also changes this object.
 */
package com.sq.libhotfix.bean;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * 热修复消息
 */
public class FixInfo {
    //sdk版本号
    public String sdkVersion;
    //sdk版本code
    public int sdkVersionCode;
    //sdk 热修复补丁版本
    public String sdkFixVersion;
    //sdk 热修复版本code
    public int sdkFixVersionCode;
    //so补丁集合
    public String[] sdkFixJniLibs;
    //jar补丁
    public String sdkFixJar;
    //换肤补丁涉及的Activity
    public String[] sdkSkinActivityList;
    //换肤补丁
    public String sdkFixSkin;
    public String getSdkFixJar() {
        return sdkFixJar;
    }
    public String[] getSdkFixJniLibs() {
        return sdkFixJniLibs;
    }
    public String getSdkFixSkin() {
        return sdkFixSkin;
    }
    public String getSdkFixVersion() {
        return sdkFixVersion;
    }
    public int getSdkFixVersionCode() {
        return sdkFixVersionCode;
    }
    public String[] getSdkSkinActivityList() {
        return sdkSkinActivityList;
    }
    public String getSdkVersion() {
        return sdkVersion;
    }
    public int getSdkVersionCode() {
        return sdkVersionCode;
    }

    public void setSdkFixJar(String sdkFixJar) {
        this.sdkFixJar = sdkFixJar;
    }

    public void setSdkFixJniLibs(String[] sdkFixJniLibs) {
        this.sdkFixJniLibs = sdkFixJniLibs;
    }

    public void setSdkFixSkin(String sdkFixSkin) {
        this.sdkFixSkin = sdkFixSkin;
    }

    public void setSdkFixVersion(String sdkFixVersion) {
        this.sdkFixVersion = sdkFixVersion;
    }

    public void setSdkFixVersionCode(int sdkFixVersionCode) {
        this.sdkFixVersionCode = sdkFixVersionCode;
    }

    public void setSdkSkinActivityList(String[] sdkSkinActivityList) {
        this.sdkSkinActivityList = sdkSkinActivityList;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSdkVersionCode(int sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }


    /**
     * Arguments follow the field declaration order. Each version pair is name then code, and each
     * array comes before the single String entry next to it, so swapping neighbouring String
     * arguments still compiles without any error.
     */
    public FixInfo(String sdkVersion, int sdkVersionCode, String sdkFixVersion, int sdkFixVersionCode, String[] sdkFixJniLibs, String sdkFixJar, String[] sdkSkinActivityList, String sdkFixSkin) {
        this.sdkVersion = sdkVersion;
        this.sdkVersionCode = sdkVersionCode;
        this.sdkFixVersion = sdkFixVersion;
        this.sdkFixVersionCode = sdkFixVersionCode;
        this.sdkFixJniLibs = sdkFixJniLibs;
        this.sdkFixJar = sdkFixJar;
        this.sdkSkinActivityList = sdkSkinActivityList;
        this.sdkFixSkin = sdkFixSkin;
    }

    @NonNull
    @Override
    public String toString() {
        // Arrays go through Arrays.toString so their contents print; for example, a library list
        // of a.so and b.so shows as [a.so, b.so]. A null array prints null, and a null String
        // prints 'null' inside the quotes.
        return "FixInfo{" +
                "sdkVersion='" + sdkVersion + '\'' +
                ", sdkVersionCode=" + sdkVersionCode +
                ", sdkFixVersion='" + sdkFixVersion + '\'' +
                ", sdkFixVersionCode=" + sdkFixVersionCode +
                ", sdkFixJniLibs=" + Arrays.toString(sdkFixJniLibs) +
                ", sdkFixJar='" + sdkFixJar + '\'' +
                ", sdkSkinActivityList=" + Arrays.toString(sdkSkinActivityList) +
                ", sdkFixSkin='" + sdkFixSkin + '\'' +
                '}';
    }
}
