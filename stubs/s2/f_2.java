// Stand-in for Glide's Key interface.
package s2;

public interface f_2 {}
