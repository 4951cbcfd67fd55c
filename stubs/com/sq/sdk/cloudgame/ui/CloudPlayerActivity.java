// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) CloudPlayerActivity: the screen a cloud session plays on; with no streaming service no session starts it.
package com.sq.sdk.cloudgame.ui;

import android.app.Activity;

public class CloudPlayerActivity extends Activity {
}
