/*
 * Draws four-digit captchas and name-coloured placeholder squares into RGB pixel arrays and writes
 * them as PNG with its own zlib stream and chunk writer.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The stand-in's pictures, written as PNG without AWT: captcha images (the digits drawn in a 5x7 dot
 * font, scaled up, with noise) and plain placeholders for every image the app loads.
 */
final class Images {

    private static final String[] DIGITS = {
        "01110100011001110101110011000101110", "00100011000010000100001000010001110",
        "01110100010000100010001000100011111", "11111000100010000010000011000101110",
        "00010001100101010010111110001000010", "11111100001111000001000011000101110",
        "00110010001000011110100011000101110", "11111000010001000100010000100001000",
        "01110100011000101110100011000101110", "01110100011000101111000010001001100"};
    private static final Random RANDOM = new Random();

    private Images() {
    }

    static String captchaText() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            text.append(RANDOM.nextInt(10));
        }
        return text.toString();
    }

    static byte[] captcha(String text) {
        int scale = 4;
        int width = 24 * text.length() + 8;
        int height = 40;
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, 0xF2F2F2);
        for (int i = 0; i < 120; i++) {
            pixels[RANDOM.nextInt(pixels.length)] = RANDOM.nextInt(0xFFFFFF);
        }
        for (int c = 0; c < text.length(); c++) {
            String glyph = DIGITS[text.charAt(c) - '0'];
            int left = 6 + c * 24;
            int top = 4 + RANDOM.nextInt(6);
            int color = 0x203080 + RANDOM.nextInt(0x60) * 0x10000;
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 5; col++) {
                    if (glyph.charAt(row * 5 + col) == '1') {
                        for (int y = 0; y < scale; y++) {
                            for (int x = 0; x < scale; x++) {
                                pixels[(top + row * scale + y) * width + left + col * scale + x] = color;
                            }
                        }
                    }
                }
            }
        }
        return png(width, height, pixels);
    }

    /** A square of one colour picked from the name, with a darker frame. */
    static byte[] placeholder(String name) {
        int size = 120;
        int color = 0x808080 | (name.hashCode() & 0x7F7F7F);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                boolean frame = x < 4 || y < 4 || x >= size - 4 || y >= size - 4;
                pixels[y * size + x] = frame ? (color >> 1) & 0x7F7F7F : color;
            }
        }
        return png(size, size, pixels);
    }

    private static byte[] png(int width, int height, int[] rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    deflate.write(0);
                    for (int x = 0; x < width; x++) {
                        int p = rgb[y * width + x];
                        deflate.write(p >> 16 & 0xFF);
                        deflate.write(p >> 8 & 0xFF);
                        deflate.write(p & 0xFF);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            // Bit depth 8, colour type 2 (RGB), default compression and filter, no interlace; this
            // matches the three bytes per pixel and the filter byte 0 before each row.
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt(data.length);
        d.write(name);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
