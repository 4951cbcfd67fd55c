// Stand-in for the cloud-game SDK's player screen (com.sq.sdk.cloudgame.ui.CloudPlayerActivity); the absent service never opens it.
package com.sq.sdk.cloudgame.ui;

import android.app.Activity;

public class CloudPlayerActivity extends Activity {
}
