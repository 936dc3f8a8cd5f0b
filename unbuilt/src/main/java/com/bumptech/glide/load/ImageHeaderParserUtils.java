/*
 * Asks each image header parser in list order for an image's orientation or type and returns the
 * first answer that is not the unknown value (-1 or UNKNOWN). Streams without mark support are
 * wrapped in a MarkableInputStream, marked once and reset after each parser, so every parser
 * starts at the same byte. Buffers are rewound instead. A null input, an empty list or no parser
 * answering yields the unknown value.
 */
package com.bumptech.glide.load;

import stream.MarkableInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.BufferPool;

public final class ImageHeaderParserUtils {

    public static int getOrientation(BufferPool bufferPool, InputStream inputStream, List<ImageHeaderParser> list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // The wrapper adds mark/reset support, which the loop below needs in order to rerun each
        // parser from the start.
        if (!inputStream.markSupported()) {
            inputStream = new MarkableInputStream(inputStream, bufferPool);
        }
        // The read limit is 5 × 1024 × 1024 bytes. A parser that reads further before reset can
        // leave the mark invalid, in which case reset may throw IOException.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, bufferPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Runs on every path, including a successful return and a parser exception, so the
                // stream is back at the mark afterwards.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Returns the position to 0 so the next parser reads the whole buffer, whatever
                // the previous one consumed.
                buffers.BufferUtils.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Same scheme as getOrientation, with UNKNOWN in place of -1.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromStream(BufferPool bufferPool, InputStream inputStream, List<ImageHeaderParser> list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new MarkableInputStream(inputStream, bufferPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
