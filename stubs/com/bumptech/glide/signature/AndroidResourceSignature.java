// Stand-in for Glide's resource signature key: keeps the night mode and the app version key.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

/**
 * Has no equals or hashCode, unlike Glide's signature.
 */
public class AndroidResourceSignature implements Key {

    public final int nightMode;
    public final Key applicationVersion;

    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }
}
