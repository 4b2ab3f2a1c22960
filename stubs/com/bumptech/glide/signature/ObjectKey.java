// Stand-in for Glide's object key: keeps the object it is given.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

/**
 * Has no equals, unlike Glide's ObjectKey.
 */
public class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        this.object = object;
    }
}
