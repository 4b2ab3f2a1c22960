// Stand-in for Glide's Key interface.
package com.bumptech.glide.load;

/**
 * Declares no updateDiskCacheKey, unlike Glide's Key.
 */
public interface Key {}
