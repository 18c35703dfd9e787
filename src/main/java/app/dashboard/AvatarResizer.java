/*
 * Shrinks an image file in place until its size is at or below a kilobyte limit taken from the
 * settings, then returns the same File. The limit comes from the "prm_userimagemaxkb" settings
 * value, read as a signed decimal long, and is 150 when the key is absent or the text does not
 * parse. Each pass decodes the file at half resolution, recompresses it in the avatar format
 * chosen from the settings at quality 80, writes it over the original and measures it again. The
 * loop stops once the file fits, the image cannot be decoded, or an I/O error is reported.
 */
package app.dashboard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.di.ViewUtils;
import app.dashboard2.Settings;
import app.session.ErrorReporter;
import app.settings.profile.image.ImageLogger;

import c.h.a.a;

import c0.b.r.h;

import e0.n.c.g;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The file given here is both read and overwritten, so the original bytes are lost after the first
 * resizing pass.
 */
public final class AvatarResizer<T, R> implements h<Settings, File> {
    public final File file;

    public AvatarResizer(File file) {
        this.file = file;
    }

    @Override
    public File a(Settings settings) {
        Settings it = settings;
        g.f(it, "it");
        ImageLogger imageLogger = ImageLogger.INSTANCE;
        File file = this.file;
        // The format is chosen once from the settings and reused for every pass.
        Bitmap.CompressFormat compressFormat = ViewUtils.getAvatarImageFormat(it).compressFormat;
        g.f(it, "$this$getMaxAvatarImageSize");
        String str = it.values.get("prm_userimagemaxkb");
        // 150 is kept whenever the key is missing or its value fails to parse.
        long longValue = 150L;
        if (str != null) {
            // parses the limit as a signed decimal long, null on malformed or overflowing input
            a.c(10);
            Long parsed = null;
            int length = str.length();
            if (length != 0) {
                char firstChar = str.charAt(0);
                boolean negative = false;
                boolean valid = true;
                // Digits are accumulated as a negative number so the full range down to
                // Long.MIN_VALUE is reachable; limit is -Long.MAX_VALUE for positive input and
                // Long.MIN_VALUE after a minus sign.
                long limit = -Long.MAX_VALUE;
                int index = 0;
                // A first character below '0' can only be a sign; a lone sign, or any other such
                // character, fails the parse.
                if (g.h(firstChar, 48) < 0) {
                    if (length == 1) {
                        valid = false;
                    } else if (firstChar == '-') {
                        limit = Long.MIN_VALUE;
                        negative = true;
                        index = 1;
                    } else if (firstChar == '+') {
                        index = 1;
                    } else {
                        valid = false;
                    }
                }
                if (valid) {
                    long result = 0L;
                    // Cheap pre-check: only when result drops below this value is the exact bound
                    // limit / 10 computed, and falling below that bound means the next multiply by
                    // 10 would overflow.
                    long limitBeforeMultiply = -256204778801521550L;
                    while (true) {
                        if (index >= length) {
                            // Turns the negative accumulator back into the signed value, e.g.
                            // "+42" gives result 0, -4, -42 and then parsed 42, while "-42" keeps
                            // -42.
                            parsed = negative ? result : -result;
                            break;
                        }
                        int digit = Character.digit((int) str.charAt(index), 10);
                        // Any non-digit ends the loop with parsed still null, so a value like
                        // "12x" leaves the limit at 150.
                        if (digit < 0) {
                            break;
                        }
                        if (result < limitBeforeMultiply) {
                            if (limitBeforeMultiply != -256204778801521550L) {
                                break;
                            }
                            limitBeforeMultiply = limit / 10;
                            if (result < limitBeforeMultiply) {
                                break;
                            }
                        }
                        long multiplied = result * 10;
                        // Ensures that subtracting the digit keeps result at or above limit,
                        // otherwise the value is treated as overflowing.
                        if (multiplied < limit + digit) {
                            break;
                        }
                        result = multiplied - digit;
                        index++;
                    }
                }
            }
            if (parsed != null) {
                longValue = parsed;
            }
        }
        // Uses 1000 bytes per kilobyte, so a 153,600-byte file measures 153.6 and exceeds the
        // default of 150.
        double sizeKb = file.length() / 1000.0;
        String message = "resizing start ";
        // halves the image until it fits the limit or resizing fails
        while (true) {
            ImageLogger.logger.c(message + sizeKb);
            // The comparison is strict, so a file exactly at the limit is left untouched.
            if (sizeKb > longValue) {
                File resized = null;
                try {
                    BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                    boundsOptions.inJustDecodeBounds = true;
                    boundsOptions.inSampleSize = 1;
                    FileInputStream boundsStream = new FileInputStream(file);
                    BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                    boundsStream.close();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves the width and height on every pass, leaving about
                    // a quarter of the pixels.
                    options.inSampleSize = 2;
                    FileInputStream inputStream = new FileInputStream(file);
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    inputStream.close();
                    // A null decode leaves resized null, which ends the loop and returns the file
                    // unchanged.
                    if (bitmap != null) {
                        file.createNewFile();
                        FileOutputStream outputStream = new FileOutputStream(file);
                        try {
                            // The compressed output replaces the whole file, so the next pass
                            // reads the smaller image.
                            bitmap.compress(compressFormat, 80, outputStream);
                        } finally {
                            outputStream.close();
                        }
                        resized = file;
                    }
                } catch (IOException e) {
                    // An I/O failure is reported and also ends the loop, returning the file in
                    // whatever state it was left.
                    ErrorReporter.INSTANCE.reportError(e, "");
                }
                if (resized != null) {
                    // The file is measured again after each rewrite, and the loop repeats while it
                    // is still over the limit.
                    sizeKb = resized.length() / 1000.0;
                    message = "resizing ";
                    continue;
                }
            }
            return this.file;
        }
    }
}
