// Stand-in for the private game SDK model com.yaoyue.release.boxlibrary.sdk.model.GameInfo, filled from JSON by the app; the app reads no field of it.
package com.yaoyue.release.boxlibrary.sdk.model;

public class GameInfo {
}
