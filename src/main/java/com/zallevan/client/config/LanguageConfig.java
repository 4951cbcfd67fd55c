/*
 * Loads Chinese and English translation text into Utils, either the default set or a set for one
 * member id, on a TaskExecutor background task. Each language is cached in shared preferences
 * along with the LANGUAGE_PACKAGE_UPDATETIME value that was current at download time. The cache is
 * used only while it is non-empty and that stored value equals the current one, so a new update
 * time forces a download on the next call. The two languages are handled one after the other, each
 * in its own try block, so a failed Chinese download does not stop the English one.
 */
package com.zallevan.client.config;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.zallevan.client.api.dispatch.HttpApiDispatch;
import com.zallevan.client.utils.Utils;
import com.cylara.utils.Log;
import com.cylara.utils.TaskExecutor;

public final class LanguageConfig {
    public static final String TAG = "LanguageConfig";

    /**
     * An empty or null memberId selects the shared default set, and any other id gets its own
     * cache keys prefixed with that id.
     */
    public static void reqDownloadI18LanguageCfg(String memberId) {
        if (TextUtils.isEmpty(memberId)){
            downloadDefaultI18();
        }else{
            downloadI18ByMid(memberId);
        }
    }

    /**
     * Returns at once while the blocking downloads run on the executor, so Utils may still hold
     * older text right after this call.
     */
    public static void downloadI18ByMid(final String mid) {
        Log.info(TAG,"=======downloadI18ByMid======="+mid);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = Utils.getPreferences();

                // For mid "42" the text is kept under "42_i18_cn" and its update time under
                // "42_i18_cn_download_time", which keeps each member's cache separate.
                String savedI18nCN = sp.getString(String.format("%s_i18_cn",mid), "");
                String savedI18nCNLastSaveTime = String.format("%s_i18_cn_download_time",mid);
                String lastCNSaveTime = sp.getString(savedI18nCNLastSaveTime, "0");
                // If LANGUAGE_PACKAGE_UPDATETIME was never set, this value is empty. The stored
                // time starts as "0", so the first call downloads; after that the stored empty
                // value matches and the cache is reused.
                String currentDate = Utils.getPreferences().getString("LANGUAGE_PACKAGE_UPDATETIME", "");
                Log.info(TAG,"=======savedI18nCN======="+savedI18nCN);
                if (!TextUtils.isEmpty(savedI18nCN)
                        && currentDate.equals(lastCNSaveTime)) {
                    Utils.setMemberI18nCN(savedI18nCN);
                }else{
                    try {
                        //download the newest
                        savedI18nCN = HttpApiDispatch.reqDownloadI18LanguageConfig(mid,"cn",new Bundle());
                        Utils.setMemberI18nCN(savedI18nCN);
                        // The cache and its time change only when the download and the setter both
                        // complete without an exception.
                        sp.edit().putString(String.format("%s_i18_cn",mid),savedI18nCN).commit();
                        sp.edit().putString(savedI18nCNLastSaveTime,currentDate).commit();
                    } catch (Exception e) {
                        Log.info(TAG,e.toString());
                    }
                }

                String savedI18nEN = sp.getString(String.format("%s_i18_en",mid), "");
                String savedI18nENLastSaveTime = String.format("%s_i18_en_download_time",mid);
                String lastENSaveTime = sp.getString(savedI18nENLastSaveTime, "0");
                Log.info(TAG,"=======savedI18nEN======="+savedI18nEN);
                if (!TextUtils.isEmpty(savedI18nEN)
                        && currentDate.equals(lastENSaveTime)) {
                    Utils.setMemberI18nEN(savedI18nEN);
                }else{
                    try {
                        //download the newest
                        savedI18nEN = HttpApiDispatch.reqDownloadI18LanguageConfig(mid,"en",new Bundle());
                        Utils.setMemberI18nEN(savedI18nEN);
                        sp.edit().putString(String.format("%s_i18_en",mid),savedI18nEN).commit();
                        sp.edit().putString(savedI18nENLastSaveTime,currentDate).commit();
                    } catch (Exception e) {
                        Log.info(TAG,e.toString());
                    }
                }
            }
        });
    }

    /**
     * Uses the same cache rule as the member path, with fixed default keys and an empty member id
     * in the request.
     */
    public static void downloadDefaultI18(){
        Log.info(TAG,"=======downloadDefaultI18=======");
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = Utils.getPreferences();

                String savedI18nCN = sp.getString("default_i18_cn", "");
                String savedI18nEN = sp.getString("default_i18_en", "");
                String lastCNSaveTime = sp.getString("default_i18_cn_download_time", "0");
                String lastENSaveTime = sp.getString("default_i18_en_download_time", "0");
                String currentDate = Utils.getPreferences().getString("LANGUAGE_PACKAGE_UPDATETIME", "");
                Log.info(TAG,"=======language_package_updatetime======="+currentDate+", lastCNSaveTime "+lastCNSaveTime);
                if (!TextUtils.isEmpty(savedI18nCN)
                        && currentDate.equals(lastCNSaveTime)) {
                    Utils.setDefaultI18nCN(savedI18nCN);
                }else{
                    try {
                        //download the newest
                        savedI18nCN = HttpApiDispatch.reqDownloadI18LanguageConfig("","cn",new Bundle());
                        // Only a non-empty download replaces the cache and the Utils value. An
                        // empty response therefore keeps the stale cached text in preferences and
                        // sets nothing for this language in this run.
                        if (!TextUtils.isEmpty(savedI18nCN)){
                            Utils.setDefaultI18nCN(savedI18nCN);
                            Log.info(TAG,"=======savedI18nCN download successfully=======");
                            sp.edit().putString("default_i18_cn",savedI18nCN).commit();
                            sp.edit().putString("default_i18_cn_download_time",currentDate).commit();
                        }
                    } catch (Exception e) {
                        Log.info(TAG,e.toString());
                    }
                }

                if (!TextUtils.isEmpty(savedI18nEN)
                        && currentDate.equals(lastENSaveTime)) {
                    Utils.setDefaultI18nEN(savedI18nEN);
                }else{
                    try {
                        //download the newest
                        savedI18nEN = HttpApiDispatch.reqDownloadI18LanguageConfig("","en",new Bundle());
                        if (!TextUtils.isEmpty(savedI18nEN)){
                            Utils.setDefaultI18nEN(savedI18nEN);
                            Log.info(TAG,"=======savedI18nEN download successfully=======");
                            sp.edit().putString("default_i18_en",savedI18nEN).commit();
                            sp.edit().putString("default_i18_en_download_time",currentDate).commit();
                        }
                    } catch (Exception e) {
                        Log.info(TAG,e.toString());
                    }
                }
            }
        });
    }
}
