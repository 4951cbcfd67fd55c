// Stand-in for VasDolly (com.tencent.vasdolly) IdValueReader: reads an id-value entry of an APK's signing block.
package com.tencent.vasdolly.reader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class IdValueReader {
    private static final int EOCD_SIZE = 22;
    private static final long BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private IdValueReader() {
    }

    /** The value stored under {@code id} in the APK signing block as UTF-8, or null when there is none. */
    public static String getStringValueById(File apk, int id) {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(f);
            if (eocd < 0) return null;
            long cdOffset = readInt(f, eocd + 16) & 0xffffffffL;
            if (cdOffset < 32) return null;
            ByteBuffer footer = read(f, cdOffset - 24, 24);
            long size = footer.getLong(0);
            if (footer.getLong(8) != BLOCK_MAGIC_LO || footer.getLong(16) != BLOCK_MAGIC_HI) return null;
            long start = cdOffset - size - 8;
            if (start < 0 || size < 24 || size > Integer.MAX_VALUE) return null;
            ByteBuffer pairs = read(f, start + 8, (int) (size - 24));
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                if (len < 4 || len > pairs.remaining()) return null;
                int pairId = pairs.getInt();
                int valueLen = (int) len - 4;
                if (pairId == id) {
                    byte[] value = new byte[valueLen];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + valueLen);
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    private static long findEocd(RandomAccessFile f) throws IOException {
        long length = f.length();
        for (long pos = length - EOCD_SIZE; pos >= Math.max(0, length - EOCD_SIZE - 0xffff); pos--) {
            if (readInt(f, pos) == 0x06054b50 && (read(f, pos + 20, 2).getShort(0) & 0xffff) == length - pos - EOCD_SIZE) {
                return pos;
            }
        }
        return -1;
    }

    private static int readInt(RandomAccessFile f, long pos) throws IOException {
        return read(f, pos, 4).getInt(0);
    }

    private static ByteBuffer read(RandomAccessFile f, long pos, int len) throws IOException {
        byte[] b = new byte[len];
        f.seek(pos);
        f.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    }
}
