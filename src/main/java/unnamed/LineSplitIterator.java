/*
 * Iterates the lines of a character sequence, splitting on \n, \r or \r\n and leaving the
 * delimiters out. hasNext finds the end of the next line from the current position and caches it.
 * next returns that slice and moves past the delimiter. The state byte is 0 when no line is
 * cached, 1 when one is, and 2 once the input is used up. Removal is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineSplitIterator implements Iterator, KMappedMarker {
    public int position = 0;
    public int lineEnd;
    /**
     * Holds -1 after the last line, whose end is the input's end, so the following hasNext reports
     * exhaustion.
     */
    public int delimiterLength;
    public final CharSequence input;
    public byte state;

    public LineSplitIterator(CharSequence input) {
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        switch (this.state) {
            case 0:
                int offset;
                // Checking the previous delimiter first means input that ends in a newline still
                // yields one empty last line: "a\n" gives "a" and then "".
                if (this.delimiterLength < 0) {
                    this.state = 2;
                    return false;
                }

                CharSequence value = this.input;
                int lineEnd = value.length();
                int limit = this.position;
                int range = value.length();
                int i = limit;
                int delimiterLength;

                label39:
                while (true) {
                    char c;
                    // Reaching the end without a delimiter marks the final line, so empty input
                    // yields a single empty string.
                    if (i >= range) {
                        delimiterLength = -1;
                        break label39;
                    }

                    c = value.charAt(i);
                    if (c == '\n' || c == '\r') {
                        lineEnd = i;
                        // For "a\r\nb" the scan stops at index 1, finds '\n' at index 2 and
                        // records a two-character delimiter, so the next line starts at 3.
                        if (c == '\r') {
                            offset = i + 1;
                            if (offset < value.length() && value.charAt(offset) == '\n') {
                                delimiterLength = 2;
                                break label39;
                            }
                        }

                        delimiterLength = 1;
                        break label39;
                    } else {
                        ++i;
                    }
                }

                this.state = 1;
                this.delimiterLength = delimiterLength;
                this.lineEnd = lineEnd;

                return true;
            case 1:
                return true;
            case 2:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Resetting the state first makes the next hasNext scan again instead of reusing this
            // cached line.
            this.state = 0;
            int start = this.position;
            // After the last line delimiterLength is -1, so position lands one before the end; it
            // is not read again because hasNext stops first.
            this.position = this.lineEnd + this.delimiterLength;
            return this.input.subSequence(start, this.lineEnd).toString();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
