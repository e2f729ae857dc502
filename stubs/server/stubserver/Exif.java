package stubserver;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Backend stand-in, albums area: reads where a JPEG photo was taken from its EXIF GPS tags, as the
 * backend fills a picture's latitude and longitude from the uploaded file.
 */
final class Exif {

    private Exif() {
    }

    /** {latitude, longitude} in degrees (south and west negative), or null for none. */
    static double[] location(byte[] jpeg) {
        try {
            // The EXIF block is the APP1 segment that starts with "Exif\0\0", before the image data.
            int at = 2;
            while (at + 4 < jpeg.length && (jpeg[at] & 0xFF) == 0xFF && (jpeg[at + 1] & 0xFF) != 0xDA) {
                int length = ((jpeg[at + 2] & 0xFF) << 8) | (jpeg[at + 3] & 0xFF);
                if ((jpeg[at + 1] & 0xFF) == 0xE1 && new String(jpeg, at + 4, 4, "ISO-8859-1").equals("Exif")) {
                    return gps(ByteBuffer.wrap(jpeg, at + 10, length - 8).slice());
                }
                at += 2 + length;
            }
        } catch (RuntimeException | java.io.UnsupportedEncodingException e) {
            // a broken EXIF block holds no location
        }
        return null;
    }

    private static double[] gps(ByteBuffer tiff) {
        tiff.order(tiff.getShort(0) == 0x4949 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        int gpsIfd = tag(tiff, tiff.getInt(4), 0x8825);
        if (gpsIfd < 0) {
            return null;
        }
        int lat = tag(tiff, gpsIfd, 2);
        int lng = tag(tiff, gpsIfd, 4);
        if (lat < 0 || lng < 0) {
            return null;
        }
        // The references (N/S, E/W) are ASCII held in the entry's value itself.
        double latitude = degrees(tiff, lat) * (tiff.get(entry(tiff, gpsIfd, 1) + 8) == 'S' ? -1 : 1);
        double longitude = degrees(tiff, lng) * (tiff.get(entry(tiff, gpsIfd, 3) + 8) == 'W' ? -1 : 1);
        return new double[]{latitude, longitude};
    }

    /** Offset of the IFD entry with the tag, or -1. */
    private static int entry(ByteBuffer tiff, int ifd, int tag) {
        int count = tiff.getShort(ifd) & 0xFFFF;
        for (int i = 0; i < count; i++) {
            int e = ifd + 2 + 12 * i;
            if ((tiff.getShort(e) & 0xFFFF) == tag) {
                return e;
            }
        }
        return -1;
    }

    /** The 4-byte value (an offset for values longer than 4 bytes) of the tag's entry, or -1. */
    private static int tag(ByteBuffer tiff, int ifd, int tag) {
        int e = entry(tiff, ifd, tag);
        return e < 0 ? -1 : tiff.getInt(e + 8);
    }

    /** Three rationals at the offset: degrees, minutes and seconds. */
    private static double degrees(ByteBuffer tiff, int at) {
        double value = 0;
        for (int i = 0; i < 3; i++) {
            value += (double) (tiff.getInt(at + 8 * i) & 0xFFFFFFFFL) / (tiff.getInt(at + 8 * i + 4) & 0xFFFFFFFFL) / Math.pow(60, i);
        }
        return value;
    }
}
