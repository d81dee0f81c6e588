// Stands in for the ad SDK's VAST load listener: told when a creative fails to load.
package ads;

import io.bidmachine.iab.b;
import io.bidmachine.iab.vast.VastCreative;

public interface LoadListener {
    void onLoadFailed(VastCreative creative, b error);
}
