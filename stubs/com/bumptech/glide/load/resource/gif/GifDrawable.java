// Stand-in for Glide's GIF drawable (only used as a class literal).
package com.bumptech.glide.load.resource.gif;

/**
 * Not a Drawable here, unlike Glide's GifDrawable.
 */
public class GifDrawable {}
