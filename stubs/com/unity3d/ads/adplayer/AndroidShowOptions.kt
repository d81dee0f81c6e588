// Stands in for the Unity Ads SDK's show options (the activity context the ad is shown from).
package com.unity3d.ads.adplayer

import android.content.Context

class AndroidShowOptions(val context: Context?)
