// Stand-in for at.grabner.circleprogress.TextMode (CircleProgressView library, not served by a registry here):
// the text modes PlayerAction sets.
package at.grabner.circleprogress;

public enum TextMode {
    /**
     * Only TEXT is kept; the library's enum also has PERCENT and VALUE.
     */
    TEXT
}
