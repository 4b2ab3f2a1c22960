// Stand-in for Glide's GIF drawable (only used as a class literal).
package f3;

public class c_2 {}
