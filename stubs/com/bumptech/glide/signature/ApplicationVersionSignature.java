// Stand-in for Glide's app version signature cache: one key per package name.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ApplicationVersionSignature {

    /**
     * Public here; in Glide this map is private and filled by obtain.
     */
    public static final ConcurrentMap<String, Key> PACKAGE_NAME_TO_KEY = new ConcurrentHashMap<>();
}
