package io.bidmachine;

/**
 * The media assets a native ad may require.
 */
public enum MediaAssetType {
    Video,
    Icon,
    Image;

    /**
     * Whether every asset type is among the given ones.
     */
    public static boolean isAll(java.util.Collection<MediaAssetType> types) {
        return types != null && types.containsAll(java.util.Arrays.asList(values()));
    }
}
