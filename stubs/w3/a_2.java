// Stand-in for the PDF viewer's fit-policy enum.
package w3;

public enum a_2 {
    WIDTH
}
