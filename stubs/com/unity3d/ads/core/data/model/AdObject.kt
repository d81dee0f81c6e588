// Stands in for the Unity Ads SDK's loaded-ad record (opportunity id of the loaded ad).
package com.unity3d.ads.core.data.model

class AdObject(val opportunityId: String)
