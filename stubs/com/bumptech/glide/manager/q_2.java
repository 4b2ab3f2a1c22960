// Stand-in for a Glide marker interface (ModuleHelper implements it).
package com.bumptech.glide.manager;

public interface q_2 {}
