/*
 * Holds one shared SLF4J logger named BitmapResizer for resizing code.
 */
package app.imagepicker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ResizerLog {
    public static final ResizerLog INSTANCE = null;
    public static final Logger logger = LoggerFactory.getLogger("BitmapResizer");
}
