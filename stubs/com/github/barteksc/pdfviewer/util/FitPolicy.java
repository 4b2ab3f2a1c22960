// Stand-in for the PDF viewer's fit-policy enum.
package com.github.barteksc.pdfviewer.util;

/**
 * The library also has HEIGHT and BOTH.
 */
public enum FitPolicy {
    WIDTH
}
